/*
 * Playback-error overlay for a live room whose single button either replays the stream or sends
 * the user back, depending on the label it currently shows. Like the offline overlay, it is driven
 * by the controller through IControlComponent and needs attach before its back and refresh buttons
 * are tapped. It forwards back, collect and share to the host callback from initController. It has
 * no timer: the error state only shows a fixed message, chosen by isLiveOffline, with the refresh
 * label on the button.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.player.VideoView;

/**
 * Handles collect and share taps itself through onClick; back and the main button use their own
 * listeners.
 */
public class LiveRoomRefreshErrorView extends LinearLayout implements IControlComponent, View.OnClickListener {

    /**
     * Null until initController runs; each use checks it first.
     */
    PrepareCourseVideoController prepareCourseVideoController;

    private ControlWrapper mControlWrapper;
    private TextView mLiveRoomStatus;
    private TextView mLiveRoomBtn;
    private ImageView mBack;
    private ImageView mThumb;
    private TextView mTitle;
    private ImageView mShare;
    private ImageView mCollect;
    private TextView mActualNum;
    /**
     * Picks the error message in onPlayStateChanged. Both constructors set it to true; false
     * selects the second message.
     */
    boolean isLiveOffline;

    public void initController(PrepareCourseVideoController prepareCourseVideoController) {
        this.prepareCourseVideoController = prepareCourseVideoController;
    }

    public LiveRoomRefreshErrorView(@NonNull Context context) {
        this(context, null);
    }

    public LiveRoomRefreshErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_room_refresh_error_view, this, true);
        mTitle = findViewById(R.id.title);
        mShare = findViewById(R.id.share);
        mShare.setOnClickListener(this);
        mCollect =findViewById(R.id.collect);
        mCollect.setOnClickListener(this);
        mActualNum = findViewById(R.id.actual_num);
        // The viewer count is forced visible whatever the layout's default.
        mActualNum.setVisibility(VISIBLE);
        mLiveRoomBtn = findViewById(R.id.live_room_btn);
        mLiveRoomStatus = findViewById(R.id.live_room_status);
        mBack = findViewById(R.id.back);
        mThumb = findViewById(R.id.thumb);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && mControlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }
                } else {
                    if (prepareCourseVideoController != null)
                        prepareCourseVideoController.goBack();
                }
            }
        });
        mLiveRoomBtn.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Dispatch is by exact label text. The refresh literal hides the overlay and
                // replays, the back-to-course literal asks the host to go back, and any other
                // label does nothing. onPlayStateChanged sets the refresh literal, so
                // setLiveRoomErrorStatus is how a caller switches the button to going back.
                if (mLiveRoomBtn.getText().toString().equals("刷新试试")) {
                    setVisibility(View.GONE);
                    mControlWrapper.replay(false);
                } else  if (mLiveRoomBtn.getText().toString().equals("返回课程")) {
                    if (prepareCourseVideoController != null)
                        prepareCourseVideoController.goBack();
                }
            }
        });
        this.setClickable(true);
        isLiveOffline = true;
    }

    /**
     * Duplicates the two-argument constructor's setup; keep both in step.
     */
    public LiveRoomRefreshErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_room_refresh_error_view, this, true);
        mTitle = findViewById(R.id.title);
        mShare = findViewById(R.id.share);
        mShare.setOnClickListener(this);
        mCollect = findViewById(R.id.collect);
        mCollect.setOnClickListener(this);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(VISIBLE);
        mLiveRoomBtn = findViewById(R.id.live_room_btn);
        mLiveRoomStatus = findViewById(R.id.live_room_status);
        mBack = findViewById(R.id.back);
        mThumb = findViewById(R.id.thumb);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && mControlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }
                } else {
                    if (prepareCourseVideoController != null)
                        prepareCourseVideoController.goBack();
                }
            }
        });
        mLiveRoomBtn.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (mLiveRoomBtn.getText().toString().equals("刷新试试")) {
                    setVisibility(View.GONE);
                    mControlWrapper.replay(false);
                } else  if (mLiveRoomBtn.getText().toString().equals("返回课程")) {
                    if (prepareCourseVideoController != null)
                        prepareCourseVideoController.goBack();
                }
            }
        });
        this.setClickable(true);
        isLiveOffline = true;
    }

    /**
     * Sets status and button text together; the button text also decides what a tap does.
     */
    public void setLiveRoomErrorStatus(String liveRoomErrorStatus, String liveRoomBtnErrorText) {
        mLiveRoomStatus.setText(liveRoomErrorStatus);
        mLiveRoomBtn.setText(liveRoomBtnErrorText);
    }

    public void setLiveRoomThumb(String liveRoomThumb) {
        if (!TextUtils.isEmpty(liveRoomThumb)) {
            // Loads through the application context, so the request is not tied to this view's or
            // its activity's lifecycle. Null or empty URLs keep the current image.
            Glide.with(IWuApplication.getIns().getApplicationContext())
                    .load(liveRoomThumb)
                    .into(mThumb);
        }
    }

    @Override public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override public View getView() {
        return this;
    }

    @Override public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR: //播放出错
                bringToFront();
                setVisibility(VISIBLE);
                // Each error resets the button to the refresh label, undoing any back label set
                // earlier.
                setLiveRoomErrorStatus(isLiveOffline?"直播出现了点问题，请稍等片刻...":"主播暂时离开，请稍等片刻...", "刷新试试");
                break;
            case VideoView.STATE_IDLE: //空闲
                // Idle only hides the overlay; the texts stay as set until the next error.
                setVisibility(GONE);
                break;
        }
    }

    @Override public void onPlayerStateChanged(int playerState) {

    }

    @Override public void setProgress(int duration, int position) {

    }

    @Override public void onLockStateChanged(boolean isLocked) {

    }

    private float mDownX;
    private float mDownY;

    /**
     * Same gesture rule as the offline overlay: ancestors are blocked on press and released once
     * the move exceeds the touch slop on either axis.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                //请求所有父控件及祖宗控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float disX = Math.abs(ev.getX() - mDownX);
                float disY = Math.abs(ev.getY() - mDownY);
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (disX > touchSlop || disY > touchSlop) {
                    //滑动超过阈值，允许父控件拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override public void onClick(View v) {
        // Only the collect and share ids are registered with this listener; other ids fall through
        // untouched.
        switch (v.getId()) {
            case R.id.collect:
                if (prepareCourseVideoController != null)
                    prepareCourseVideoController.collectCourse();
                break;
            case R.id.share:
                if (prepareCourseVideoController != null)
                    prepareCourseVideoController.shareCourse();
                break;
        }
    }

    public void setLiveRoomNum(String watchNum) {
        mActualNum.setText(watchNum);
    }

    /**
     * Null or empty becomes an empty string.
     */
    public void setTitle(String title) {
        mTitle.setText(TextUtils.isEmpty(title)?"":title);
    }

}
