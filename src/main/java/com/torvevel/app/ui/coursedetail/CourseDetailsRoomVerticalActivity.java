/*
 * Drives the portrait player screen for a recorded course. It reads the course passed in the
 * launch intent, may play a pre-roll ad, and then builds a video controller from prepare,
 * completion, error, full-screen, optional danmu, title and gesture components before starting
 * playback at a saved position. A state listener restores speed, mirroring and definition when the
 * player is prepared, and reports progress to the view model on pause and completion. Event-bus
 * codes switch episodes, speed or definition, refresh purchase state, reflect casting and close
 * the page. Callbacks from the control components open picker dialogs, sharing, payment and
 * casting, and most handlers read or update the shared CourseMiddleEntity before rebuilding the
 * player.
 */
package com.torvevel.app.ui.coursedetail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityCourseDetailVerticalBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseSpeedEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseVideoEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailVerticalViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.screen.ProjectionScreenActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.weight.ad.AdControlUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.video.component.CourseDanmuControlView;
import com.torvevel.app.weight.video.component.PrepareCourseVideoController;
import com.torvevel.app.weight.video.component.PrepareCourseVideoView;
import com.torvevel.app.weight.video.component.TitleCourseControlViewController;
import com.torvevel.app.weight.video.component.TitleCourseVerticalVideoView;
import com.torvevel.app.weight.video.component.VodCourseFullScreenControlViewController;
import com.torvevel.app.weight.video.component.VodCourseVerticalFullScreenControlView;
import com.torvevel.app.weight.video.controller.AdControlView;
import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.component.CompleteView;
import com.torvevel.lib_video.component.ErrorView;
import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.player.VideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ContextHelper;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

