/*
 * Wraps an Android MediaPlayer, or one from a player factory, together with a TextureView picture
 * and an optional controller inside an inner black container, and runs a small play-state machine
 * over them. start() creates the player, attaches a new RenderView and calls prepareAsync. The
 * player's callbacks then move the state through prepared, playing, buffering, completed or error,
 * and every change goes through setPlayState, which tells the controller first and then each
 * listener. replay, onPrepared and the play-limit checker all share mCurrentPosition to decide
 * where playback starts next. Full screen moves the inner container into the activity's DecorView
 * and back, while this view stays in the layout.
 */
package com.torvevel.lib_video.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.torvevel.lib_video.controller.BaseVideoController;
import com.torvevel.lib_video.exo.ExoMediaPlayerFactory;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.widget.render.TikTokRenderViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器视图：管理播放内核、画面和控制器，并把播放状态与播放器状态通知给控制器和监听者。
 * 解码交给 MediaPlayer（或工厂给出的内核）。
 */
public class VideoView<P extends MediaPlayer> extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    //播放状态
    public static final int STATE_ERROR = -1;
    /**
     * isInPlaybackState treats every value except ERROR, IDLE, PREPARING, START_ABORT and
     * PLAYBACK_COMPLETED as controllable, so BUFFERING, BUFFERED, PAY_CONTINUE and IN_TV also
     * count as playback states.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    /**
     * 移动网络下未开始播放，等待用户确认
     */
    public static final int STATE_START_ABORT = 8;
    /**
     * 试看结束，需继续支付
     */
    public static final int STATE_PAY_CONTINUE = 13;
    /**
     * 投屏中
     */
    public static final int STATE_IN_TV = 14;

    //播放器状态
    public static final int PLAYER_NORMAL = 10;
    /**
     * Player-state values are kept apart from play states in mCurrentPlayerState and are sent
     * through setPlayerState.
     */
    public static final int PLAYER_FULL_SCREEN = 11;

    /**
     * initPlayer creates it and releasePlayer sets it back to null; isInPlaybackState also
     * requires it to be non-null, and most control methods check that first.
     */
    protected P mMediaPlayer;
    private ExoMediaPlayerFactory mPlayerFactory;
    private TikTokRenderViewFactory mRenderViewFactory;
    /**
     * addDisplay replaces it with a new instance each time, at index 0 of mPlayerContainer, so the
     * controller stays drawn above it.
     */
    protected RenderView mRenderView;
    protected BaseVideoController mVideoController;
    /**
     * 画面和控制器的容器，全屏时整体移到 DecorView
     */
    protected FrameLayout mPlayerContainer;

    protected String mUrl;
    /**
     * 起播位置或最近一次读到的进度，毫秒
     */
    public long mCurrentPosition;
    protected int mCurrentPlayState = STATE_IDLE;
    protected int mCurrentPlayerState = PLAYER_NORMAL;
    protected boolean mIsFullScreen;
    /**
     * Holds the DecorView system UI flags saved on entering full screen; they are written back on
     * leaving it.
     */
    private int mSystemUiVisibility;

    private boolean mIsMute;
    private boolean mIsLooping;
    /**
     * When false, playback neither requests nor gives up audio focus.
     */
    private boolean mEnableAudioFocus = true;
    /**
     * True only while a focus loss has paused a playing video, so AUDIOFOCUS_GAIN resumes only in
     * that case and does not undo a pause the user made. abandonAudioFocus clears it.
     */
    private boolean mPausedByFocusLoss;
    /**
     * mSpeed is the requested speed and mAppliedSpeed the one last pushed to the current player.
     * initPlayer and a reset prepare set mAppliedSpeed back to 1.0, so startInPlaybackState pushes
     * any other speed to the new player before it starts.
     */
    private float mSpeed = 1.0f;
    private float mAppliedSpeed = 1.0f;
    private boolean mMirror;
    /**
     * 最长播放时长，毫秒，0 为不限
     */
    private int mPlayLimit;
    /**
     * Each size change and each release store a new array rather than writing into this one, so an
     * array already taken from getVideoSize keeps its old values.
     */
    private int[] mVideoSize = {0, 0};

    /**
     * Created by the first addOnStateChangeListener call.
     */
    private List<OnStateChangeListener> mOnStateChangeListeners;
    /**
     * Main-looper handler for mLimitChecker, so the checker reads the player on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Permanent or transient loss pauses playback and regaining focus resumes it; other
            // focus changes, such as a loss that allows ducking, are ignored.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        mPausedByFocusLoss = true;
                        pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (mPausedByFocusLoss) {
                        mPausedByFocusLoss = false;
                        resume();
                    }
                    break;
            }
        }
    };

    /**
     * 限制播放时长时，播放中每半秒检查一次进度
     */
    private final Runnable mLimitChecker = new Runnable() {
        @Override
        public void run() {
            // The checker stops re-posting itself once the limit is cleared or playback stops.
            // Pause, completion, error, replay and release also remove it.
            if (mPlayLimit <= 0 || !isPlaying()) return;
            // Example: with a 30000 ms limit and the position at 29800, it checks again about 500
            // ms later and stops then, so playback can run up to about half a second past the
            // limit.
            if (mMediaPlayer.getCurrentPosition() >= mPlayLimit) {
                mMediaPlayer.pause();
                setKeepScreenOn(false);
                // The position is reset so a later replay(false) starts from the beginning: in the
                // completed state isInPlaybackState is false, so replay keeps this 0.
                mCurrentPosition = 0;
                // The limit is reported as a normal completion. The player is only paused, not
                // released, so getDuration still answers in this state.
                setPlayState(STATE_PLAYBACK_COMPLETED);
            } else {
                mHandler.postDelayed(this, 500);
            }
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The render view and the controller both live in this inner container, so they move into
        // the DecorView together for full screen.
        mPlayerContainer = new FrameLayout(getContext());
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 宽 match_parent、高 wrap_content 时按 16:9 定高，其余情况占满父布局给的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a match_parent width of 1080 px with a wrap_content height gives an exact
        // height of 1080 * 9 / 16 = 607 px, after integer division.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY);
        } else {
            // AT_MOST specs are turned into EXACTLY so the FrameLayout takes the whole offered
            // size instead of wrapping its children.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
            }
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * setUrl only stores the address; startPlay or replay reads it at the next prepare.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * 空闲或等待移动网络确认时开始准备播放；已准备好时继续播放
     */
    public void start() {
        // From START_ABORT, start goes through startPlay again, so the network check runs again.
        // In PREPARING, PLAYBACK_COMPLETED or ERROR it does nothing; replay is what restarts the
        // last two.
        if (isInIdleState() || mCurrentPlayState == STATE_START_ABORT) {
            startPlay();
        } else if (isInPlaybackState()) {
            startInPlaybackState();
        }
    }

    protected void startPlay() {
        // Any existing player and render view are dropped first, so only one player is alive at a
        // time.
        if (mMediaPlayer != null) {
            releasePlayer();
        }
        // The controller is consulted only for http, https and rtmp addresses. When showNetWarning
        // returns true, the view stops in START_ABORT and no player is created.
        if (isNetworkUrl() && mVideoController != null && mVideoController.showNetWarning()) {
            setPlayState(STATE_START_ABORT);
            return;
        }
        initPlayer();
        addDisplay();
        startPrepare(false);
    }

    private boolean isNetworkUrl() {
        return mUrl != null && (mUrl.startsWith("http://") || mUrl.startsWith("https://") || mUrl.startsWith("rtmp://"));
    }

    @SuppressWarnings("unchecked")
    protected void initPlayer() {
        // The factory's player is used when a factory is set, otherwise a plain MediaPlayer; the
        // cast to P is unchecked.
        mMediaPlayer = (P) (mPlayerFactory != null ? mPlayerFactory.createPlayer(getContext()) : new MediaPlayer());
        // This view receives every player callback; releasePlayer clears them again before
        // releasing the player.
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        // Looping, volume and speed belong to each player, so they are copied from this view's
        // fields onto every new one.
        mMediaPlayer.setLooping(mIsLooping);
        applyVolume();
        mAppliedSpeed = 1.0f;
    }

    /**
     * Runs on every start and replay: the previous render view is removed and released, and a new
     * one is attached to the current player with the mirror setting applied again.
     */
    protected void addDisplay() {
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
            mRenderView.release();
        }
        mRenderView = mRenderViewFactory != null ? mRenderViewFactory.createRenderView(getContext())
                : new RenderView(getContext(), false);
        mRenderView.attachToPlayer(mMediaPlayer);
        mRenderView.setScaleX(mMirror ? -1 : 1);
        // Index 0 keeps the picture below the controller. WRAP_CONTENT with center gravity lets
        // RenderView's own measure choose the aspect-fitted size.
        mPlayerContainer.addView(mRenderView, 0, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * reset is true only from replay, which reuses the existing player. reset() clears its data
     * source and settings, so looping, volume and the surface are set again before the new source.
     */
    protected void startPrepare(boolean reset) {
        if (reset) {
            mMediaPlayer.reset();
            mMediaPlayer.setLooping(mIsLooping);
            applyVolume();
            mAppliedSpeed = 1.0f;
            mRenderView.attachToPlayer(mMediaPlayer);
        }
        try {
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            enterErrorState();
            return;
        }
        setPlayState(STATE_PREPARING);
        // The player state is sent again on each prepare, so the controller matches the current
        // screen mode.
        setPlayerState(isFullScreen() ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
    }

    /**
     * Used by onPrepared, start and resume. Focus is requested and any pending speed applied
     * before start(), and the limit checker is removed before it is posted so only one copy runs.
     */
    protected void startInPlaybackState() {
        requestAudioFocus();
        if (mSpeed != mAppliedSpeed) {
            applySpeed();
        }
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
        setKeepScreenOn(true);
        if (mPlayLimit > 0) {
            mHandler.removeCallbacks(mLimitChecker);
            mHandler.post(mLimitChecker);
        }
    }

    /**
     * pause acts only while the player is actually playing, so repeated calls do not send repeated
     * PAUSED states.
     */
    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mHandler.removeCallbacks(mLimitChecker);
            setPlayState(STATE_PAUSED);
            setKeepScreenOn(false);
        }
    }

    /**
     * resume restarts only a player that is in a playback state but not playing, and goes through
     * the full startInPlaybackState path again.
     */
    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            startInPlaybackState();
        }
    }

    /**
     * 释放内核和画面，回到空闲状态
     */
    public void release() {
        if (mMediaPlayer != null) {
            releasePlayer();
        }
        mCurrentPosition = 0;
        // IDLE is sent only when the state changes, so a second release notifies nobody.
        if (mCurrentPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    private void releasePlayer() {
        mHandler.removeCallbacks(mLimitChecker);
        if (mMediaPlayer != null) {
            // The listeners are cleared before release, so no late callback from the old player
            // can change this view's state.
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setOnErrorListener(null);
            mMediaPlayer.setOnInfoListener(null);
            mMediaPlayer.setOnVideoSizeChangedListener(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The render view goes away with the player, so the next play needs addDisplay again,
        // which startPlay calls.
        if (mRenderView != null) {
            mRenderView.release();
            mPlayerContainer.removeView(mRenderView);
            mRenderView = null;
        }
        // This also clears mPausedByFocusLoss, so a later focus gain cannot restart a released
        // player.
        abandonAudioFocus();
        setKeepScreenOn(false);
        mVideoSize = new int[]{0, 0};
    }

    /**
     * 重新播放当前地址，resetPosition 为 false 时从当前进度继续
     */
    public void replay(boolean resetPosition) {
        // Example: replay(false) while playing at 42000 ms stores 42000 and onPrepared seeks
        // there. Outside playback states the stored position is kept.
        if (resetPosition) {
            mCurrentPosition = 0;
        } else if (isInPlaybackState()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
        }
        // With no player, after release or START_ABORT, replay falls back to startPlay. Otherwise
        // the existing player is reset and prepared again, and the controller is not asked about
        // the network on this path.
        if (mMediaPlayer == null) {
            startPlay();
            return;
        }
        mHandler.removeCallbacks(mLimitChecker);
        addDisplay();
        startPrepare(true);
    }

    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            // The position is cast to int milliseconds. Calls outside playback states are ignored,
            // so a start position before preparation has to go through skipPositionWhenPlay.
            mMediaPlayer.seekTo((int) pos);
        }
    }

    /**
     * 设置下一次准备完成后的起播位置，毫秒
     */
    public void skipPositionWhenPlay(int position) {
        // onPrepared reads this value. release() sets it back to 0, so call this after any release
        // and before start.
        mCurrentPosition = position;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public boolean isInPlaybackState() {
        return mMediaPlayer != null
                && mCurrentPlayState != STATE_ERROR
                && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING
                && mCurrentPlayState != STATE_START_ABORT
                && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    public boolean isInIdleState() {
        return mCurrentPlayState == STATE_IDLE;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public long getCurrentPosition() {
        // The position is also stored in mCurrentPosition for replay. Outside playback states this
        // returns 0, not the stored value.
        if (isInPlaybackState()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
            return mCurrentPosition;
        }
        return 0;
    }

    public long getDuration() {
        // PLAYBACK_COMPLETED is allowed here, unlike in isInPlaybackState, because the player is
        // kept after completion.
        if (isInPlaybackState() || (mMediaPlayer != null && mCurrentPlayState == STATE_PLAYBACK_COMPLETED)) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 由控制器组件直接设置播放状态，如试看结束（13）、投屏中（14）、回到初始（0）
     */
    public void setVideoPlayerState(int playState) {
        // Any value goes straight to setPlayState with no check of the current state, and
        // isInPlaybackState then follows whatever was set here.
        setPlayState(playState);
    }

    /**
     * 视频宽高，未知时为 0
     */
    public int[] getVideoSize() {
        // Returns the field's own array, not a copy; it holds {0, 0} until the player reports a
        // size.
        return mVideoSize;
    }

    public void setVideoController(BaseVideoController mediaController) {
        if (mVideoController != null) {
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = mediaController;
        if (mediaController != null) {
            mediaController.setMediaPlayer(this);
            // A view can have only one parent, so the controller is detached from its current one
            // first. It is added after the render view, so it draws above it.
            if (mediaController.getParent() instanceof ViewGroup) {
                ((ViewGroup) mediaController.getParent()).removeView(mediaController);
            }
            mPlayerContainer.addView(mediaController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setPlayerFactory(ExoMediaPlayerFactory playerFactory) {
        mPlayerFactory = playerFactory;
    }

    public void setRenderViewFactory(TikTokRenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
        // The setting applies at once when a player exists; otherwise initPlayer or a reset
        // prepare applies it.
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void setMute(boolean isMute) {
        mIsMute = isMute;
        // Without a player the flag is only stored; initPlayer or a reset prepare applies it
        // later.
        if (mMediaPlayer != null) {
            applyVolume();
        }
    }

    public void setEnableAudioMute(boolean isMute) {
        setMute(isMute);
    }

    private void applyVolume() {
        // Volume is 0 when muted and full otherwise, on both channels.
        float volume = mIsMute ? 0.0f : 1.0f;
        mMediaPlayer.setVolume(volume, volume);
    }

    public void setEnableAudioFocus(boolean enableAudioFocus) {
        mEnableAudioFocus = enableAudioFocus;
    }

    private void requestAudioFocus() {
        if (!mEnableAudioFocus) return;
        AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // Focus is requested with AUDIOFOCUS_GAIN for the music stream on every start or
            // resume; mFocusChangeListener handles the losses.
            am.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void abandonAudioFocus() {
        mPausedByFocusLoss = false;
        if (!mEnableAudioFocus) return;
        AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.abandonAudioFocus(mFocusChangeListener);
        }
    }

    /**
     * 倍速，暂停时先记下，继续播放时生效
     */
    public void setSpeed(float speed) {
        // The speed is always stored. It reaches the player now only while playing; otherwise the
        // next startInPlaybackState applies it through the mSpeed/mAppliedSpeed comparison.
        mSpeed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        // PlaybackParams exists only from API 23. Below that the speed is stored but never
        // applied, and mAppliedSpeed stays at 1.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
            mAppliedSpeed = mSpeed;
        }
    }

    /**
     * 画面左右镜像
     */
    public void setMirrorRotation(boolean enable) {
        mMirror = enable;
        if (mRenderView != null) {
            // A scaleX of -1 flips the picture horizontally; addDisplay applies it again to each
            // new render view.
            mRenderView.setScaleX(enable ? -1 : 1);
        }
    }

    /**
     * 每次播放最多播放的时长，到达后按播放完成处理
     */
    public void setPlayLimitMilliSecond(int playLimit) {
        // The checker is posted only in startInPlaybackState, so a limit set while playing takes
        // effect at the next start or resume. A value of 0 or less turns the limit off.
        mPlayLimit = playLimit;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * 全屏：隐藏系统栏，把容器移到 DecorView
     */
    public void startFullScreen() {
        if (mIsFullScreen) return;
        // If no Activity is found in the context chain nothing changes, and mIsFullScreen stays
        // false.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) return;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mIsFullScreen = true;
        // The current flags are saved before they are overwritten, so stopFullScreen can restore
        // them.
        mSystemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The container leaves this view and fills the DecorView. This VideoView stays in the
        // layout, empty, until stopFullScreen moves the container back.
        removeView(mPlayerContainer);
        decorView.addView(mPlayerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        if (!mIsFullScreen) return;
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) return;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mIsFullScreen = false;
        decorView.setSystemUiVisibility(mSystemUiVisibility);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        decorView.removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    /**
     * 返回键先交给控制器（解锁提示、退出全屏），处理了返回 true
     */
    public boolean onBackPressed() {
        // Returns false when there is no controller, leaving back handling to the caller.
        return mVideoController != null && mVideoController.onBackPressed();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // PREPARED is reported before the seek and start, so observers see PREPARED and then
        // PLAYING. Example: after replay(false) at 42000 ms the player seeks to 42000 before
        // starting; a position of 0 skips the seek.
        setPlayState(STATE_PREPARED);
        if (mCurrentPosition > 0) {
            mp.seekTo((int) mCurrentPosition);
        }
        startInPlaybackState();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The position is reset so the next replay starts from the beginning; the player itself is
        // kept.
        mHandler.removeCallbacks(mLimitChecker);
        setKeepScreenOn(false);
        mCurrentPosition = 0;
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        enterErrorState();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    /**
     * 由页面强制进入出错状态：停下正在播放的画面，出错界面由控制器组件显示
     */
    public void onError() {
        // The player is kept; playback is only paused before ERROR is sent.
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
        enterErrorState();
    }

    /**
     * Used by prepare failures, player errors and onError(). It stops the limit checker and turns
     * off keep-screen-on before reporting ERROR.
     */
    private void enterErrorState() {
        mHandler.removeCallbacks(mLimitChecker);
        setKeepScreenOn(false);
        setPlayState(STATE_ERROR);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering start and end map to BUFFERING and BUFFERED, both still playback states; other
        // info codes change nothing.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                setPlayState(STATE_BUFFERING);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                setPlayState(STATE_BUFFERED);
                break;
        }
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // A new array is stored each time, and the render view re-measures only if the size
        // differs from the last one it had.
        mVideoSize = new int[]{width, height};
        if (mRenderView != null) {
            mRenderView.setVideoSize(width, height);
        }
    }

    protected void setPlayState(int playState) {
        // An unchanged state is not filtered out, so the same state sent twice reaches every
        // observer twice. The controller is told before the listeners.
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        if (mOnStateChangeListeners != null) {
            // Iterating over a copy lets a listener add or remove listeners from inside its
            // callback.
            for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) {
                l.onPlayStateChanged(playState);
            }
        }
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        if (mOnStateChangeListeners != null) {
            for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) {
                l.onPlayerStateChanged(playerState);
            }
        }
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (mOnStateChangeListeners == null) {
            mOnStateChangeListeners = new ArrayList<>();
        }
        // There is no duplicate check: a listener added twice is called twice, and each remove
        // call drops one entry.
        mOnStateChangeListeners.add(listener);
    }

    public void removeOnStateChangeListener(OnStateChangeListener listener) {
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners.remove(listener);
        }
    }

    /**
     * 播放状态与播放器状态监听
     */
    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    /**
     * 只需关心其中一种状态时继承它
     */
    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    /**
     * 画面：按视频宽高比居中显示；cropPortrait 为 true 时竖屏视频铺满裁剪
     */
    public static class RenderView extends TextureView implements TextureView.SurfaceTextureListener {
        private final boolean mCropPortrait;
        /**
         * Video size from setVideoSize; while it is 0, onMeasure uses the offered size.
         */
        private int mVideoWidth;
        private int mVideoHeight;
        /**
         * The player that should receive the surface; attachToPlayer sets it and release clears
         * it.
         */
        private MediaPlayer mMediaPlayer;
        /**
         * Created from the SurfaceTexture when it becomes available, and released when the texture
         * is destroyed or on release.
         */
        private Surface mSurface;

        public RenderView(Context context, boolean cropPortrait) {
            super(context);
            mCropPortrait = cropPortrait;
            setSurfaceTextureListener(this);
        }

        /**
         * Works in either order: an existing surface is handed over now, otherwise
         * onSurfaceTextureAvailable hands it over later.
         */
        void attachToPlayer(MediaPlayer mediaPlayer) {
            mMediaPlayer = mediaPlayer;
            if (mSurface != null) {
                mediaPlayer.setSurface(mSurface);
            }
        }

        void setVideoSize(int videoWidth, int videoHeight) {
            // A relayout is requested only when the size actually changes.
            if (videoWidth != mVideoWidth || videoHeight != mVideoHeight) {
                mVideoWidth = videoWidth;
                mVideoHeight = videoHeight;
                requestLayout();
            }
        }

        /**
         * Drops the player reference and releases the surface; VideoView releases the player
         * itself.
         */
        void release() {
            mMediaPlayer = null;
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Without a known video size, or with a zero offered size, the view simply takes the
            // offered size.
            if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
                float videoRatio = (float) mVideoWidth / mVideoHeight;
                float viewRatio = (float) width / height;
                boolean crop = mCropPortrait && mVideoHeight > mVideoWidth;
                // Normally the video is fitted inside the offered box; with cropping and a
                // portrait video it fills the box instead. Example: a 1920x1080 video in a
                // 1080x1920 box has ratio 1.78 > 0.56, so height = 1080 / 1.78 = 607. With
                // cropping, a 720x1280 video (0.5625) in a 1080x607 box (1.78) gets height 1080 /
                // 0.5625 = 1920, taller than the box and centered by its parent.
                if (crop ? videoRatio < viewRatio : videoRatio > viewRatio) {
                    height = (int) (width / videoRatio);
                } else {
                    width = (int) (height * videoRatio);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // The surface is handed to the player now if one is attached; otherwise attachToPlayer
            // does it later.
            mSurface = new Surface(surfaceTexture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // The player is detached before the surface is released. Returning true lets
            // TextureView release the SurfaceTexture.
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(null);
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }
}
