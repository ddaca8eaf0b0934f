/*
 * Overlays a live course's comment list and gift panel on the video player as a player control
 * component. The three containers are inflated once. The host activity then calls
 * setLiveCommentLayout and setGiftLayout to place a LiveCommentFragment and a LiveGiftFragment
 * into them through its support fragment manager, and calls the recycle methods later to remove
 * them. The player drives onPlayerStateChanged, which resizes the root container and pads the
 * comment container away from a display cutout. attach must run before any player state callback,
 * since the wrapper is used there without a null check.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.live.LiveCommentFragment;
import com.torvevel.app.ui.live.LiveGiftFragment;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import com.torvevel.lib_video.player.VideoView;

/**
 * 自定义ControlView
 */
public class LiveCourseCommentControlView extends FrameLayout
        implements IControlComponent, View.OnClickListener {

    /**
     * Set by attach and read in onPlayerStateChanged for cutout data.
     */
    private ControlWrapper mControlWrapper;
    private FrameLayout mCommentContainer;
    private LinearLayout mRootContainer;
    private FrameLayout mGiftContainer;

    /**
     * When true, onPlayerStateChanged replaces the reported state with 11 before choosing a
     * layout; set through setRootLayoutParam.
     */
    private boolean full;

    {
        // The initializer runs before every constructor body, so the containers exist whichever
        // constructor is used. Attaching the inflated views to this lets findViewById resolve them
        // at once.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_course_comment_control_view, this, true);
        mCommentContainer = findViewById(R.id.comment_container);
        mRootContainer = findViewById(R.id.root_container);
        mGiftContainer = findViewById(R.id.gift_container);
    }

    public LiveCourseCommentControlView(@NonNull Context context) {
        super(context);
    }

    public LiveCourseCommentControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCourseCommentControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The rules set here only apply when the gift container's parent in the inflated layout is a
     * RelativeLayout.
     */
    public void setGiftLayoutParams(boolean isVideo, int isTouch) {
        if (isVideo) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The left margin is always dp_15. With isTouch 0 the panel gets a dp_230 top margin
            // and no bottom margin. Otherwise isTouch acts as a pixel offset: isTouch 100 gives a
            // top margin of 0 and a bottom margin of 120 px.
            layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_15), isTouch == 0 ? getResources().getDimensionPixelOffset(R.dimen.dp_230) :
                            0,
                    0, isTouch == 0 ? 0 : isTouch + 20);
            mGiftContainer.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0
                    , 0, getResources().getDimensionPixelOffset(R.dimen.dp_15));
            // Outside video mode the panel sits directly above root_container, with dp_15 left and
            // bottom margins.
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.root_container);
            mGiftContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * 回收fragment
     */
    public void recycleGiftFragment(BaseActivity activity) {
        // Finds whatever fragment currently fills gift_container; when none is attached, nothing
        // happens.
        LiveGiftFragment liveGiftFragment = (LiveGiftFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gift_container);
        if (liveGiftFragment != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Removal is skipped once the manager is destroyed. This uses plain commit(), while
            // the setters below use commitAllowingStateLoss.
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (fragmentTransaction != null) {
                    fragmentTransaction.remove(liveGiftFragment).commit();
                }
            }
        }
    }

    /**
     * 回收fragment
     */
    public void recycleFragment(BaseActivity activity) {
        // Same removal as recycleGiftFragment, for the fragment in comment_container.
        LiveCommentFragment liveCommentFragment = (LiveCommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.comment_container);
        if (liveCommentFragment != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (fragmentTransaction != null) {
                    fragmentTransaction.remove(liveCommentFragment).commit();
                }
            }
        }
    }

    /**
     * 设置评论
     */
    public void setLiveCommentLayout(BaseActivity activity) {
        // replace drops any fragment already in comment_container, so repeated calls leave one
        // fresh LiveCommentFragment. commitAllowingStateLoss keeps the call from throwing after
        // the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.comment_container, LiveCommentFragment.getInstance(null)).commitAllowingStateLoss();
    }

    /**
     * 设置礼物
     */
    public void setGiftLayout(BaseActivity activity) {
        // Same pattern as setLiveCommentLayout, applied to gift_container.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.gift_container, LiveGiftFragment.getInstance(null)).commitAllowingStateLoss();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    /**
     * Only stores the flag; it takes effect at the next onPlayerStateChanged call.
     */
    public void setRootLayoutParam(boolean full) {
        this.full = full;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // 10: 普通模式, 11: 全屏模式
        if (full) playerState = 11;
        // Only PLAYER_NORMAL and PLAYER_FULL_SCREEN resize the root. Any other state keeps the
        // current size but still reaches the cutout padding below.
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // Normal mode uses a 200 by 260 box converted through DensityUtil.dip2px, placed
                // 15 from the left and 60 above the bottom.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(getContext(), 200), DensityUtil.dip2px(getContext(), 260));
                layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 15);
                layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 60);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mRootContainer.setLayoutParams(layoutParams);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                // Full screen uses a wider, shorter 335 by 100 box, lifted 80 from the bottom.
                layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(getContext(), 335), DensityUtil.dip2px(getContext(), 100));
                layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 15);
                layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 80);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mRootContainer.setLayoutParams(layoutParams);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding goes on the side where the cutout lies: left in landscape, right in reverse
        // landscape, none in portrait. Other requested orientations leave the padding unchanged.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mCommentContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mCommentContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mCommentContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }


    @Override
    public void onLockStateChanged(boolean isLocked) {
        // onVisibilityChanged has an empty body here, so locking the player has no effect on this
        // overlay.
        onVisibilityChanged(!isLocked, null);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
    }


    /**
     * 隐藏评论内容
     */
    public void setCommentStatus(boolean hide) {
        // Hides the whole overlay, comments and gifts alike; GONE also gives up its layout space.
        setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    @Override
    public void setProgress(int duration, int position) {
    }

}