//录播课程详情
public class CourseDetailsRoomVerticalActivity extends BaseVideoActivity<ActivityCourseDetailVerticalBinding, CourseDetailVerticalViewModel, VideoView>  implements OnRxBusListener, OnNetSuccessCallBack,
        PrepareCourseVideoController, TitleCourseControlViewController, VodCourseFullScreenControlViewController, IControlFinishComponent {

    //播放器
    TitleCourseVerticalVideoView titleView;
    /**
     * These control components are recreated on each non-ad initVideo call. They stay null while
     * only the ad controller is installed, so every use checks for null first.
     */
    PrepareCourseVideoView prepareView;
    VodCourseVerticalFullScreenControlView vodFullScreenControlView;
    CourseDanmuControlView courseDanmuControlView;
    /**
     * Set by videoAdController and cleared by a non-ad initVideo. onResume, onPause and onDestroy
     * use it to manage the ad countdown.
     */
    AdControlView adControlView;

    /**
     * Remembers whether playback was paused before a definition switch. Event 236 sets 0 when the
     * player was running and 1 when it was paused. The STATE_PLAYING branch pauses again for 1 and
     * resets the field to -1, the idle value.
     */
    int playStatus = -1;
    /**
     * Holds the current course and episode state that most handlers share. It arrives in the
     * intent extras, and methods that may run without it create an empty one.
     */
    CourseMiddleEntity courseMiddleEntity;
    /**
     * Parsed from the stored user_info JSON in initData. Its user id is read when flagging the
     * viewer's own danmu comments and when building the share URL.
     */
    UserEntity userEntity;

    /**
     * The ad is chosen in initData, and needAd is true when one exists. initVideo clears needAd
     * after installing the ad, so the next initVideo builds the normal course controls.
     */
    AdvertisementDetailEntity advertisementVideoEntity;
    boolean needAd = false;

    /**
     * Weak references to the picker dialogs last shown. They are used to skip opening a second
     * copy while one is showing, and to dismiss each picker when its selection event arrives.
     */
    private WeakReference<CourseVideoSelectFragment> courseVideoSelectFragment;
    private WeakReference<CourseVideoSpeedFragment> courseVideoSpeedFragment;
    private WeakReference<CourseVideoDefinitionFragment> courseVideoDefinitionFragment;

    private Context mContext;
    /**
     * Attached by initVideo only on the non-ad path, so none of these reactions run while only an
     * ad is installed.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PREPARED:
                    // Prepared is the first state in which the new player accepts speed and mirror
                    // settings, so the saved state is reapplied here after every initVideo or
                    // replay.
                    initVideoStatus();
                    break;
                case VideoView.STATE_PLAYING:
                    // Index 0 is logged as the width and index 1 as the height of the decoded
                    // video.
                    int[] size = mVideoView.getVideoSize();
                    Log.e("wyh", "视频宽：" + size[0]);
                    Log.e("wyh", "视频高：" + size[1]);
                    //切换清晰度前处于暂停时，切换后保持暂停
                    if (playStatus == 1) {
                        mVideoView.pause();
                        playStatus = -1;
                    }
                    break;
                case VideoView.STATE_PAUSED:
                    // Both pausing and completing report the current position through
                    // recordProgress.
                    recordProgress();
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    recordProgress();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_details_vertical;
    }

    @Override
    public int initVariableId() {
        return BR.courseDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        mContext = this;
        //透明状态栏
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // Gson returns null when no user_info string is stored, so userEntity is null in that
        // case.
        String dataStr = SPUtils.getInstance().getString("user_info");
        Gson gson = new Gson();
        userEntity = gson.fromJson(dataStr, UserEntity.class);

        //使用ViewModel
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        //获取播放器
        mVideoView = findViewById(R.id.player);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without the courseMiddleEntity extra, nothing below runs and no playback starts.
            courseMiddleEntity = (CourseMiddleEntity) bundle.get("courseMiddleEntity");
            if (courseMiddleEntity != null) {
                // Marking play-now makes initVideo start playback instead of only loading the URL.
                courseMiddleEntity.setPlayNow(true);
                // The ad placement code is 3 for course type 1 and 4 otherwise. onSkipAd records
                // the skip with the same mapping.
                advertisementVideoEntity = AdControlUtils.getAdUrl(courseMiddleEntity.getType() == 1 ? 3 : 4, courseMiddleEntity.getCourseId() + "", "course_video", false);
                needAd = advertisementVideoEntity != null;
                // A nonzero mirror status from the previous screen restores the toggle count that
                // initVideoStatus applies once the player is prepared.
                if (courseMiddleEntity.getMirrorStatus() != 0) {
                    mirrorCount = courseMiddleEntity.getMirrorStatus();
                }
                //初始化播放器
                initVideo(courseMiddleEntity);
                //调用接口
                viewModel.operationCourseTimes(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), this);
            }
        }
    }

    //视频广告
    public AdControlView videoAdController() {
        // Builds the only component installed when an ad is due. Ad type 0 shows an image for the
        // ad duration. Any other type only gets the duration, and initVideo plays its URL as a
        // video.
        adControlView = new AdControlView(CourseDetailsRoomVerticalActivity.this);
        if (advertisementVideoEntity.getAdType() == 0) {
            adControlView.setAdImg(advertisementVideoEntity.getUrl(), advertisementVideoEntity.getDuration());
        } else {
            adControlView.setDuration(advertisementVideoEntity.getDuration());
        }
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                AdControlUtils.gotoActivity(CourseDetailsRoomVerticalActivity.this, advertisementVideoEntity.getClickUrl());
            }

            @Override
            public void onSkipAd() {

                // Skipping records the ad, stops the countdown and rebuilds the player. initVideo
                // already cleared needAd, so this rebuild installs the course controls, drops the
                // ad view and starts the course.
                AdControlUtils.recordAdvertise(courseMiddleEntity.getType() == 1 ? 3 : 4, courseMiddleEntity.getCourseId() + "", false);
                adControlView.destroyTimer();
                initVideo(courseMiddleEntity);
            }

            @Override
            public void finishActivity() {
                finish();
            }
        });
        return adControlView;
    }

    //上报播放时长
    public void recordProgress() {
        // The position is in milliseconds and is integer-divided to seconds, so 93,500 ms is sent
        // as "93". The current video id must be numeric.
        if (mVideoView != null) {
            long currentPos = mVideoView.getCurrentPosition();
            viewModel.updatePlayProgress(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), currentPos / 1000 + "", this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Danmu scrolling is resumed here and paused again in onPause.
        if (courseDanmuControlView != null) {
            courseDanmuControlView.onResumeDanmu();
        }
        if (adControlView != null) {
            // With an ad view present and a positive ad duration, the paused video resumes unless
            // casting is active. Otherwise a countdown with time left restarts, because onPause
            // destroyed its timer.
            if (adControlView.getDuration() > 0) {
                if (mVideoView != null && !Constants.inTv) {
                    mVideoView.resume();
                }
            } else {
                if (adControlView.timerCount > 0) {
                    adControlView.resetStartTime();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (courseDanmuControlView != null) {
            courseDanmuControlView.onPauseDanmu();
        }
        if (adControlView != null) {//处理倒计时
            adControlView.destroyTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Event 262 is posted before the ad and prepare timers are released.
        RxBus.getDefault().post(new EventCenter(262));
        if (adControlView != null) {
            adControlView.destroyTimer();
        }
        if (prepareView != null) {
            prepareView.destroyTimer();
        }
        // Danmu resources are released only when the last activity tracked by ContextHelper is
        // none of the three named room screens. When it is one of them, the danmu view is left as
        // is.
        if (!ContextHelper.getLastActivity().getClass().getSimpleName().equals("CourseDetailsRoomHorizontalActivity") &&
                !ContextHelper.getLastActivity().getClass().getSimpleName().equals("LiveRaceRoomActivity") &&
                !ContextHelper.getLastActivity().getClass().getSimpleName().equals("LiveRoomsActivity")) {
            if (courseDanmuControlView != null) {
                courseDanmuControlView.onDestroyDanmu();
            }
        }
        mContext = null;

    }

    //信号同步 设置清晰度
    public void setDefinitionStatus(String definitionStatus) {
        // Applies a definition label pushed from a synced screen. It only stores and displays the
        // label and does not change the stream URL; event 236 does that separately.
        if (courseMiddleEntity == null) {
            courseMiddleEntity = new CourseMiddleEntity();
        }
        courseMiddleEntity.setDefinition(definitionStatus);
        if (vodFullScreenControlView != null) {
            vodFullScreenControlView.setDefinitionStatus(definitionStatus);
        }
    }

    //信号同步 设置倍速
    public void setSpeedStatus(float speedStatus) {
        // Stores the rate and applies it to the player. The button shows a fixed label at 1.0 and
        // otherwise the rate followed by X, so 1.25f shows "1.25X". Exceptions from the player are
        // caught and ignored.
        if (courseMiddleEntity == null) {
            courseMiddleEntity = new CourseMiddleEntity();
        }
        courseMiddleEntity.setSpeed(speedStatus);
        try {
            if (mVideoView != null) {
                mVideoView.setSpeed(speedStatus);
                if (vodFullScreenControlView != null) {
                    String speedStr = "";
                    if (speedStatus == 1.0f) {
                        speedStr = "倍速";
                    } else {
                        speedStr = speedStatus + "X";
                    }
                    vodFullScreenControlView.setSpeedStatus(speedStr);
                }
            }
        } catch (Exception e) {

        }
    }

    //判断是否投屏此课程
    public boolean judgeInTv(int courseId) {
        // Returns true only when casting is active, a remote item exists, and that item's id,
        // parsed as an integer, equals courseId. A non-numeric remote id makes Integer.valueOf
        // throw.
        if (Constants.inTv) {
            if (VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null) {
                if (courseId == Integer.valueOf(VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId())) {
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        }
        return false;
    }

    //接收广播
    @Override
    public void onRxBusListener(Object o) {
        // Every bus payload is cast to EventCenter, and each case casts getData to the type that
        // its event carries.
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            case 104://已连接
                ClingDevice clingDevice = (ClingDevice) eventCenter.getData();
                break;
            case 248://开始投屏
                // Casting-start handling is skipped until an episode id is known.
                if (TextUtils.isEmpty(courseMiddleEntity.getCurrentVideoId())) {
                    return;
                }
                // When the cast is this episode, the prepare view switches to cast mode. For a
                // paid course, the cast is paused once the cast progress reaches the free
                // duration.
                if (judgeInTv(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()))) {
                    if (prepareView != null) {
                        prepareView.setTvStatus(false, courseMiddleEntity.getTitle(), true, true);
                    }
                    if (courseMiddleEntity.getNeedBuy()) {//是否需要付费
                        if (Constants.inTvOutProgress >= courseMiddleEntity.getFreeDuration()) {//暂停投屏
                            VideoDlnaScreenUtils.getSingleton().pauseCast();
                        }
                    }
                }
                break;
            case 249:
            // Both codes switch the prepare view to its cast state with the course title.
            case 250://投屏播放
                if (prepareView != null) {
                    prepareView.setTvStatus(true, courseMiddleEntity.getTitle(), true, true);
                }
                break;
            case 334://重新播放
                if (courseMiddleEntity != null) {
                    // Restarts local playback from the beginning and reports a progress of zero
                    // seconds.
                    mVideoView.seekTo(0);
                    viewModel.updatePlayProgress(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), 0 + "", this);
                }
                break;
            case 240://关闭页面
                finish();
                break;
            case 260://同步时长
                String progressStr = (String) eventCenter.getData();
                if (!TextUtils.isEmpty(progressStr)) {
                    // The payload format is "videoNumber-seconds", the same one callBack posts
                    // with event 258. For example, "15-62" sets progress 62 on the first catalog
                    // entry whose id is 15.
                    String videoNumber = progressStr.split("-")[0];
                    String time = progressStr.split("-")[1];
                    if (courseMiddleEntity != null && courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size() > 0) {
                        for (CourseCatalogEntity courseCatalogEntity : courseMiddleEntity.getListVideoNumber()) {
                            if (videoNumber.equals(courseCatalogEntity.getId().toString())) {
                                courseCatalogEntity.setProgress(Integer.valueOf(time));
                                break;
                            }
                        }
                    }
                }
                break;
            case 154://刷新课程购买状态
                PayEntity payEntity = (PayEntity) eventCenter.getData();
                // A payment id equal to the course id unlocks the whole course and refreshes the
                // prepare view and the free-duration limit. Any other id unlocks only the matching
                // catalog episode, by setting its isNeedBuy to 0.
                if (payEntity.getId().equals(courseMiddleEntity.getCourseId() + "")) {
                    courseMiddleEntity.setNeedBuy(false);
                    if (prepareView != null) {
                        prepareView.setCourseInfo(courseMiddleEntity);
                    }

                    if (vodFullScreenControlView != null) {
                        vodFullScreenControlView.initChargeStatus(courseMiddleEntity.getNeedBuy(), courseMiddleEntity.getFreeDuration() * 1000);
                    }
                } else {
                    if (courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size() > 0) {
                        for (CourseCatalogEntity courseCatalogEntity : courseMiddleEntity.getListVideoNumber()) {
                            if (courseCatalogEntity.getId().toString().equals(payEntity.getId())) {
                                courseCatalogEntity.setIsNeedBuy(0);
                                break;
                            }
                        }
                    }
                }

                break;
            case 241://刷新课程播放
                // Handles an episode switch. Any running ad countdown is stopped, and for non-live
                // content in a playback state the current position is reported before anything
                // changes.
                CourseCatalogEntity dataNumber = (CourseCatalogEntity) eventCenter.getData();
                needAd = advertisementVideoEntity != null;
                if (needAd) {
                    if (adControlView != null) {
                        adControlView.destroyTimer();
                    }
                }
                if (courseMiddleEntity != null && !courseMiddleEntity.getLive()) {
                    if (mVideoView.isInPlaybackState()) {
                        recordProgress();
                    }
                }
                // With isNeedBuy 2, the dialog sells the whole course when the course still needs
                // buying. Otherwise it sells the single episode, with purchase type 2 and that
                // episode's name and price.
                if (dataNumber.getIsNeedBuy() == 2) {
                    CustomDialog customDialog = new CustomDialog(this, courseMiddleEntity.getNeedBuy() ? "该课程为付费课程，需要先购买全部课程后才能观看。" : "该课程为付费课程，购买后才能观看。", "取消", "立即购买", null);
                    customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onSubmitListener(Object obj) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("coursePayId", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getCourseId() : dataNumber.getId().intValue());
                            bundle.putInt("type", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getType() : 2);
                            bundle.putInt("payType", 1);
                            bundle.putString("coursePayName", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getCourseTitleName() : dataNumber.getName());
                            bundle.putInt("coursePayPrice", (int) (courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getPrice() : dataNumber.getPrice()));
                            // A payTypeFlag of 0 opens PayActivity, and any other stored value
                            // opens PayThirdActivity. payContinue and the other purchase dialog
                            // make the same choice.
                            if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                                startActivity(PayActivity.class, bundle);
                            } else {
                                //发起支付
                                startActivity(PayThirdActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onCancelListener() {

                        }
                    });
                    customDialog.show();
                } else if (dataNumber.getMode() == 0) {//0直播 1 点播
                    // Mode 0 episodes are not played on this screen. An unpaid course leads to a
                    // purchase dialog; otherwise the live status picks a toast or a dialog.
                    if (courseMiddleEntity.getNeedBuy()) {//需要购买
                        CustomDialog customDialog = new CustomDialog(this, "该课程为付费课程，需要先购买全部课程后才能观看。", "取消", "立即购买", null);
                        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                            @Override
                            public void onSubmitListener(Object obj) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("coursePayId", courseMiddleEntity.getCourseId());
                                bundle.putInt("type", courseMiddleEntity.getType());
                                bundle.putInt("payType", 1);
                                bundle.putString("coursePayName", courseMiddleEntity.getCourseTitleName());
                                bundle.putInt("coursePayPrice", (int) courseMiddleEntity.getPrice());
                                if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                                    startActivity(PayActivity.class, bundle);
                                } else {
                                    //发起支付
                                    startActivity(PayThirdActivity.class, bundle);
                                }
                            }

                            @Override
                            public void onCancelListener() {

                            }
                        });
                        customDialog.show();
                    } else {
                        // A null or 1 live status shows the not-started toast. Status 2 offers to
                        // enter the room, which posts event 243 with the episode and closes this
                        // page. Status 3 shows the ended toast, and any other value does nothing.
                        if (dataNumber.getLiveStatus() == null || dataNumber.getLiveStatus().intValue() == 1) {//直播未开始
                            ToastUtils.showShort("直播未开始");
                        } else if (dataNumber.getLiveStatus().intValue() == 2) {
                            CustomDialog customDialog = new CustomDialog(this, "该课程为直播课程，是否进入直播间？", "取消", "进入直播间", null);
                            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                @Override
                                public void onSubmitListener(Object obj) {
                                    RxBus.getDefault().post(new EventCenter(243, dataNumber));
                                    finish();
                                }

                                @Override
                                public void onCancelListener() {

                                }
                            });
                            customDialog.show();
                        } else if (dataNumber.getLiveStatus().intValue() == 3) {
                            ToastUtils.showShort("直播已结束");
                        }
                    }
                } else {
                    // For a playable episode, its URLs are converted to definition entries. The
                    // first entry's URL becomes the starting URL, or null when none were
                    // converted.
                    List<VideoijkBean> listVideo = new ArrayList<>();
                    if (dataNumber.getMode() == 0) {
                        listVideo = new ArrayList<>();
                    } else {
                        listVideo = convertVideoInfo(dataNumber.getVideoUrlList());
                    }
                    if (courseMiddleEntity.getVideoType() == dataNumber.getScreenType()) {//判断屏幕类型是否相同
                        // With the same screen type, the current player is reloaded in place. A
                        // null progress becomes 0, an isNeedBuy of 1 or 2 marks the episode as
                        // paid, the price is passed as 0, and event 242 announces the new episode.
                        setCurrentCourseMiddle(courseMiddleEntity.getType(), (dataNumber.getProgress() + "").equals("null") ? 0 : dataNumber.getProgress(), dataNumber.getName(), dataNumber.getCoverImg(), dataNumber.getMode() == 0 ? true : false, listVideo.size() > 0 ? listVideo.get(0).getUrl() : null, listVideo, (dataNumber.isNeedBuy == 1 || dataNumber.isNeedBuy == 2) ? true : false, true, dataNumber.getScreenType(), "", dataNumber.getId().toString(), dataNumber.getLiveStatus(), dataNumber.getLiveShowUrl(), dataNumber.getStartTime(), 0, dataNumber.getFreeDuration());
                        RxBus.getDefault().post(new EventCenter(242, dataNumber));
                    } else {
                        // With a different screen type, only a screen type 0 target acts on
                        // confirmation: it posts event 242 and closes this portrait screen.
                        CustomDialog customDialog = new CustomDialog(this, "即将切换播放" + (dataNumber.getScreenType() == 0 ? "横屏" : "竖屏") + "视频", "取消", "确认", null);
                        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                            @Override
                            public void onSubmitListener(Object obj) {
                                if (dataNumber.getScreenType() == 0) {
                                    RxBus.getDefault().post(new EventCenter(242, dataNumber));
                                    finish();
                                }
                            }

                            @Override
                            public void onCancelListener() {

                            }


                        });
                        customDialog.show();
                    }
                }

                // The episode picker, if still alive, is dismissed on every path of this event.
                if (courseVideoSelectFragment != null && courseVideoSelectFragment.get() != null) {
                    courseVideoSelectFragment.get().dismiss();
                }
                break;
            case 237://刷新课程速度
                // Applies the carried rate, then closes the speed picker.
                setSpeedStatus(((CourseSpeedEntity) eventCenter.getData()).getSpeed());
                if (courseVideoSpeedFragment != null && courseVideoSpeedFragment.get() != null) {
                    courseVideoSpeedFragment.get().dismiss();
                }
                break;
            case 236://刷新课程清晰度
                VideoijkBean videoijkBean = (VideoijkBean) eventCenter.getData();
                setDefinitionStatus(videoijkBean.getStream());
                if (courseVideoDefinitionFragment != null && courseVideoDefinitionFragment.get() != null) {
                    courseVideoDefinitionFragment.get().dismiss();
                }
                // Records whether the player was running, so the STATE_PLAYING handler can pause
                // again after the new stream starts. The replay then loads the chosen definition's
                // URL.
                playStatus = mVideoView.isPlaying() ? 0 : 1;
                mVideoView.setUrl(videoijkBean.getUrl());
                mVideoView.replay(false);
                break;
            default:
                break;
        }

    }

    /**
     * Merges a new episode into the shared entity and rebuilds the player when a URL is known.
     * Null or empty string arguments keep the previous values, except that a null freeDuration
     * becomes 300. Type, learnDuration, price, live, need-buy, play-now and video type are always
     * overwritten.
     */
    public void setCurrentCourseMiddle(int type, int learnDuration, String courseName, String thumb, Boolean live, String url, List<VideoijkBean> listVideoNumberijk, Boolean isNeedBuy, Boolean isPlayNow, int videoType, String title, String currentVideoId, Integer liveStatus, String liveShowUrl, String starTime, double price, Integer freeDuration) {
        if (courseMiddleEntity == null) {
            courseMiddleEntity = new CourseMiddleEntity();
        }
        if (freeDuration == null) {
            courseMiddleEntity.setFreeDuration(300);
        } else {
            courseMiddleEntity.setFreeDuration(freeDuration);
        }
        if (!TextUtils.isEmpty(currentVideoId)) {
            courseMiddleEntity.setCurrentVideoId(currentVideoId);
        }
        if (liveStatus != null) {
            courseMiddleEntity.setLiveStatus(liveStatus);
        }
        if (!TextUtils.isEmpty(liveShowUrl)) {
            courseMiddleEntity.setLiveShowUrl(liveShowUrl);
        }
        if (!TextUtils.isEmpty(starTime)) {
            courseMiddleEntity.setStartTime(starTime);
        }
        courseMiddleEntity.setPrice(price);
        // The speed list is seeded only when it is missing or empty: six rates from 0.5 to 2.0,
        // with 1.0 selected. A speed chosen earlier therefore survives later episode switches.
        if (courseMiddleEntity.getListSpeed() == null || courseMiddleEntity.getListSpeed().size() == 0) {
            List<CourseSpeedEntity> listSpeed = new ArrayList<>();
            listSpeed.add(new CourseSpeedEntity(0.5f, false));
            listSpeed.add(new CourseSpeedEntity(0.75f, false));
            listSpeed.add(new CourseSpeedEntity(1.0f, true));
            listSpeed.add(new CourseSpeedEntity(1.25f, false));
            listSpeed.add(new CourseSpeedEntity(1.5f, false));
            listSpeed.add(new CourseSpeedEntity(2.0f, false));
            courseMiddleEntity.setListSpeed(listSpeed);
            courseMiddleEntity.setSpeed(1.0f);
        }
        courseMiddleEntity.setType(type);
        courseMiddleEntity.setLearnDuration(learnDuration);
        if (!TextUtils.isEmpty(courseName)) {
            courseMiddleEntity.setCourseName(courseName);
        }
        if (!TextUtils.isEmpty(thumb)) {
            courseMiddleEntity.setThumb(thumb);
        }
        courseMiddleEntity.setLive(live);
        if (!TextUtils.isEmpty(url)) {
            courseMiddleEntity.setUrl(url);
        }
        if (!TextUtils.isEmpty(title)) {
            courseMiddleEntity.setTitle(title);
        }
        if (listVideoNumberijk != null && listVideoNumberijk.size() > 0) {
            courseMiddleEntity.setListVideo(listVideoNumberijk);
            // The viewer's current definition is kept when the new list has an entry with the same
            // label, and the URL is replaced with that entry's. Otherwise the label falls back to
            // the first entry's, while the URL stays the one passed in; event 241 passes the first
            // entry's URL.
            if (!TextUtils.isEmpty(courseMiddleEntity.getDefinition())) {
                boolean hasDefinition = false;
                for (VideoijkBean videoijkBean : listVideoNumberijk) {
                    if (videoijkBean.getStream().equals(courseMiddleEntity.getDefinition())) {
                        courseMiddleEntity.setUrl(videoijkBean.getUrl());
                        hasDefinition = true;
                        break;
                    }
                }
                if (!hasDefinition) {
                    courseMiddleEntity.setDefinition(listVideoNumberijk.get(0).getStream());
                }
            } else {
                courseMiddleEntity.setDefinition(listVideoNumberijk.get(0).getStream());
            }
        }
        courseMiddleEntity.setNeedBuy(isNeedBuy);
        courseMiddleEntity.setPlayNow(isPlayNow);
        courseMiddleEntity.setVideoType(videoType);

        // The player is rebuilt only when some URL is known, either passed now or kept from
        // before.
        if (!TextUtils.isEmpty(courseMiddleEntity.getUrl())) {
            //初始化播放器
            initVideo(courseMiddleEntity);
        }
    }

    public List<VideoijkBean> convertVideoInfo(List<CourseVideoEntity> videoList) {
        // Maps server video entries to definition entries and keeps their order. Type "0" is
        // skipped, "2", "4" and "6" each get their own label, and "7" shares one label with every
        // other type.
        List<VideoijkBean> listVideo = new ArrayList<>();
        for (CourseVideoEntity courseVideoEntity : videoList) {
            if (courseVideoEntity.getType().equals("0")) {
                continue;
            }
            String clarity = "";
            if (courseVideoEntity.getType().equals("2")) {
                clarity = "标清";
            } else if (courseVideoEntity.getType().equals("4")) {
                clarity = "高清";
            } else if (courseVideoEntity.getType().equals("6")) {
                clarity = "超清";
            } else if (courseVideoEntity.getType().equals("7")) {
                clarity = "全高清";
            } else {
                clarity = "全高清";
            }
            VideoijkBean videoijkBean = new VideoijkBean();
            videoijkBean.setStream(clarity);
            videoijkBean.setUrl(courseVideoEntity.getUrl());
            listVideo.add(videoijkBean);
        }
        return listVideo;
    }


    @Override
    public void callBack(Object data) {
        // For a row list, each comment is flagged as the viewer's own when its user id matches the
        // stored user. The whole list then starts scrolling if the danmu view exists.
        if (data instanceof BaseArrayEntity) {
            BaseArrayEntity baseArrayEntity = (BaseArrayEntity) data;
            if (baseArrayEntity.getRows() != null && baseArrayEntity.getRows().size() > 0) {
                for (int i = baseArrayEntity.getRows().size() - 1; i >= 0; i--) {
                    VideoCommentijkBean videoCommentijkBean = (VideoCommentijkBean) baseArrayEntity.getRows().get(i);
                    videoCommentijkBean.setUserOwn(userEntity.getUserId() == videoCommentijkBean.getUserId());
                }
                if (courseDanmuControlView != null) {
                    courseDanmuControlView.startDanmuScroll(baseArrayEntity.getRows());
                }
            }
        } else if (data instanceof String) {
            String message = (String) data;
            // Progress replies look like "15-progress-62". Splitting on "-" gives id 15 and 62
            // seconds, which update the catalog here and are posted as "15-62" with event 258.
            if (message.contains("-progress-")) {
                String[] messageStr = message.split("-");
                String message_send = messageStr[0] + "-" + messageStr[2];
                syncPlayTime(messageStr[0], messageStr[2]);
                RxBus.getDefault().post(new EventCenter(258, message_send));
            }
        }
    }

    //同步时长
    public void syncPlayTime(String videoNumberStr, String progressStr) {
        // Only the first catalog entry whose id string equals videoNumberStr is updated, and
        // progressStr must be numeric.
        if (courseMiddleEntity != null && courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size() > 0) {
            for (CourseCatalogEntity courseCatalogEntity : courseMiddleEntity.getListVideoNumber()) {
                if (videoNumberStr.equals(courseCatalogEntity.getId().toString())) {
                    courseCatalogEntity.setProgress(Integer.valueOf(progressStr));
                    break;
                }
            }
        }
    }


    /**
     * Rebuilds playback for the given entity. It releases the old stream, builds a fresh
     * controller with either the ad component alone or the course components, then sets the URL
     * and starts only when the state requires it.
     */
    public void initVideo(CourseMiddleEntity courseMiddleEntity) {
        if (mVideoView == null) {
            return;
        }
        // The player is released first, so the new controller and URL replace the previous stream
        // instead of mixing with it.
        mVideoView.release();
        //根据屏幕方向自动进入/退出全屏
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        // With an ad due, only the ad component is added and no state listener is attached here.
        // initVideoStatus and progress reporting therefore stay idle during the ad.
        if (needAd) {
            controller.addControlComponent(videoAdController());
        } else {
            if (adControlView != null) {
                adControlView = null;
            }
            //空闲
            prepareView = new PrepareCourseVideoView(this);
            ImageView thumb = (ImageView) prepareView.findViewById(R.id.thumb);
            Glide.with(this).load(courseMiddleEntity.getThumb()).into(thumb);
            prepareView.initController(CourseDetailsRoomVerticalActivity.this);
            prepareView.setCourseInfo(courseMiddleEntity);
            // The collect button status is true only when the course both needs buying and can be
            // paid.
            prepareView.setCollectStatus(courseMiddleEntity.getNeedBuy() && courseMiddleEntity.isCanPay(), courseMiddleEntity.getIsCollected());
            prepareView.setMealCanPay(courseMiddleEntity.isCanPay());
            controller.addControlComponent(prepareView);
            //播放结束
            CompleteView completeView = new CompleteView(this);
            completeView.initStopFullScreenStatus(true);
            completeView.initController(CourseDetailsRoomVerticalActivity.this);
            controller.addControlComponent(completeView);
            //播放错误
            controller.addControlComponent(new ErrorView(this));
            //全屏页面控制
            vodFullScreenControlView = new VodCourseVerticalFullScreenControlView(this);
            vodFullScreenControlView.initController(CourseDetailsRoomVerticalActivity.this);
            // freeDuration is held in seconds and the view gets milliseconds, so 300 becomes
            // 300000.
            vodFullScreenControlView.initChargeStatus(courseMiddleEntity.getNeedBuy(), courseMiddleEntity.getFreeDuration() * 1000);//设置免费时长
            vodFullScreenControlView.setDefinitionStatus(courseMiddleEntity.getDefinition());//设置清晰度
            // Episode selection is offered only for course type 1.
            vodFullScreenControlView.setSelectNumberFunction(courseMiddleEntity.getType() == 1);

            controller.addControlComponent(vodFullScreenControlView);
            // Danmu is added only when the live status is 3 and the catalog is non-empty; the
            // barrage list is then requested, and its rows arrive in callBack. Otherwise the field
            // is cleared, so the toggle and lifecycle calls skip it.
            if (courseMiddleEntity.getLiveStatus() != null && courseMiddleEntity.getLiveStatus() == 3 && courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size() > 0) {
                vodFullScreenControlView.setDanmuVisible(false);
                courseDanmuControlView = new CourseDanmuControlView(CourseDetailsRoomVerticalActivity.this);
                controller.addControlComponent(courseDanmuControlView);
                if (courseMiddleEntity.getLiveStatus() != null && courseMiddleEntity.getLiveStatus() == 3 && courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size() > 0) {
                    viewModel.getLiveRoomBarrageList(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), this);
                }
            } else {
                courseDanmuControlView = null;
            }
            //标题
            titleView = new TitleCourseVerticalVideoView(this);
            titleView.initController(CourseDetailsRoomVerticalActivity.this);
            titleView.setTitle(courseMiddleEntity.getTitle());
            controller.addControlComponent(titleView);
            controller.addControlComponent(new GestureView(this));
            // Seeking is disabled for live content.
            controller.setCanChangePosition(!courseMiddleEntity.getLive());
            controller.setEnableInNormal(true);
            mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        }
        //设置控制器
        mVideoView.setVideoController(controller);
        // The course URL is set first. A type 1 video ad then replaces it and starts, while an
        // image ad leaves the course URL loaded but not started. needAd is cleared in both cases.
        mVideoView.setUrl(courseMiddleEntity.getUrl());
        if (needAd) {
            if (advertisementVideoEntity.getAdType() == 1) {
                mVideoView.setUrl(advertisementVideoEntity.getUrl());
                mVideoView.start();
            }
            needAd = false;
        } else {
            // Play-now starts playback after skipping to the saved learn position in milliseconds,
            // capped at the free duration for paid courses. With 300 s free, 420 s learned starts
            // at 300000 ms and 120 s learned starts at 120000 ms. A learn duration of 0 starts
            // from the beginning.
            if (courseMiddleEntity.getPlayNow()) {
                if (courseMiddleEntity.getLearnDuration() > 0) {
                    if (courseMiddleEntity.getNeedBuy()) {//收费
                        if (courseMiddleEntity.getLearnDuration() >= courseMiddleEntity.getFreeDuration()) {//超过免费时长
                            mVideoView.skipPositionWhenPlay(courseMiddleEntity.getFreeDuration() * 1000);
                        } else {//未超过免费时长
                            mVideoView.skipPositionWhenPlay(courseMiddleEntity.getLearnDuration() * 1000);
                        }
                    } else {//免费
                        mVideoView.skipPositionWhenPlay(courseMiddleEntity.getLearnDuration() * 1000);
                    }
                }
                mVideoView.start();
            }
        }
    }

    /**
     * Mirror toggle count. Odd values mean mirrored, both in mirrorCourse and in initVideoStatus.
     */
    private int mirrorCount = 0;

    /**
     * Danmu toggle count. An even value turns danmu on at the next toggle.
     */
    private int danmuCount = 0;

    /**
     * Reapplies the stored mirror, speed and definition to a freshly prepared player. A
     * mirrorCount of 1 gives (1-1)%2==0, which is mirrored; 2 gives not mirrored, matching what
     * mirrorCourse last applied.
     */
    public void initVideoStatus() {
        if (mirrorCount != 0) {
            mVideoView.setMirrorRotation((mirrorCount - 1) % 2 == 0);
        }
        if (mVideoView != null) {
            mVideoView.setSpeed(courseMiddleEntity.getSpeed());
            if (vodFullScreenControlView != null) {
                String speedStr = "";
                if (courseMiddleEntity.getSpeed() == 1.0f) {
                    speedStr = "倍速";
                } else {
                    speedStr = courseMiddleEntity.getSpeed() + "X";
                }
                vodFullScreenControlView.setSpeedStatus(speedStr);
            }
        }
        if (vodFullScreenControlView != null) {
            vodFullScreenControlView.setDefinitionStatus(courseMiddleEntity.getDefinition());
        }
    }

    @Override
    public void goBack() {
        finish();
    }


    /**
     * Created on the first share and reused afterwards, so its title, content, cover and URL stay
     * those of the course at that first share.
     */
    ShareDialog shareDialog;

    @Override
    public void shareCourse() {
        if (shareDialog != null) {
            shareDialog.show();
        } else {
            shareDialog = new ShareDialog(this, courseMiddleEntity.getShareTitle(), courseMiddleEntity.getShareContent(), courseMiddleEntity.getShareCoverImg());
            // The share URL carries the course id, course type and the viewer's user id, plus the
            // URI-encoded title, description and logo. A fixed fallback text replaces an empty
            // title or content.
            shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/lessonTwo?courseId=" + courseMiddleEntity.getCourseId() + "&courseType=" + courseMiddleEntity.getType() + "&jumpUrl=openCourse&inside=1&id=" + userEntity.getUserId() + "&title=" + Uri.encode(TextUtils.isEmpty(courseMiddleEntity.getShareTitle()) ? "i舞" : courseMiddleEntity.getShareTitle()) + "&des=" + Uri.encode(!TextUtils.isEmpty(courseMiddleEntity.getShareContent()) ? courseMiddleEntity.getShareContent() : "i舞") + "&logo=" + Uri.encode(courseMiddleEntity.getShareCoverImg()));
            shareDialog.show();
        }
    }

    @Override
    public void payContinue() {
        // Buys the whole course with its title and its price truncated to an int. The payment page
        // is chosen by payTypeFlag.
        Bundle bundle = new Bundle();
        bundle.putInt("coursePayId", courseMiddleEntity.getCourseId());
        bundle.putInt("type", courseMiddleEntity.getType());
        bundle.putInt("payType", 1);
        bundle.putString("coursePayName", courseMiddleEntity.getTitle());
        bundle.putInt("coursePayPrice", (int) courseMiddleEntity.getPrice());
        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
            startActivity(PayActivity.class, bundle);
        } else {
            //发起支付
            startActivity(PayThirdActivity.class, bundle);
        }
    }

    @Override
    public void collectCourse() {

    }

    @Override
    public void outTv() {
        VideoDlnaScreenUtils.getSingleton().stopCast();
    }

    @Override
    public void tvCourse() {
        Bundle bundle = new Bundle();
        // The whole entity is handed to the projection screen as a Serializable extra.
        bundle.putSerializable("courseMiddleEntity", courseMiddleEntity);
        startActivity(ProjectionScreenActivity.class, bundle);
    }

    @Override
    public void mirrorCourse() {
        // The applied mirror state comes from the count before the increment: 0 mirrors and 1
        // restores. The new count is saved in the entity and posted with event 261.
        mVideoView.setMirrorRotation(mirrorCount % 2 == 0);
        mirrorCount++;
        courseMiddleEntity.setMirrorStatus(mirrorCount);
        RxBus.getDefault().post(new EventCenter<>(261, mirrorCount));
    }


    @Override
    public void definitionCourse() {
        // A tap is ignored while the previous definition picker is still showing. A dismissed or
        // collected dialog lets a new one open.
        if (courseVideoDefinitionFragment != null && courseVideoDefinitionFragment.get() != null && courseVideoDefinitionFragment.get().getDialog() != null && courseVideoDefinitionFragment.get().getDialog().isShowing()) {
            return;
        }
        // The picker gets the definition list and the current label. Event 236 later dismisses it
        // through the weak reference.
        CourseVideoDefinitionFragment courseVideoDefinitionFragment = new CourseVideoDefinitionFragment(courseMiddleEntity.getListVideo(), courseMiddleEntity.getDefinition());
        courseVideoDefinitionFragment.setStyle(0, R.style.Dialog_FullScreen);
        courseVideoDefinitionFragment.show(getSupportFragmentManager(), "dialogDefinition");
        this.courseVideoDefinitionFragment = new WeakReference<CourseVideoDefinitionFragment>(courseVideoDefinitionFragment);
    }

    @Override
    public void speedCourse() {
        // Same guard as the definition picker, applied to the speed picker.
        if (courseVideoSpeedFragment != null && courseVideoSpeedFragment.get() != null && courseVideoSpeedFragment.get().getDialog() != null && courseVideoSpeedFragment.get().getDialog().isShowing()) {
            return;
        }
        // The picker gets the speed list and the current rate. Event 237 dismisses it after
        // applying the carried speed.
        CourseVideoSpeedFragment courseVideoSpeedFragment = new CourseVideoSpeedFragment(courseMiddleEntity.getListSpeed(), courseMiddleEntity.getSpeed());
        courseVideoSpeedFragment.setStyle(0, R.style.Dialog_FullScreen);
        courseVideoSpeedFragment.show(getSupportFragmentManager(), "dialogSpeed");
        this.courseVideoSpeedFragment = new WeakReference<CourseVideoSpeedFragment>(courseVideoSpeedFragment);
    }

    @Override
    public void selectCourse() {
        // Same guard, applied to the episode picker.
        if (courseVideoSelectFragment != null && courseVideoSelectFragment.get() != null && courseVideoSelectFragment.get().getDialog() != null && courseVideoSelectFragment.get().getDialog().isShowing()) {
            return;
        }
        // The current video id must parse as a long here. The picker also gets the catalog and the
        // current screen type, and event 241 dismisses it.
        CourseVideoSelectFragment courseVideoSelectFragment = new CourseVideoSelectFragment(courseMiddleEntity.getListVideoNumber(), Long.valueOf(courseMiddleEntity.getCurrentVideoId()), courseMiddleEntity.getVideoType());
        courseVideoSelectFragment.setStyle(0, R.style.Dialog_FullScreen);
        courseVideoSelectFragment.show(getSupportFragmentManager(), "dialogNumber");
        this.courseVideoSelectFragment = new WeakReference<CourseVideoSelectFragment>(courseVideoSelectFragment);
    }

    @Override
    public void danmuStatus() {
        // Toggles danmu only when both views exist. The first toggle passes true because the count
        // starts at 0, and later toggles alternate.
        if (courseDanmuControlView != null && vodFullScreenControlView != null) {
            vodFullScreenControlView.setDanmuStatus(danmuCount % 2 == 0);
            courseDanmuControlView.setDanmuStatus(danmuCount % 2 == 0);
            danmuCount++;
        }
    }

    @Override
    public void gotoStart() {

    }
}
