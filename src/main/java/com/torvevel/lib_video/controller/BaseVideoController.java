/*
 * Hosts overlay components and relays player events to them, while managing show and hide timing,
 * once-per-second progress updates, a lock flag, cutout lookup and sensor-driven full screen.
 * VideoView calls setMediaPlayer to create the ControlWrapper shared by every component, then
 * pushes states through setPlayState and setPlayerState. Each of these broadcasts walks a copy of
 * the component keys in insertion order, then calls a protected hook that subclasses can override.
 * Components registered before setMediaPlayer are attached when it runs, and later ones at once.
 * Timers are Runnables posted on this view and cancelled with removeCallbacks.
 */
package com.torvevel.lib_video.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.player.VideoViewManager;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 控制器基类：管理控制器组件，负责显示/隐藏、自动隐藏、进度刷新、锁定、刘海屏和重力感应全屏，
 * 并把播放器的状态分发给各组件
 */
public abstract class BaseVideoController extends FrameLayout {

    protected ControlWrapper mControlWrapper;
    /**
     * 组件 -> 是否游离（游离组件的 View 不加到控制器里）
     */
    private final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();

    protected boolean mShowing;
    protected boolean mIsLocked;
    /**
     * 自动隐藏的等待时间，毫秒
     */
    protected int mDefaultTimeout = 4000;
    /**
     * Set by startProgress and cleared by stopProgress; the progress runnable and play-state
     * restarts both check it, so updates run only after startProgress.
     */
    private boolean mIsStartProgress;
    protected int mCurrentPlayState = VideoView.STATE_IDLE;
    protected int mCurrentPlayerState = VideoView.PLAYER_NORMAL;

    protected Animation mShowAnim;
    protected Animation mHideAnim;

    private boolean mEnableOrientation;
    private final OrientationEventListener mOrientationListener;
    /**
     * Last orientation bucket acted on (0, 90 or 270), or -1 before the first match, so each
     * bucket triggers only once until a different bucket is entered.
     */
    private int mOrientation = -1;

    /**
     * Null means not yet determined; checkCutout leaves it null while window insets are
     * unavailable.
     */
    private Boolean mHasCutout;
    private int mCutoutHeight;

