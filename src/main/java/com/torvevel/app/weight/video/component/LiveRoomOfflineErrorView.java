/*
 * Playback-error overlay for a live room that the video controller drives as an IControlComponent.
 * attach supplies the ControlWrapper used for replay and for leaving full screen, and
 * initController supplies the host callback for back, collect and share. On the error state it
 * stamps a start time and restarts a java.util.Timer whose background task only posts message 0 to
 * a Handler, so the elapsed-time check and the event post run on the handler's thread. Touches are
 * kept from ancestors until they move past the system touch slop, so a drag can still reach a
 * scrolling parent.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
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
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.bus.RxBus;
import com.torvevel.lib_video.player.VideoView;

/**
 * Overlay for play state -1 that shows a loading message and starts a one-second timer. When the
 * elapsed-time check matches, the timer posts EventCenter(311). State 0 hides the overlay and
 * stops the timer.
 */
public class LiveRoomOfflineErrorView extends LinearLayout implements IControlComponent {

    /**
     * Host callback set by initController. It stays null until then, and every click handler
     * checks it before calling.
     */
    PrepareCourseVideoController prepareCourseVideoController;

    /**
     * Set by attach. The back and refresh handlers use it without a null check, so attach must run
     * before the user can tap them.
     */
    private ControlWrapper mControlWrapper;
    private TextView mTitle;
    private ImageView mBack;
    private ImageView mThumb;
    private TextView mLiveRoomStatus;
    private TextView mLiveRoomBtn;
    private TextView mActualNum;
    private ImageView mCollect;
    private ImageView mShare;
    /**
     * Replaced together with timer in resetStartTime, because a cancelled TimerTask cannot be
     * scheduled again.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Reference time in the text form DateUtils.formatTimeData produces, captured when the error
     * appears. The tick handler does nothing while it is empty.
     */
    private String startTime;


    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the view; the timer's ticks are handled on that thread.
     */
    Handler handler;

    public void initController(PrepareCourseVideoController prepareCourseVideoController) {
        this.prepareCourseVideoController = prepareCourseVideoController;
    }
    public LiveRoomOfflineErrorView(@NonNull Context context) {
        this(context, null);
    }

