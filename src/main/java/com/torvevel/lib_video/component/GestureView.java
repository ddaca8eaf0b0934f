/*
 * Shows a centered rounded box with a label and an optional 0–100 bar while a slide gesture
 * adjusts position, brightness or volume. The gesture handler calls onStartSlide, then any of the
 * change methods as values move, then onStopSlide. The change methods only update content, so only
 * the start and stop calls decide visibility. onStartSlide hides the controller through the
 * wrapper, so attach must have run first. onPlayStateChanged also hides the box when playback
 * stops or fails, which ends a slide cut short by a state change.
 */
package com.torvevel.lib_video.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.player.VideoView;

/**
 * 手势提示：滑动调节进度、亮度、音量时在画面中间显示当前值。手势由 StandardVideoController 识别
 */
public class GestureView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private final LinearLayout mCenterContainer;
    private final TextView mPercent;
    private final ProgressBar mProPercent;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        mCenterContainer = new LinearLayout(context);
        mCenterContainer.setOrientation(LinearLayout.VERTICAL);
        mCenterContainer.setGravity(Gravity.CENTER);
        int padding = dp(12);
        mCenterContainer.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(6));
        mCenterContainer.setBackground(background);
        mPercent = new TextView(context);
        mPercent.setTextColor(Color.WHITE);
        mPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mPercent.setGravity(Gravity.CENTER);
        mCenterContainer.addView(mPercent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The horizontal style gives a flat bar; with max 100 the brightness and volume percents
        // can be set directly as progress.
        mProPercent = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProPercent.setMax(100);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(dp(100), dp(3));
        barParams.topMargin = dp(8);
        mCenterContainer.addView(mProPercent, barParams);
        addView(mCenterContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 开始滑动：收起控制器，显示提示框
     */
    public void onStartSlide() {
        // The controller is hidden first so its controls do not overlap the hint.
        mControlWrapper.hide();
        setVisibility(VISIBLE);
    }

    public void onStopSlide() {
        setVisibility(GONE);
    }

    /**
     * 拖动进度，显示 目标时间/总时长
     */
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // Seeking shows text only, because the bar is used only for percentages; the text is the
        // target time and the total time joined by a slash, both formatted by
        // PlayerUtils.stringForTime.
        mProPercent.setVisibility(GONE);
        mPercent.setText(PlayerUtils.stringForTime(slidePosition) + "/" + PlayerUtils.stringForTime(duration));
    }

    public void onBrightnessChange(int percent) {
        mProPercent.setVisibility(VISIBLE);
        mPercent.setText("亮度 " + percent + "%");
        // ProgressBar clamps values outside 0–100 for the bar, but the label shows the raw number.
        mProPercent.setProgress(percent);
    }

    public void onVolumeChange(int percent) {
        mProPercent.setVisibility(VISIBLE);
        // Zero or below is labelled as mute instead of a percent, and the bar still receives the
        // value.
        mPercent.setText(percent <= 0 ? "静音" : "音量 " + percent + "%");
        mProPercent.setProgress(percent);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 不在播放中（空闲、出错、完成等）时不显示
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_ERROR || playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_START_ABORT) {
            // Playing, paused, buffering and other unlisted states leave the box as it is.
            setVisibility(GONE);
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
