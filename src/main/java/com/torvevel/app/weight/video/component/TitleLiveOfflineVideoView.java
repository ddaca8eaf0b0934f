/*
 * Draws the title bar for a live offline video player, with back, collect, share and TV buttons, a
 * "more" button that opens a popup, a title and a live room count. Outside full screen the bar is
 * compact: collect and share are hidden, and "more" opens a popup that offers share and collect
 * instead. In full screen "more" is hidden and collect and share appear directly. Taps go to the
 * controller set by initController. setCollectStatus records whether the course is collected,
 * which sets the collect icon and how the popup entry looks when the popup is opened.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.app.weight.pop.PopwindowUtil;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import com.torvevel.lib_video.player.VideoView;

public class TitleLiveOfflineVideoView extends FrameLayout implements IControlComponent, View.OnClickListener {
    /**
     * Read when the popup is built, so the popup shows the collected state as it was when "more"
     * was tapped.
     */
    private Boolean isCollected = false;
    private LinearLayout mTopContainer;
    private ImageView mBack, mCollect, mShare, mTv, mMore;
    private TextView mTitle, mActualNum;
    private RelativeLayout mWebContainer;
    private ImageView mInVr;
    private ControlWrapper mControlWrapper;
    TitleCourseControlViewController titleCourseControlViewController;
    boolean liveOfflineStatus;

    public TitleLiveOfflineVideoView(Context context) {
        super(context);
        // Starts hidden until the player reveals it through onVisibilityChanged or
        // onLockStateChanged.
        setVisibility(View.GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_live_offline_view, this, true);

        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mTitle = findViewById(R.id.title);
        mMore = findViewById(R.id.more);
        mActualNum = findViewById(R.id.actual_num);
        // The room count is shown from the start. Its text comes from setLiveRoomNum.
        mActualNum.setVisibility(VISIBLE);
        mWebContainer = findViewById(R.id.web_container);
        mWebContainer.setVisibility(View.GONE);
        mInVr = findViewById(R.id.in_vr);

        // The initial buttons match the normal-screen layout of onPlayerStateChanged: collect and
        // share hidden, TV and "more" shown.
        mCollect.setVisibility(GONE);
        mShare.setVisibility(GONE);
        mTv.setVisibility(VISIBLE);
        mMore.setVisibility(View.VISIBLE);

        mBack.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        mMore.setOnClickListener(this);
        liveOfflineStatus = false;
    }

    /**
     * Shows the VR area and makes an in_vr tap call the callback with an empty string. Each call
     * replaces the previous listener.
     */
    public void setVrStatus(OnNetSuccessCallBack onNetSuccessCallBack) {
        mWebContainer.setVisibility(VISIBLE);
        mInVr.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onNetSuccessCallBack.callBack("");
            }
        });
    }

    public void setLiveOfflineStatus(boolean liveOfflineStatus) {
        this.liveOfflineStatus = liveOfflineStatus;
    }

    /**
     * Repeats the single-argument setup. Keep all three constructors in step when changing the
     * layout or listeners.
     */
    public TitleLiveOfflineVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_live_offline_view, this, true);

        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mTitle = findViewById(R.id.title);
        mMore = findViewById(R.id.more);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(VISIBLE);
        mWebContainer = findViewById(R.id.web_container);
        mWebContainer.setVisibility(View.GONE);
        mInVr = findViewById(R.id.in_vr);

        mCollect.setVisibility(GONE);
        mShare.setVisibility(GONE);
        mTv.setVisibility(VISIBLE);
        mMore.setVisibility(View.VISIBLE);

        mBack.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        mMore.setOnClickListener(this);
        liveOfflineStatus = false;
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    public TitleLiveOfflineVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_live_offline_view, this, true);

        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mTitle = findViewById(R.id.title);
        mMore = findViewById(R.id.more);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(VISIBLE);
        mWebContainer = findViewById(R.id.web_container);
        mWebContainer.setVisibility(View.GONE);
        mInVr = findViewById(R.id.in_vr);

        mCollect.setVisibility(GONE);
        mShare.setVisibility(GONE);
        mTv.setVisibility(VISIBLE);
        mMore.setVisibility(View.VISIBLE);

        mBack.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        mMore.setOnClickListener(this);
        liveOfflineStatus = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // The back tap and onPlayerStateChanged use this wrapper without a null check, so attach
        // must come first.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Unlike the course bar, this one does not touch its buttons here. It only toggles itself,
        // and animates only on a real transition.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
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
        // The listed states hide the bar. All other states leave it unchanged.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
            case 13:
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Full screen shows back, collect, share and TV directly and hides "more", since the popup
        // is not needed there.
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            mBack.setVisibility(VISIBLE);
            mCollect.setVisibility(VISIBLE);
            mShare.setVisibility(VISIBLE);
            mTv.setVisibility(View.VISIBLE);
            mMore.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps back's layout space, so the title does not shift when leaving full
            // screen. Collect and share are GONE because the popup offers them.
            mBack.setVisibility(INVISIBLE);
            mCollect.setVisibility(GONE);
            mShare.setVisibility(GONE);
            mTv.setVisibility(View.VISIBLE);
            mMore.setVisibility(View.VISIBLE);
        }

        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Pads the bar away from the cutout. Landscape pads left and reverse landscape pads right,
        // each by the cutout height. Portrait clears the padding, and other orientations keep what
        // was set before.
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
        // Locking hides the bar. Unlocking shows it unconditionally.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void initController(TitleCourseControlViewController titleCourseControlViewController) {
        this.titleCourseControlViewController = titleCourseControlViewController;
    }

    /**
     * Stores isCollected for the popup and swaps the collect icon. Collect's visibility is left to
     * onPlayerStateChanged. isCollected is unboxed, so it must not be null.
     */
    public void setCollectStatus(Boolean isHideCollect, Boolean isCollected) {
        this.isCollected = isCollected;
        mCollect.setImageResource(isCollected ? R.mipmap.ic_course_collected : R.mipmap.ic_course_collect);
    }

    public void setTitle(String name) {
        mTitle.setText(name);
    }

    @Override
    public void onClick(View v) {
        // In full screen, back forces portrait and leaves full screen. Outside full screen it
        // calls goBack on the controller.
        if (v.getId() == R.id.back) {
            if (mControlWrapper.isFullScreen()) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            } else {
                if (titleCourseControlViewController != null)
                    titleCourseControlViewController.goBack();
            }
        } else if (v.getId() == R.id.collect) {
            if (titleCourseControlViewController != null)
                titleCourseControlViewController.collectCourse();
        } else if (v.getId() == R.id.mirror) {
            if (titleCourseControlViewController != null)
                titleCourseControlViewController.mirrorCourse();
        } else if (v.getId() == R.id.share) {
            if (titleCourseControlViewController != null)
                titleCourseControlViewController.shareCourse();
        } else if (v.getId() == R.id.tv) {
            if (titleCourseControlViewController != null)
                titleCourseControlViewController.tvCourse();
        } else if (v.getId() == R.id.more) {
            // Builds a new popup view on every tap, anchored to the tapped "more" button.
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_live_offline_function_item, null, false);
            PopwindowUtil popUtils = new PopwindowUtil(v, popView);
            // When the popup closes, fade-out restarts so the controls can hide again. This pairs
            // with stopFadeOut below, which keeps them up while the popup is open.
            popUtils.setPopDismiss(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object o) {
                    if (mControlWrapper != null)
                        mControlWrapper.startFadeOut();
                }
            });
            // Passes the dp_25 dimension and its negation as the two offsets. Example: if dp_25
            // resolves to 50 px, the offsets are 50 and -50.
            popUtils.showPopBottom(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_25), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_25) * -1);
            // The share entry forwards to the controller, then closes the popup.
            popView.findViewById(R.id.pop_share).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (titleCourseControlViewController != null)
                        titleCourseControlViewController.shareCourse();

                    popUtils.dismissPop();
                }
            });
            // Picks the entry's look from isCollected: collected gets ic_live_offline_collect and
            // color_E0FA10, otherwise ic_live_offline_un_collect and white. setBounds is required
            // because setCompoundDrawables draws with the bounds already set on the drawable.
            Drawable drawable = getContext().getResources().getDrawable(isCollected ? R.mipmap.ic_live_offline_collect : R.mipmap.ic_live_offline_un_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) popView.findViewById(R.id.pop_collect)).setCompoundDrawables(drawable, null, null, null);
            ((TextView) popView.findViewById(R.id.pop_collect)).setTextColor(getContext().getResources().getColor(isCollected ? R.color.color_E0FA10 : R.color.white));
            // The popup is closed right after the tap, so its look is not refreshed here. The next
            // opening reflects whatever setCollectStatus has stored by then.
            popView.findViewById(R.id.pop_collect).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (titleCourseControlViewController != null)
                        titleCourseControlViewController.collectCourse();

                    popUtils.dismissPop();
                }
            });

            // Keeps the controls from fading out while the popup is open.
            if (mControlWrapper != null)
                mControlWrapper.stopFadeOut();
        }
    }

    /**
     * Shows the given room count text as is.
     */
    public void setLiveRoomNum(String num) {
        mActualNum.setText(num);
    }
}
