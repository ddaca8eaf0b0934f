/*
 * Builds the layer in code: a full-size ad image, a back button at the top left, a countdown label
 * at the top right that also skips, and a detail label at the bottom right. Both ad kinds share
 * timerCount. For an image ad, mTick on a main-thread Handler lowers it once per second; for a
 * video ad, setProgress recomputes it from the player's position. mDuration tells the two apart,
 * since onPlayStateChanged and setProgress do nothing while it is 0. A posted tick stays queued
 * until destroyTimer removes it.
 */
package com.torvevel.app.weight.video.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.player.VideoView;

/**
 * Ad layer shown before the content. An image ad (setAdImg) counts down its seconds on a timer; a
 * video ad (setDuration) plays in the player and counts down the video's remaining time. When the
 * countdown or the ad video ends, or the user taps skip, the listener's onSkipAd is called. A tap on
 * the ad or on "了解详情" calls onAdClick; back leaves full screen, or else calls finishActivity.
 */
public class AdControlView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach. The back button checks it for null, but the video-ad callbacks do not.
     */
    private ControlWrapper mControlWrapper;
    private final ImageView mAdImage;
    private final TextView mCountdown;
    /**
     * Every call to the listener is guarded by a null check, so an unset listener silently ignores
     * taps and countdown ends.
     */
    private AdControlListener mListener;
    /**
     * Seconds of a video ad; 0 for an image ad.
     */
    private int mDuration;
    /**
     * Seconds left on the countdown.
     */
    public int timerCount;
    /**
     * The handler is bound to the main looper, so mTick runs on the UI thread and can update the
     * countdown label.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Example: with timerCount 3, the ticks give 2, then 1, then 0. On the third tick the timer
     * stops and onSkipAd fires, three seconds after resetStartTime.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            timerCount--;
            updateCountdown();
            if (timerCount <= 0) {
                destroyTimer();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public AdControlView(Context context) {
        this(context, null);
    }

    public AdControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAdImage = new ImageView(context);
        mAdImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Hidden until setAdImg. A video ad never shows it.
        mAdImage.setVisibility(GONE);
        addView(mAdImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });

        ImageView back = new ImageView(context);
        back.setImageResource(R.mipmap.ic_left_arrow);
        back.setPadding(dp(10), dp(10), dp(10), dp(10));
        LayoutParams backParams = new LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.START);
        backParams.topMargin = dp(10);
        backParams.leftMargin = dp(6);
        addView(back, backParams);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null) {
                        // Portrait is requested before stopFullScreen, so the activity's
                        // orientation changes together with the player's mode.
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    mControlWrapper.stopFullScreen();
                } else if (mListener != null) {
                    mListener.finishActivity();
                }
            }
        });

        mCountdown = createLabel(context);
        LayoutParams countdownParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        countdownParams.topMargin = dp(16);
        countdownParams.rightMargin = dp(12);
        addView(mCountdown, countdownParams);
        // A tap on the countdown skips at once, however many seconds are left.
        mCountdown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            }
        });

        TextView detail = createLabel(context);
        detail.setText("了解详情");
        LayoutParams detailParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        detailParams.bottomMargin = dp(12);
        detailParams.rightMargin = dp(12);
        addView(detail, detailParams);
        detail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    private TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setPadding(dp(10), dp(4), dp(10), dp(4));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x80000000);
        background.setCornerRadius(dp(12));
        label.setBackground(background);
        return label;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void updateCountdown() {
        // Math.max keeps the label from showing a negative number when setProgress reports a
        // position past the total.
        mCountdown.setText(Math.max(timerCount, 0) + " 秒 | 跳过");
    }

    /**
     * Image ad: shows the picture and counts down duration seconds.
     */
    public void setAdImg(String url, Integer duration) {
        mAdImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(mAdImage);
        // A null duration becomes 0. resetStartTime then posts nothing, so the image ad never
        // skips by itself.
        timerCount = duration == null ? 0 : duration;
        updateCountdown();
        resetStartTime();
    }

    /**
     * Video ad of duration seconds; the countdown follows the playing video.
     */
    public void setDuration(Integer duration) {
        // Null counts as 0, which makes the playback callbacks treat the layer as an image ad.
        mDuration = duration == null ? 0 : duration;
        timerCount = mDuration;
        // No timer is started here. The countdown then changes only through setProgress.
        updateCountdown();
    }

    public int getDuration() {
        return mDuration;
    }

    /**
     * (Re)starts the image-ad countdown from the seconds left.
     */
    public void resetStartTime() {
        // Pending ticks are removed first, so repeated calls never run two countdowns at double
        // speed.
        destroyTimer();
        if (timerCount > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public void destroyTimer() {
        mHandler.removeCallbacks(mTick);
    }

    public void setListener(AdControlListener listener) {
        mListener = listener;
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
        // Image ads ignore playback states.
        if (mDuration <= 0) return;
        switch (playState) {
            case VideoView.STATE_PLAYING:
                // Progress polling starts here, so setProgress receives the ad video's position.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Polling stops before the skip, so no further countdown updates arrive.
                mControlWrapper.stopProgress();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mDuration <= 0) return;
        // If the player reports no duration, the ad's own length in milliseconds is used instead.
        int total = duration > 0 ? duration : mDuration * 1000;
        // Rounding up means the label reaches 0 only at the end. Example: total 15000 and position
        // 12300 gives 2.7, shown as 3. Position 15000 gives 0.
        timerCount = (int) Math.ceil((total - position) / 1000.0);
        updateCountdown();
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    public interface AdControlListener {
        void onAdClick();

        void onSkipAd();

        void finishActivity();
    }
}