    public LiveRoomOfflineErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden; only onPlayStateChanged makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_offline_error_view, this, true);
        mTitle = findViewById(R.id.title);
        mActualNum = findViewById(R.id.actual_num);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mLiveRoomBtn = findViewById(R.id.live_room_btn);
        mLiveRoomStatus = findViewById(R.id.live_room_status);
        mBack = findViewById(R.id.back);
        mThumb = findViewById(R.id.thumb);

        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In full screen the back button only leaves full screen, forcing portrait first.
                // Outside full screen it asks the host to go back.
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
        mLiveRoomBtn.setVisibility(GONE);
        mLiveRoomBtn.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Acts only when the label equals this exact literal; with any other text the tap
                // does nothing.
                if (mLiveRoomBtn.getText().toString().equals("刷新试试")) {
                    setVisibility(View.GONE);
                    // Hiding first keeps the overlay from covering the player while it restarts; a
                    // new error shows it again.
                    mControlWrapper.replay(false);
                }
            }
        });

        mCollect.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (prepareCourseVideoController != null)
                    prepareCourseVideoController.collectCourse();
            }
        });
        mShare.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (prepareCourseVideoController != null)
                    prepareCourseVideoController.shareCourse();
            }
        });
        // Clickable so taps on empty parts of the overlay are consumed here instead of reaching
        // the player beneath.
        this.setClickable(true);
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 0:
                        // There is no reference time yet, or the timer was destroyed, so the tick
                        // is ignored.
                        if (TextUtils.isEmpty(startTime) || timer == null)
                            return;
                        long curretnTime = System.currentTimeMillis();
                        // The utility computes the elapsed time from two formatted strings, so
                        // both ends pass through the same DateUtils format.
                        final long[] times = DigitalUtils.getDistanceTimes(startTime, DateUtils.formatTimeData(curretnTime));
                        // Fires only when element 2 is a positive multiple of 3 and element 3 is
                        // zero. For example, {…, 3, 0} and {…, 6, 0} match, while {…, 3, 1} and
                        // {…, 0, 0} do not.
                        if (times[2] > 0 && times[2] %3==0 && times[3]==0) {
                            // Cancelling stops further ticks, so the event is posted once per
                            // error. A new error restarts the timer through resetStartTime.
                            timer.cancel();
                            if (timerTask != null) {
                                timerTask.cancel();
                            }
                            RxBus.getDefault().post(new EventCenter(311));
                        }
                        break;
                }
            }
        };
    }

    /**
     * Repeats the two-argument constructor's setup; a change to one must be copied to the other.
     */
    public LiveRoomOfflineErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_offline_error_view, this, true);
        mTitle = findViewById(R.id.title);
        mActualNum = findViewById(R.id.actual_num);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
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
        mLiveRoomBtn.setVisibility(GONE);
        mLiveRoomBtn.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (mLiveRoomBtn.getText().toString().equals("刷新试试")) {
                    setVisibility(View.GONE);
                    mControlWrapper.replay(false);
                }
            }
        });

        mCollect.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (prepareCourseVideoController != null)
                    prepareCourseVideoController.collectCourse();
            }
        });
        mShare.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (prepareCourseVideoController != null)
                    prepareCourseVideoController.shareCourse();
            }
        });
        this.setClickable(true);
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 0:
                        // Same guard as the other constructor's handler: with no reference time,
                        // or with the timer destroyed, the tick is dropped.
                        if (TextUtils.isEmpty(startTime) || timer == null)
                            return;
                        long curretnTime = System.currentTimeMillis();
                        final long[] times = DigitalUtils.getDistanceTimes(startTime, DateUtils.formatTimeData(curretnTime));
                        // Same match rule as the other handler; the two must stay in step.
                        if (times[2] > 0 && times[2] %3==0 && times[3]==0) {
                            timer.cancel();
                            if (timerTask != null) {
                                timerTask.cancel();
                            }
                            RxBus.getDefault().post(new EventCenter(311));
                        }
                        break;
                }
            }
        };
    }

    /**
     * Runs on the Timer's own background thread, so it touches no view or state and only hands
     * message 0 to the handler.
     */
    class GetVerCodeTimerTask extends TimerTask {

        @Override public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    public void setLiveRoomErrorStatus(String errorStatus) {
        mLiveRoomStatus.setText(errorStatus);
    }

    /**
     * Null or empty URLs are skipped, leaving whatever image the thumb already shows.
     * Glide.with(this) ties the load to this view's lifecycle.
     */
    public void setLiveRoomThumb(String liveRoomThumb) {
        if (!TextUtils.isEmpty(liveRoomThumb)) {
            Glide.with(this)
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
            // Order matters here. The view is raised above its siblings and shown, then startTime
            // is set before resetStartTime schedules the first tick 200 ms later, so that tick
            // never sees an empty reference. A repeated error replaces both the reference time and
            // the timer.
            case VideoView.STATE_ERROR: //播放出错
                bringToFront();
                setVisibility(VISIBLE);
                setLiveRoomErrorStatus("直播赛事正在努力加载中.....");
                startTime = DateUtils.formatTimeData(System.currentTimeMillis());//当前时间
                resetStartTime();
                break;
            // Idle hides the overlay and tears the timer down. startTime keeps its old value, but
            // the handler drops ticks once timer is null.
            case VideoView.STATE_IDLE: //空闲
                setVisibility(GONE);
                destroyTimer();
                break;
        }
    }

    /**
     * The old timer and task are cancelled and dropped because neither can be rescheduled once
     * cancelled. Queued messages are removed so a tick from the old timer cannot run against the
     * new start time. The new timer first fires after 200 ms and then every 1000 ms.
     */
    public void resetStartTime() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        timerTask = new GetVerCodeTimerTask();
        timer = new Timer();
        timer.schedule(timerTask, 200, 1000);
    }

    /**
     * Same teardown as the first half of resetStartTime, without scheduling a new timer. Calling
     * it twice is harmless because each step checks for null.
     */
    public void destroyTimer (){
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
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
     * Claims the gesture from all ancestors on press and gives it back once the finger moves past
     * the touch slop on either axis. With a slop of 24 px, a 10 px drift keeps the parent blocked,
     * while a 30 px horizontal move lets a scrolling parent intercept. The event is always passed
     * on to normal dispatch.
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

    public void setLiveRoomNum(String watchNum) {
        mActualNum.setText(watchNum);
    }

    /**
     * Null or empty titles become an empty string, so the previous title is cleared.
     */
    public void setTitle(String title) {
        mTitle.setText(TextUtils.isEmpty(title)?"":title);
    }
}
