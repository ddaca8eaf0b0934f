package com.torvevel.widget.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Column of gift rows for a live room. put(gift) either adds to the row of an equal gift (same
 * sender and gift, decided by the adapter) as a combo, or opens a new row from the item layout;
 * when setMaxGift rows are already showing, the oldest row is kicked out to make room. A row
 * leaves with the adapter's out animation once its stay time has passed since its last send.
 */
public class RewardLayout<T> extends LinearLayout {

    public static final long DEFAULT_STAY_TIME = 3000;
    private static final long TICK = 100;

    /**
     * Builds and updates the rows.
     */
    public interface GiftAdapter<T> {
        /**
         * Fills a new row (inflated from the item layout) for the gift; returns the row.
         */
        View onInit(View view, T gift);

        /**
         * Another send of the gift shown in the row: the first bean is the one the row shows,
         * which keeps the running count, the second the gift just sent. Returns the row.
         */
        View onUpdate(View view, T shownGift, T sentGift);

        /**
         * The row left after its stay time.
         */
        void onComboEnd(T gift);

        /**
         * The row was pushed out by a newer gift.
         */
        void onKickEnd(T gift);

        /**
         * Starts the entrance animation of a new row.
         */
        void addAnim(View view);

        /**
         * The animation a row leaves with, or null to remove it at once.
         */
        AnimationSet outAnim();

        /**
         * Whether the new gift belongs to the row of the shown one.
         */
        boolean checkUnique(T newGift, T shownGift);

        /**
         * The copy kept by a new row, so later changes to the sent bean do not reach it.
         */
        T generateBean(T gift);
    }

    private static class GiftRow<T> {
        View view;
        T gift;
        long deadline;
        boolean leaving;
    }

    private final List<GiftRow<T>> mRows = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GiftAdapter<T> mAdapter;
    private int mMaxGift = 3;
    private int mGiftItemRes;
    private boolean mPaused;
    private long mPausedAt;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            for (GiftRow<T> row : new ArrayList<>(mRows)) {
                if (!row.leaving && now >= row.deadline) {
                    leave(row);
                }
            }
            scheduleTick();
        }
    };

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter<T> adapter) {
        mAdapter = adapter;
    }

    /**
     * Most rows shown at once.
     */
    public void setMaxGift(int maxGift) {
        mMaxGift = Math.max(1, maxGift);
    }

    /**
     * Layout of one row.
     */
    public void setGiftItemRes(int giftItemRes) {
        mGiftItemRes = giftItemRes;
    }

    /**
     * Rows showing and not yet leaving.
     */
    public int getCurrentGiftCount() {
        int count = 0;
        for (GiftRow<T> row : mRows) {
            if (!row.leaving) {
                count++;
            }
        }
        return count;
    }

    public void put(T gift) {
        if (mAdapter == null || gift == null || mGiftItemRes == 0) {
            return;
        }
        // While paused the clock stands at the pause time; onResume shifts the deadlines on.
        long now = mPaused ? mPausedAt : SystemClock.uptimeMillis();
        for (GiftRow<T> row : mRows) {
            if (!row.leaving && mAdapter.checkUnique(gift, row.gift)) {
                View updated = mAdapter.onUpdate(row.view, row.gift, gift);
                if (updated != null) {
                    row.view = updated;
                }
                row.deadline = now + stayTime(gift);
                return;
            }
        }
        while (getCurrentGiftCount() >= mMaxGift) {
            kickOldest();
        }
        T shown = mAdapter.generateBean(gift);
        if (shown == null) {
            shown = gift;
        }
        View view = LayoutInflater.from(getContext()).inflate(mGiftItemRes, this, false);
        View row = mAdapter.onInit(view, shown);
        GiftRow<T> giftRow = new GiftRow<>();
        giftRow.view = row != null ? row : view;
        giftRow.gift = shown;
        giftRow.deadline = now + stayTime(gift);
        mRows.add(giftRow);
        addView(giftRow.view);
        mAdapter.addAnim(giftRow.view);
        if (mRows.size() == 1) {
            scheduleTick();
        }
    }

    private long stayTime(T gift) {
        if (gift instanceof RewardGift) {
            long stay = ((RewardGift) gift).getTheGiftStay();
            if (stay > 0) {
                return stay;
            }
        }
        return DEFAULT_STAY_TIME;
    }

    private void kickOldest() {
        for (Iterator<GiftRow<T>> it = mRows.iterator(); it.hasNext(); ) {
            GiftRow<T> row = it.next();
            if (!row.leaving) {
                it.remove();
                row.view.clearAnimation();
                removeView(row.view);
                mAdapter.onKickEnd(row.gift);
                return;
            }
        }
    }

    private void leave(final GiftRow<T> row) {
        row.leaving = true;
        AnimationSet out = mAdapter != null ? mAdapter.outAnim() : null;
        if (out == null) {
            remove(row);
            return;
        }
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing a view inside its own animation callback is not safe; done next frame.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        remove(row);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        row.view.startAnimation(out);
    }

    private void remove(GiftRow<T> row) {
        if (!mRows.remove(row)) {
            return;
        }
        row.view.clearAnimation();
        removeView(row.view);
        if (mAdapter != null) {
            mAdapter.onComboEnd(row.gift);
        }
    }

    private void scheduleTick() {
        mHandler.removeCallbacks(mTick);
        if (!mPaused && !mRows.isEmpty()) {
            mHandler.postDelayed(mTick, TICK);
        }
    }

    /**
     * Stops the clock of the rows; they stay as they are until onResume.
     */
    public void onPause() {
        if (!mPaused) {
            mPausedAt = SystemClock.uptimeMillis();
        }
        mPaused = true;
        mHandler.removeCallbacks(mTick);
    }

    public void onResume() {
        if (mPaused) {
            long pausedFor = SystemClock.uptimeMillis() - mPausedAt;
            for (GiftRow<T> row : mRows) {
                row.deadline += pausedFor;
            }
        }
        mPaused = false;
        scheduleTick();
    }

    /**
     * Drops every row without callbacks; the layout is not used afterwards.
     */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        for (GiftRow<T> row : mRows) {
            row.view.clearAnimation();
        }
        mRows.clear();
        removeAllViews();
        mAdapter = null;
    }
}