    protected final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * 播放中每秒把进度分发给组件一次
     */
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            // Stops quietly before setMediaPlayer or after stopProgress.
            if (mControlWrapper == null || !mIsStartProgress) return;
            // Narrowed to int milliseconds to match setProgress; values beyond Integer.MAX_VALUE
            // (about 24.8 days) wrap.
            int duration = (int) mControlWrapper.getDuration();
            int position = (int) mControlWrapper.getCurrentPosition();
            // Iterates a copy, so a component may add or remove components inside setProgress
            // without a ConcurrentModificationException.
            for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
                component.setProgress(duration, position);
            }
            // Reschedules only while playing; after a pause the loop ends until setPlayState sees
            // PLAYING or BUFFERED and reposts it.
            if (mControlWrapper.isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
        // Built on the application context so the listener holds no activity reference; it is
        // enabled only while the view is attached and orientation following is on.
        mOrientationListener = new OrientationEventListener(getContext().getApplicationContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                onSensorOrientationChanged(orientation);
            }
        };
    }

    /**
     * 由 VideoView.setVideoController 调用
     */
    public void setMediaPlayer(VideoView mediaPlayer) {
        // A new wrapper replaces any earlier one, and every component already registered is
        // attached to it again.
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /**
     * isDissociate 为 true 时组件的 View 留在原处（如列表项里），只接收状态
     */
    public void addControlComponent(IControlComponent component, boolean isDissociate) {
        // Putting an existing component again keeps its original order but updates its flag.
        mControlComponents.put(component, isDissociate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        View view = component.getView();
        if (view != null && !isDissociate) {
            // Index 0 places each new component beneath earlier ones and beneath any views a
            // subclass already added.
            addView(view, 0);
        }
    }

    public void removeControlComponent(IControlComponent component) {
        Boolean isDissociate = mControlComponents.remove(component);
        // remove returns null for an unknown component, so nothing is taken out of the layout
        // then; dissociated views are left where they are.
        if (isDissociate != null && !isDissociate) {
            removeView(component.getView());
        }
    }

    public void removeAllControlComponent() {
        for (Map.Entry<IControlComponent, Boolean> entry : mControlComponents.entrySet()) {
            if (!entry.getValue()) {
                removeView(entry.getKey().getView());
            }
        }
        mControlComponents.clear();
    }

    public LinkedHashMap<IControlComponent, Boolean> getControlComponents() {
        return mControlComponents;
    }

    /**
     * 移动网络且未允许移动网络播放时，先不播放，由组件显示提示（播放状态 8）
     */
    public boolean showNetWarning() {
        return PlayerUtils.isMobileNetwork(getContext()) && !VideoViewManager.instance().playOnMobileNetwork();
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        // Restarts the auto-hide timer even when already showing, so each call extends visibility
        // by mDefaultTimeout (4000 ms by default).
        startFadeOut();
        if (mShowing) return;
        mShowing = true;
        handleVisibilityChanged(true, mShowAnim);
    }

    public void hide() {
        // Cancels the pending auto-hide first, so an early hide does not fire again later.
        stopFadeOut();
        if (!mShowing) return;
        mShowing = false;
        handleVisibilityChanged(false, mHideAnim);
    }

    public void toggleShowState() {
        if (mShowing) {
            hide();
        } else {
            show();
        }
    }

    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    private void handleVisibilityChanged(boolean isVisible, Animation anim) {
        // 锁定时只有控制器自己的锁按钮跟着显示隐藏
        if (!mIsLocked) {
            // Iterates a copy so components may change the registry from inside the callback.
            for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
                component.onVisibilityChanged(isVisible, anim);
            }
        }
        // The subclass hook runs even while locked, so it can keep its own lock button in step.
        onVisibilityChanged(isVisible, anim);
    }

    public void startProgress() {
        if (mIsStartProgress) return;
        mIsStartProgress = true;
        // Removes any queued run before posting, so only one progress loop is pending.
        removeCallbacks(mShowProgress);
        post(mShowProgress);
    }

    public void stopProgress() {
        mIsStartProgress = false;
        removeCallbacks(mShowProgress);
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    public void setLocked(boolean locked) {
        mIsLocked = locked;
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    public void toggleLockState() {
        setLocked(!mIsLocked);
    }

    public boolean isFullScreen() {
        return mControlWrapper != null && mControlWrapper.isFullScreen();
    }

    /**
     * 切换全屏，同时把页面转到横屏或竖屏
     */
    public void toggleFullScreen(Activity activity) {
        // Does nothing when the activity is missing or finishing, or before setMediaPlayer.
        if (activity == null || activity.isFinishing() || mControlWrapper == null) return;
        if (isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mControlWrapper.stopFullScreen();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mControlWrapper.startFullScreen();
        }
    }

    /**
     * 锁定时提示先解锁；全屏时退出全屏；都不是时返回 false 交给页面处理
     */
    public boolean onBackPressed() {
        // While locked, back only shows the controls and is consumed, so the page cannot be left
        // until the controls are unlocked.
        if (mIsLocked) {
            show();
            return true;
        }
        if (isFullScreen()) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mControlWrapper.stopFullScreen();
            return true;
        }
        return false;
    }

    public boolean hasCutout() {
        checkCutout();
        return mHasCutout != null && mHasCutout;
    }

    public int getCutoutHeight() {
        checkCutout();
        return mCutoutHeight;
    }

    /**
     * Resolves once: after a definite answer later calls return at once. Before API 28, or without
     * an activity, it records no cutout.
     */
    private void checkCutout() {
        if (mHasCutout != null) return;
        boolean hasCutout = false;
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                hasCutout = cutout != null;
            } else {
                // 还没有挂到窗口上，下次再查
                return;
            }
        }
        mHasCutout = hasCutout;
        // The reported height is the system status bar height, looked up by resource name, or 0 if
        // that resource is absent; it is set whether or not a cutout exists.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        mCutoutHeight = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 是否跟随重力感应自动进入/退出全屏
     */
    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
        // While detached the flag is only stored, and onAttachedToWindow enables the listener
        // later.
        if (isAttachedToWindow()) {
            if (enableOrientation) {
                mOrientationListener.enable();
            } else {
                mOrientationListener.disable();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mEnableOrientation) {
            mOrientationListener.enable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Always disabled on detach so the sensor listener does not outlive the view; it is
        // enabled again on attach if still wanted.
        mOrientationListener.disable();
    }

    private void onSensorOrientationChanged(int orientation) {
        // Ignored when the angle is unknown, the controls are locked, or no player is set.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN || mIsLocked || mControlWrapper == null) return;
        // Reacts only while the media is prepared, playing, paused or buffering; idle, preparing,
        // error and completed states ignore rotation.
        if (mCurrentPlayState != VideoView.STATE_PREPARED && mCurrentPlayState != VideoView.STATE_PLAYING
                && mCurrentPlayState != VideoView.STATE_PAUSED && mCurrentPlayState != VideoView.STATE_BUFFERING
                && mCurrentPlayState != VideoView.STATE_BUFFERED) {
            return;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null || activity.isFinishing()) return;
        // Angles are bucketed with gaps between buckets: 340–20 is upright, while 260–280 and
        // 70–90 are the two landscape sides. Angles in a gap change nothing. For example, 275
        // enters landscape and sets mOrientation to 270, and a later 265 returns early.
        if (orientation >= 340 || orientation <= 20) {
            if (mOrientation == 0) return;
            mOrientation = 0;
            if (isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mControlWrapper.stopFullScreen();
            }
        } else if (orientation >= 260 && orientation <= 280) {
            if (mOrientation == 270) return;
            mOrientation = 270;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mControlWrapper.startFullScreen();
        } else if (orientation >= 70 && orientation <= 90) {
            if (mOrientation == 90) return;
            mOrientation = 90;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            mControlWrapper.startFullScreen();
        }
    }

    /**
     * 由 VideoView 调用
     */
    public void setPlayState(int playState) {
        // Stored before the switch so onSensorOrientationChanged sees the new state.
        mCurrentPlayState = playState;
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Idle and completion clear the lock and showing flags and cancel timers without
                // notifying components of visibility; mIsStartProgress is left as it is, so a
                // later PLAYING reposts the loop.
                mIsLocked = false;
                mShowing = false;
                stopFadeOut();
                removeCallbacks(mShowProgress);
                break;
            // Error keeps the lock state but cancels auto-hide and progress.
            case VideoView.STATE_ERROR:
                mShowing = false;
                stopFadeOut();
                removeCallbacks(mShowProgress);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_BUFFERED:
                // Restarts the progress loop that ends on pause, but only if startProgress was
                // called earlier.
                if (mIsStartProgress) {
                    removeCallbacks(mShowProgress);
                    post(mShowProgress);
                }
                break;
        }
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    /**
     * 由 VideoView 调用
     */
    public void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    protected void onPlayStateChanged(int playState) {
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    protected void onLockStateChanged(boolean isLocked) {
    }
}
