/*
 * Shows a black overlay with an error message, a retry button and a back arrow whose only job is
 * leaving full screen. onPlayStateChanged shows it on STATE_ERROR and resets the message to the
 * default string. It hides it on idle, preparing or playing, and leaves it as it is for other
 * states. setCheckNet lets the host show it directly with a network message, outside the
 * play-state flow. The arrow follows the player state through onPlayerStateChanged and is also set
 * when an error arrives; attach must precede any error or tap because the wrapper is used
 * unchecked.
 */
package com.torvevel.lib_video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.player.VideoView;

/**
 * 播放出错界面：提示文字和重试按钮，全屏时左上角可退出全屏
 */
public class ErrorView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    /**
     * Kept as a field because setCheckNet replaces its text and each error restores the default.
     */
    private final TextView mMessage;
    private final ImageView mBack;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setBackgroundColor(Color.BLACK);
        setClickable(true);

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        mMessage = new TextView(context);
        mMessage.setText(R.string.dkplayer_error_message);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        center.addView(mMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView retry = new TextView(context);
        retry.setText("点此重试");
        retry.setTextColor(Color.WHITE);
        retry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        retry.setGravity(Gravity.CENTER);
        int padding = dp(8);
        retry.setPadding(dp(16), padding, dp(16), padding);
        retry.setBackgroundColor(0x33FFFFFF);
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = dp(12);
        center.addView(retry, retryParams);
        addView(center, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides first, so the overlay disappears without waiting for a later play state to
                // hide it.
                setVisibility(GONE);
                // resetPosition is false here, in contrast to CompleteView's replay(true).
                mControlWrapper.replay(false);
            }
        });

        mBack = new ImageView(context);
        mBack.setImageResource(R.mipmap.ic_left_arrow);
        mBack.setPadding(dp(10), dp(10), dp(10), dp(10));
        mBack.setVisibility(GONE);
        LayoutParams backParams = new LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.START);
        backParams.topMargin = dp(10);
        backParams.leftMargin = dp(6);
        addView(mBack, backParams);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside full screen the tap does nothing, which matches onPlayerStateChanged
                // hiding the arrow in that mode.
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    mControlWrapper.stopFullScreen();
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 网络异常：显示界面并提示检查网络，重试时从当前进度继续
     */
    public void setCheckNet() {
        // Leaves mBack untouched, so the arrow keeps whatever visibility the last player state
        // gave it.
        mMessage.setText("网络连接异常，请检查网络后重试");
        setVisibility(VISIBLE);
        bringToFront();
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
        if (playState == VideoView.STATE_ERROR) {
            mMessage.setText(R.string.dkplayer_error_message);
            // At error time the arrow is shown only if the player is already full screen, where it
            // offers the way out.
            mBack.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
            setVisibility(VISIBLE);
            bringToFront();
        } else if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_PLAYING) {
            // Paused, buffering, completed and other unlisted states leave the overlay as it is.
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only PLAYER_FULL_SCREEN shows the arrow; any other player state hides it, even while the
        // error overlay is up.
        mBack.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
