/*
 * Hosts a horizontal RecyclerView with a pager snap and a row of dot indicators, and keeps
 * mCurrentIndex as the adapter position of the page on screen. With more than one item, the
 * adapter reports a huge count and realPosition folds positions back into mData, which gives an
 * endless list. A self-reposting task on the main thread advances the page, and the scroll
 * listener pulls mCurrentIndex back in line after a manual swipe. setData, attachment and window
 * visibility start or stop the timer through setPlaying.
 */
package com.torvevel.app.weight.recyclerview.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner built on a horizontal RecyclerView that snaps page by page, with dots at the bottom.
 * With more than one item it loops without end and turns to the next page every few seconds,
 * pausing while the user touches it or while it is not on screen. Subclasses supply the page
 * adapter.
 */
public abstract class RecyclerViewBannerBase extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * In milliseconds. Used both for the first delay and between pages.
     */
    private static final long INTERVAL = 3000;

    protected final RecyclerView mRecyclerView;
    /**
     * Shared with the subclass adapter, which reads it by realPosition.
     */
    protected final List<String> mData = new ArrayList<>();
    protected OnBannerItemClickListener onBannerItemClickListener;
    private final LinearLayout mIndicatorContainer;
    private final LinearLayoutManager mLayoutManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * An adapter position in the endless list, not an index into mData.
     */
    private int mCurrentIndex;
    private boolean mPlaying;
    private boolean mTouching;

    /**
     * The task posts itself again on every run, so it keeps ticking until setPlaying removes it.
     * While a finger is down it skips the advance but keeps the schedule.
     */
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1 && !mTouching) {
                mCurrentIndex++;
                mRecyclerView.smoothScrollToPosition(mCurrentIndex);
                refreshIndicator();
            }
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public RecyclerViewBannerBase(Context context) {
        this(context, null);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Makes every fling or drag come to rest on a whole page.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops with a single page in view, that page becomes current,
                // whether the user swiped or the timer moved it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = mLayoutManager.findFirstVisibleItemPosition();
                    int last = mLayoutManager.findLastVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION && first == last && first != mCurrentIndex) {
                        mCurrentIndex = first;
                        refreshIndicator();
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(mIndicatorContainer, indicatorParams);
    }

    /**
     * The adapter of the pages; it shows mData and reports taps through onBannerItemClickListener.
     */
    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * Index into mData of the item shown at an adapter position of the endless list.
     */
    protected int realPosition(int adapterPosition) {
        // For example, with 4 items, position 10 shows item 2.
        return mData.isEmpty() ? 0 : adapterPosition % mData.size();
    }

    /**
     * Item count for the adapter: endless with more than one item.
     */
    protected int loopCount() {
        // One item gives a count of 1, so it does not loop. No items gives 0.
        return mData.size() > 1 ? Integer.MAX_VALUE : mData.size();
    }

    /**
     * Copies the list, builds a new adapter, and resets the position and dots. Passing null leaves
     * the banner empty.
     */
    protected void setData(List<String> data, OnBannerItemClickListener listener) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        onBannerItemClickListener = listener;
        mRecyclerView.setAdapter(createAdapter());
        // Starts in the middle of the endless list on a multiple of the size, so item 0 shows
        // first and the user can swipe either way.
        mCurrentIndex = mData.size() > 1 ? (Integer.MAX_VALUE / 2) / mData.size() * mData.size() : 0;
        // Jumps without animation so no scroll through the earlier positions is seen.
        mLayoutManager.scrollToPosition(mCurrentIndex);
        createIndicators();
        setPlaying(true);
    }

    private void createIndicators() {
        mIndicatorContainer.removeAllViews();
        // No dots are shown for zero or one item.
        if (mData.size() <= 1) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mIndicatorContainer.addView(dot, params);
        }
        refreshIndicator();
    }

    private void refreshIndicator() {
        int selected = realPosition(mCurrentIndex);
        for (int i = 0; i < mIndicatorContainer.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == selected ? 0xFFFFFFFF : 0x66FFFFFF);
            mIndicatorContainer.getChildAt(i).setBackground(drawable);
        }
    }

    protected void setPlaying(boolean playing) {
        // Removing first ensures at most one task is pending. Before attachment nothing is posted,
        // and onAttachedToWindow starts the timer instead.
        mHandler.removeCallbacks(mPlayTask);
        mPlaying = playing && mData.size() > 1 && isAttachedToWindow();
        if (mPlaying) {
            mHandler.postDelayed(mPlayTask, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Dispatch sees every event before the RecyclerView consumes it, so the flag also covers
        // drags of the list.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        setPlaying(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The timer stops while the window is hidden and restarts when it shows again.
        setPlaying(visibility == VISIBLE);
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel. For example, 6 dp at density 2.75 gives (int) (16.5 + 0.5)
        // = 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
