/*
 * Draws the title bar that sits over a course video player, with back, mirror, collect, share and
 * TV buttons and a title, and plugs into the player's controller through attach and the
 * IControlComponent callbacks. The player drives the bar's visibility through onVisibilityChanged,
 * onPlayStateChanged and onLockStateChanged. onPlayerStateChanged switches the title and the
 * collect/mirror pair between full-screen and normal layouts, and pads the bar clear of a display
 * cutout. Taps go to the controller set by initController, except back in full screen, which
 * leaves full screen here. The flags set by the status setters steer setCollectMirrorStatus, so
 * set them before state changes arrive.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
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
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import com.torvevel.lib_video.player.VideoView;

public class TitleCourseVideoView extends FrameLayout implements IControlComponent, View.OnClickListener {
    /**
     * Receives button taps. It stays null until initController runs, and every tap path checks it
     * for null before calling it.
     */
    TitleCourseControlViewController titleCourseControlViewController;
    /**
     * Stored by setCollectStatus so that the normal-screen branch of setCollectMirrorStatus does
     * not bring back a collect button that was hidden on purpose.
     */
    private Boolean isHideCollect = false;
    /**
     * Read only in the full-screen branch of setCollectMirrorStatus, where it decides whether
     * mirror is shown.
     */
    private Boolean isHideMirror = false;
    private LinearLayout mTopContainer;
    private ImageView mBack, mMirror, mCollect, mShare, mTv;
    private TextView mTitle;
    private RelativeLayout mWebContainer;
    private ImageView mInVr;
    /**
     * Set by attach. onVisibilityChanged, onPlayerStateChanged and the back tap use it without a
     * null check, so attach must run before any of them.
     */
    private ControlWrapper mControlWrapper;
     /**
      * When true, setCollectMirrorStatus ignores full screen: it always shows collect and hides
      * mirror.
      */
     boolean liveOfflineStatus;
     /**
      * When true, entering full screen skips setCollectMirrorStatus(true), so collect and mirror
      * keep whatever state they already had.
      */
     public boolean hideMirror;

    public TitleCourseVideoView(Context context) {
        super(context);
        // Starts hidden. The player reveals it later through onVisibilityChanged or
        // onLockStateChanged.
        setVisibility(View.GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_view, this, true);

        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mMirror = findViewById(R.id.mirror);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mTitle = findViewById(R.id.title);
        mWebContainer = findViewById(R.id.web_container);
        // The VR entry area stays hidden until setVrStatus shows it.
        mWebContainer.setVisibility(View.GONE);
        mInVr = findViewById(R.id.in_vr);

        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        liveOfflineStatus = false;
        hideMirror = false;
    }

    /**
     * One flag hides or shows both share and TV together.
     */
    public void setShareAndTVStatus(boolean hide) {
        mShare.setVisibility(hide ? GONE : VISIBLE);
        mTv.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * Shows the VR area and makes an in_vr tap call the callback with an empty string as payload.
     * Each call replaces the previous listener.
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
     * Picks collect/mirror visibility. Live offline shows collect and hides mirror. Full screen
     * hides collect and shows mirror unless isHideMirror is set. Otherwise mirror is hidden.
     * Example: with live offline false, isFullScreen true and isHideMirror true, both buttons end
     * GONE.
     */
    public void setCollectMirrorStatus(boolean isFullScreen) {
        if (liveOfflineStatus) {
            mCollect.setVisibility(VISIBLE);
            mMirror.setVisibility(GONE);
        } else {
            if (isFullScreen) {
                mCollect.setVisibility(GONE);
                mMirror.setVisibility(isHideMirror ? GONE : VISIBLE);
            } else {
                // This branch can only show collect, never hide it. With isHideCollect true,
                // collect keeps the visibility setCollectStatus gave it.
                if (!isHideCollect) {
                    mCollect.setVisibility(VISIBLE);
                }
                mMirror.setVisibility(GONE);
            }
        }
    }

    public void setMirror2Status(boolean hideMirror) {
        this.hideMirror = hideMirror;
    }

    /**
     * Repeats the setup of the single-argument constructor. A change to the inflated layout or
     * listeners must be made in all three constructors.
     */
    public TitleCourseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_view, this, true);

        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mMirror = findViewById(R.id.mirror);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mTitle = findViewById(R.id.title);
        mWebContainer = findViewById(R.id.web_container);
        mWebContainer.setVisibility(View.GONE);
        mInVr = findViewById(R.id.in_vr);

        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        liveOfflineStatus = false;
        hideMirror = false;
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    public TitleCourseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_view, this, true);

        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mMirror = findViewById(R.id.mirror);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mTitle = findViewById(R.id.title);
        mWebContainer = findViewById(R.id.web_container);
        mWebContainer.setVisibility(View.GONE);
        mInVr = findViewById(R.id.in_vr);

        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        liveOfflineStatus = false;
        hideMirror = false;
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
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Title and button layout are refreshed from the current full-screen state on every show
        // or hide, before the bar's own visibility is changed.
        if (!mControlWrapper.isFullScreen()) {
            mTitle.setVisibility(INVISIBLE);
            setCollectMirrorStatus(false);
        } else {
            mTitle.setVisibility(VISIBLE);
            if(!hideMirror){
                setCollectMirrorStatus(true);
            }
        }
        if (isVisible) {
            // Visibility changes and the animation plays only on a real transition. A repeated
            // call with the same isVisible therefore does not restart the animation.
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
        // Hides the bar in the listed states. Any other state leaves its visibility as it is.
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
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // In full screen the bar appears only while the controls are showing and not locked,
            // so a locked screen keeps it hidden.
            if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                setVisibility(VISIBLE);
            }
            mTitle.setVisibility(VISIBLE);
            mTitle.setSelected(true);
            if(!hideMirror){
                setCollectMirrorStatus(true);
            }
        } else {
            mTitle.setVisibility(INVISIBLE);
            mTitle.setSelected(false);
            setCollectMirrorStatus(false);
        }

        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Pads the bar on the side where the cutout sits. Example: with a cutout height of 80 px,
        // landscape gives left padding 80, reverse landscape gives right padding 80, and portrait
        // clears all padding. Other orientations keep the previous padding.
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

    /**
     * Locking hides the bar. Unlocking shows it whether or not the other controls are showing.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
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
     * Stores the hide flag for later calls to setCollectMirrorStatus, applies it now, and picks
     * the collected or uncollected icon. Both Boolean arguments are unboxed, so passing null
     * throws NullPointerException.
     */
    public void setCollectStatus(Boolean isHideCollect, Boolean isCollected) {
        this.isHideCollect = isHideCollect;
        mCollect.setVisibility(isHideCollect ? GONE : VISIBLE);
        mCollect.setImageResource(isCollected ? R.mipmap.ic_course_collected : R.mipmap.ic_course_collect);
    }

    /**
     * Only stores the flag. It takes effect at the next setCollectMirrorStatus call with
     * isFullScreen true.
     */
    public void setMirrorStatus(Boolean isHideMirror) {
        this.isHideMirror = isHideMirror;
    }

    public void setTitle(String name) {
        mTitle.setText(name);
    }

    @Override
    public void onClick(View v) {
        // In full screen, back forces portrait and leaves full screen, and does nothing if no
        // Activity is found. Outside full screen it asks the controller to go back.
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
        }
    }
}
