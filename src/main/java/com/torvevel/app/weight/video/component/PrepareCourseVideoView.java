/*
 * Draws the overlay that sits on top of the course or live video player before and around
 * playback. It shows the start or continue prompt, a countdown to a live start, the purchase
 * prompt after a trial ends, a mobile-network warning, a loading spinner, a screen-casting panel,
 * and a live-room header with audience avatars and counts. Host code fills the overlay through
 * setters, and the player drives it through the IControlComponent callbacks once attach has
 * supplied the ControlWrapper. Clicks go to the two controllers given by initController and
 * initTitleController. Both onClick and onPlayStateChanged read the start button's current label
 * to decide what to do, so that label is shared state.
 */
package com.torvevel.app.weight.video.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.CourseJudgeUtils;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.OnLineInteractiveRankDialog;
import com.torvevel.app.weight.dialog.OnLineInteractiveRankFullScreenDialog;
import com.torvevel.app.weight.dialog.UserCardBottomDialog;
import com.torvevel.app.weight.dialog.UserCardCenterDialog;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.player.VideoViewManager;
import com.torvevel.lib_video.util.PlayerUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import com.torvevel.lib_video.player.VideoView;

public class PrepareCourseVideoView extends FrameLayout implements IControlComponent, View.OnClickListener {
    private ControlWrapper mControlWrapper;
    private TextView mUserName;
    private TextView mLookNum;
    private TextView mActualNum;
    private ImageView mLiveAttention;
    private LinearLayout mLivePeople;
    private LinearLayout mLiveGuide;
    private RoundImageView mLiveHead;
    private ProgressBar mLoading;
    private FrameLayout mNetWarning;
    ImageView mBack;
    ImageView mCollect;
    ImageView mShare;
    private TextView mStartPlayVideo;
    private TextView mStartPlayTitle;
    private LinearLayout mTopContainer;
    private LinearLayout mStartPlay;
    private ImageView mThumb;
    ImageView mLiveStartLogo;
    LinearLayout mTv;
    TextView mTvName;
    TextView mTvOut;
    /**
     * Read only when the trial-ended state 13 arrives, where false hides the purchase button and
     * leaves just the title. It starts true and is changed through setMealCanPay.
     */
    private boolean canPay = true;

    /**
     * Set by setTitle from its respond argument. It gates both the avatar click that opens the
     * tutor page and whether the attention button is shown.
     */
    boolean needAttention;
    /**
     * Current follow state, set by setTitle and setFollow. While it is true, attention clicks do
     * nothing.
     */
    boolean attentionStatus;
    /**
     * Set from the course or live entities or from setLiveCurrentVideoId. onPlayStateChanged
     * passes it to CourseJudgeUtils.judgeInTv to decide whether the overlay stays visible while
     * casting.
     */
    public int currentVideoId;

