/*
 * Overlay shown on top of a video player that shows a cover image, a title bar, a countdown to a
 * live start, live-status messages, a "buy now" prompt when a preview ends, a mobile-network
 * warning and a casting panel. The player hands over its ControlWrapper through attach and then
 * drives the overlay through onPlayStateChanged. The host screen fills in content through
 * setLiveOfflineInfo, setLiveStatus and setTvStatus. The countdown runs on a java.util.Timer whose
 * task only posts message 0 to the handler, which redraws the remaining time each second and posts
 * event 311 once it reaches zero. Button clicks go to the PrepareCourseVideoController given to
 * initController, and the current text of mStartPlayVideo decides what that button does.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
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
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.CourseJudgeUtils;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.player.VideoViewManager;
import com.torvevel.lib_video.util.PlayerUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.bus.RxBus;
import com.torvevel.lib_video.player.VideoView;

public class PrepareLiveOfflineVideoView extends FrameLayout implements IControlComponent, View.OnClickListener {
    private final TextView mActualNum;
    public boolean isLive;
    ImageView mBack;
    private ImageView mThumb;
    TextView mTitle;
    private LinearLayout mStartPlay;
    private TextView mStartPlayVideo;
    private TextView mStartPlayTitle;
    private LinearLayout mTopContainer;
    public int currentVideoId;
    /**
     * Decides whether the buy button is visible in the preview-ended state (case 13); true unless
     * changed.
     */
    private boolean canPay=true;

    PrepareCourseVideoController prepareCourseVideoController;

    private ProgressBar mLoading;
    private ControlWrapper mControlWrapper;
    private FrameLayout mNetWarning;
    ImageView mCollect;
    ImageView mShare;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Live start time string read by the handler each tick; the countdown stays idle while it is
     * empty.
     */
    private String startTime;
    public boolean isHideTv;
    public String mTvTitle;
    ImageView mLiveStartLogo;
    LinearLayout mTv;
    TextView mTvName;
    TextView mTvOut;

    /**
     * Cover image loaded into mThumb for live status 4, so it must be set before
     * setLiveOfflineInfo runs.
     */
    private String pauseMediaUrl;

    /**
     * A Handler built without a Looper binds to the thread that constructs this view, so each
     * Timer tick that posts message 0 lands back on that thread, where views may be touched.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (TextUtils.isEmpty(startTime)) return;
                    long millionSeconds = System.currentTimeMillis();
                    // dec holds days, hours, minutes and seconds left, e.g. {1, 2, 3, 4} is shown
                    // as "1天 : 2时 : 3分 : 4秒".
                    long[] dec = DigitalUtils.getDistanceTimes(startTime, DateUtils.formatTimeData(millionSeconds));
                    // Once the start time has passed, the display is forced to all zeros instead
                    // of showing the library's difference.
                    if (DateUtils.getTimestamp(startTime) <= millionSeconds) {
                        dec = new long[]{0L, 0L, 0L, 0L};
                    }
                    String showText = dec[0] + "天 : " + dec[1] + "时 : " + dec[2] + "分 : " + dec[3] + "秒";
                    mStartPlayVideo.setText(showText);
                    // An all-zero result stops the Timer, so event 311 is posted at the end of the
                    // countdown rather than on every later tick.
                    if (dec[0] == 0 && dec[1] == 0 && dec[2] == 0 && dec[3] == 0) {
                        if (timer != null)
                            timer.cancel();
                        if (timerTask != null)
                            timerTask.cancel();
                        //这里开始直播刷新
                        RxBus.getDefault().post(new EventCenter<>(311));
                    }
                    break;
            }
        }
    };

    public PrepareLiveOfflineVideoView(Context context) {
        this(context, null);
    }

    public PrepareLiveOfflineVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareLiveOfflineVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this FrameLayout;
        // every findViewById below depends on this inflate running first.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_prepare_live_offline_video_view, this, true);
        mTitle = findViewById(R.id.title);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(VISIBLE);
        mThumb = findViewById(R.id.thumb);
        mBack = findViewById(R.id.back);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mLiveStartLogo=findViewById(R.id.live_start_logo);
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
            public void onClick(View v) {
                // Retry on the network warning: it hides the warning, enables mobile-network
                // playback on the shared VideoViewManager instance and restarts playback. It needs
                // attach to have run first.
                mNetWarning.setVisibility(View.GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
        // Starting from an empty title with the panel hidden means the first setTvStatus call goes
        // through its change check unless it passes the same empty title and the same flag.
        mTvTitle = "";
        isHideTv = true;
        isLive = false;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public void setCollectStatus(Boolean isIntroc, Boolean isCollect) {
        // Collect and share use opposite rules: isIntroc hides the collect icon but shows the
        // share icon. Null Boolean arguments would throw on unboxing.
        mCollect.setVisibility(isIntroc ? GONE : VISIBLE);
        mCollect.setImageResource(isCollect ? R.mipmap.ic_course_collected : R.mipmap.ic_course_collect);
    }

    public void setShareStatus(boolean isIntroc) {
        mShare.setVisibility(isIntroc ? VISIBLE : GONE);
    }

    /**
     * The old Timer is cancelled and purged, and queued messages are removed, so a stale tick
     * cannot overwrite the new countdown. A cancelled Timer cannot take new tasks, so a fresh
     * Timer and task are built; the first tick comes after 200 ms and then one every 1000 ms.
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
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        timerTask = new GetVerCodeTimerTask();
        timer = new Timer();
        timer.schedule(timerTask, 200, 1000);
    }

    /**
     * Same teardown as resetStartTime but without rescheduling; it stops the Timer's background
     * thread and drops pending ticks.
     */
    public void destroyTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * isTv is stored as isHideTv, so true hides the casting panel and resumes local playback. The
     * call does nothing until a ControlWrapper is attached, or when both the title and the flag
     * match the last call.
     */
    public void setTvStatus(boolean isTv, String title, boolean isVod, boolean isInged, int currentViewpoint) {
        if (mControlWrapper == null) return;
        if (mTvTitle.equals(title) && isHideTv == isTv) return;
        isHideTv = isTv;
        mTvTitle = title;
        mTv.setVisibility(isHideTv ? GONE : VISIBLE);
        if (isHideTv) {
            // The player state is reset to 0 before playback resumes. Live streams simply start.
            // Video on demand first skips to Constants.inTvOutProgress seconds (30 becomes 30000
            // ms), then clears it so the offset is not reused. Any other case posts event 252 with
            // that progress.
            mControlWrapper.setVideoPlayerState(0);
            //判断是否是点播
            if (isLive) {
                mControlWrapper.start();
            } else {
                if (isVod) {
                    mControlWrapper.skipPositionWhenPlay((int) (Constants.inTvOutProgress * 1000));
                    Constants.inTvOutProgress = 0;
                    mControlWrapper.start();
                } else {
                    RxBus.getDefault().post(new EventCenter<>(252, (int) Constants.inTvOutProgress));
                }
            }
        } else if (isInged) {
            if (isLive) {
                mControlWrapper.pause();
            } else {
                // The cast device is sought in seconds from the local position, e.g. 95000 ms
                // becomes 95. When the local position is 0, it falls back to currentViewpoint.
                VideoDlnaScreenUtils.getSingleton().seekCast(mControlWrapper.getCurrentPosition() != 0? (int) (mControlWrapper.getCurrentPosition() / 1000) : currentViewpoint);
                mControlWrapper.pause();
            }
        }
        if (!isHideTv) {
            // State 14 is applied whenever the panel is visible, after any pause above.
            mControlWrapper.setVideoPlayerState(14);
        }
    }

    /**
     * Same flow as the five-argument overload, except that the cast seek always uses the local
     * position, so a position of 0 seeks the cast to 0.
     */
    public void setTvStatus(boolean isTv, String title, boolean isVod, boolean isInged) {
        if (mControlWrapper == null) return;
        if (mTvTitle.equals(title) && isHideTv == isTv) return;
        isHideTv = isTv;
        mTvTitle = title;
        mTv.setVisibility(isHideTv ? GONE : VISIBLE);
        if (isHideTv) {
            mControlWrapper.setVideoPlayerState(0);
            //判断是否是点播
            if (isLive) {
                mControlWrapper.start();
            } else {
                if (isVod) {
                    mControlWrapper.skipPositionWhenPlay((int) (Constants.inTvOutProgress * 1000));
                    Constants.inTvOutProgress = 0;
                    mControlWrapper.start();
                } else {
                    RxBus.getDefault().post(new EventCenter<>(252, (int) Constants.inTvOutProgress));
                }
            }
        } else if (isInged) {
            if (isLive) {
                mControlWrapper.pause();
            } else {
                VideoDlnaScreenUtils.getSingleton().seekCast((int) (mControlWrapper.getCurrentPosition() / 1000));
                mControlWrapper.pause();
            }
        }
        if (!isHideTv) {
            mControlWrapper.setVideoPlayerState(14);
        }
    }

    //初始化当前选中的tv名称
    public void initTvName(String tvName) {
        // Hides the collect icon, start prompt, warning and spinner, so only the casting panel
        // with the device name remains.
        mCollect.setVisibility(GONE);
        mStartPlay.setVisibility(GONE);
        mNetWarning.setVisibility(GONE);
        mLoading.setVisibility(GONE);
        mTvName.setText(tvName);
    }

    public void setLiveStatus(boolean isLive){
        this.isLive=isLive;
    }

    public void setLiveCurrentVideoId(int currentVideoId){
        this.currentVideoId=currentVideoId;
        // Setting a video id through this method also marks the overlay as live.
        this.isLive=true;
    }

    public void setLiveOfflineInfo(LiveOfflineMiddleEntity liveOfflineMiddleEntity,boolean canLocal){
        // currentVideoId is used later by onPlayStateChanged to ask CourseJudgeUtils whether this
        // video is being cast.
        currentVideoId=Integer.valueOf(liveOfflineMiddleEntity.getCurrentVideoId());
        mTvName.setText(liveOfflineMiddleEntity.getName());

        // When playback starts at once, the prompt is hidden. Otherwise it is shown, and only live
        // entities restyle it by status; non-live entities keep whatever text the prompt already
        // has.
        if(liveOfflineMiddleEntity.isPlayNow()){
            mStartPlay.setVisibility(GONE);
        }else {
            mStartPlay.setVisibility(VISIBLE);
            if(liveOfflineMiddleEntity.getLive()){ /*直播*/
                // A live entity without a status hides the prompt.
                if(liveOfflineMiddleEntity.getLiveStatus()==null){
                    mStartPlay.setVisibility(GONE);
                }else {
                    // Status 1 turns the button into an 18sp countdown label on a transparent
                    // background, with a 20dp top margin.
                    if(liveOfflineMiddleEntity.getLiveStatus()==1){
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        startTime=liveOfflineMiddleEntity.getStartTime();
                        mStartPlayTitle.setText("距直播开始还有");
                        mStartPlayVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        mStartPlayVideo.setBackgroundResource(R.color.transparent);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin= DensityUtil.dip2px(getContext(), 20);
                        mStartPlayVideo.setLayoutParams(layoutParams);
                        try {
                            Date date = format.parse(liveOfflineMiddleEntity.getStartTime());
                            // A start time already in the past shows zeros without starting a
                            // Timer. A start time that fails to parse leaves the text unchanged
                            // and only prints the stack trace.
                            if (date.getTime() < System.currentTimeMillis()) {
                                long[] dec = new long[]{0L, 0L, 0L, 0L};
                                String showText = dec[0] + "天 : " + dec[1] + "时 : " + dec[2] + "分 : " + dec[3] + "秒";
                                mStartPlayVideo.setText(showText);
                            } else {
                                resetStartTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else if(liveOfflineMiddleEntity.getLiveStatus()==2){
                        //正在直播中
                    }else if(liveOfflineMiddleEntity.getLiveStatus()==3){
                        // Status 3 places the title 80dp down and makes the button INVISIBLE,
                        // which keeps its layout space. canLocal selects the short "live ended"
                        // message; otherwise the message also says to switch sessions in the main
                        // venue to watch the replay.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin= DensityUtil.dip2px(getContext(), 80);
                        //直播已结束
                        if(canLocal){
                            mStartPlayTitle.setText("直播已结束");
                        }else {
                            mStartPlayTitle.setText("直播已结束\n可在主会场切换场次查看回放");
                        }
                        mStartPlayTitle.setLayoutParams(layoutParams);
                        mStartPlayTitle.setLineSpacing(15,1f);
                        mStartPlayVideo.setVisibility(INVISIBLE);
                    }else{
                        // Status 4 shows the pause cover, if one was set, and hides the prompt;
                        // any other status only hides the prompt.
                        if(liveOfflineMiddleEntity.getLiveStatus()==4){
                            if(!TextUtils.isEmpty(pauseMediaUrl)){
                                Glide.with(this).load(pauseMediaUrl).into(mThumb);
                            }
                            mStartPlay.setVisibility(GONE);
                        }else {
                            mStartPlay.setVisibility(GONE);
                        }
                    }
                }
            }
        }
    }

    public void setPauseMediaUrl(String pauseMediaUrl) {
        this.pauseMediaUrl = pauseMediaUrl;
    }
    public void setLiveStatus(Integer liveStatus){
        // liveStatus == null is checked first, so the later comparisons never unbox a null
        // Integer. null, 1 and 3 show the prompt; 2 and any other value hide it.
        if (liveStatus==null||liveStatus==1||liveStatus==3) {
            mStartPlay.setVisibility(VISIBLE);
        }else {
            mStartPlay.setVisibility(GONE);
        }
        if(liveStatus!=null){
            // Status 1 and null both show the "not started, preparing" message 80dp down. Status 3
            // changes only the text and spacing and keeps the current layout params.
            if(liveStatus==1){
                //未开始
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin= DensityUtil.dip2px(getContext(), 80);
                mStartPlayTitle.setText("直播未开始\n正在准备中，请稍后查看...");
                mStartPlayTitle.setLayoutParams(layoutParams);
                mStartPlayTitle.setLineSpacing(15,1f);
                mStartPlayVideo.setVisibility(INVISIBLE);
            }else if(liveStatus==2){
                //正在直播中

            }else if(liveStatus==3){
                //直播已结束
                mStartPlayTitle.setText("直播已结束");
                mStartPlayTitle.setLineSpacing(15,1f);
                mStartPlayVideo.setVisibility(INVISIBLE);
            }
        }else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin= DensityUtil.dip2px(getContext(), 80);
            mStartPlayTitle.setText("直播未开始\n正在准备中，请稍后查看...");
            mStartPlayTitle.setLayoutParams(layoutParams);
            mStartPlayTitle.setLineSpacing(15,1f);
            mStartPlayVideo.setVisibility(INVISIBLE);
        }
    }

    public void initController(PrepareCourseVideoController prepareCourseVideoController) {
        this.prepareCourseVideoController = prepareCourseVideoController;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // Every call into mControlWrapper, from setTvStatus, onClick and the retry button, relies
        // on this having run.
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
        // Active states hide the whole overlay, except while the "立即购买" buy prompt is visible or
        // CourseJudgeUtils.judgeInTv reports currentVideoId as casting. In those cases the prompt
        // or casting panel stays over the player.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                if ((mStartPlay.getVisibility() == VISIBLE && mStartPlayVideo.getText().toString().equals("立即购买"))||CourseJudgeUtils.judgeInTv(currentVideoId)) {
                    return;
                }
                setVisibility(GONE);
                break;
            // Idle brings back the cover and start prompt and clears the spinner and warning.
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                mLoading.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mStartPlay.setVisibility(VISIBLE);
                mThumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                bringToFront();
                setVisibility(VISIBLE);
                mStartPlay.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                break;
            // When a start is aborted, the network warning is shown on top; its retry button is
            // wired in the constructor.
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                mNetWarning.setVisibility(VISIBLE);
                mNetWarning.bringToFront();
                break;
            // Preview-ended state: the cover is hidden, and the button text is set to "立即购买". That
            // exact text is what onClick and the active-state branch above compare against. Event
            // 334 is posted after the view is set up.
            case 13:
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
            // During casting, the TV panel and top bar are brought above the other layers so the
            // device name and exit button stay clickable.
            case VideoView.STATE_IN_TV:
                setVisibility(VISIBLE);
                mTv.bringToFront();
                mTopContainer.bringToFront();
                mStartPlay.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back in full screen only returns to portrait and leaves full screen; otherwise
                // it asks the controller to go back. It needs an attached ControlWrapper.
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && mControlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }
                } else {
                    if(prepareCourseVideoController!=null)prepareCourseVideoController.goBack();
                }
                break;
            case R.id.collect:
                if(prepareCourseVideoController!=null)prepareCourseVideoController.collectCourse();
                break;
            case R.id.share:
                if(prepareCourseVideoController!=null)prepareCourseVideoController.shareCourse();
                break;
            case R.id.start_play_video:
                // The action is chosen from the button's current text: "立即购买" (buy now) calls
                // payContinue, and "继续学习", "开始学习" or "进入直播间" (continue learning, start learning,
                // enter live room) call gotoStart. Any other text, such as the countdown, does
                // nothing.
                if (mStartPlay.getVisibility() == VISIBLE && mStartPlayVideo.getText().toString().equals("立即购买")) {
                    if(prepareCourseVideoController!=null)prepareCourseVideoController.payContinue();
                } else if (mStartPlay.getVisibility() == VISIBLE && (mStartPlayVideo.getText().toString().equals("继续学习") ||
                        mStartPlayVideo.getText().toString().equals("开始学习")|| mStartPlayVideo.getText().toString().equals("进入直播间"))) {
                    if(prepareCourseVideoController!=null)prepareCourseVideoController.gotoStart();
                }
                break;
            case R.id.tv_out:
                if(prepareCourseVideoController!=null) prepareCourseVideoController.outTv();
                break;
        }
    }

    public void setLiveRoomNum(String roomNum) {
        mActualNum.setText(roomNum);
    }

    /**
     * Runs on the Timer's own thread and only posts message 0, so every view update happens in the
     * handler.
     */
    class GetVerCodeTimerTask extends TimerTask {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }
}
