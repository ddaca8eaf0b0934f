/*
 * Top bar with a back button laid over the player. Two calls drive its visibility:
 * onVisibilityChanged shows it only while the last recorded play state is playing, paused,
 * buffering or buffered, and onPlayStateChanged records each state and hides the bar for all
 * others. Locking the controller hides it and unlocking asks to show it again.
 * onPlayerStateChanged shifts the bar's contents away from a display cutout according to the
 * requested screen orientation. The click handler and the cutout logic both use the wrapper from
 * attach(), so they need attach() to have run.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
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

import com.torvevel.app.R;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.player.VideoView;

/**
 * Top bar of the video preview with a back button. It shows and hides with the controller while
 * the video plays or is paused. Back leaves full screen first; otherwise it hands back to the
 * host page (goBack when the page is an IControlFinishComponent, else it closes the page).
 */
public class TitleVideoView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private final LinearLayout mTopContainer;
    /**
     * Last state passed to onPlayStateChanged, read by onVisibilityChanged.
     */
    private int mPlayState;

    public TitleVideoView(Context context) {
        this(context, null);
    }

    public TitleVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar starts hidden and appears only through onVisibilityChanged.
        setVisibility(GONE);
        mTopContainer = new LinearLayout(context);
        mTopContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The gradient runs from translucent black at the top to transparent, so the arrow stays
        // readable over bright frames.
        mTopContainer.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x99000000, 0x00000000}));
        addView(mTopContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56), Gravity.TOP));
        ImageView back = new ImageView(context);
        back.setImageResource(R.mipmap.ic_left_arrow);
        back.setPadding(dp(10), dp(10), dp(10), dp(10));
        mTopContainer.addView(back, new LinearLayout.LayoutParams(dp(44), dp(44)));
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // mControlWrapper is used without a check, so this needs attach() to have run
                // first.
                if (mControlWrapper.isFullScreen()) {
                    if (activity != null) {
                        // The activity is requested back to portrait in addition to leaving full
                        // screen.
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    mControlWrapper.stopFullScreen();
                } else if (activity instanceof IControlFinishComponent) {
                    ((IControlFinishComponent) activity).goBack();
                } else if (activity != null) {
                    activity.finish();
                }
            }
        });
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

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // For example, a show request while the state is PREPARING leaves the bar hidden.
        boolean active = mPlayState == VideoView.STATE_PLAYING || mPlayState == VideoView.STATE_PAUSED || mPlayState == VideoView.STATE_BUFFERING || mPlayState == VideoView.STATE_BUFFERED;
        if (isVisible && active) {
            // The visibility checks make repeated requests do nothing, so the animation doesn't
            // restart.
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else if (!isVisible) {
            // Hiding happens whatever the play state is.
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
        mPlayState = playState;
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
                // States not listed here (playing, paused, buffering, buffered) leave visibility
                // to onVisibilityChanged.
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Only devices with a cutout are adjusted. Padding goes on the side where the cutout sits:
        // left in landscape, right in reverse landscape, none in portrait. Any other requested
        // orientation keeps the previous padding.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mTopContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mTopContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mTopContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Lock counts as a hide request, and unlock as a show request that still depends on the
        // play state. The null animation means the change happens without animating.
        onVisibilityChanged(!isLocked, null);
    }
}
