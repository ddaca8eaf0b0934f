/*
 * Shows a list of comments as scrolling text. startDanmuScroll turns the list into strings and
 * rewinds to the first one. mEmitter then posts one comment every INTERVAL ms on lane index %
 * LANES, and each comment is a TextView animated across the width in SCROLL_DURATION ms and
 * removed when its animation ends. Two flags gate the whole thing: mPlaying follows the player
 * state and mPageResumed follows the page lifecycle. updateRunning recombines them to pause or
 * resume the live animators and to stop or restart the emitter. Each comment is shown once, and
 * the emitter stops after the last one instead of looping.
 */
package com.torvevel.app.weight.video.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;

import java.util.ArrayList;
import java.util.List;
import com.torvevel.lib_video.player.VideoView;

/**
 * Danmu over a live-course replay: the room's comments float from right to left on a few lanes,
 * one after another. They run while the video plays and stop while it is paused or the page is in
 * the background; setDanmuStatus(true) hides them.
 */
public class CourseDanmuControlView extends FrameLayout implements IControlComponent {

    /**
     * Comment i goes to lane i % 4, so the fifth comment reuses the first comment's lane.
     */
    private static final int LANES = 4;
    /**
     * With items launched 1.5 s apart and each taking 8 s to cross, about 8000 / 1500 ≈ 5 items
     * are on screen at once.
     */
    private static final long INTERVAL = 1500;
    private static final long SCROLL_DURATION = 8000;

    private ControlWrapper mControlWrapper;
    private final List<String> mComments = new ArrayList<>();
    private final List<ObjectAnimator> mRunning = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Index of the next comment to launch. It survives a pause, so a resume continues from the
     * same comment.
     */
    private int mNext;
    private boolean mPlaying;
    private boolean mPageResumed = true;

    private final Runnable mEmitter = new Runnable() {
        @Override
        public void run() {
            // Past the last comment the runnable returns without re-posting itself, which ends the
            // chain.
            if (mNext >= mComments.size()) return;
            emit(mComments.get(mNext), mNext % LANES);
            mNext++;
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public CourseDanmuControlView(Context context) {
        this(context, null);
    }

    public CourseDanmuControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseDanmuControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clipping keeps items that start off the right edge or leave past the left edge from
        // being drawn outside this view.
        setClipChildren(true);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Starts showing the given comments from the first one.
     */
    public void startDanmuScroll(List<?> comments) {
        clearRunning();
        mComments.clear();
        mNext = 0;
        if (comments != null) {
            for (Object comment : comments) {
                // A VideoCommentijkBean contributes its content, any other non-null object
                // contributes its toString(), and nulls are skipped.
                if (comment instanceof VideoCommentijkBean) {
                    mComments.add(((VideoCommentijkBean) comment).getContent());
                } else if (comment != null) {
                    mComments.add(comment.toString());
                }
            }
        }
        // Emission starts at once only if the video is already playing and the page is in front.
        // Otherwise it waits for the next change of either flag.
        updateRunning();
    }

    private void emit(String text, int lane) {
        final TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setShadowLayer(2, 1, 1, Color.BLACK);
        item.setSingleLine(true);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lanes sit 40dp from the top and 28dp apart, so lane 3 starts at 40 + 3 × 28 = 124dp.
        params.topMargin = dp(40) + lane * dp(28);
        addView(item, params);
        // Measuring with unspecified specs gives the full single-line width before layout. The
        // item then slides from x = this view's width (just off the right) to minus its own width
        // (just off the left).
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(item, "translationX", getWidth(), -item.getMeasuredWidth());
        animator.setDuration(SCROLL_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on a normal end and also on cancel, so the animator always leaves mRunning
                // and its view is removed.
                mRunning.remove(animator);
                removeView(item);
            }
        });
        mRunning.add(animator);
        animator.start();
    }

    /**
     * Runs the danmu only while the video plays and the page is in front.
     */
    private void updateRunning() {
        boolean run = mPlaying && mPageResumed;
        // Removing any pending emitter first keeps two emitter chains from ever running together.
        // On resume the post is immediate, so the next comment launches without waiting a full
        // interval.
        mHandler.removeCallbacks(mEmitter);
        // The loop runs over a copy because the end listener removes animators from mRunning.
        for (ObjectAnimator animator : new ArrayList<>(mRunning)) {
            if (run) {
                // pause() and resume() keep each item at its current position instead of
                // restarting it.
                animator.resume();
            } else {
                animator.pause();
            }
        }
        if (run) {
            mHandler.post(mEmitter);
        }
    }

    private void clearRunning() {
        mHandler.removeCallbacks(mEmitter);
        // cancel() invokes the end listener, which removes the animator from mRunning during the
        // loop, hence the copy. removeAllViews() then drops any item views still attached.
        for (ObjectAnimator animator : new ArrayList<>(mRunning)) {
            animator.cancel();
        }
        mRunning.clear();
        removeAllViews();
    }

    /**
     * isClose true hides the danmu, false shows it again.
     */
    public void setDanmuStatus(boolean isClose) {
        // Only the visibility changes. The emitter and the animations keep running while hidden.
        setVisibility(isClose ? GONE : VISIBLE);
    }

    public void onPauseDanmu() {
        mPageResumed = false;
        updateRunning();
    }

    public void onResumeDanmu() {
        mPageResumed = true;
        updateRunning();
    }

    public void onDestroyDanmu() {
        // Unlike onPauseDanmu, this also drops the comment list, so nothing shows again until
        // startDanmuScroll is called.
        clearRunning();
        mComments.clear();
        mNext = 0;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // BUFFERED counts as playing, while BUFFERING, PAUSED and every other state stop the
        // danmu. The change check means repeated PLAYING callbacks don't re-post the emitter,
        // which would launch comments early.
        boolean playing = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED;
        if (playing != mPlaying) {
            mPlaying = playing;
            updateRunning();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
