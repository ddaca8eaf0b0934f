/*
 * A title bar for a course video, with a back button, mirror, collect, share and TV buttons and a
 * title text. Its visibility follows the controller's show and hide calls, the lock state and the
 * play state. A player state change makes it visible and pads the top row away from a display
 * cutout according to the requested orientation. Taps go to the TitleCourseControlViewController
 * set through initController, except that back first leaves full screen. attach must run before
 * visibility changes, player state changes or a back tap, since those paths call mControlWrapper
 * without a null check.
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
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.player.VideoView;

public class TitleCourseVerticalVideoView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /**
     * Supplied by attach; it is used to ask about full screen, lock, show and cutout state and to
     * leave full screen.
     */
    private ControlWrapper mControlWrapper;

    /**
     * Only used to pad the row for a display cutout in onPlayerStateChanged.
     */
    private LinearLayout mTopContainer;
    private ImageView mBack;
    private ImageView mMirror, mCollect, mShare,mTv;
    private TextView mTitle;
    /**
     * Set by initController. While it is null, taps on collect, mirror, share, TV and back outside
     * full screen are dropped.
     */
    TitleCourseControlViewController titleCourseControlViewController;

    /**
     * Starts hidden and hides the collect button. Nothing in this class makes the collect button
     * visible again, so its click branch only runs if something else shows it.
     */
    public TitleCourseVerticalVideoView(Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_view, this, true);
        mTopContainer = (LinearLayout) findViewById(R.id.top_container);
        mBack = (ImageView) findViewById(R.id.back);
        mMirror = (ImageView) findViewById(R.id.mirror);
        mCollect = (ImageView) findViewById(R.id.collect);
        mShare = (ImageView) findViewById(R.id.share);
        mTv = (ImageView) findViewById(R.id.tv);
        mTitle = (TextView) findViewById(R.id.title);
        mCollect.setVisibility(GONE);
        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
    }

    /**
     * Same setup as the one-argument constructor, used for XML inflation.
     */
    public TitleCourseVerticalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_view, this, true);
        mTopContainer = (LinearLayout) findViewById(R.id.top_container);
        mBack = (ImageView) findViewById(R.id.back);
        mMirror = (ImageView) findViewById(R.id.mirror);
        mCollect = (ImageView) findViewById(R.id.collect);
        mShare = (ImageView) findViewById(R.id.share);
        mTv = (ImageView) findViewById(R.id.tv);
        mTitle = (TextView) findViewById(R.id.title);
        mCollect.setVisibility(GONE);
        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
    }

    /**
     * Same setup again, also passing a default style attribute.
     */
    public TitleCourseVerticalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_view, this, true);
        mTopContainer = (LinearLayout) findViewById(R.id.top_container);
        mBack = (ImageView) findViewById(R.id.back);
        mMirror = (ImageView) findViewById(R.id.mirror);
        mCollect = (ImageView) findViewById(R.id.collect);
        mShare = (ImageView) findViewById(R.id.share);
        mTv = (ImageView) findViewById(R.id.tv);
        mTitle = (TextView) findViewById(R.id.title);
        mCollect.setVisibility(GONE);
        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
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

    /**
     * Makes the title visible whether or not the player is in full screen. Then it shows or hides
     * the bar to match isVisible.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (!mControlWrapper.isFullScreen()) {
            mTitle.setVisibility(VISIBLE);
        } else {
            mTitle.setVisibility(VISIBLE);
        }

        if (isVisible) {
            // The animation only starts when the visibility actually changes, so repeating a show
            // or hide call does not replay it.
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Listed states hide the bar. Other states, such as playing or paused, leave the bar as
        // the controller last set it.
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
        }
    }

    /**
     * Both branches make the bar and title visible. The only difference between them is that the
     * title is selected in full screen and deselected otherwise.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        // 11: full screen
        boolean isFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        if (isFullScreen) {
            setVisibility(VISIBLE);
            if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                setVisibility(VISIBLE);
            }
            mTitle.setVisibility(VISIBLE);
            mTitle.setSelected(true);
        } else {
            setVisibility(VISIBLE);
            mTitle.setVisibility(VISIBLE);
            mTitle.setSelected(false);
        }

        // The cutout padding only applies when an Activity can be found from the context and the
        // wrapper reports a cutout.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            // Despite its name, rotation holds the cutout height in pixels.
            int rotation = mControlWrapper.getCutoutHeight();
            // Portrait clears the padding, landscape pads on the left and reverse landscape pads
            // on the right. For example, a cutout height of 80 in landscape gives setPadding(80,
            // 0, 0, 0). Any other requested orientation keeps the earlier padding.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mTopContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mTopContainer.setPadding(rotation, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mTopContainer.setPadding(0, 0, rotation, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }


    /**
     * Must be called for the bar's buttons, apart from back in full screen, to have any effect.
     */
    public void initController(TitleCourseControlViewController titleCourseControlViewController) {
        this.titleCourseControlViewController = titleCourseControlViewController;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Locking hides the bar and unlocking shows it again, whatever its state was before the lock.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // In full screen, back requests portrait orientation and then asks the wrapper to
                // stop full screen, instead of leaving the page. Outside full screen it goes to
                // the controller's goBack.
                if (mControlWrapper.isFullScreen()) {
                    // If no Activity is found from the context, the back tap in full screen does
                    // nothing.
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && mControlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }

                } else {
                    if (titleCourseControlViewController != null) {
                        titleCourseControlViewController.goBack();
                    }
                }
                break;
            case R.id.collect:
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.collectCourse();
                }
                break;
            case R.id.mirror:
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.mirrorCourse();
                }
                break;
            case R.id.share:
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.shareCourse();
                }
                break;
            case R.id.tv:
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.tvCourse();
                }
                break;
            default:
                break;
        }
    }
}
