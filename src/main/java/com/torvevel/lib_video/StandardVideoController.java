/*
 * A video controller that adds a lock button and a loading spinner in code and turns touches into
 * player actions. Every touch goes through a GestureDetector. onDown records the volume and window
 * brightness as the base for the gesture, and the first scroll step picks one mode: horizontal
 * changes position, while vertical changes volume on the right half or brightness on the left
 * half. Later scroll steps apply that mode, and GestureView components are told the new values. On
 * finger up or cancel, onTouchEvent ends the slide and performs the single pending seek. Play
 * state, lock state and visibility come from BaseVideoController through its callbacks.
 */
package com.torvevel.lib_video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.controller.BaseVideoController;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准控制器：单击显示/隐藏组件，双击播放/暂停，滑动调节进度、亮度、音量，全屏时可锁定，
 * 缓冲时显示加载圈
 */
public class StandardVideoController extends BaseVideoController {

    /**
     * Shown only in full screen while the controls are visible; its icon shows the lock state.
     */
    private final ImageView mLockButton;
    /**
     * Visible only while preparing or buffering.
     */
    private final ProgressBar mLoadingProgress;
    private final GestureDetector mGestureDetector;
    private final AudioManager mAudioManager;

    /**
     * 是否可以滑动改变进度
     */
    private boolean mCanChangePosition = true;
    /**
     * 滑动改变进度是否生效（关掉后只保留亮度、音量）
     */
    private boolean mResponseProgress = true;
    /**
     * 非全屏时是否也响应滑动手势
     */
    private boolean mEnableInNormal;
    private boolean mDoubleTapEnable = true;
    private OnScreenClickListener mOnScreenClickListener;