    PrepareCourseVideoController prepareCourseVideoController;
    /**
     * Inflates the layout into this frame, caches the child views, wires the listeners and builds
     * the countdown Handler. The Handler is made with the no-argument constructor, so it binds to
     * the Looper of the thread running the constructor, normally the main thread for views. This
     * lets ticks sent from the Timer thread change text safely. The guide row and the audience
     * count start hidden until setLiveRoomId reveals them.
     */
    public PrepareCourseVideoView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_prepare_course_video_view, this, true);
        mLiveGuide = findViewById(R.id.live_guide);
        mLiveGuide.setVisibility(View.GONE);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mLiveAttention = findViewById(R.id.live_attention);
        mLiveAttention.setOnClickListener(this);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(GONE);
        mLivePeople = findViewById(R.id.live_people);
        // The tutor page opens only after setTitle has enabled attention and a title controller
        // has been set; otherwise the tap is ignored.
        mLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (titleCourseControlViewController!=null && needAttention){
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });
        mActualNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to BaseActivity, so this view must live in one for the
                // dialogs below to get a fragment manager.
                BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                // liveRoomId stays -1 until setLiveRoomId is called, so a toast appears instead of
                // a rank dialog with no room.
                if (liveRoomId==-1){
                    ToastViewUtils.showToastNormalView(activity,"正在同步直播间信息");
                }else{
                    // A tutorThirdType of 0 always opens the full-screen rank dialog sliding from
                    // the right, and 1 always opens the regular one, both with true. Any other
                    // value, including the default -1, picks the dialog by full-screen state and
                    // passes false.
                    if (tutorThirdType == 0){//主会场
                        OnLineInteractiveRankFullScreenDialog onLineRankDialog =
                                new OnLineInteractiveRankFullScreenDialog(liveRoomId,true);
                        onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else if (tutorThirdType==1){//副会场
                        OnLineInteractiveRankDialog onLineRankDialog =
                                new OnLineInteractiveRankDialog(liveRoomId,true);
                        onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    }else {//分会场
                        if (mControlWrapper.isFullScreen()){
                            OnLineInteractiveRankFullScreenDialog onLineRankDialog =
                                    new OnLineInteractiveRankFullScreenDialog(liveRoomId,false);
                            onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                            onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                        }else {
                            OnLineInteractiveRankDialog onLineRankDialog =
                                    new OnLineInteractiveRankDialog(liveRoomId,false);
                            onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                            onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                        }
                    }
                }
            }
        });
        mThumb = findViewById(R.id.thumb);
        mBack = findViewById(R.id.back);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mLiveStartLogo = findViewById(R.id.live_start_logo);
        mStartPlay = findViewById(R.id.start_play_container);
        mStartPlayVideo = findViewById(R.id.start_play_video);
        mStartPlayTitle = findViewById(R.id.start_play_title);
        mTopContainer = findViewById(R.id.top_container);
        mTv = findViewById(R.id.tv);
        mTvName = findViewById(R.id.tv_name);
        mTvOut = findViewById(R.id.tv_out);
        mLoading = findViewById(R.id.loading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        mBack.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mStartPlayVideo.setOnClickListener(this);
        mTvOut.setOnClickListener(this);
        // Hides the mobile-network warning, sets the player-wide VideoViewManager flag that allows
        // playback on mobile data, then starts playback. This needs attach to have run first.
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mNetWarning.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Only message 0 is handled; GetVerCodeTimerTask sends it about once a second.
                if (msg.what==0){
                    // startTime is assigned only in the status-1 branches of the entity setters.
                    // Without it there is nothing to count toward, so the tick is ignored.
                    if (TextUtils.isEmpty(startTime))
                        return;

                    long nowT = System.currentTimeMillis();

                    long[] times = DigitalUtils.getDistanceTimes(startTime, DateUtils.formatTimeData(nowT));
                    // Once the start timestamp is at or before now, the parts are forced to zero,
                    // so the label never shows a stale or negative remainder.
                    if (DateUtils.getTimestamp(startTime)<=nowT){
                        times = new long[]{0,0,0,0};
                    }

                    // The four array slots are labelled in order as days, hours, minutes and
                    // seconds.
                    String playTitle = "" + times[0] + "天" + " : " + times[1] + "时" + " : " + times[2] + "分" + " : " + times[3] + "秒";
                    mStartPlayVideo.setText(playTitle);
                    // When all four parts reach zero, the Timer and its task are cancelled and
                    // event 311 is posted on RxBus. Their references are not cleared here;
                    // resetStartTime and destroyTimer cancel them again, and cancelling twice has
                    // no further effect.
                    if (times[0]==0 && times[1]==0 && times[2]==0 && times[3]==0){
                        if (timer!=null)
                            timer.cancel();
                        if (timerTask!=null){
                            timerTask.cancel();
                        }
                        RxBus.getDefault().post(new EventCenter<>(311));
                    }
                }
            }
        };
    }

    /**
     * Used when the view is inflated from XML. It does the same setup as the one-argument
     * constructor, including its own countdown Handler.
     */
    public PrepareCourseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_prepare_course_video_view, this, true);
        mLiveGuide = findViewById(R.id.live_guide);
        mLiveGuide.setVisibility(View.GONE);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mLiveAttention = findViewById(R.id.live_attention);
        mLiveAttention.setOnClickListener(this);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(GONE);
        mLivePeople = findViewById(R.id.live_people);
        mLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (titleCourseControlViewController!=null && needAttention){
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });
        mActualNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId==-1){
                    ToastViewUtils.showToastNormalView(activity,"正在同步直播间信息");
                }else{
                    if (tutorThirdType == 0){//主会场
                        OnLineInteractiveRankFullScreenDialog onLineRankDialog =
                                new OnLineInteractiveRankFullScreenDialog(liveRoomId,true);
                        onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else if (tutorThirdType==1){//副会场
                        OnLineInteractiveRankDialog onLineRankDialog =
                                new OnLineInteractiveRankDialog(liveRoomId,true);
                        onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    }else {//分会场
                        if (mControlWrapper.isFullScreen()){
                            OnLineInteractiveRankFullScreenDialog onLineRankDialog =
                                    new OnLineInteractiveRankFullScreenDialog(liveRoomId,false);
                            onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                            onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                        }else {
                            OnLineInteractiveRankDialog onLineRankDialog =
                                    new OnLineInteractiveRankDialog(liveRoomId,false);
                            onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                            onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                        }
                    }
                }
            }
        });
        mThumb = findViewById(R.id.thumb);
        mBack = findViewById(R.id.back);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mLiveStartLogo = findViewById(R.id.live_start_logo);
        mStartPlay = findViewById(R.id.start_play_container);
        mStartPlayVideo = findViewById(R.id.start_play_video);
        mStartPlayTitle = findViewById(R.id.start_play_title);
        mTopContainer = findViewById(R.id.top_container);
        mTv = findViewById(R.id.tv);
        mTvName = findViewById(R.id.tv_name);
        mTvOut = findViewById(R.id.tv_out);
        mLoading = findViewById(R.id.loading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        mBack.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mStartPlayVideo.setOnClickListener(this);
        mTvOut.setOnClickListener(this);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mNetWarning.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what==0){
                    if (TextUtils.isEmpty(startTime))
                        return;

                    long nowT = System.currentTimeMillis();

                    long[] times = DigitalUtils.getDistanceTimes(startTime, DateUtils.formatTimeData(nowT));
                    if (DateUtils.getTimestamp(startTime)<=nowT){
                        times = new long[]{0,0,0,0};
                    }

                    String playTitle = "" + times[0] + "天" + " : " + times[1] + "时" + " : " + times[2] + "分" + " : " + times[3] + "秒";
                    mStartPlayVideo.setText(playTitle);
                    if (times[0]==0 && times[1]==0 && times[2]==0 && times[3]==0){
                        if (timer!=null)
                            timer.cancel();
                        if (timerTask!=null){
                            timerTask.cancel();
                        }
                        RxBus.getDefault().post(new EventCenter<>(311));
                    }
                }
            }
        };
    }

    /**
     * Used when a default style attribute is also given. The setup matches the other constructors.
     */
    public PrepareCourseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_prepare_course_video_view, this, true);
        mLiveGuide = findViewById(R.id.live_guide);
        mLiveGuide.setVisibility(View.GONE);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mLiveAttention = findViewById(R.id.live_attention);
        mLiveAttention.setOnClickListener(this);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(GONE);
        mLivePeople = findViewById(R.id.live_people);
        mLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (titleCourseControlViewController!=null && needAttention){
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });
        mActualNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId==-1){
                    ToastViewUtils.showToastNormalView(activity,"正在同步直播间信息");
                }else{
                    if (tutorThirdType == 0){//主会场
                        OnLineInteractiveRankFullScreenDialog onLineRankDialog =
                                new OnLineInteractiveRankFullScreenDialog(liveRoomId,true);
                        onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else if (tutorThirdType==1){//副会场
                        OnLineInteractiveRankDialog onLineRankDialog =
                                new OnLineInteractiveRankDialog(liveRoomId,true);
                        onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    }else {//分会场
                        if (mControlWrapper.isFullScreen()){
                            OnLineInteractiveRankFullScreenDialog onLineRankDialog =
                                    new OnLineInteractiveRankFullScreenDialog(liveRoomId,false);
                            onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                            onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                        }else {
                            OnLineInteractiveRankDialog onLineRankDialog =
                                    new OnLineInteractiveRankDialog(liveRoomId,false);
                            onLineRankDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                            onLineRankDialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                        }
                    }
                }
            }
        });
        mThumb = findViewById(R.id.thumb);
        mBack = findViewById(R.id.back);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mLiveStartLogo = findViewById(R.id.live_start_logo);
        mStartPlay = findViewById(R.id.start_play_container);
        mStartPlayVideo = findViewById(R.id.start_play_video);
        mStartPlayTitle = findViewById(R.id.start_play_title);
        mTopContainer = findViewById(R.id.top_container);
        mTv = findViewById(R.id.tv);
        mTvName = findViewById(R.id.tv_name);
        mTvOut = findViewById(R.id.tv_out);
        mLoading = findViewById(R.id.loading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        mBack.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mStartPlayVideo.setOnClickListener(this);
        mTvOut.setOnClickListener(this);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mNetWarning.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what==0){
                    if (TextUtils.isEmpty(startTime))
                        return;

                    long nowT = System.currentTimeMillis();

                    long[] times = DigitalUtils.getDistanceTimes(startTime, DateUtils.formatTimeData(nowT));
                    if (DateUtils.getTimestamp(startTime)<=nowT){
                        times = new long[]{0,0,0,0};
                    }

                    String playTitle = "" + times[0] + "天" + " : " + times[1] + "时" + " : " + times[2] + "分" + " : " + times[3] + "秒";
                    mStartPlayVideo.setText(playTitle);
                    if (times[0]==0 && times[1]==0 && times[2]==0 && times[3]==0){
                        if (timer!=null)
                            timer.cancel();
                        if (timerTask!=null){
                            timerTask.cancel();
                        }
                        RxBus.getDefault().post(new EventCenter<>(311));
                    }
                }
            }
        };
    }

    /**
     * Receives the avatar and attention clicks. It stays null until initTitleController is called,
     * and those clicks do nothing before then.
     */
    TitleCourseLiveGuideControlViewController titleCourseControlViewController;
    public void initTitleController(TitleCourseLiveGuideControlViewController titleCourseControlViewController){
        this.titleCourseControlViewController = titleCourseControlViewController;
    }

    /**
     * Both arguments are unboxed in the conditionals, so neither may be null. isHide removes the
     * button from layout, and isCollect picks the filled or outline icon.
     */
    public void setCollectStatus(Boolean isHide,Boolean isCollect){
        mCollect.setVisibility(isHide?GONE:VISIBLE);
        mCollect.setImageResource(isCollect?R.mipmap.ic_course_collected:R.mipmap.ic_course_collect);
    }

    public void setShareStatus(boolean visible){
        mShare.setVisibility(visible?VISIBLE:GONE);
    }

    /**
     * Only stores the flag; it takes effect the next time the trial-ended state arrives.
     */
    public void setMealCanPay(boolean canPay) {
        this.canPay = canPay;
    }

    /**
     * At most one Timer and task pair runs at a time, because resetStartTime and destroyTimer tear
     * down the current pair before anything else.
     */
    private Timer timer;
    private TimerTask timerTask;
    Handler handler;

    /**
     * Tears down any running Timer, its task and queued handler ticks before scheduling again.
     * Without this, repeated entity updates would stack tickers and the label would update twice
     * per second. A cancelled TimerTask cannot be scheduled again, so a new one is created. The
     * first tick fires after 200 ms, then every 1000 ms.
     */
    @SuppressLint("HandlerLeak")
    public void resetStartTime(){

        if (timer!=null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask!=null){
            timerTask.cancel();
            timerTask = null;
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }

        timerTask = new GetVerCodeTimerTask();
        timer = new Timer();
        timer.schedule(timerTask,200, 1000);
    }

    /**
     * Stops the countdown without restarting it. Until it is called, or the countdown reaches
     * zero, the Timer thread keeps sending ticks to the handler.
     */
    public void destroyTimer(){
        if (timer!=null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask!=null){
            timerTask.cancel();
            timerTask = null;
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    //每秒通知 handler 刷新倒计时
    class GetVerCodeTimerTask extends TimerTask{
        /**
         * Runs on the Timer's background thread, so it only sends message 0; the view work happens
         * on the Handler's thread.
         */
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * A start time in the yyyy-MM-dd HH:mm:ss form that the entity setters parse. While it is null
     * or empty, the handler skips every tick.
     */
    private String startTime;
    /**
     * Must be set before setLiveOfflineInfo receives live status 4, or no pause image is loaded.
     */
    private String pauseMediaUrl;
    /**
     * Holds the last casting state applied by setTvStatus. The starting values "" and true make a
     * first call carrying the same values do nothing.
     */
    public String mTvTitle = "";
    public boolean isHideTv = true;
    /**
     * Chooses between restarting and seeking when leaving the TV, and between pausing and
     * seek-casting when entering it. setLiveStatus(boolean) and setLiveCurrentVideoId change it.
     */
    public boolean isLive = false;
    /**
     * Defaults to -1, which sends the rank and user-card clicks to the branch that decides by
     * full-screen state.
     */
    private int tutorThirdType = -1;
    /**
     * -1 means no room is known yet; the audience-count click checks for it.
     */
    private int liveRoomId = -1;
    /**
     * Does nothing before attach. It also does nothing when neither the title nor the hidden flag
     * has changed, so repeated notifications do not restart, seek or pause again.
     */
    public void setTvStatus(boolean isHideTv,String mTvTitle,boolean isSeek,boolean isPauseWhenTvOn,int position) {
        if (mControlWrapper==null)
            return;
        if (this.mTvTitle.equals(mTvTitle) && this.isHideTv==isHideTv)
            return;
        this.isHideTv = isHideTv;
        this.mTvTitle = mTvTitle;
        mTv.setVisibility(isHideTv?GONE:VISIBLE);

        if (isHideTv){
            // Leaving the TV resets the player state to 0 before playback resumes.
            mControlWrapper.setVideoPlayerState(0);
            // Live streams simply restart.
            if (isLive){
                mControlWrapper.start();
            }else{
                if (isSeek){
                    // The shared static progress is in seconds and is scaled to milliseconds; for
                    // example, 95 becomes 95000. It is then cleared so a later exit cannot seek
                    // again to the same old point.
                    long progress = (long) (Constants.inTvOutProgress*1000);
                    mControlWrapper.skipPositionWhenPlay((int) progress);
                    Constants.inTvOutProgress = 0;
                    mControlWrapper.start();
                }else{
                    // Without a seek, event 252 carries the progress truncated to whole seconds,
                    // and the listener handles the resume.
                    RxBus.getDefault().post(new EventCenter<Integer>(252, (int) Constants.inTvOutProgress));
                }
            }
        }else{
            // Entering the TV without the pause flag leaves local playback running.
            if (isPauseWhenTvOn){
                if (isLive){
                    mControlWrapper.pause();
                }else{
                    // The local position is in milliseconds and is divided down for the cast
                    // device; for example, 12345 becomes 12. When the local position reads 0, the
                    // caller's position argument is used instead.
                    VideoDlnaScreenUtils.getSingleton().
                            seekCast(mControlWrapper.getCurrentPosition()!=0?(int) (mControlWrapper.getCurrentPosition()/1000):position);
                    mControlWrapper.pause();
                }
            }
        }

        // State 14 is set last, after any pause or seek, whenever the casting panel is shown.
        if (!isHideTv){
            mControlWrapper.setVideoPlayerState(14);
        }
    }

    /**
     * Behaves like the five-argument overload, except the cast seek always uses the local
     * position, even when it is 0.
     */
    public void setTvStatus(boolean isHideTv,String mTvTitle,boolean isSeek,boolean isPauseWhenTvOn) {
        if (mControlWrapper==null)
            return;
        if (this.mTvTitle.equals(mTvTitle) && this.isHideTv==isHideTv)
            return;
        this.isHideTv = isHideTv;
        this.mTvTitle = mTvTitle;
        mTv.setVisibility(isHideTv?GONE:VISIBLE);

        if (isHideTv){
            mControlWrapper.setVideoPlayerState(0);
            if (isLive){
                mControlWrapper.start();
            }else{
                if (isSeek){
                    long progress = (long) (Constants.inTvOutProgress*1000);
                    mControlWrapper.skipPositionWhenPlay((int) progress);
                    Constants.inTvOutProgress = 0;
                    mControlWrapper.start();
                }else{
                    RxBus.getDefault().post(new EventCenter<Integer>(252, (int) Constants.inTvOutProgress));
                }
            }
        }else{
            if (isPauseWhenTvOn){
                if (isLive){
                    mControlWrapper.pause();
                }else{
                    VideoDlnaScreenUtils.getSingleton().
                            seekCast((int) (mControlWrapper.getCurrentPosition()/1000));
                    mControlWrapper.pause();
                }
            }
        }

        if (!isHideTv){
            mControlWrapper.setVideoPlayerState(14);
        }
    }

    /**
     * Hides the collect button, start prompt, warning and spinner so the casting panel's content
     * stands alone, then shows the device name.
     */
    public void initTvName(String name){
        mCollect.setVisibility(GONE);
        mStartPlay.setVisibility(GONE);
        mNetWarning.setVisibility(GONE);
        mLoading.setVisibility(GONE);

        mTvName.setText(name);
    }

    public void setLiveStatus(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Besides storing the id, this marks the content as live, which changes how setTvStatus
     * resumes and pauses.
     */
    public void setLiveCurrentVideoId(int videoId){
        currentVideoId = videoId;
        isLive = true;
    }

    /**
     * The entity's name goes to the casting panel label. When the entity says to play now, the
     * prompt is hidden; otherwise it is shown and its content depends on whether the entity is
     * live and on its live status.
     */
    public void setLiveOfflineInfo(LiveOfflineMiddleEntity entity,boolean showReplay){
        currentVideoId = Integer.valueOf(entity.getCurrentVideoId());
        mTvName.setText(entity.getName());

        if (entity.isPlayNow()){
            mStartPlay.setVisibility(GONE);
        }else{
            mStartPlay.setVisibility(VISIBLE);
            if (!entity.getLive()){
                //非直播保持显示
            }else if (entity.getLiveStatus() == null){
                mStartPlay.setVisibility(GONE);
            }else if (entity.getLiveStatus()==1){
                // The format is a local object parsed in the device's default time zone. A start
                // time already past shows zeros once without a timer; a future one starts the
                // ticking countdown.
                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                startTime = entity.getStartTime();
                mStartPlayTitle.setText("距直播开始还有");
                // Restyles the start button as plain countdown text: 18 sp, transparent background
                // and a 20 dp top margin. No other branch in this class restores these settings.
                mStartPlayVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                mStartPlayVideo.setBackgroundResource(R.color.transparent);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dip2px(getContext(),20);
                mStartPlayVideo.setLayoutParams(layoutParams);

                try {
                    long time = dateFormat.parse(entity.getStartTime()).getTime();
                    if (time<System.currentTimeMillis()){
                        long[] times = {0,0,0,0};
                        String playTitle = "" + times[0] + "天" + " : " + times[1] + "时" + " : " + times[2] + "分" + " : " + times[3] + "秒";
                        mStartPlayVideo.setText(playTitle);
                    }else{
                        resetStartTime();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else if (entity.getLiveStatus()==2){
                //正在直播
            }else if (entity.getLiveStatus() == 3){
                //直播结束
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dip2px(getContext(),80);

                // showReplay chooses the one-line message; otherwise a second line about viewing
                // the replay is added. The button is made INVISIBLE, so it still takes its space
                // below the 80 dp title margin.
                if (showReplay)
                    mStartPlayTitle.setText("直播已结束");
                else
                    mStartPlayTitle.setText("直播已结束\n可在主会场切换场次查看回放");
                mStartPlayTitle.setLayoutParams(layoutParams);
                mStartPlayTitle.setLineSpacing(15,1);
                mStartPlayVideo.setVisibility(INVISIBLE);
            }else if (entity.getLiveStatus() == 4){
                //直播暂停
                if (!TextUtils.isEmpty(pauseMediaUrl)){
                    // The pause image replaces the thumbnail only when a URL was set earlier
                    // through setPauseMediaUrl.
                    Glide.with(this).load(pauseMediaUrl).into(mThumb);
                }
                mStartPlay.setVisibility(GONE);
            }else{
                // Any unlisted live status hides the prompt.
                mStartPlay.setVisibility(GONE);
            }
        }

    }

    public void setPauseMediaUrl(String pauseMediaUrl) {
        this.pauseMediaUrl = pauseMediaUrl;
    }

    public void setLiveStatus(Integer liveStatus){
        // The null test comes first, so the later == comparisons unbox only non-null values. The
        // prompt is shown for null, 1 and 3 and hidden for every other status.
        if (liveStatus==null||liveStatus==1||liveStatus==3){
            mStartPlay.setVisibility(VISIBLE);
        }else
            mStartPlay.setVisibility(GONE);

        // A null status gets the same "not started, preparing" layout as status 1.
        if (liveStatus==null){
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtil.dip2px(getContext(),80);

            mStartPlayTitle.setText("直播未开始\n正在准备中，请稍后查看...");
            mStartPlayTitle.setLayoutParams(layoutParams);
            mStartPlayTitle.setLineSpacing(15,1);
            mStartPlayVideo.setVisibility(INVISIBLE);
        }else{
            if (liveStatus==1){//未直播
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dip2px(getContext(),80);

                mStartPlayTitle.setText("直播未开始\n正在准备中，请稍后查看...");
                mStartPlayTitle.setLayoutParams(layoutParams);
                mStartPlayTitle.setLineSpacing(15,1);
                mStartPlayVideo.setVisibility(INVISIBLE);
            }else if (liveStatus==2){//正在直播

            }else if (liveStatus==3){//直播结束
                // An ended stream also hides the avatar row and the audience count, using
                // INVISIBLE so the header keeps its layout.
                mLivePeople.setVisibility(INVISIBLE);
                mActualNum.setVisibility(INVISIBLE);

                mStartPlayTitle.setText("直播已结束");
                mStartPlayTitle.setLineSpacing(15,1);
                mStartPlayVideo.setVisibility(INVISIBLE);
            }else if (liveStatus==4){//直播暂停

            }
        }
    }

    /**
     * Mirrors setLiveOfflineInfo for course entities, with the course title on the casting panel.
     * The labels written here matter: onClick calls gotoStart only when the button reads "继续学习",
     * "开始学习" or "进入直播间".
     */
    public void setCourseInfo(CourseMiddleEntity entity){
        currentVideoId = Integer.valueOf(entity.getCurrentVideoId());
        mTvName.setText(entity.getTitle());

        if (entity.getPlayNow()){
            mStartPlay.setVisibility(GONE);
        }else{
            mStartPlay.setVisibility(VISIBLE);
            if (!entity.getLive()){
                // For type 0, a learnDuration above zero means resume, and the point reached is
                // formatted by DigitalUtils.getTime. For other types, the presence of a course
                // name decides between resume and start.
                if (entity.getType() == 0){//点播
                    if (entity.getLearnDuration() > 0){
                        mStartPlayVideo.setText("继续学习");
                        mStartPlayTitle.setText("当前学习到："+ DigitalUtils.getTime(entity.getLearnDuration()));
                    }else{
                        mStartPlayVideo.setText("开始学习");
                        mStartPlayTitle.setText("当前还未开始学习");
                    }
                }else if (TextUtils.isEmpty(entity.getCourseName())){
                    mStartPlayVideo.setText("开始学习");
                    mStartPlayTitle.setText("当前还未开始学习");
                }else {
                    mStartPlayVideo.setText("继续学习");
                    mStartPlayTitle.setText("当前学习到："+entity.getCourseName());
                }
            }else if (entity.getLiveStatus() == null){
                mStartPlay.setVisibility(GONE);
            }else if (entity.getLiveStatus()==1){
                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                startTime = entity.getStartTime();
                mStartPlayTitle.setText("距课程直播开始还有");
                mStartPlayVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                mStartPlayVideo.setBackgroundResource(R.color.transparent);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dip2px(getContext(),20);
                mStartPlayVideo.setLayoutParams(layoutParams);

                try {
                    long time = dateFormat.parse(entity.getStartTime()).getTime();
                    if (time<System.currentTimeMillis()){
                        long[] times = {0,0,0,0};
                        String playTitle = "" + times[0] + "天" + " : " + times[1] + "时" + " : " + times[2] + "分" + " : " + times[3] + "秒";
                        mStartPlayVideo.setText(playTitle);
                    }else{
                        resetStartTime();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (entity.getLiveStatus()==2){
                //正在直播
                mLiveStartLogo.setVisibility(VISIBLE);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size, with 6 dp between the icon and the text.
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_live_playing_logo);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                mStartPlayTitle.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(),6));
                mStartPlayTitle.setCompoundDrawables(drawable,null,null,null);
                mStartPlayTitle.setText("正在直播");
                mStartPlayVideo.setText("进入直播间");
            }else if (entity.getLiveStatus() == 3){
                //直播结束
                mStartPlayTitle.setText("直播已结束");
                // INVISIBLE keeps the button's space, so the title does not move.
                mStartPlayVideo.setVisibility(INVISIBLE);
            }else{
                mStartPlay.setVisibility(GONE);
            }
        }
    }

    /**
     * Stores the venue type that the rank and user-card clicks branch on, shows sharing, and hides
     * the attention button.
     */
    public void setTutorThird(int thirdType) {
        tutorThirdType = thirdType;
        mShare.setVisibility(VISIBLE);
        mLiveAttention.setVisibility(GONE);
    }

    public void initController(PrepareCourseVideoController prepareCourseVideoController) {
        this.prepareCourseVideoController = prepareCourseVideoController;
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
    public void onPlayerStateChanged(int playerState) {
    }

    /**
     * Each shown state raises this overlay or one of its parts above the player and sets which
     * panels are visible.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // While preparing, only the spinner is shown; the prompt and warning are hidden.
            case VideoView.STATE_PREPARING://准备中
                bringToFront();
                setVisibility(VISIBLE);
                mStartPlay.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                break;
            // Idle shows the prompt and the thumbnail again and hides the spinner and warning.
            case VideoView.STATE_IDLE://初始状态
                setVisibility(VISIBLE);
                bringToFront();
                mLoading.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mStartPlay.setVisibility(VISIBLE);
                mThumb.setVisibility(VISIBLE);
                break;
            // While casting, the casting panel and top bar are raised above the other children,
            // and the prompt, warning and spinner are hidden.
            case VideoView.STATE_IN_TV://投屏中
                setVisibility(VISIBLE);
                mTv.bringToFront();
                mTopContainer.bringToFront();
                mStartPlay.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                break;
            // The button is relabelled to the purchase text. That label is what onClick and the
            // playback states below test, so changing this string affects both. Event 334 is then
            // posted.
            case 13://试看结束
                setVisibility(VISIBLE);
                mStartPlay.setVisibility(VISIBLE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                mThumb.setVisibility(GONE);
                mStartPlay.bringToFront();
                mTopContainer.bringToFront();
                mStartPlayVideo.setText("立即购买");
                mStartPlayTitle.setText("试看已结束");

                mStartPlayVideo.setVisibility(canPay?VISIBLE:GONE);
                RxBus.getDefault().post(new EventCenter<>(334));
                break;
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // While the purchase prompt is showing, the overlay stays. Otherwise it is hidden
                // unless CourseJudgeUtils.judgeInTv reports casting for currentVideoId.
                if (mStartPlay.getVisibility() == VISIBLE && mStartPlayVideo.getText().toString().equals("立即购买")){
                }else if (!CourseJudgeUtils.judgeInTv(currentVideoId)){
                    setVisibility(GONE);
                }
                break;
            // Shows the mobile-network warning above everything else; status_btn dismisses it and
            // starts playback.
            case VideoView.STATE_START_ABORT://移动网络提示
                setVisibility(VISIBLE);
                mNetWarning.setVisibility(VISIBLE);
                mNetWarning.bringToFront();
                break;

        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // In full screen, back forces portrait orientation and leaves full screen; otherwise the
        // page controller handles it. The controller may be null, in which case nothing happens.
        if (id == R.id.back) {
            if (mControlWrapper.isFullScreen()) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            } else {
                if (prepareCourseVideoController!=null){
                    prepareCourseVideoController.goBack();
                }
            }

        } else if (id == R.id.collect) {
            if (prepareCourseVideoController!=null){
                prepareCourseVideoController.collectCourse();
            }

        } else if (id == R.id.share) {
            if (prepareCourseVideoController!=null){
                prepareCourseVideoController.shareCourse();
            }

        } else if (id == R.id.start_play_video) {
            // The action follows the button label and only applies while the prompt is visible.
            // The purchase label calls payContinue, the three start labels call gotoStart, and
            // countdown text does nothing.
            if (mStartPlay.getVisibility() == VISIBLE && mStartPlayVideo.getText().toString().equals("立即购买")){
                if (prepareCourseVideoController!=null){
                    prepareCourseVideoController.payContinue();
                }
            }else if (mStartPlay.getVisibility() == VISIBLE && (
                    mStartPlayVideo.getText().toString().equals("继续学习") ||
                    mStartPlayVideo.getText().toString().equals("开始学习") ||
                    mStartPlayVideo.getText().toString().equals("进入直播间")
            )){
                if (prepareCourseVideoController!=null){
                    prepareCourseVideoController.gotoStart();
                }
            }
        } else if (id == R.id.tv_out) {
            if (prepareCourseVideoController!=null){
                prepareCourseVideoController.outTv();
            }

        } else if (id == R.id.live_attention) {
            // Only follows when not already following; the controller call passes false.
            if (titleCourseControlViewController!=null && !attentionStatus){
                titleCourseControlViewController.attentionUser(false);
            }

        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /**
     * The passed list must not be null. Its entries are copied into a same-size list first, so
     * reversing does not reorder the caller's list.
     */
    public void setLivePeopleAndActualNum(List<LiveInteractionPeopleEntity> mLinePeople){

        final List<LiveInteractionPeopleEntity> people = new ArrayList<LiveInteractionPeopleEntity>(
                Arrays.asList(new LiveInteractionPeopleEntity[mLinePeople.size()])
        );
        Collections.copy(people,mLinePeople);

        mLivePeople.removeAllViews();
        Collections.reverse(people);

        final List<Integer> colorList = new ArrayList<>();
        // Up to three badge shapes are queued, depending on the list size. Each avatar in reversed
        // order takes the next one, and avatars beyond three get none.
        if (people.size()>=3){
            colorList.add(R.drawable.shape_view_round_6_99e68553);
        }
        if (people.size()>=2){
            colorList.add(R.drawable.shape_view_round_6_999498a5);
        }
        if (people.size()>=1){
            colorList.add(R.drawable.shape_view_round_6_99fbb645);
        }

        // Example: for A, B, C, D, the reversed order D, C, B, A takes the shapes ending e68553,
        // 9498a5 and fbb645 in turn, so A gets none. Adding each view at index 0 restores the
        // display order A, B, C, D.
        if (people.size()>0){
            for (final LiveInteractionPeopleEntity itemUser:people){
                // Inflated with no parent, so the item's root layout attributes are dropped, and
                // addView applies the container's default parameters.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_interaction_people_item,null,false);
                RoundImageView head = view.findViewById(R.id.people_head);
                if (TextUtils.isEmpty(itemUser.getHeadImageUrl())){
                    head.setImageResource(R.mipmap.ic_default_head);
                }else{
                    IWuApplication.getIns();
                    // Loads through the application context, so the request is not tied to this
                    // view's lifecycle. An empty URL shows the default head instead.
                    Glide.with(IWuApplication.getInstance()).load(itemUser.getHeadImageUrl()).into(head);
                }
                TextView num = view.findViewById(R.id.people_num);
                if (colorList.size()>0){
                    num.setBackgroundResource(colorList.get(0));
                    colorList.remove(0);
                }
                // A null interaction value is shown as "0" after formatting by
                // DigitalUtils.formatNum.
                num.setText(DigitalUtils.formatNum(itemUser.getInteractionValue()==null?"0":""+itemUser.getInteractionValue(),false));

                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                        // Uses the same venue rule as the audience count. Venue 0, or any other
                        // value while in full screen, gets the centered user card; venue 1, or
                        // portrait view, gets the bottom card.
                        if (tutorThirdType == 0){//主会场
                            UserCardCenterDialog userCenter = new UserCardCenterDialog(itemUser.getUserId());
                            userCenter.setStyle(0, R.style.Dialog_FullScreen);
                            userCenter.show(activity.getSupportFragmentManager(), "dialogCenterCardVenue");
                        } else if (tutorThirdType==1){//副会场
                            UserCardBottomDialog userCardDialog = new UserCardBottomDialog(itemUser.getUserId());
                            userCardDialog.setStyle(0, R.style.Dialog_FullScreen);
                            userCardDialog.show(activity.getSupportFragmentManager(), "dialogBottomCardVenue");
                        }else {//分会场
                            if (mControlWrapper.isFullScreen()){
                                UserCardCenterDialog userCenter = new UserCardCenterDialog(itemUser.getUserId());
                                userCenter.setStyle(0, R.style.Dialog_FullScreen);
                                userCenter.show(activity.getSupportFragmentManager(), "dialogCenterCardVenue");
                            }else {
                                UserCardBottomDialog userCardDialog = new UserCardBottomDialog(itemUser.getUserId());
                                userCardDialog.setStyle(0, R.style.Dialog_FullScreen);
                                userCardDialog.show(activity.getSupportFragmentManager(), "dialogBottomCardVenue");
                            }
                        }
                    }
                });

                mLivePeople.addView(view,0);
            }
        }
    }

    /**
     * Takes a Boolean that is unboxed when stored, so null is not accepted. It only updates the
     * icon and the follow state, not visibility.
     */
    public void setFollow(Boolean status){
        attentionStatus = status;
        mLiveAttention.setImageResource(attentionStatus?R.mipmap.ic_live_title_attention:R.mipmap.ic_live_title_un_attention);
    }

    /**
     * Adds the room and viewer-count suffixes to the given values. respond decides whether
     * attention is offered; INVISIBLE keeps the header spacing when it is not.
     */
    public void setTitle(String head,String name,String lookNum,boolean attention,boolean respond
    ){
        Glide.with(getContext()).load(head).into(mLiveHead);
        mUserName.setText(name+"直播间");
        mLookNum.setText(lookNum+"人浏览");
        attentionStatus = attention;
        needAttention = respond;
        if (needAttention){
            mLiveAttention.setVisibility(VISIBLE);
            mLiveAttention.setImageResource(attentionStatus?R.mipmap.ic_live_title_attention:R.mipmap.ic_live_title_un_attention);
        }else {
            mLiveAttention.setVisibility(INVISIBLE);
        }
    }

    /**
     * Enables the audience-count click and shows the count and guide row that the constructors
     * hid.
     */
    public void setLiveRoomId(int liveId){
        liveRoomId = liveId;
        mActualNum.setVisibility(VISIBLE);
        mLiveGuide.setVisibility(VISIBLE);
    }

    public void setLookNum(String num){
        mLookNum.setText(num+"人浏览");
    }

    /**
     * A null count is shown as 0 after formatting.
     */
    public void setLiveActualNumber(Integer number){
        if (number == null){
            number = 0;
        }
        mActualNum.setText(DigitalUtils.formatNum(""+number,false));
    }
}
