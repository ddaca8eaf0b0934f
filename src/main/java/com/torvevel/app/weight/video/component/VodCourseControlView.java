/*
 * Builds the bar's views in code and keeps them in step with callbacks from the attached
 * ControlWrapper. onPlayStateChanged records the state and swaps the play icon,
 * onVisibilityChanged and onPlayerStateChanged decide whether the bar appears, and setProgress
 * fills the seek bar and time labels. While the thumb is dragged, the seek listener stops progress
 * updates and auto-hide, and mIsDragging keeps setProgress off the bar. attach must run first,
 * because the click and seek listeners and several callbacks use mControlWrapper without a null
 * check.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.player.VideoView;

/**
 * Bottom bar of an on-demand course outside full screen: play/pause, elapsed time, seek bar, total
 * time and the full-screen button. It shows and hides with the controller while a video is
 * playing or paused. For a paid course (initChargeStatus) playback stops at the end of the free
 * part: the player is paused and set to state 13 (trial ended), and seeking is held inside the
 * free part.
 */
public class VodCourseControlView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach and used for every playback, progress and full-screen action of the bar.
     */
    protected ControlWrapper mControlWrapper;
    protected final LinearLayout mBottomContainer;
    /**
     * Buttons subclasses add between the total time and the full-screen button.
     */
    protected final LinearLayout mExtraContainer;
    protected final ImageView mFullScreen;
    private final ImageView mPlayButton;
    private final TextView mCurrTime;
    private final TextView mTotalTime;
    private final SeekBar mSeekBar;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch. While it is set, setProgress leaves
     * the seek bar and labels alone, so the thumb is not pulled back to the playing position under
     * the finger.
     */
    private boolean mIsDragging;

    /**
     * Screen modes in which the bar is used.
     */
    protected boolean mShowInNormal = true;
    /**
     * False here, so this base bar hides in full screen unless a subclass turns it on. Both flags
     * are read only through isShownIn.
     */
    protected boolean mShowInFullScreen = false;

    /**
     * Last state given to onPlayStateChanged. isActiveState reads it to decide whether the bar may
     * be shown.
     */
    private int mPlayState;
    /**
     * Set by initChargeStatus. When true, onStopTrackingTouch clamps seeks to mFreeDuration and
     * setProgress pauses the player there.
     */
    private boolean mNeedBuy;
    /**
     * Length of the free part, in milliseconds.
     */
    private int mFreeDuration;

    public VodCourseControlView(Context context) {
        this(context, null);
    }

    public VodCourseControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodCourseControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar starts hidden and appears only once onVisibilityChanged or onPlayerStateChanged
        // finds an active play state.
        setVisibility(GONE);
        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setOrientation(LinearLayout.HORIZONTAL);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The gradient runs from semi-transparent black at the bottom edge to fully transparent at
        // the top, behind the white labels.
        mBottomContainer.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0x99000000, 0x00000000}));
        // Being clickable, the container consumes taps on its empty space instead of letting them
        // through to the views below.
        mBottomContainer.setClickable(true);
        addView(mBottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48), Gravity.BOTTOM));

        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(R.mipmap.ic_start_play);
        mPlayButton.setPadding(dp(10), dp(10), dp(10), dp(10));
        mBottomContainer.addView(mPlayButton, new LinearLayout.LayoutParams(dp(44), dp(44)));
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });

        mCurrTime = createText(context);
        mBottomContainer.addView(mCurrTime, wrap());
        mSeekBar = new SeekBar(context);
        mSeekBar.setPadding(dp(10), 0, dp(10), 0);
        // Width 0 with weight 1 gives the seek bar all the width left after the fixed 44dp buttons
        // and the wrap-content labels.
        mBottomContainer.addView(mSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mTotalTime = createText(context);
        mBottomContainer.addView(mTotalTime, wrap());
        mCurrTime.setText(PlayerUtils.stringForTime(0));
        mTotalTime.setText(PlayerUtils.stringForTime(0));

        mExtraContainer = new LinearLayout(context);
        mExtraContainer.setOrientation(LinearLayout.HORIZONTAL);
        mExtraContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer.addView(mExtraContainer, wrap());

        mFullScreen = new ImageView(context);
        mFullScreen.setImageResource(R.mipmap.ic_full_screen);
        mFullScreen.setPadding(dp(10), dp(10), dp(10), dp(10));
        mBottomContainer.addView(mFullScreen, new LinearLayout.LayoutParams(dp(44), dp(44)));
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the elapsed label here. For programmatic progress,
                // setProgress writes the label itself.
                if (fromUser) {
                    mCurrTime.setText(PlayerUtils.stringForTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
                // With progress polling and the controller's fade-out stopped, the bar stays
                // visible and the thumb stays under the finger for the whole drag.
                mControlWrapper.stopProgress();
                mControlWrapper.stopFadeOut();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds, because setProgress uses the duration as the
                // maximum. Example: mFreeDuration 120000 and a drag to 300000 gives
                // seekTo(120000).
                int position = seekBar.getProgress();
                // Unpaid courses cannot be seeked past the free part.
                if (mNeedBuy && position > mFreeDuration) {
                    position = mFreeDuration;
                }
                mControlWrapper.seekTo(position);
                // The flag is cleared before startProgress, so the next setProgress call can move
                // the bar again.
                mIsDragging = false;
                mControlWrapper.startProgress();
                mControlWrapper.startFadeOut();
            }
        });
    }

    protected TextView createText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    protected LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected int dp(float value) {
        // The result is truncated toward zero: 10dp at density 2.75 is 27.5px, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * needBuy true makes only the first freeDuration milliseconds playable.
     */
    public void initChargeStatus(Boolean needBuy, int freeDuration) {
        // A null Boolean counts as not needing purchase.
        mNeedBuy = needBuy != null && needBuy;
        // Milliseconds, compared directly with seek-bar progress and with the position passed to
        // setProgress.
        mFreeDuration = freeDuration;
    }

    private boolean isShownIn(boolean fullScreen) {
        return fullScreen ? mShowInFullScreen : mShowInNormal;
    }

    /**
     * The bar is only offered while a video is playing, paused or buffering.
     */
    private boolean isActiveState() {
        // Any other state, including 13, keeps the bar hidden when onVisibilityChanged or
        // onPlayerStateChanged runs.
        return mPlayState == VideoView.STATE_PREPARED || mPlayState == VideoView.STATE_PLAYING || mPlayState == VideoView.STATE_PAUSED || mPlayState == VideoView.STATE_BUFFERING || mPlayState == VideoView.STATE_BUFFERED;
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
        // Showing needs all three conditions, but hiding needs only isVisible false. If the state
        // or mode does not fit while isVisible is true, nothing changes here.
        if (isVisible && isActiveState() && isShownIn(mControlWrapper.isFullScreen())) {
            // The visibility checks keep the animation from replaying when the bar is already in
            // the target state.
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else if (!isVisible) {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The state is stored before the switch, so later visibility checks see the new value.
        mPlayState = playState;
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                // Progress, buffer and elapsed time are reset to zero, so the next video starts
                // from an empty bar.
                mSeekBar.setProgress(0);
                mSeekBar.setSecondaryProgress(0);
                mCurrTime.setText(PlayerUtils.stringForTime(0));
                mPlayButton.setImageResource(R.mipmap.ic_start_play);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_START_ABORT:
            // 13 is the state setProgress sets when the free part ends. The bar hides with it.
            case 13:
            case VideoView.STATE_IN_TV:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton.setImageResource(R.mipmap.ic_stop_play);
                // Progress polling restarts whenever playback starts or resumes, so setProgress
                // keeps being called.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setImageResource(R.mipmap.ic_start_play);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only PLAYER_FULL_SCREEN counts as full screen. Every other player state is treated as
        // the normal mode.
        boolean fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        mFullScreen.setImageResource(fullScreen ? R.mipmap.ic_close_full_screen : R.mipmap.ic_full_screen);
        if (!isShownIn(fullScreen)) {
            setVisibility(GONE);
        } else if (mControlWrapper.isShowing() && !mControlWrapper.isLocked() && isActiveState()) {
            setVisibility(VISIBLE);
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // On a display with a cutout the bar keeps clear of it in landscape.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            // The requested orientation is used, not the current one. Portrait clears the padding,
            // landscape pads the left side by the cutout height, and reverse landscape pads the
            // right side. Any other orientation keeps the padding already set.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (!mIsDragging) {
            // A duration of 0 or less disables the seek bar, but both labels still show the
            // formatted times.
            if (duration > 0) {
                mSeekBar.setEnabled(true);
                mSeekBar.setMax(duration);
                mSeekBar.setProgress(position);
            } else {
                mSeekBar.setEnabled(false);
            }
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
            mCurrTime.setText(PlayerUtils.stringForTime(position));
        }
        // The other bar of the same player may already have stopped it; only a playing video is
        // stopped here.
        if (mNeedBuy && position >= mFreeDuration && mControlWrapper.isPlaying()) {
            // Example: with mFreeDuration 120000, a call at position 120400 while playing pauses
            // the player and sets state 13. Later calls skip this once the player no longer
            // reports playing.
            mControlWrapper.pause();
            mControlWrapper.setVideoPlayerState(13);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar. Unlocking shows it again only if the state and screen mode allow
        // it.
        onVisibilityChanged(!isLocked, null);
    }
}