    private boolean mFirstTouch;
    private boolean mChangePosition;
    private boolean mChangeBrightness;
    private boolean mChangeVolume;
    /**
     * Stream volume captured in onDown; each volume scroll step is added to this base.
     */
    private int mStreamVolume;
    /**
     * Window brightness captured in onDown; a value of -1 means no override is set, and the slide
     * then starts from 0.5.
     */
    private float mBrightness;
    /**
     * Target of the pending seek; -1 means none. It is set while sliding position and consumed on
     * finger up.
     */
    private int mSeekPosition = -1;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The spinner is 40dp and centered. The lock button is 48dp, vertically centered at the start
     * edge with a 24dp margin, and stays hidden until full screen shows it.
     */
    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());

        mLoadingProgress = new ProgressBar(context);
        mLoadingProgress.setVisibility(GONE);
        addView(mLoadingProgress, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        mLockButton = new ImageView(context);
        mLockButton.setImageResource(android.R.drawable.ic_lock_idle_lock);
        int padding = dp(10);
        mLockButton.setPadding(padding, padding, padding, padding);
        mLockButton.setVisibility(GONE);
        LayoutParams lockParams = new LayoutParams(dp(48), dp(48), Gravity.CENTER_VERTICAL | Gravity.START);
        lockParams.leftMargin = dp(24);
        addView(mLockButton, lockParams);
        mLockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking toggles the lock and then shows the controls, so the new lock state is
                // visible right away.
                toggleLockState();
                show();
            }
        });
    }

    /**
     * Converts dp to pixels and truncates the result, so 40dp at density 3.0 becomes 120px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }

    public void setResponseProgress(boolean responseProgress) {
        mResponseProgress = responseProgress;
    }

    public void setEnableInNormal(boolean enableInNormal) {
        mEnableInNormal = enableInNormal;
    }

    public void setDoubleTapEnable(boolean doubleTapEnable) {
        mDoubleTapEnable = doubleTapEnable;
    }

    /**
     * 为 true 时显示/隐藏不做渐变动画
     */
    public void setCancelHideAnim(boolean cancelHideAnim) {
        // Passing false leaves the current animations alone; animations that were cleared earlier
        // are not restored.
        if (cancelHideAnim) {
            mShowAnim = null;
            mHideAnim = null;
        }
    }

    public void setOnScreenClickListener(OnScreenClickListener onScreenClickListener) {
        mOnScreenClickListener = onScreenClickListener;
    }

    public void toggleFullScreen() {
        toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Changes the lock button only in full screen. On show it is made visible and animated
        // only if it was hidden, so an already visible button does not replay the animation; on
        // hide it is always hidden.
        if (isFullScreen()) {
            if (isVisible) {
                if (mLockButton.getVisibility() == GONE) {
                    mLockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        mLockButton.startAnimation(anim);
                    }
                }
            } else {
                mLockButton.setVisibility(GONE);
                if (anim != null) {
                    mLockButton.startAnimation(anim);
                }
            }
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        // On entering full screen the lock button follows the current visibility of the controls;
        // any other player state hides it.
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            mLockButton.setVisibility(isShowing() ? VISIBLE : GONE);
        } else {
            mLockButton.setVisibility(GONE);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            // An ended, failed or reset playback also hides the lock and resets its icon to
            // unlocked.
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mLoadingProgress.setVisibility(GONE);
                mLockButton.setVisibility(GONE);
                mLockButton.setImageResource(android.R.drawable.ic_lock_idle_lock);
                break;
            default:
                mLoadingProgress.setVisibility(GONE);
                break;
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        mLockButton.setImageResource(isLocked ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
        Toast.makeText(getContext(), isLocked ? "已锁定" : "已解锁", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onBackPressed() {
        // While locked, back is consumed: the controls are shown with a hint, and the player does
        // not leave full screen.
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), "请先解锁", Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Taps and slides act only while this is true, that is, with a wrapper attached and in a state
     * other than those listed, so they are ignored before playback starts and after it ends or
     * fails.
     */
    private boolean isInPlaybackState() {
        return mControlWrapper != null
                && mCurrentPlayState != VideoView.STATE_ERROR
                && mCurrentPlayState != VideoView.STATE_IDLE
                && mCurrentPlayState != VideoView.STATE_PREPARING
                && mCurrentPlayState != VideoView.STATE_PREPARED
                && mCurrentPlayState != VideoView.STATE_START_ABORT
                && mCurrentPlayState != VideoView.STATE_PLAYBACK_COMPLETED;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. Finger lift is handled here because the gesture
        // listener has no callback for the end of a scroll, and the seek is done once at release
        // instead of on each scroll step.
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stopSlide();
            if (mSeekPosition >= 0) {
                mControlWrapper.seekTo(mSeekPosition);
                mSeekPosition = -1;
            }
        }
        // onDown returns true, so the detector reports ACTION_DOWN as handled and the rest of the
        // gesture keeps coming to this view.
        return handled || super.onTouchEvent(event);
    }

    /**
     * Rebuilt from the base class's registered components on each call, keeping only those that
     * are GestureView.
     */
    private List<GestureView> getGestureViews() {
        List<GestureView> list = new ArrayList<>();
        for (IControlComponent component : getControlComponents().keySet()) {
            if (component instanceof GestureView) {
                list.add((GestureView) component);
            }
        }
        return list;
    }

    private void stopSlide() {
        // onStopSlide is sent only if a mode was actually chosen, matching the onStartSlide sent
        // when the slide began.
        if (mChangePosition || mChangeBrightness || mChangeVolume) {
            for (GestureView gestureView : getGestureViews()) {
                gestureView.onStopSlide();
            }
        }
        mChangePosition = false;
        mChangeBrightness = false;
        mChangeVolume = false;
    }

    private void slideToChangePosition(float deltaX) {
        // deltaX is the down X minus the current X, so it is positive when the finger moves left;
        // negating it makes a rightward drag seek forward. Example: width 1080, a 540px drag to
        // the right, current 60000 and duration 100000 gives 60000 + 60000 = 120000, clamped to
        // 100000.
        deltaX = -deltaX;
        int width = getMeasuredWidth();
        // The offset is measured from the down point but added to the position read on each step,
        // because no seek happens until release.
        int duration = (int) mControlWrapper.getDuration();
        int currentPosition = (int) mControlWrapper.getCurrentPosition();
        // 划过整屏约等于两分钟
        int position = (int) (deltaX / width * 120000 + currentPosition);
        if (position > duration) position = duration;
        if (position < 0) position = 0;
        for (GestureView gestureView : getGestureViews()) {
            gestureView.onPositionChange(position, currentPosition, duration);
        }
        mSeekPosition = position;
    }

    private void slideToChangeBrightness(float deltaY) {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int height = getMeasuredHeight();
        // A full-height drag changes brightness by 2.0, so half the height covers the whole 0 to 1
        // range. Example: height 1000 with a 250px upward drag from 0.5 gives 0.5 + 0.5 = 1.0.
        if (mBrightness == -1.0f) mBrightness = 0.5f;
        float brightness = deltaY * 2 / height + mBrightness;
        if (brightness < 0) brightness = 0f;
        if (brightness > 1.0f) brightness = 1.0f;
        attributes.screenBrightness = brightness;
        window.setAttributes(attributes);
        int percent = (int) (brightness * 100);
        for (GestureView gestureView : getGestureViews()) {
            gestureView.onBrightnessChange(percent);
        }
    }

    private void slideToChangeVolume(float deltaY) {
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int height = getMeasuredHeight();
        // Uses the same scale as brightness, on the volume range. Example: max 15, height 1000 and
        // a 250px upward drag from 5 gives 12.5, so volume 12 is set and the reported percent is
        // 83.
        float deltaV = deltaY * 2 / height * streamMaxVolume;
        float index = mStreamVolume + deltaV;
        if (index > streamMaxVolume) index = streamMaxVolume;
        if (index < 0) index = 0;
        // The guard avoids dividing by zero when the stream reports a maximum of 0.
        int percent = streamMaxVolume > 0 ? (int) (index / streamMaxVolume * 100) : 0;
        // Flags 0 change the volume without showing the system volume UI.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) index, 0);
        for (GestureView gestureView : getGestureViews()) {
            gestureView.onVolumeChange(percent);
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Snapshots the base values and clears the mode for the new gesture. Returning true is
            // required for the detector to go on to scroll and tap callbacks.
            mStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Activity activity = PlayerUtils.scanForActivity(getContext());
            mBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
            mFirstTouch = true;
            mChangePosition = false;
            mChangeBrightness = false;
            mChangeVolume = false;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double-tap timeout, so a double tap does not also toggle the
            // controls. The listener receives the visibility after the toggle.
            if (isInPlaybackState()) {
                toggleShowState();
                if (mOnScreenClickListener != null) {
                    mOnScreenClickListener.onClickListener(isShowing());
                }
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Ignored while locked, when disabled, or outside playback.
            if (!isLocked() && mDoubleTapEnable && isInPlaybackState()) {
                mControlWrapper.togglePlay();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e1 may be null. No slide happens outside playback, while locked, or when not in full
            // screen unless mEnableInNormal is set.
            if (e1 == null || !isInPlaybackState() || isLocked() || (!isFullScreen() && !mEnableInNormal)) {
                return false;
            }
            float deltaX = e1.getX() - e2.getX();
            float deltaY = e1.getY() - e2.getY();
            if (mFirstTouch) {
                // The mode is decided once per gesture, from the first scroll step: a tie goes to
                // position, and a vertical step picks volume on the right half of the view and
                // brightness on the left. If position is disabled, a horizontal start selects no
                // mode for the rest of the gesture.
                mChangePosition = Math.abs(distanceX) >= Math.abs(distanceY);
                if (!mChangePosition) {
                    if (e2.getX() > getMeasuredWidth() / 2f) {
                        mChangeVolume = true;
                    } else {
                        mChangeBrightness = true;
                    }
                } else if (!mCanChangePosition || !mResponseProgress) {
                    mChangePosition = false;
                }
                // GestureView components are told a slide started only when a mode was chosen.
                if (mChangePosition || mChangeBrightness || mChangeVolume) {
                    for (GestureView gestureView : getGestureViews()) {
                        gestureView.onStartSlide();
                    }
                }
                mFirstTouch = false;
            }
            // The deltas are totals from the down point, not this step's distance, because each
            // slide method adds them to its base value.
            if (mChangePosition) {
                slideToChangePosition(deltaX);
            } else if (mChangeBrightness) {
                slideToChangeBrightness(deltaY);
            } else if (mChangeVolume) {
                slideToChangeVolume(deltaY);
            }
            return true;
        }
    }

    /**
     * 单击屏幕回调，isShow 为点击后控制器是否显示
     */
    public interface OnScreenClickListener {
        /**
         * isShow is the result of isShowing() right after the tap toggled the controls.
         */
        void onClickListener(boolean isShow);
    }
}
