/*
 * Shows a dimmed overlay when playback completes, with a centered replay button and a top-left
 * back arrow. The controller passes play states to onPlayStateChanged, which shows the overlay
 * only on STATE_PLAYBACK_COMPLETED and hides it for every other state. onPlayerStateChanged
 * re-evaluates the arrow whenever full-screen mode changes. Both click handlers use the
 * ControlWrapper without a null check, so attach must run before any tap. The flag set by
 * initStopFullScreenStatus and the callback set by initController decide when the arrow appears.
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
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.player.VideoView;

/**
 * 播放完成界面：重新播放按钮，以及左上角返回（全屏时退出全屏，否则回调宿主 goBack）
 */
public class CompleteView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private final ImageView mBack;
    /**
     * Host callback used by the back arrow outside full screen; while it is null the arrow stays
     * hidden in that mode.
     */
    private IControlFinishComponent mFinishComponent;
    /**
     * 全屏时是否显示返回按钮用来退出全屏
     */
    private boolean mStopFullScreenStatus;

    public CompleteView(Context context) {
        this(context, null);
    }

    public CompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setBackgroundColor(0x99000000);
        // Being clickable, the overlay consumes taps on its backdrop, so they do not reach views
        // beneath it.
        setClickable(true);

        LinearLayout replay = new LinearLayout(context);
        replay.setOrientation(LinearLayout.VERTICAL);
        replay.setGravity(Gravity.CENTER);
        ImageView replayIcon = new ImageView(context);
        replayIcon.setImageResource(R.drawable.ic_replay);
        replay.addView(replayIcon, new LinearLayout.LayoutParams(dp(40), dp(40)));
        TextView replayText = new TextView(context);
        replayText.setText("重新播放");
        replayText.setTextColor(Color.WHITE);
        replayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(6);
        replay.addView(replayText, textParams);
        addView(replay, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes resetPosition true; ErrorView's retry passes false for the same
                // parameter.
                mControlWrapper.replay(true);
            }
        });

        mBack = new ImageView(context);
        mBack.setImageResource(R.mipmap.ic_left_arrow);
        int padding = dp(10);
        mBack.setPadding(padding, padding, padding, padding);
        mBack.setVisibility(GONE);
        LayoutParams backParams = new LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.START);
        backParams.topMargin = dp(10);
        backParams.leftMargin = dp(6);
        addView(mBack, backParams);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In full screen the arrow first requests portrait on the activity found from the
                // context, if there is one, and then leaves full screen. Otherwise it calls the
                // host's goBack, and does nothing if no callback was set.
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    mControlWrapper.stopFullScreen();
                } else if (mFinishComponent != null) {
                    mFinishComponent.goBack();
                }
            }
        });
    }

    /**
     * Converts dp to pixels with the current display density, truncating the fraction; for
     * example, 44 dp at density 2.0 gives 88 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void initStopFullScreenStatus(boolean stopFullScreenStatus) {
        mStopFullScreenStatus = stopFullScreenStatus;
    }

    /**
     * 非全屏时返回按钮回调宿主的 goBack
     */
    public void initController(IControlFinishComponent finishComponent) {
        mFinishComponent = finishComponent;
    }

    private void updateBack() {
        // The && binds before ?:, so in full screen the arrow follows mStopFullScreenStatus.
        // Otherwise, including before attach, it shows only when a finish callback was set; for
        // example, not full screen with initController called gives visible.
        boolean show = mControlWrapper != null && mControlWrapper.isFullScreen() ? mStopFullScreenStatus : mFinishComponent != null;
        mBack.setVisibility(show ? VISIBLE : GONE);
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
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            updateBack();
            // Raised above sibling components so the overlay covers them.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        updateBack();
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
