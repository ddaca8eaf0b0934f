/*
 * Drives a course detail screen with an embedded video player. initData and onNewIntent read the
 * course id and type from the intent, look up pre-roll and banner ads, and ask the view model for
 * course info. The result comes back through callBack, which fills the shared CourseMiddleEntity
 * and, through setCurrentCourseMiddle, rebuilds the player controller in initVideo. RxBus events
 * handled in onRxBusListener switch catalog items, change definition or speed, react to payments
 * and sync casting state. The player state listener and recordProgress report watch progress.
 * Every path reads and writes the same courseMiddleEntity, courseId, type and ad flags, so their
 * order matters.
 */
package com.torvevel.app.ui.coursedetail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityCourseDetailsBinding;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailListEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseMonthPayEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseSpeedEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseVideoEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseCatalogueItemViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel;
import com.torvevel.app.ui.live.LiveRoomsActivity;
import com.torvevel.app.ui.live.LiveRoomsVerticalFullScreenActivity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.screen.ProjectionScreenActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.CourseJudgeUtils;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ProjectionScreenManager;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.utils.umeng.BuryingPointManager;
import com.torvevel.app.weight.ad.AdControlUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.video.component.PrepareCourseVideoController;
import com.torvevel.app.weight.video.component.PrepareCourseVideoView;
import com.torvevel.app.weight.video.component.TitleCourseControlViewController;
import com.torvevel.app.weight.video.component.TitleCourseVideoView;
import com.torvevel.app.weight.video.component.VodCourseControlView;
import com.torvevel.app.weight.video.component.VodCourseFullScreenControlView;
import com.torvevel.app.weight.video.component.VodCourseFullScreenControlViewController;
import com.torvevel.app.weight.video.controller.AdControlView;
import com.torvevel.lib_screen.manager.ControlManager;
import com.torvevel.lib_transition.TransitionType;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.component.CompleteView;
import com.torvevel.lib_video.component.ErrorView;
import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.player.VideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The activity implements the player-overlay controller interfaces and the network callback
 * itself. That is why initVideo, the view model calls and the collect and buy handlers all pass
 * `this`. Clicks from the prepare, title, complete and full-screen views land in goBack,
 * collectCourse, shareCourse, gotoStart, payContinue and the other overrides below. Network
 * results arrive in callBack, and bus events arrive in onRxBusListener.
 */
public class CourseDetailsActivity extends BaseVideoActivity<ActivityCourseDetailsBinding, CourseDetailViewModel, VideoView> implements OnNetSuccessCallBack, OnRxBusListener, PrepareCourseVideoController, TitleCourseControlViewController, VodCourseFullScreenControlViewController, IControlFinishComponent {
    /**
     * Starts as the intent's "courseId". It is then replaced by the server's id in callBack, so
     * later payments, shares and ad lookups use the server value.
     */
    private int courseId;
    /**
     * Read from the intent with a default of 1 and replaced by the server value in callBack.
     * Values 0 and 1 pick the collect call and start the ad lookup in initData. The value 2 delays
     * the ad lookup until callBack has the real type. Any other value gets neither.
     */
    private int type;

    private Context mContext;
    /**
     * Title passed in the intent. When it is non-empty it is shown at once and later triggers the
     * text-size reset in finishActivityCallback.
     */
    private String textTitle;
    /**
     * Tab titles rebuilt by initViewPager. The catalog tab is present only for type 1, so tab
     * indexes shift between course types.
     */
    private ArrayList<String> labels;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * True when the screen has no video of its own to load and must wait for the catalog. In that
     * state initCatalogueVideo pushes the catalog's selected item into the player. callBack sets
     * it according to the course mode and live status.
     */
    boolean syncCatalogue = false;
    /**
     * Passed to prepareView.setTvStatus so the overlay can tell its first cast-status update from
     * later ones. It becomes true after the first initVideo or cast event and is never reset.
     */
    boolean isInitTv = false;

    PrepareCourseVideoView prepareView;
    TitleCourseVideoView titleView;
    VodCourseControlView vodControlView;
    VodCourseFullScreenControlView vodFullScreenControlView;

    /**
     * The single state object shared by the player, the overlays, the dialogs and the
     * sub-activities, which receive it as a Serializable extra. Many methods create it lazily when
     * it is null, so it may exist with only a course id set.
     */
    CourseMiddleEntity courseMiddleEntity;

    /**
     * 记录播放状态
     */
    int playStatus = -1;

    /**
     * 记录分享人
     */
    String shareUserId;

    /**
     * Parsed from the JSON stored under "user_info". Only its user id is read, in shareCourse, so
     * a missing stored value would fail there.
     */
    UserEntity userEntity;
    /**
     * Rebuilt by every initVideo call. Event 239 uses it to strip the ad overlay before switching
     * videos.
     */
    StandardVideoController controller;
    /**
     * Non-null only after videoAdController has built the pre-roll overlay. onPause, onDestroy and
     * onNewIntent stop its timer, and onResume restarts it.
     */
    AdControlView adControlView;
    /**
     * Built on the first share and shown again on later taps. The share text and link therefore
     * reflect the course info at the time of the first share.
     */
    ShareDialog shareDialog;
    /**
     * The last definition, speed and chooser dialogs are held weakly. The open methods can then
     * refuse a second copy while one is showing, and bus cases 236, 237 and 238 can dismiss them,
     * without keeping a dismissed fragment alive.
     */
    private WeakReference<CourseVideoDefinitionFragment> courseVideoDefinitionFragment;
    private WeakReference<CourseVideoSpeedFragment> courseVideoSpeedFragment;
    private WeakReference<CourseVideoSelectFragment> courseVideoSelectFragment;
    /**
     * Recomputed in callBack, where a missing server flag counts as payable. Together with needBuy
     * it decides whether the bottom buy bar and the paid collect state are shown.
     */
    boolean canPay = true;//是否可支付
    /**
     * True when a "course_video" ad exists for this course. initVideo clears it once the ad has
     * started, unless the current video is being cast.
     */
    boolean needAd = false;//是否需要广告
    /**
     * Keeps callBack from repeating the ad lookup for type 2. initData and onNewIntent already set
     * it when the type is 0 or 1.
     */
    boolean initAdInfo = false;//是否初始化广告信息
    /**
     * The pre-roll ad entry. adType 0 is shown as an image with a countdown, and adType 1 has its
     * URL played by the video view itself.
     */
    AdvertisementDetailEntity advertisementVideoEntity;

    @Override
    public TransitionType initTransitionStatus() {
        return TransitionType.EXPLODE;
    }

    @Override
    public void finishActivityCallback() {
        super.finishActivityCallback();
        if (!TextUtils.isEmpty(textTitle)) {
            binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载状态显示的目标视图
     *
     * @return view
     */
    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    @Override
    public void initParam() {
        super.initParam();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initData() {
        super.initData();
        mContext = this;
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        // Collect toggle. Type 0 goes through operationCourseTimes and type 1 through
        // collectSeriesCourse, each with "reduce" when already collected and "add" otherwise. The
        // returned string comes back to callBack, which shows a toast and updates the icon.
        binding.collectionStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    viewModel.operationCourseTimes(courseId, courseMiddleEntity.getIsCollected() ? "reduce" : "add", CourseDetailsActivity.this);
                } else if (type == 1) {
                    viewModel.collectSeriesCourse(courseId, courseMiddleEntity.getIsCollected() ? "reduce" : "add", CourseDetailsActivity.this);
                }
            }
        });

        // Buys the whole course with payType 1. The stored "payTypeFlag" picks PayActivity when it
        // is 0 and PayThirdActivity for any other value.
        binding.buyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("coursePayId", courseId);
                bundle.putInt("type", type);
                bundle.putInt("payType", 1);
                bundle.putString("coursePayName", courseMiddleEntity.getCourseTitleName());
                // The double price is truncated to int, so 1999.9 would be sent as 1999.
                bundle.putInt("coursePayPrice", (int) courseMiddleEntity.getPrice());
                if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                    startActivity(PayActivity.class, bundle);
                } else {
                    startActivity(PayThirdActivity.class, bundle);
                }
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //分享的用户ID
            shareUserId = bundle.getString("id");
            if (!TextUtils.isEmpty(shareUserId)) {
                // A global static, so the sharer id outlives this screen until onDestroy sets it
                // to null.
                Constants.WX_EXTRA_USER_ID = shareUserId;
            }
            //课程ID
            courseId = bundle.getInt("courseId");
            //0 单节课程，1系列课程
            type = bundle.getInt("type", 1);

            textTitle = bundle.getString("courseDes");
            if (!TextUtils.isEmpty(textTitle)) {
                bundle.getString("courseBg");
                binding.textTitle.setText(textTitle);
            }

            Map<String, String> map = new HashMap<>();
            map.put("course_Type", "" + type);
            map.put("course_Id_Info", "" + courseId);
            // Analytics event for the detail view, with the type and id converted to strings, for
            // example "1" and "57".
            BuryingPointManager.detailPoint(BuryingPointManager.PointType.COURSE_DETAIL, map);

            // The course id is seeded early so judgeInTv and the pay bundles have a value before
            // the server info arrives.
            if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
            courseMiddleEntity.setCourseId(courseId);
        }
        mVideoView = (VideoView) findViewById(R.id.player);
        // Asynchronous info request. Its result reaches callBack with this activity as the
        // callback.
        viewModel.getCourseInfo(courseId, type, this);

        //拿到广告信息
        if (type == 0 || type == 1) {
            // Ad lookups use slot 3 for series courses (type 1) and 4 otherwise. "course_video" is
            // the entry played before the course video and "course_video_under" is the banner
            // below it.
            advertisementVideoEntity = AdControlUtils.getAdUrl(type == 1 ? 3 : 4, courseId + "", "course_video", false);
            AdvertisementDetailEntity advertisementCenterEntity = AdControlUtils.getAdUrl(type == 1 ? 3 : 4, courseId + "", "course_video_under", false);
            needAd = advertisementVideoEntity != null;
            if (advertisementCenterEntity != null) {
                // The stub is inflated for the banner. When the ad layout calls back, the stub is
                // hidden again.
                ViewStub viewStub = (ViewStub) findViewById(R.id.ad_center_root);
                viewStub.inflate();
                AdControlUtils.getCenterAdLayout(this, getWindow().getDecorView(), advertisementCenterEntity.getClickUrl(), advertisementCenterEntity.getUrl(), new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object object) {
                        viewStub.setVisibility(View.GONE);
                    }
                });
            }
            // Marks the ad lookup as done so callBack does not repeat it.
            initAdInfo = true;
        }
    }

    /**
     * 播放广告
     */
    public AdControlView videoAdController() {
        adControlView = new AdControlView(this);
        if (advertisementVideoEntity.getAdType() == 0)
            adControlView.setAdImg(advertisementVideoEntity.getUrl(), advertisementVideoEntity.getDuration());
        else
            adControlView.setDuration(advertisementVideoEntity.getDuration());
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                AdControlUtils.gotoActivity(CourseDetailsActivity.this, advertisementVideoEntity.getClickUrl());
            }

            @Override
            public void onSkipAd() {
                // Records the ad for this course with the same slot rule as the lookup: 3 for type
                // 1, 4 otherwise.
                AdControlUtils.recordAdvertise(courseMiddleEntity.getType() == 1 ? 3 : 4, courseMiddleEntity.getCourseId() + "", false);
                adControlView.destroyTimer();
                // The second initVideo pass builds the normal controls, because the first pass
                // cleared needAd unless the video was being cast.
                initVideo(courseMiddleEntity);
            }

            @Override
            public void finishActivity() {
                finish();
            }
        });
        return adControlView;
    }

    /**
     * 初始化视频列表选中状态的视频
     *
     * @param courseCatalogEntity
     */
    public void initCatalogueVideo(CourseCatalogEntity courseCatalogEntity) {
        if (mContext == null) return;
        if (syncCatalogue) {
            List<VideoijkBean> videoUrlList = new ArrayList<>();
            if (!(courseCatalogEntity.getMode() == 0)) {
                videoUrlList = convertVideoInfo(courseCatalogEntity.getVideoUrlList());
            }
            // `"" + progress` gives "null" when the progress object is null. That case maps to 0
            // before unboxing; a progress of 120 stays 120.
            setCurrentCourseMiddle(type, ("" + courseCatalogEntity.getProgress()).equals("null") ? 0 : courseCatalogEntity.getProgress(),
                    "", "", courseCatalogEntity.getMode() == 0,
                    videoUrlList.size() > 0 ? videoUrlList.get(0).getUrl() : null, videoUrlList,
                    courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2, false,
                    courseCatalogEntity.getScreenType(), courseCatalogEntity.getName(), courseCatalogEntity.getId().toString(),
                    courseCatalogEntity.getLiveStatus(), courseCatalogEntity.getLiveShowUrl(),
                    courseCatalogEntity.getStartTime(), -1, courseCatalogEntity.getFreeDuration());
        }
    }

    /**
     * Rebuilds the player from the entity. It releases the old source, adds either the ad overlay
     * or the full set of course overlays, sets the URL, and then either updates cast state or
     * starts playback (the ad, or the course when playNow is set). Each call recreates every
     * overlay, so their state comes only from the entity.
     */
    public void initVideo(CourseMiddleEntity courseMiddleEntity) {
        if (mVideoView == null) return;
        mVideoView.release();
        controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);//竖屏状态可旋转
        //先播放广告
        if (needAd && courseMiddleEntity.getVideoType() == 0) {
            controller.addControlComponent(videoAdController());
        } else {
            // Drops any ad overlay left from an earlier pass so onResume and onPause stop touching
            // it.
            if (adControlView != null) adControlView = null;
            prepareView = new PrepareCourseVideoView(this);
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            Glide.with(this).load(courseMiddleEntity.getThumb()).into(thumb);
            prepareView.initController(this);
            prepareView.setCourseInfo(courseMiddleEntity);
            //收藏状态
            prepareView.setCollectStatus(courseMiddleEntity.getNeedBuy() && canPay, courseMiddleEntity.getIsCollected());
            //充值套餐付费是否可支付
            prepareView.setMealCanPay(canPay);
            controller.addControlComponent(prepareView);
            CompleteView completeView = new CompleteView(this);
            completeView.initStopFullScreenStatus(true);
            completeView.initController(this);
            controller.addControlComponent(completeView);
            ErrorView errorView = new ErrorView(this);
            controller.addControlComponent(errorView);
            vodControlView = new VodCourseControlView(this);
            // The free-preview length is stored in seconds and the overlay gets milliseconds: 300
            // s becomes 300000 ms.
            vodControlView.initChargeStatus(courseMiddleEntity.getNeedBuy(), (courseMiddleEntity.getFreeDuration() * 1000));
            controller.addControlComponent(vodControlView);
            vodFullScreenControlView = new VodCourseFullScreenControlView(this);
            vodFullScreenControlView.initController(this);
            vodFullScreenControlView.initChargeStatus(courseMiddleEntity.getNeedBuy(), (courseMiddleEntity.getFreeDuration() * 1000));
            vodFullScreenControlView.setDefinitionStatus(courseMiddleEntity.getDefinition());
            vodFullScreenControlView.setSelectNumberFunction(courseMiddleEntity.getType() == 1);
            controller.addControlComponent(vodFullScreenControlView);
            titleView = new TitleCourseVideoView(this);
            titleView.initController(this);
            titleView.setCollectStatus(courseMiddleEntity.getNeedBuy() && canPay, courseMiddleEntity.getIsCollected());
            titleView.setTitle(courseMiddleEntity.getTitle());
            controller.addControlComponent(titleView);
            GestureView gestureView = new GestureView(this);
            controller.addControlComponent(gestureView);
            // Seeking is disabled for live streams.
            controller.setCanChangePosition(!courseMiddleEntity.getLive());
            controller.setEnableInNormal(true);
            mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        }
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(courseMiddleEntity.getUrl());

        //重新加载tv播放
        if (judgeInTv(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()))) {
            if (!courseMiddleEntity.getLive()) {
                // The cover flag is true only for recorded, horizontal videos whose live status is
                // null or anything other than 3.
                boolean currentCourseLiveStatus = !courseMiddleEntity.getLive() &&
                        courseMiddleEntity.getVideoType() == 0 &&
                        (courseMiddleEntity.getLiveStatus() == null ||
                                courseMiddleEntity.getLiveStatus() != 3);
                prepareView.setTvStatus(false, courseMiddleEntity.getTitle(), currentCourseLiveStatus, isInitTv, courseMiddleEntity.getLearnDuration());
                isInitTv = true;
            } else {
                isInitTv = true;
            }
        } else {
            isInitTv = true;
            // While the ad is active, a video ad (adType 1) swaps in the ad URL and starts it,
            // while an image ad only shows the overlay. needAd is cleared so the skip callback's
            // second pass builds the course controls.
            if (needAd && courseMiddleEntity.getVideoType() == 0) {
                if (advertisementVideoEntity.getAdType() == 1) {
                    mVideoView.setUrl(advertisementVideoEntity.getUrl());
                    mVideoView.start();
                }
                needAd = false;
            } else {
                // Autoplay counts a view and resumes from the saved position, capped at the free
                // preview when the course is unpaid. For example, learnDuration 400 with
                // freeDuration 300 and needBuy seeks to 300000 ms; without needBuy it seeks to
                // 400000 ms.
                if (courseMiddleEntity.getPlayNow()) {
                    if (!TextUtils.isEmpty(courseMiddleEntity.getCurrentVideoId()))
                        viewModel.operationCourseTimes(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), this);
                    //是否跳转历史播放位置
                    if (courseMiddleEntity.getLearnDuration() > 0) {
                        mVideoView.skipPositionWhenPlay((courseMiddleEntity.getNeedBuy() && courseMiddleEntity.getLearnDuration() > courseMiddleEntity.getFreeDuration() ? courseMiddleEntity.getFreeDuration() : courseMiddleEntity.getLearnDuration()) * 1000);
                    }
                    mVideoView.start();
                }
            }
        }
    }

    /**
     * Runs on STATE_PREPARED to reapply the mirror, speed and definition stored in the entity,
     * because a new source starts with the player defaults.
     */
    public void initVideoStatus() {
        // A stored mirror count n other than 0 mirrors when (n - 1) is even. Counts 1 and 3
        // mirror, while 2 does not. This matches mirrorCourse, which stores its count after
        // toggling.
        if (courseMiddleEntity.getMirrorStatus() != 0)
            mVideoView.setMirrorRotation((courseMiddleEntity.getMirrorStatus() - 1) % 2 == 0);
        if (mVideoView != null) {
            mVideoView.setSpeed(courseMiddleEntity.getSpeed());
            if (vodFullScreenControlView != null) {
                // At 1.0 a fixed label is shown; otherwise the speed is printed with an X, for
                // example 1.25 gives "1.25X".
                String speed = courseMiddleEntity.getSpeed() == 1.0F ? "倍速" : courseMiddleEntity.getSpeed() + "X";
                vodFullScreenControlView.setSpeedStatus(speed);
            }
        }
        if (vodFullScreenControlView != null) {
            vodFullScreenControlView.setDefinitionStatus(courseMiddleEntity.getDefinition());
        }
    }

    /**
     * Player state hooks. Playing and paused are reported to viewModel.dealCatalog with false and
     * true respectively. Progress is sent on pause and on completion. The pay-continue state
     * blocks later toggling.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {

        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PREPARED://准备完成
                    initVideoStatus();
                    break;
                case VideoView.STATE_PLAYING://播放中
                    // The current video id must be numeric, because Long.valueOf parses it.
                    viewModel.dealCatalog(Long.valueOf(courseMiddleEntity.getCurrentVideoId()), false);
                    int videoSize[] = mVideoView.getVideoSize();
                    Log.e("wyh", "视频宽：" + videoSize[0]);
                    Log.e("wyh", "视频高：" + videoSize[1]);
                    // playStatus 1 means the definition was switched while paused. replay()
                    // started playback, so it is paused again and the marker is reset.
                    if (playStatus == 1) {
                        mVideoView.pause();
                        playStatus = -1;
                    }
                    break;
                case VideoView.STATE_PAUSED://暂停
                    Log.e("wyh", "STATE_PAUSED===");
                    viewModel.dealCatalog(Long.valueOf(courseMiddleEntity.getCurrentVideoId()), true);
                    recordProgress();
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    recordProgress();
                    break;
                case VideoView.STATE_PAY_CONTINUE://继续支付
                    Log.e("wyh", "PLAYER_PAY_CONTINUE===");
                    if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
                    // After the free preview hits the paywall, canToggle false stops event 239 and
                    // the cast handlers from resuming play until setCurrentCourseMiddle sets it
                    // back to true.
                    courseMiddleEntity.setCanToggle(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @param type                   课程类型
     * @param learnDuration          播放进度
     * @param courseName
     * @param thumb                  缩略图
     * @param live                   true 直播,false 回放
     * @param url                    播放地址
     * @param listVideo              各清晰度的视频
     * @param needBuy                是否需要购买
     * @param playNow                是否立即播放
     * @param videoType              0横屏1 竖屏视频播放
     * @param title                  视频名称
     * @param currentVideoId         当前视频id
     * @param currentLiveStatus      当前直播状态  1 直播未开始 2 直播中 3 直播已结束
     * @param currentCourseLiveUrl   当前直播url
     * @param currentCourseStartTime 当前直播开始时间
     * @param price                  当前视频购买价格
     * @param freeDuration           当前课程试看时长
     */
    public void setCurrentCourseMiddle(int type, int learnDuration, String courseName, String thumb, Boolean live, String url, List<VideoijkBean> listVideo,
                                       Boolean needBuy, Boolean playNow, int videoType, String title, String currentVideoId, Integer currentLiveStatus,
                                       String currentCourseLiveUrl, String currentCourseStartTime, double price, Integer freeDuration) {
        if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
        //试看时长默认五分钟
        if (freeDuration == null) {
            // The free-preview value is stored in seconds.
            courseMiddleEntity.setFreeDuration(300);
        } else {
            courseMiddleEntity.setFreeDuration(freeDuration);
        }
        // Each new video starts toggleable again, clearing the block set by the pay-continue
        // state.
        courseMiddleEntity.setCanToggle(true);//结束或播放中可以操作暂停或开始
        if (!TextUtils.isEmpty(currentVideoId))
            courseMiddleEntity.setCurrentVideoId(currentVideoId);
        if (currentLiveStatus != null)
            courseMiddleEntity.setLiveStatus(currentLiveStatus);
        if (!TextUtils.isEmpty(currentCourseLiveUrl))
            courseMiddleEntity.setLiveShowUrl(currentCourseLiveUrl);
        if (!TextUtils.isEmpty(currentCourseStartTime))
            courseMiddleEntity.setStartTime(currentCourseStartTime);
        //设置视频价格
        if (price > -1)
            courseMiddleEntity.setPrice(price);
        //拿到速度相关信息
        List<CourseSpeedEntity> listSpeed = courseMiddleEntity.getListSpeed();
        // The speed list is filled once per entity. The float literals give 0.5, 0.75, 1, 1.25,
        // 1.5 and 2, with 1 marked selected and set as the speed.
        if (listSpeed == null || courseMiddleEntity.getListSpeed().size() == 0) {
            List<CourseSpeedEntity> courseSpeedEntities = new ArrayList<>();
            courseSpeedEntities.add(new CourseSpeedEntity(1 / 2f, false));
            courseSpeedEntities.add(new CourseSpeedEntity(3 / 4f, false));
            courseSpeedEntities.add(new CourseSpeedEntity(1f, true));
            courseSpeedEntities.add(new CourseSpeedEntity(5 / 4f, false));
            courseSpeedEntities.add(new CourseSpeedEntity(3 / 2f, false));
            courseSpeedEntities.add(new CourseSpeedEntity(2f, false));
            courseMiddleEntity.setListSpeed(courseSpeedEntities);
            courseMiddleEntity.setSpeed(1f);
        }
        courseMiddleEntity.setType(type);
        courseMiddleEntity.setLearnDuration(learnDuration);
        if (!TextUtils.isEmpty(courseName))
            courseMiddleEntity.setCourseName(courseName);
        if (!TextUtils.isEmpty(thumb))
            courseMiddleEntity.setThumb(thumb);
        courseMiddleEntity.setLive(live);
        if (!TextUtils.isEmpty(url))
            courseMiddleEntity.setUrl(url);
        if (!TextUtils.isEmpty(title))
            courseMiddleEntity.setTitle(title);
        // A non-empty stream list replaces the old one. If the stored definition label matches a
        // stream, that stream's URL replaces the passed URL, so a chosen quality persists across
        // videos. Otherwise the label falls back to the first stream, whose URL is the one callers
        // pass.
        if (listVideo != null && listVideo.size() > 0) {
            courseMiddleEntity.setListVideo(listVideo);
            //清晰度状态选择
            if (!TextUtils.isEmpty(courseMiddleEntity.getDefinition())) {
                boolean defaultDefinition = false;
                for (VideoijkBean videoijkBean : listVideo) {
                    if (videoijkBean.getStream().equals(courseMiddleEntity.getDefinition())) {
                        courseMiddleEntity.setUrl(videoijkBean.getUrl());
                        defaultDefinition = true;
                        break;
                    }
                }
                if (!defaultDefinition) {
                    //这里要注意,如果默认清晰度无效的情况下取第一个
                    courseMiddleEntity.setDefinition(listVideo.get(0).getStream());
                }
            } else {
                courseMiddleEntity.setDefinition(listVideo.get(0).getStream());
            }
        }
        //课程是否需要购买
        courseMiddleEntity.setNeedBuy(needBuy);
        //课程是否可支付
        courseMiddleEntity.setCanPay(canPay);
        //是否显示购买
        binding.appBottomBuy.setVisibility(!(courseMiddleEntity.getNeedBuy() && canPay) ? View.GONE : View.VISIBLE);
        courseMiddleEntity.setPlayNow(playNow);
        courseMiddleEntity.setVideoType(videoType);
        // Live items rebuild the player even without a URL, so their overlays show the live state.
        if (courseMiddleEntity.getLive()) {
            initVideo(courseMiddleEntity);
        } else {
            if (!TextUtils.isEmpty(courseMiddleEntity.getUrl())) {
                initVideo(courseMiddleEntity);
            }
        }
    }

    /**
     * 设置收藏状态
     *
     * @param collectStatus
     */
    public void setCollectStatus(Boolean collectStatus) {
        if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
        courseMiddleEntity.setIsCollected(collectStatus);
        if (prepareView != null) {
            prepareView.setCollectStatus(courseMiddleEntity.getNeedBuy() && canPay, collectStatus);
        }
        if (titleView != null) {
            titleView.setCollectStatus(courseMiddleEntity.getNeedBuy() && canPay, collectStatus);
        }
        Drawable drawable = mContext.getResources().getDrawable(
                collectStatus ? R.mipmap.ic_collected : R.mipmap.ic_not_collection);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.collectionStatus.setCompoundDrawables(drawable, null, null, null);
        binding.collectionStatus.setTextColor(getResources().getColor(collectStatus ? R.color.color_E0FB10 : R.color.color_A3A3A3));
    }

    /**
     * 设置课程名字状态
     *
     * @param titleName
     */
    public void setTitleName(String titleName) {
        // Stores the course name used as "coursePayName" in the pay bundles.
        if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
        courseMiddleEntity.setCourseTitleName(titleName);
    }

    /**
     * 设置清晰度状态
     *
     * @param definitionStatus
     */
    public void setDefinitionStatus(String definitionStatus) {
        // Stores the definition label only. The stream URL is changed by the caller (event 236) or
        // picked in setCurrentCourseMiddle.
        if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
        courseMiddleEntity.setDefinition(definitionStatus);
        if (vodFullScreenControlView != null) {
            vodFullScreenControlView.setDefinitionStatus(definitionStatus);
        }
    }

    /**
     * 设置倍数状态
     *
     * @param speedStatus
     */
    public void setSpeedStatus(float speedStatus) {
        if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
        courseMiddleEntity.setSpeed(speedStatus);
        try {
            if (prepareView.getVisibility() == View.VISIBLE || mVideoView == null)
                return;
            mVideoView.setSpeed(speedStatus);
            if (vodFullScreenControlView != null) {
                String speed = speedStatus == 1.0F ? "倍速" : speedStatus + "X";
                vodFullScreenControlView.setSpeedStatus(speed);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 跳转直播
     *
     * @param courseCatalogEntity
     */
    public void jumpLive(CourseCatalogEntity courseCatalogEntity) {
        List<VideoijkBean> videoUrlList = new ArrayList<>();
        setCurrentCourseMiddle(type, ("" + courseCatalogEntity.getProgress()).equals("null") ? 0 : courseCatalogEntity.getProgress(),
                courseCatalogEntity.getName(), courseCatalogEntity.getCoverImg(), courseCatalogEntity.getMode() == 0,
                videoUrlList.size() > 0 ? videoUrlList.get(0).getUrl() : null, videoUrlList,
                courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2, false,
                courseCatalogEntity.getScreenType(), courseCatalogEntity.getName(), courseCatalogEntity.getId().toString(),
                courseCatalogEntity.getLiveStatus(), courseCatalogEntity.getLiveShowUrl(),
                courseCatalogEntity.getStartTime(), -1, courseCatalogEntity.getFreeDuration());
        Bundle bundle = new Bundle();
        bundle.putInt("liveRoomId", Integer.valueOf(courseCatalogEntity.getId().toString()));
        bundle.putInt("type", Integer.valueOf(courseMiddleEntity.getType()));
        bundle.putInt("courseId", courseMiddleEntity.getCourseId());
        bundle.putString("coverImg", courseCatalogEntity.getCoverImg());
        if (courseMiddleEntity.getType() == 1) {
            bundle.putString("seriesName", courseMiddleEntity.getSeriesName());
        }
        if (courseCatalogEntity.getScreenType() == 0) {
            startActivity(LiveRoomsActivity.class, bundle);
        } else {
            startActivity(LiveRoomsVerticalFullScreenActivity.class, bundle);
        }
    }

    /**
     * 判断当前课程的视频是否在投屏中
     *
     * @param currentId
     * @return
     */
    public boolean judgeInTv(int currentId) {
        return CourseJudgeUtils.judgeCourseInTvStatus(Integer.valueOf(courseMiddleEntity.getCourseId()), currentId);
    }

    /**
     * 重新加载课程信息
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.getCourseInfo(courseId, type, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_details;
    }

    @Override
    public int initVariableId() {
        return BR.courseDetailViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return false;
    }

    /**
     * Dispatches bus events by code. Each case casts getData() to the type that case expects, so
     * the sender must post the matching type. Many cases call setCurrentCourseMiddle, which may
     * rebuild the player, and some then call gotoStart to open a room activity.
     */
    @Override
    public void onRxBusListener(Object o) {
        EventCenter center = (EventCenter) o;
        switch (center.getEventCode()) {
            // Catalog loaded. It shows the item count and, where needed, gives an item an empty
            // stream list. Any item that has a stream with the same URL as the current video is
            // marked selected. The list is then stored in the entity for the chooser, gotoStart
            // and syncPlayTime.
            case 102: {
                //课程目录数据
                CourseDetailListEntity courseDetailListEntity = (CourseDetailListEntity) center.getData();
                if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
                List<CourseCatalogEntity> courseRecommendEntities = courseDetailListEntity.getCourseList();
                if (courseRecommendEntities == null)
                    courseRecommendEntities = new ArrayList<>();
                binding.courseNum.setText("共" + courseRecommendEntities.size() + "节");
                for (CourseCatalogEntity courseCatalogEntity : courseRecommendEntities) {
                    if (courseCatalogEntity.getVideoUrlList() == null) {
                        courseCatalogEntity.setVideoUrlList(new ArrayList<>());
                    }
                    for (CourseVideoEntity courseVideoEntity : courseCatalogEntity.getVideoUrlList()) {
                        // A blank current URL is compared as "", so only streams with an empty URL
                        // would match.
                        if (courseVideoEntity.getUrl().equals(TextUtils.isEmpty(courseMiddleEntity.getUrl()) ? "" : courseMiddleEntity.getUrl())) {
                            courseCatalogEntity.setSelect(true);
                        }
                    }
                }
                courseMiddleEntity.setListVideoNumber(courseRecommendEntities);
                break;
            }
            // Payment result. If the paid id equals courseId, the whole course is unlocked: the
            // bar is hidden, needBuy is cleared and every overlay is refreshed. Any other id is
            // treated as one catalog item, whose isNeedBuy is set to 0.
            case 154: {
                //支付成功
                PayEntity payEntity = (PayEntity) center.getData();
                if (payEntity.getId().equals(courseId + "")) {
                    binding.appBottomBuy.setVisibility(View.GONE);
                    courseMiddleEntity.setNeedBuy(false);
                    setCollectStatus(courseMiddleEntity.getIsCollected());
                    if (prepareView != null) {
                        prepareView.setCourseInfo(courseMiddleEntity);
                    }
                    if (vodControlView != null) {
                        vodControlView.initChargeStatus(courseMiddleEntity.getNeedBuy(), (courseMiddleEntity.getFreeDuration() * 1000));
                    }
                    if (vodFullScreenControlView != null) {
                        vodFullScreenControlView.initChargeStatus(courseMiddleEntity.getNeedBuy(), (courseMiddleEntity.getFreeDuration() * 1000));
                    }
                    // Posts 266 with false, the same code callBack posts with the course's needBuy
                    // flag.
                    RxBus.getDefault().post(new EventCenter<>(266, false));
                } else {
                    if (courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size() > 0) {
                        for (CourseCatalogEntity courseCatalogEntity : courseMiddleEntity.getListVideoNumber()) {
                            if (courseCatalogEntity.getId().toString().equals(payEntity.getId())) {
                                //0 不需要付费1必须付费2非必须付费
                                courseCatalogEntity.setIsNeedBuy(0);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Locked-item dialog. When the whole course needs buying it pays for the course with
            // the course's type, name and price. Otherwise it pays for the single item with type 2
            // and the item's name and price.
            case 185: {
                CourseCatalogEntity courseCatalogData = (CourseCatalogEntity) center.getData();
                CustomDialog customDialog = new CustomDialog(this, courseMiddleEntity.getNeedBuy() ? "该课程为付费课程，需要先购买全部课程后才能观看。" : "该课程为付费课程，购买后才能观看。"
                        , "取消", "立即购买", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object object) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("coursePayId", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getCourseId() : courseCatalogData.getId().intValue());
                        bundle.putInt("type", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getType() : 2);
                        bundle.putInt("payType", 1);
                        bundle.putString("coursePayName", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getCourseTitleName() : courseCatalogData.getName());
                        bundle.putInt("coursePayPrice", (int) (courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getPrice() : courseCatalogData.getPrice()));
                        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                            startActivity(PayActivity.class, bundle);
                        } else {
                            startActivity(PayThirdActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onCancelListener() {
                    }
                });
                customDialog.show();
                break;
            }
            // Restarts from 0 and reports progress "0" for the current video.
            case 334:
                //从头开始播放
                if (courseMiddleEntity != null) {
                    mVideoView.seekTo(0);
                    viewModel.updatePlayProgress(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), "0", this);
                }
                break;
            // Reloads only when the share title is missing, which is true until callBack has
            // stored a course name.
            case 999:
                if (courseMiddleEntity == null || TextUtils.isEmpty(courseMiddleEntity.getShareTitle())) {
                    reloadBaseInfo();
                }
                break;
            // Plays a catalog item. playNow is true for horizontal items unless they are a
            // finished live session (status 3) that has recordings. Such replays are instead
            // marked in the catalog and sent to gotoStart, which opens the room activity for them.
            case 242: {
                CourseCatalogEntity courseCatalogEntity = (CourseCatalogEntity) center.getData();
                viewModel.dealCatalog(courseCatalogEntity.getId(), false);
                List<VideoijkBean> videoUrlList = new ArrayList<>();
                if (!(courseCatalogEntity.getMode() == 0)) {
                    videoUrlList = convertVideoInfo(courseCatalogEntity.getVideoUrlList());
                }
                //视频播放业务
                setCurrentCourseMiddle(courseMiddleEntity.getType(), ("" + courseCatalogEntity.getProgress()).equals("null") ? 0 : courseCatalogEntity.getProgress(),
                        courseCatalogEntity.getName(), courseCatalogEntity.getCoverImg(),
                        courseCatalogEntity.getMode() == 0,
                        videoUrlList.size() > 0 ? videoUrlList.get(0).getUrl() : null,
                        videoUrlList, courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2,
                        courseCatalogEntity.getScreenType() == 0 && (courseCatalogEntity.getLiveStatus() != 3 || courseCatalogEntity.getVideoUrlList() == null || courseCatalogEntity.getVideoUrlList().size() <= 0),
                        courseCatalogEntity.getScreenType(),
                        courseCatalogEntity.getName(), courseCatalogEntity.getId().toString(), courseCatalogEntity.getLiveStatus(),
                        courseCatalogEntity.getLiveShowUrl(), courseCatalogEntity.getStartTime(), -1, courseCatalogEntity.getFreeDuration());
                if (courseCatalogEntity.getScreenType() == 0 && courseCatalogEntity.getLiveStatus() == 3 && courseCatalogEntity.getVideoUrlList() != null && courseCatalogEntity.getVideoUrlList().size() > 0) {
                    viewModel.dealCatalog(Long.valueOf(courseMiddleEntity.getCurrentVideoId()), false);
                    gotoStart();
                }
                break;
            }
            // Marks the item in the catalog and opens its live room through jumpLive.
            case 243: {
                CourseCatalogEntity courseCatalogEntity = (CourseCatalogEntity) center.getData();
                viewModel.dealCatalog(courseCatalogEntity.getId(), false);
                jumpLive(courseCatalogEntity);
                break;
            }
            // Same entity update and playNow rule as case 242, but a replay does not call
            // gotoStart.
            case 245: {
                CourseCatalogEntity courseCatalogEntity = (CourseCatalogEntity) center.getData();
                viewModel.dealCatalog(courseCatalogEntity.getId(), false);
                List<VideoijkBean> videoUrlList = new ArrayList<>();
                if (!(courseCatalogEntity.getMode() == 0)) {
                    videoUrlList = convertVideoInfo(courseCatalogEntity.getVideoUrlList());
                }
                setCurrentCourseMiddle(courseMiddleEntity.getType(), ("" + courseCatalogEntity.getProgress()).equals("null") ? 0 : courseCatalogEntity.getProgress(),
                        courseCatalogEntity.getName(), courseCatalogEntity.getCoverImg(),
                        courseCatalogEntity.getMode() == 0,
                        videoUrlList.size() > 0 ? videoUrlList.get(0).getUrl() : null,
                        videoUrlList, courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2,
                        courseCatalogEntity.getScreenType() == 0 && (courseCatalogEntity.getLiveStatus() != 3 || courseCatalogEntity.getVideoUrlList() == null || courseCatalogEntity.getVideoUrlList().size() <= 0) ? true : false,
                        courseCatalogEntity.getScreenType(),
                        courseCatalogEntity.getName(), courseCatalogEntity.getId().toString(), courseCatalogEntity.getLiveStatus(),
                        courseCatalogEntity.getLiveShowUrl(), courseCatalogEntity.getStartTime(), -1, courseCatalogEntity.getFreeDuration());
                break;
            }
            // Updates the entity without autoplay and then always calls gotoStart, which plays
            // locally or opens a room by the entity's state.
            case 246: {
                CourseCatalogEntity courseCatalogEntity = (CourseCatalogEntity) center.getData();
                viewModel.dealCatalog(courseCatalogEntity.getId(), false);
                List<VideoijkBean> videoUrlList = new ArrayList<>();
                if (!(courseCatalogEntity.getMode() == 0)) {
                    videoUrlList = convertVideoInfo(courseCatalogEntity.getVideoUrlList());
                }
                setCurrentCourseMiddle(courseMiddleEntity.getType(), ("" + courseCatalogEntity.getProgress()).equals("null") ? 0 : courseCatalogEntity.getProgress(),
                        courseCatalogEntity.getName(), courseCatalogEntity.getCoverImg(),
                        courseCatalogEntity.getMode() == 0,
                        videoUrlList.size() > 0 ? videoUrlList.get(0).getUrl() : null,
                        videoUrlList, courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2,
                        false, courseCatalogEntity.getScreenType(),
                        courseCatalogEntity.getName(), courseCatalogEntity.getId().toString(), courseCatalogEntity.getLiveStatus(),
                        courseCatalogEntity.getLiveShowUrl(), courseCatalogEntity.getStartTime(), -1, courseCatalogEntity.getFreeDuration());
                gotoStart();
                break;
            }
            // Data is "id-progress", for example "57-120", which syncs progress 120 onto item 57.
            case 258:
            case 259: {
                //同步播放进度
                String courseKey = (String) center.getData();
                if (!TextUtils.isEmpty(courseKey)) {
                    syncPlayTime(courseKey.split("-")[0], courseKey.split("-")[1]);
                }
                break;
            }
            // Copies an external mirror count into both the entity and mirrorCount so the next
            // mirrorCourse call continues the same even/odd sequence.
            case 261: {
                int count = (Integer) center.getData();
                courseMiddleEntity.setMirrorStatus(count);
                mirrorCount = count;
                break;
            }
            case 262:
                // Reports the current video to viewModel.dealCatalog with true.
                viewModel.dealCatalog(Long.valueOf(courseMiddleEntity.getCurrentVideoId()), true);
                break;
            // Definition change. The label is stored and the definition dialog closed. Once
            // playback has begun (prepare overlay hidden), the new URL is loaded with
            // replay(false), and playStatus records whether to pause again on STATE_PLAYING.
            // Before that, only the label changes.
            case 236: {
                //切换清晰度
                VideoijkBean videoijkBean = (VideoijkBean) center.getData();
                setDefinitionStatus(videoijkBean.getStream());
                if (courseVideoDefinitionFragment != null && courseVideoDefinitionFragment.get() != null) {
                    courseVideoDefinitionFragment.get().dismiss();
                }
                if (prepareView.getVisibility() != View.VISIBLE) {
                    //未在播放时，切换后保持暂停
                    playStatus = mVideoView.isPlaying() ? 0 : 1;
                    mVideoView.setUrl(videoijkBean.getUrl());
                    mVideoView.replay(false);
                }
                break;
            }
            // Speed change. setSpeedStatus stores and applies it, then the speed dialog is closed.
            case 237: {
                //切换倍速
                setSpeedStatus(((CourseSpeedEntity) center.getData()).getSpeed());
                if (courseVideoSpeedFragment != null && courseVideoSpeedFragment.get() != null) {
                    courseVideoSpeedFragment.get().dismiss();
                }
                break;
            }
            // Selection from the full-screen chooser. isNeedBuy 2 opens a pay dialog. Live items
            // (mode 0) are checked for payment and live status. Recorded items either switch in
            // place when the orientation matches the current video, or ask before switching. The
            // chooser dialog is dismissed on every path.
            case 238: {
                //选集
                CourseCatalogEntity dataNumber = (CourseCatalogEntity) center.getData();
                if (dataNumber.getIsNeedBuy() == 2) {
                    CustomDialog customDialog = new CustomDialog(this, courseMiddleEntity.getNeedBuy() ? "该课程为付费课程，需要先购买全部课程后才能观看。" : "该课程为付费课程，购买后才能观看。"
                            , "取消", "立即购买", null);
                    customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onSubmitListener(Object object) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("coursePayId", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getCourseId() : dataNumber.getId().intValue());
                            bundle.putInt("type", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getType() : 2);
                            bundle.putInt("payType", 1);
                            bundle.putString("coursePayName", courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getCourseTitleName() : dataNumber.getName());
                            bundle.putInt("coursePayPrice", (int) (courseMiddleEntity.getNeedBuy() ? courseMiddleEntity.getPrice() : dataNumber.getPrice()));
                            if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                                startActivity(PayActivity.class, bundle);
                            } else {
                                startActivity(PayThirdActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onCancelListener() {
                        }
                    });
                    customDialog.show();
                } else if (dataNumber.getMode() == 0) {
                    if (courseMiddleEntity.getNeedBuy()) {
                        CustomDialog customDialog = new CustomDialog(this, "该课程为付费课程，需要先购买全部课程后才能观看。"
                                , "取消", "立即购买", null);
                        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                            @Override
                            public void onSubmitListener(Object object) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("coursePayId", courseMiddleEntity.getCourseId());
                                bundle.putInt("type", courseMiddleEntity.getType());
                                bundle.putInt("payType", 1);
                                bundle.putString("coursePayName", courseMiddleEntity.getCourseTitleName());
                                bundle.putInt("coursePayPrice", (int) courseMiddleEntity.getPrice());
                                if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                                    startActivity(PayActivity.class, bundle);
                                } else {
                                    startActivity(PayThirdActivity.class, bundle);
                                }
                            }

                            @Override
                            public void onCancelListener() {
                            }
                        });
                        customDialog.show();
                    } else if (dataNumber.getLiveStatus() != null && dataNumber.getLiveStatus() != 1) {
                        if (dataNumber.getLiveStatus() == 2) {
                            CustomDialog customDialog = new CustomDialog(this, "该课程为直播课程，是否进入直播间？"
                                    , "取消", "进入直播间", null);
                            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                @Override
                                public void onSubmitListener(Object object) {
                                    // Full screen is left in portrait before the live room opens.
                                    if (mVideoView.isFullScreen()) {
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                        mVideoView.stopFullScreen();
                                    }
                                    viewModel.dealCatalog(dataNumber.getId(), false);
                                    jumpLive(dataNumber);
                                }

                                @Override
                                public void onCancelListener() {
                                }
                            });
                            customDialog.show();
                        } else if (dataNumber.getLiveStatus() == 3) {
                            ToastUtils.showShort("直播已结束");
                        }
                    } else {
                        ToastUtils.showShort("直播未开始");
                    }
                } else {
                    List<VideoijkBean> listFull = dataNumber.getMode() == 0 ? new ArrayList<>() : convertVideoInfo(dataNumber.getVideoUrlList());
                    // videoType holds the current item's screenType, so equal values mean the new
                    // video plays in the same orientation.
                    if (courseMiddleEntity.getVideoType() == dataNumber.getScreenType()) {
                        //屏幕方向相同，直接切换
                        setCurrentCourseMiddle(type, ("" + dataNumber.getProgress()).equals("null") ? 0 : dataNumber.getProgress(),
                                dataNumber.getName(), dataNumber.getCoverImg(),
                                dataNumber.getMode() == 0,
                                listFull.size() > 0 ? listFull.get(0).getUrl() : null,
                                listFull, dataNumber.isNeedBuy == 1 || dataNumber.isNeedBuy == 2,
                                dataNumber.getLiveStatus() != 3 || dataNumber.getVideoUrlList() == null || dataNumber.getVideoUrlList().size() <= 0,
                                dataNumber.getScreenType(),
                                dataNumber.getName(), dataNumber.getId().toString(), dataNumber.getLiveStatus(),
                                dataNumber.getLiveShowUrl(), dataNumber.getStartTime(), -1, dataNumber.getFreeDuration());
                        if (dataNumber.getScreenType() == 0 && dataNumber.getLiveStatus() == 3 && dataNumber.getVideoUrlList() != null && dataNumber.getVideoUrlList().size() > 0) {
                            viewModel.dealCatalog(Long.valueOf(courseMiddleEntity.getCurrentVideoId()), false);
                            gotoStart();
                            if (mVideoView.isFullScreen()) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                mVideoView.stopFullScreen();
                            }
                        }
                    } else {
                        // Orientation change. On confirm, a horizontal target posts event 240 and
                        // a vertical target leaves full screen. The entity is updated with playNow
                        // true only for horizontal targets, and the vertical room activity then
                        // opens with the entity.
                        CustomDialog customDialog = new CustomDialog(this, "即将切换播放" + (dataNumber.getScreenType() == 0 ? "横屏" : "竖屏") + "视频"
                                , "取消", "确认", null);
                        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                            @Override
                            public void onSubmitListener(Object object) {
                                viewModel.dealCatalog(dataNumber.getId(), false);
                                if (dataNumber.getScreenType() == 0) {
                                    RxBus.getDefault().post(new EventCenter<>(240));
                                } else if (mVideoView.isFullScreen()) {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                    mVideoView.stopFullScreen();
                                }
                                setCurrentCourseMiddle(type, ("" + dataNumber.getProgress()).equals("null") ? 0 : dataNumber.getProgress(),
                                        dataNumber.getName(), dataNumber.getCoverImg(),
                                        dataNumber.getMode() == 0,
                                        listFull.size() > 0 ? listFull.get(0).getUrl() : null,
                                        listFull, dataNumber.isNeedBuy == 1 || dataNumber.isNeedBuy == 2,
                                        dataNumber.getScreenType() == 0, dataNumber.getScreenType(),
                                        dataNumber.getName(), dataNumber.getId().toString(), dataNumber.getLiveStatus(),
                                        dataNumber.getLiveShowUrl(), dataNumber.getStartTime(), -1, dataNumber.getFreeDuration());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("courseMiddleEntity", courseMiddleEntity);
                                startActivity(CourseDetailsRoomVerticalActivity.class, bundle);
                            }

                            @Override
                            public void onCancelListener() {
                            }
                        });
                        customDialog.show();
                    }
                }
                if (courseVideoSelectFragment != null && courseVideoSelectFragment.get() != null) {
                    courseVideoSelectFragment.get().dismiss();
                }
                break;
            }
            // Catalog tap. When this course has a pre-roll configured and needAd is already false,
            // the tap is ignored. Otherwise the ad overlay is removed and recorded progress saved.
            // The tap then cycles: live items (asking to stop casting first), the current item
            // (play/pause or room), a switch during casting, or a normal switch.
            case 239: {
                //目录点击播放
                if (AdControlUtils.getAdUrl(type == 1 ? 3 : 4, "" + courseId, "course_video", false) != null && !needAd) {
                    return;
                }
                // The ad countdown is stopped and its overlay removed so the next video's controls
                // are not covered.
                if (controller != null && adControlView != null) {
                    adControlView.destroyTimer();
                    controller.removeControlComponent(adControlView);
                }
                //非直播课停止播放时需要记录
                if (courseMiddleEntity != null && !courseMiddleEntity.getLive() && mVideoView.isInPlaybackState())
                    recordProgress();
                CourseCatalogEntity itemSelect = (CourseCatalogEntity) center.getData();
                List<VideoijkBean> videoList = itemSelect.getMode() == 0 ? new ArrayList<>() : convertVideoInfo(itemSelect.getVideoUrlList());
                // Switching to a live item while the current video is cast asks to stop casting.
                // On confirm it clears the global cast state, posts 250 so the cast handlers
                // refresh, and re-posts 239 with the same item so this handler runs again without
                // the cast.
                if (itemSelect.getMode() == 0 && judgeInTv(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()))) {
                    //切换直播课需要先退出投屏
                    CustomDialog customDialog = new CustomDialog(this, "即将切换直播课." + "需要先退出投屏,是否要退出投屏"
                            , "取消", "确认", null);
                    customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onSubmitListener(Object object) {
                            VideoDlnaScreenUtils.getSingleton().stopCast();
                            Constants.inTv = false;
                            Constants.lastClingDevice = null;
                            RxBus.getDefault().post(new EventCenter<>(250));
                            //执行切换操作
                            RxBus.getDefault().post(new EventCenter<>(239, itemSelect));
                        }

                        @Override
                        public void onCancelListener() {
                        }
                    });
                    customDialog.show();
                    return;
                }
                // Live items update the entity without autoplay; the player rebuild shows the live
                // overlay.
                if (itemSelect.getMode() == 0) {
                    viewModel.dealCatalog(itemSelect.getId(), false);
                    setCurrentCourseMiddle(type, ("" + itemSelect.getProgress()).equals("null") ? 0 : itemSelect.getProgress(),
                            itemSelect.getName(), itemSelect.getCoverImg(),
                            itemSelect.getMode() == 0,
                            videoList.size() > 0 ? videoList.get(0).getUrl() : null,
                            videoList, itemSelect.isNeedBuy == 1 || itemSelect.isNeedBuy == 2,
                            false, itemSelect.getScreenType(),
                            itemSelect.getName(), itemSelect.getId().toString(), itemSelect.getLiveStatus(),
                            itemSelect.getLiveShowUrl(), itemSelect.getStartTime(), -1, itemSelect.getFreeDuration());
                    return;
                }
                // Tapping the item that is already current. While casting, it toggles the cast
                // between paused and playing if toggling is allowed. Vertical items and horizontal
                // replays go to gotoStart. Other horizontal videos toggle local play; from idle
                // they first count a view and seek to the saved position.
                if (itemSelect.getId().toString().equals(courseMiddleEntity.getCurrentVideoId())) {
                    if (judgeInTv(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()))) {
                        if (courseMiddleEntity.isCanToggle()) {
                            if (ControlManager.getInstance().getState() == ControlManager.CastState.PAUSED) {
                                // 继续投屏播放
                                VideoDlnaScreenUtils.getSingleton().playCast();
                            } else {
                                // 投屏暂停播放
                                VideoDlnaScreenUtils.getSingleton().pauseCast();
                            }
                        }
                        break;
                    }
                    if (itemSelect.getScreenType() == 1) {
                        gotoStart();
                        break;
                    }
                    if (itemSelect.getScreenType() == 0 && itemSelect.getLiveStatus() == 3 && itemSelect.getVideoUrlList() != null && itemSelect.getVideoUrlList().size() > 0) {
                        gotoStart();
                        break;
                    }
                    //切换当前视频的播放状态
                    if (itemSelect.getScreenType() == 0 && courseMiddleEntity.isCanToggle()) {
                        if (mVideoView.isPlaying()) {
                            mVideoView.pause();
                            break;
                        }
                        if (mVideoView.isInIdleState()) {
                            if (!TextUtils.isEmpty(courseMiddleEntity.getCurrentVideoId()))
                                viewModel.operationCourseTimes(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), this);
                            //是否跳转历史播放位置
                            if (courseMiddleEntity.getLearnDuration() > 0) {
                                // The saved position is capped at the free preview when the course
                                // is unpaid. For example, learnDuration 400 and freeDuration 300
                                // seek to 300000 ms.
                                mVideoView.skipPositionWhenPlay((courseMiddleEntity.getNeedBuy() ? (courseMiddleEntity.getLearnDuration() > courseMiddleEntity.getFreeDuration() ? courseMiddleEntity.getFreeDuration() : courseMiddleEntity.getLearnDuration()) : courseMiddleEntity.getLearnDuration()) * 1000);
                            }
                        }
                        mVideoView.start();
                    }
                    break;
                }
                // When another item of this course is being cast, the new item is sent to the cast
                // session instead of the local player and a view is counted. Items with isNeedBuy
                // 2 are skipped.
                if (CourseJudgeUtils.judgeCourseIdInTv(Integer.valueOf(courseMiddleEntity.getCourseId()))) {
                    //投屏中切换视频
                    if (itemSelect.getIsNeedBuy() != 2) {
                        setCurrentCourseMiddle(type, ("" + itemSelect.getProgress()).equals("null") ? 0 : itemSelect.getProgress(),
                                itemSelect.getName(), itemSelect.getCoverImg(),
                                itemSelect.getMode() == 0,
                                videoList.size() > 0 ? videoList.get(0).getUrl() : null, videoList,
                                itemSelect.isNeedBuy == 1 || itemSelect.isNeedBuy == 2, false, itemSelect.getScreenType(),
                                itemSelect.getName(), itemSelect.getId().toString(),
                                itemSelect.getLiveStatus(),
                                itemSelect.getLiveShowUrl(),
                                itemSelect.getStartTime(), -1, itemSelect.getFreeDuration());
                        ProjectionScreenManager.initPlay(courseMiddleEntity);
                        if (!TextUtils.isEmpty(courseMiddleEntity.getCurrentVideoId())) {
                            viewModel.operationCourseTimes(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), this);
                        }
                    }
                    break;
                }
                // Normal switch for items other than isNeedBuy 2, with autoplay for horizontal
                // non-replay items.
                if (itemSelect.getIsNeedBuy() != 2) {
                    setCurrentCourseMiddle(type, ("" + itemSelect.getProgress()).equals("null") ? 0 : itemSelect.getProgress(),
                            itemSelect.getName(), itemSelect.getCoverImg(),
                            itemSelect.getMode() == 0,
                            videoList.size() > 0 ? videoList.get(0).getUrl() : null,
                            videoList, itemSelect.isNeedBuy == 1 || itemSelect.isNeedBuy == 2,
                            itemSelect.getScreenType() == 0 && (itemSelect.getLiveStatus() != 3 || itemSelect.getVideoUrlList() == null || itemSelect.getVideoUrlList().size() <= 0) ? true : false,
                            itemSelect.getScreenType(),
                            itemSelect.getName(), itemSelect.getId().toString(), itemSelect.getLiveStatus(),
                            itemSelect.getLiveShowUrl(), itemSelect.getStartTime(), -1, itemSelect.getFreeDuration());
                    // The handler stops here for horizontal items that are not replays with
                    // recordings, since they already autoplay. Vertical items and horizontal
                    // replays fall through to the catalog update and gotoStart.
                    if (itemSelect.getScreenType() == 0 && (itemSelect.getScreenType() != 0 || itemSelect.getLiveStatus() != 3 || itemSelect.getVideoUrlList() == null || itemSelect.getVideoUrlList().size() <= 0)) {
                        break;
                    }
                    viewModel.dealCatalog(Long.valueOf(courseMiddleEntity.getCurrentVideoId()), false);
                    gotoStart();
                }
                break;
            }
            // Cast update for the current video. It marks the video in the catalog and refreshes
            // the prepare overlay. Once the cast progress in Constants.inTvOutProgress reaches the
            // free preview on an unpaid course, it pauses the cast and blocks toggling. For
            // example, progress 305 with freeDuration 300 pauses.
            case 248:
                //当前无系列课
                if (TextUtils.isEmpty(courseMiddleEntity.getCurrentVideoId()))
                    return;
                if (judgeInTv(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()))) {
                    viewModel.dealCatalog(Long.valueOf(courseMiddleEntity.getCurrentVideoId()), false);
                    //是否显示图片
                    boolean currentCourseLiveStatus = !courseMiddleEntity.getLive() &&
                            courseMiddleEntity.getVideoType() == 0;
                    if (prepareView != null) {
                        //显示进度
                        prepareView.setTvStatus(false, courseMiddleEntity.getTitle(), currentCourseLiveStatus, isInitTv, courseMiddleEntity.getLearnDuration());
                        isInitTv = true;
                    }
                    //满足付费条件则暂停，等待购买
                    if (courseMiddleEntity.getNeedBuy() && Constants.inTvOutProgress >= courseMiddleEntity.getFreeDuration()) {
                        VideoDlnaScreenUtils.getSingleton().pauseCast();
                        courseMiddleEntity.setCanToggle(false);
                    }
                }
                break;
            // Cast state refresh. The current video is reported with false and then id 0 with
            // true. The prepare overlay gets the cast flag true and a cover flag that needs a
            // known non-live, horizontal, non-ended video.
            case 249:
            case 250:
                //更新投屏状态
                viewModel.dealCatalog(Long.valueOf(courseMiddleEntity.getCurrentVideoId()), false);
                viewModel.dealCatalog(Long.valueOf(0), true);
                if (courseMiddleEntity != null) {
                    //是否显示图片
                    boolean currentCourseLiveStatus = courseMiddleEntity.getLive() != null &&
                            !courseMiddleEntity.getLive() &&
                            courseMiddleEntity.getVideoType() == 0 &&
                            (courseMiddleEntity.getLiveStatus() == null ||
                                    courseMiddleEntity.getLiveStatus() != 3);
                    if (prepareView != null) {
                        //显示进度
                        prepareView.setTvStatus(true, courseMiddleEntity.getTitle(), currentCourseLiveStatus, isInitTv, courseMiddleEntity.getLearnDuration());
                        isInitTv = true;
                    }
                }
                break;
            // Review count update. Tab titles are relabelled in place (change is true, so the
            // payType of -100 is not used). A count of "0" gets no suffix; any other count is
            // shown in parentheses.
            case 251: {
                //评论数更新
                String collectCount = DigitalUtils.formatNum("" + (Integer) center.getData(), false);
                if ("0".equals(collectCount)) {
                    initViewPager("", -100, false, true);
                    return;
                }
                initViewPager("(" + collectCount + ")", -100, false, true);
                break;
            }
            // Stores the progress value from the event and shows it on the prepare overlay, then
            // resets the global cast progress to 0.
            case 252: {
                int learnDuration = (Integer) center.getData();
                courseMiddleEntity.setLearnDuration(learnDuration);
                if (prepareView != null) {
                    prepareView.setCourseInfo(courseMiddleEntity);
                }
                Constants.inTvOutProgress = 0L;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Network results. A CourseDetailInfoEntity sets up the whole screen: ads, the price texts,
     * payability, collect state and the tabs. It then either loads the video now or sets
     * syncCatalogue to wait for the catalog. String results confirm collect, purchase or progress
     * calls. The method exits when the activity was destroyed or the result is null.
     */
    @Override
    public void callBack(Object obj) {
        if (obj == null || mContext == null) return;
        if (obj instanceof CourseDetailInfoEntity) {
            CourseDetailInfoEntity courseDetailInfoEntity = (CourseDetailInfoEntity) obj;
            // Type 2 could not choose an ad slot from the intent, so the lookup uses the server's
            // course type and id.
            if (type == 2 && !initAdInfo) {
                initAdInfo = true;
                //拿到广告信息
                advertisementVideoEntity = AdControlUtils.getAdUrl(courseDetailInfoEntity.getCourseInfo().getType() == 1 ? 3 : 4, courseDetailInfoEntity.getCourseInfo().getId().intValue() + "", "course_video", false);
                AdvertisementDetailEntity advertisementCenterEntity = AdControlUtils.getAdUrl(courseDetailInfoEntity.getCourseInfo().getType() == 1 ? 3 : 4, courseDetailInfoEntity.getCourseInfo().getId().intValue() + "", "course_video_under", false);
                needAd = advertisementVideoEntity != null;
                if (advertisementCenterEntity != null) {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.ad_center_root);
                    // Once inflated, the stub is no longer in the hierarchy and the lookup returns
                    // null, so the banner reuses the inflated view_stub_ad.
                    if (viewStub == null) {
                        View view = findViewById(R.id.view_stub_ad);
                        view.setVisibility(View.VISIBLE);
                        AdControlUtils.getCenterAdLayout(this, view, advertisementCenterEntity.getClickUrl(), advertisementCenterEntity.getUrl(), new OnNetSuccessCallBack() {
                            @Override
                            public void callBack(Object object) {
                                view.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // A ViewStub can be inflated only once; after inflation its parent is
                        // null.
                        if (viewStub.getParent() != null) {
                            viewStub.inflate();
                        }
                        AdControlUtils.getCenterAdLayout(this, getWindow().getDecorView(), advertisementCenterEntity.getClickUrl(), advertisementCenterEntity.getUrl(), new OnNetSuccessCallBack() {
                            @Override
                            public void callBack(Object object) {
                                viewStub.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
            // The server's type and id replace the intent values for everything that follows,
            // including later requests, payments and sharing.
            type = courseDetailInfoEntity.getCourseInfo().getType();
            courseId = courseDetailInfoEntity.getCourseInfo().getId().intValue();
            if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
            //保存相关信息
            courseMiddleEntity.setType(type);
            courseMiddleEntity.setCourseId(courseId);
            courseMiddleEntity.setShareTitle(courseDetailInfoEntity.getCourseInfo().getName());
            courseMiddleEntity.setShareCoverImg(courseDetailInfoEntity.getCourseInfo().getCoverImg());
            courseMiddleEntity.setSeriesName(courseDetailInfoEntity.getCourseInfo().getName());
            courseMiddleEntity.setShareContent("");
            courseMiddleEntity.setPrice(courseDetailInfoEntity.getCourseInfo().getPrice());
            binding.textTitle.setText(courseDetailInfoEntity.getCourseInfo().getName());
            //加载会员信息
            if (!TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getMonthPayInfos())) {
                // Parses the monthly-plan JSON and joins each entry as month count, unit text and
                // price with "/" separators. Prices are stored in cents, so 9900 is passed as 99.0
                // to formatDoubleDef.
                courseDetailInfoEntity.getCourseInfo().setCourseMonthPayEntity(new Gson().fromJson(courseDetailInfoEntity.getCourseInfo().getMonthPayInfos(), new TypeToken<ArrayList<CourseMonthPayEntity>>() {
                }.getType()));
                String mealData = "";
                for (CourseMonthPayEntity monthPayEntity : courseDetailInfoEntity.getCourseInfo().getCourseMonthPayEntity()) {
                    mealData += (TextUtils.isEmpty(mealData) ? "" : "/") + monthPayEntity.getMonthNum() + "个月" + CommonUtil.formatDoubleDef(monthPayEntity.getPrice() / 100d) + "元";
                }
                viewModel.courseDetail.get().getCourseInfo().setMonthResult(mealData);
                viewModel.courseDetail.notifyChange();
            }
            //原价特殊处理
            if (courseDetailInfoEntity != null && courseDetailInfoEntity.getCourseInfo() != null && courseDetailInfoEntity.getCourseInfo().getOldPrice() > 0) {
                // The old price is shown struck through only when positive. setFlags replaces
                // every paint flag, so the else branch clears the strike-through on a reused view.
                binding.priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceOld.setText(getResources().getString(R.string.course_detail_old_price) + CommonUtil.formatDoubleDef(courseDetailInfoEntity.getCourseInfo().getOldPrice() / 100d));
            } else {
                binding.priceOld.getPaint().setFlags(0);
            }
            //课程是否可支付
            canPay = (courseDetailInfoEntity.getCourseInfo().getIsCanPay() != null && courseDetailInfoEntity.getCourseInfo().getIsCanPay() == 1) || courseDetailInfoEntity.getCourseInfo().getIsCanPay() == null;
            RxBus.getDefault().post(new EventCenter<>(266, courseDetailInfoEntity.isNeedBuy()));
            //是否显示购买
            binding.appBottomBuy.setVisibility(!(courseDetailInfoEntity.isNeedBuy() && canPay) ? View.GONE : View.VISIBLE);
            String courseTiming = DigitalUtils.formatNum("" + courseDetailInfoEntity.getCourseInfo().getCommentTimes(), false);
            setCollectStatus(courseDetailInfoEntity.getCourseInfo().getCollect());
            setTitleName(courseDetailInfoEntity.getCourseInfo().getName());
            //讲师姓名
            courseMiddleEntity.setSpeakerName(courseDetailInfoEntity.getCourseInfo().getSpeaker());
            courseMiddleEntity.setThumb(TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCoverImg()) ? "" : courseDetailInfoEntity.getCourseInfo().getCoverImg());
            // Because && binds tighter than ||, this holds for type 0, or for type 1 with a
            // current course id. A series with no current item waits for its catalog.
            if (courseDetailInfoEntity.getCourseInfo().getType() == 1 && (courseDetailInfoEntity.getCourseInfo().getCurrentCourseId() != null) || courseDetailInfoEntity.getCourseInfo().getType() == 0) {
                // Mode 0 is handled as live. A null live status waits for the catalog. Status 3
                // with recordings plays as a replay (live false). A series being cast waits for
                // the catalog. Any other status stores the live item with no URL.
                if (courseDetailInfoEntity.getCourseInfo().getMode() == 0) {
                    if (courseDetailInfoEntity.getCourseInfo().getLiveStatus() == null) {
                        syncCatalogue = true;
                    } else {
                        syncCatalogue = false;
                        if (courseDetailInfoEntity.getCourseInfo().getLiveStatus() == 3 && courseDetailInfoEntity.getCourseInfo().getVideoUrlList() != null && courseDetailInfoEntity.getCourseInfo().getVideoUrlList().size() > 0) {
                            //直播回放
                            List<VideoijkBean> videoList = convertVideoInfo(courseDetailInfoEntity.getCourseInfo().getVideoUrlList());
                            setCurrentCourseMiddle(type, ("" + courseDetailInfoEntity.getCourseInfo().getProgress()).equals("null") ? 0 : courseDetailInfoEntity.getCourseInfo().getProgress(),
                                    TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? courseDetailInfoEntity.getCourseInfo().getName() : courseDetailInfoEntity.getCourseInfo().getCurrentCourseName(),
                                    courseDetailInfoEntity.getCourseInfo().getCoverImg(),
                                    false, videoList.size() > 0 ? videoList.get(0).getUrl() : null,
                                    videoList, courseDetailInfoEntity.isNeedBuy(), false,
                                    courseDetailInfoEntity.getCourseInfo().getScreenType(),
                                    TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? courseDetailInfoEntity.getCourseInfo().getName() : courseDetailInfoEntity.getCourseInfo().getCurrentCourseName(),
                                    TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? courseDetailInfoEntity.getCourseInfo().getId().toString() : courseDetailInfoEntity.getCourseInfo().getCurrentCourseId(),
                                    courseDetailInfoEntity.getCourseInfo().getLiveStatus(),
                                    courseDetailInfoEntity.getCourseInfo().getLiveShowUrl(),
                                    courseDetailInfoEntity.getCourseInfo().getStartTime(),
                                    courseDetailInfoEntity.getCourseInfo().getPrice(), courseDetailInfoEntity.getCourseInfo().getFreeDuration());
                            // A single course has no catalog from the server, so a one-item
                            // catalog is built for its replay. gotoStart and the chooser need a
                            // non-empty list.
                            if (type == 0) {
                                //单节课程构造一集目录
                                List<CourseCatalogEntity> catalogList = new ArrayList<>();
                                CourseCatalogEntity catalogEntity = new CourseCatalogEntity();
                                catalogEntity.setId(TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? courseDetailInfoEntity.getCourseInfo().getId() : Long.valueOf(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()));
                                catalogEntity.setProgress(("" + courseDetailInfoEntity.getCourseInfo().getProgress()).equals("null") ? 0 : courseDetailInfoEntity.getCourseInfo().getProgress().intValue());
                                catalogEntity.setName(TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? "" : courseDetailInfoEntity.getCourseInfo().getCurrentCourseName());
                                catalogEntity.setLiveStatus(3);
                                catalogEntity.setVideoUrlList(courseDetailInfoEntity.getCourseInfo().getVideoUrlList());
                                catalogEntity.setMode(1);
                                catalogEntity.setIsNeedBuy(courseDetailInfoEntity.isNeedBuy() ? 1 : 0);
                                catalogEntity.setChargeType(courseDetailInfoEntity.isNeedBuy() ? 1 : 0);
                                catalogEntity.setCoverImg(courseDetailInfoEntity.getCourseInfo().getCoverImg());
                                catalogEntity.setScreenType(courseDetailInfoEntity.getCourseInfo().getScreenType());
                                catalogList.add(catalogEntity);
                                courseMiddleEntity.setListVideoNumber(catalogList);
                            }
                        } else if (Constants.inTv && VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null && type == 1 && courseId == VideoDlnaScreenUtils.getSingleton().getRemoteItem().getSize()) {
                            //当前系列课正在投屏，由目录同步
                            syncCatalogue = true;
                        } else {
                            //重新获取当前课的信息
                            setCurrentCourseMiddle(type, ("" + courseDetailInfoEntity.getCourseInfo().getProgress()).equals("null") ? 0 : courseDetailInfoEntity.getCourseInfo().getProgress(),
                                    TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? "" : courseDetailInfoEntity.getCourseInfo().getCurrentCourseName(),
                                    courseDetailInfoEntity.getCourseInfo().getCoverImg(),
                                    courseDetailInfoEntity.getCourseInfo().getMode() == 0,
                                    null,
                                    new ArrayList<>(), courseDetailInfoEntity.isNeedBuy(), false,
                                    courseDetailInfoEntity.getCourseInfo().getScreenType(),
                                    courseDetailInfoEntity.getCourseInfo().getName(),
                                    TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? courseDetailInfoEntity.getCourseInfo().getId().toString() : courseDetailInfoEntity.getCourseInfo().getCurrentCourseId(),
                                    courseDetailInfoEntity.getCourseInfo().getLiveStatus(),
                                    courseDetailInfoEntity.getCourseInfo().getLiveShowUrl(),
                                    courseDetailInfoEntity.getCourseInfo().getStartTime(),
                                    courseDetailInfoEntity.getCourseInfo().getPrice(), courseDetailInfoEntity.getCourseInfo().getFreeDuration());
                        }
                    }
                } else {
                    // Recorded course. If it has streams, they are converted and stored without
                    // autoplay, preferring the current item's name and id when the server sent
                    // one. With no streams it waits for the catalog.
                    syncCatalogue = false;
                    //初始化基本信息
                    if (courseDetailInfoEntity.getCourseInfo().getVideoUrlList() != null && courseDetailInfoEntity.getCourseInfo().getVideoUrlList().size() != 0) {
                        List<VideoijkBean> videoList = convertVideoInfo(courseDetailInfoEntity.getCourseInfo().getVideoUrlList());
                        setCurrentCourseMiddle(type, ("" + courseDetailInfoEntity.getCourseInfo().getProgress()).equals("null") ? 0 : courseDetailInfoEntity.getCourseInfo().getProgress(),
                                TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? "" : courseDetailInfoEntity.getCourseInfo().getCurrentCourseName(),
                                courseDetailInfoEntity.getCourseInfo().getCoverImg(),
                                courseDetailInfoEntity.getCourseInfo().getMode() == 0, videoList.size() > 0 ? videoList.get(0).getUrl() : null,
                                videoList, courseDetailInfoEntity.isNeedBuy(), false,
                                courseDetailInfoEntity.getCourseInfo().getScreenType(),
                                TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? courseDetailInfoEntity.getCourseInfo().getName() : courseDetailInfoEntity.getCourseInfo().getCurrentCourseName(),
                                TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? courseDetailInfoEntity.getCourseInfo().getId().toString() : courseDetailInfoEntity.getCourseInfo().getCurrentCourseId(),
                                courseDetailInfoEntity.getCourseInfo().getLiveStatus(),
                                courseDetailInfoEntity.getCourseInfo().getLiveShowUrl(),
                                courseDetailInfoEntity.getCourseInfo().getStartTime(),
                                courseDetailInfoEntity.getCourseInfo().getPrice(), courseDetailInfoEntity.getCourseInfo().getFreeDuration());
                    } else {
                        syncCatalogue = true;
                    }
                }
            } else {
                syncCatalogue = true;
            }
            // The charge type from the server is passed to the fragments built by initViewPager.
            int payType = courseDetailInfoEntity.getCourseInfo().getChargeType();
            if ("0".equals(courseTiming)) {
                initViewPager("", payType, courseDetailInfoEntity.isNeedBuy(), false);
            } else {
                courseTiming = "(" + courseTiming + ")";
                initViewPager(courseTiming, payType, courseDetailInfoEntity.isNeedBuy(), false);
            }
        } else if (obj instanceof String) {
            String msg = (String) obj;
            // "add" or "reduce" echoes the collect request and sets the icon to the new state.
            if (msg.equals("reduce") || msg.equals("add")) {
                ToastUtils.showShort(msg.equals("add") ? "收藏成功" : "取消收藏成功");
                setCollectStatus(msg.equals("add"));
            } else if (msg.equals("购买课程成功")) {
                ToastUtils.showShort(msg);
                // After a purchase the course info is fetched again and event 134 is posted.
                viewModel.getCourseInfo(courseId, type, this);
                //通知课程更新
                RxBus.getDefault().post(new EventCenter<>(134));
            } else {
                // Progress replies look like "57-progress-120". Splitting on "-" gives id 57 and
                // progress 120, which are synced locally and posted as "57-120" with code 257.
                if (msg.contains("-progress-")) {
                    String[] courseInfo = msg.split("-");
                    String result = courseInfo[0] + "-" + courseInfo[2];
                    syncPlayTime(courseInfo[0], courseInfo[2]);
                    //通知评论更新进度
                    RxBus.getDefault().post(new EventCenter<>(257, result));
                }
            }
        }
    }

    /**
     * Copies a progress value into the matching catalog item and, when that item is the current
     * video, into the entity. For single courses the prepare overlay is also refreshed. It then
     * posts 260 with "id-progress". Nothing happens before the catalog is loaded or when no item
     * has that id.
     */
    public void syncPlayTime(String currentCourseId, String currentProgress) {
        if (courseMiddleEntity == null || courseMiddleEntity.getListVideoNumber() == null || courseMiddleEntity.getListVideoNumber().size() <= 0)
            return;
        for (CourseCatalogEntity courseCatalogEntity : courseMiddleEntity.getListVideoNumber()) {
            if (currentCourseId.equals(courseCatalogEntity.getId().toString())) {
                if (currentCourseId.equals("" + courseMiddleEntity.getCurrentVideoId())) {
                    //刷新当前视频课的learnDuration
                    courseMiddleEntity.setLearnDuration(Integer.valueOf(currentProgress));
                    //单节课程才更新
                    if (courseMiddleEntity.getType() == 0) {
                        if (prepareView != null) {
                            //跳转位置就是当前进度
                            prepareView.setCourseInfo(courseMiddleEntity);
                        }
                    }
                }
                courseCatalogEntity.setProgress(Integer.valueOf(currentProgress));
                RxBus.getDefault().post(new EventCenter<>(260, currentCourseId + "-" + currentProgress));
                break;
            }
        }
    }

    /**
     * Turns the server stream list into player entries. Type "0" entries are dropped; "2", "4" and
     * "6" get their own definition labels and any other type gets the top label. For example,
     * types "0", "2" and "8" give two entries: the "2" label and the top label. The input list
     * must not be null.
     */
    public List<VideoijkBean> convertVideoInfo(List<CourseVideoEntity> courseVideoEntityList) {
        List<VideoijkBean> videoijkBeanList = new ArrayList<>();
        for (CourseVideoEntity courseVideoEntity : courseVideoEntityList) {
            if (courseVideoEntity.getType().equals("0")) continue;
            VideoijkBean videoijkBean = new VideoijkBean();
            String stream = courseVideoEntity.getType().equals("2") ? "标清" : (courseVideoEntity.getType().equals("4") ? "高清" : (courseVideoEntity.getType().equals("6") ? "超清" : "全高清"));
            videoijkBean.setStream(stream);
            videoijkBean.setUrl(courseVideoEntity.getUrl());
            videoijkBeanList.add(videoijkBean);
        }
        return videoijkBeanList;
    }

    /**
     * Rebuilds the tab titles: an intro tab, a catalog tab only for type 1, and a review tab with
     * the count suffix. With change false it creates the fragments and binds the tabs. With change
     * true it only relabels the existing tabs and highlights the current page, so the tab count
     * must not have changed.
     */
    public void initViewPager(String courseTiming, int payType, boolean show, boolean change) {
        labels = new ArrayList<>();
        labels.add("课程介绍");
        if (type == 1) {
            labels.add("课程目录");
        }
        labels.add("课程评价" + courseTiming);
        if (!change) {
            // The offscreen limit equals the tab count, so no tab fragment is destroyed while
            // swiping.
            binding.viewPager.setOffscreenPageLimit(labels.size());
            initFragment(courseId, type, payType, show);
            binding.indicator.setupWithViewPager(binding.viewPager);
            initControllerTab(binding.indicator, labels, 1);
        } else {
            for (int i = 0; i < labels.size(); i++) {
                changeTabTextViewAnyWAY(binding.indicator.getTabAt(i), labels.get(i), i == binding.viewPager.getCurrentItem(), 1);
            }
        }
    }

    private void initFragment(int courseId, int type, int payType, boolean show) {
        //初始化滚动视图
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewModel.initFragment(courseId, type, payType, show), labels);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * 记录播放进度
     */
    public void recordProgress() {
        if (mVideoView != null) {
            long playEndTime = mVideoView.getCurrentPosition();
            //播放完成时取最后记录的位置
            viewModel.updatePlayProgress(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), mVideoView.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED ? (mVideoView.mCurrentPosition / 1000) + "" : (playEndTime / 1000) + "", this);
        }
    }

    /**
     * Stops both overlay timers and clears the global sharer id. mContext is set to null so late
     * network callbacks and initCatalogueVideo return early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (prepareView != null) {
            prepareView.destroyTimer();
        }
        if (adControlView != null) {
            adControlView.destroyTimer();
        }
        Constants.WX_EXTRA_USER_ID = null;
        mContext = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The ad countdown stops while the screen is hidden and onResume restarts it.
        if (adControlView != null) {
            adControlView.destroyTimer();
        }
    }

    @Override
    protected void onResume() {
        // If the ad view reports a positive duration, the player is resumed unless a cast is
        // active. Otherwise a countdown with time left is restarted from now.
        super.onResume();
        if (adControlView != null) {
            if (adControlView.getDuration() > 0) {
                if (mVideoView != null && !Constants.inTv) {
                    mVideoView.resume();
                }
            } else if (adControlView.timerCount > 0) {
                adControlView.resetStartTime();
            }
        }
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void collectCourse() {
        if (type == 0) {
            viewModel.operationCourseTimes(courseId, courseMiddleEntity.getIsCollected() ? "reduce" : "add", this);
        } else if (type == 1) {
            viewModel.collectSeriesCourse(courseId, courseMiddleEntity.getIsCollected() ? "reduce" : "add", this);
        }
    }

    /**
     * The share URL carries the course id, course type, the logged-in user's id, and the
     * URL-encoded title, description and cover. A blank title or description falls back to a fixed
     * default text.
     */
    @Override
    public void shareCourse() {
        if (shareDialog != null) {
            shareDialog.show();
            return;
        }
        shareDialog = new ShareDialog(this, courseMiddleEntity.getShareTitle(), courseMiddleEntity.getShareContent(), courseMiddleEntity.getShareCoverImg());
        shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/lessonTwo?courseId=" + courseId + "&courseType=" + type + "&jumpUrl=openCourse&inside=1&id=" + userEntity.getUserId()
                + "&title=" + Uri.encode(TextUtils.isEmpty(courseMiddleEntity.getShareTitle()) ? "i舞" : courseMiddleEntity.getShareTitle()) + "&des=" + Uri.encode(TextUtils.isEmpty(courseMiddleEntity.getShareContent()) ? "i舞" : courseMiddleEntity.getShareContent()) + "&logo=" + Uri.encode(courseMiddleEntity.getShareCoverImg()));
        shareDialog.show();
    }

    /**
     * 播放视频或者跳转到直播间
     */
    @Override
    public void gotoStart() {
        if (courseMiddleEntity.getLive()) {
            if (courseMiddleEntity.getNeedBuy()) {
                CustomDialog customDialog = new CustomDialog(this, "该课程为付费课程，需要先购买课程后才能观看。"
                        , "取消", "立即购买", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object object) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("coursePayId", courseId);
                        bundle.putInt("type", type);
                        bundle.putInt("payType", 1);
                        bundle.putString("coursePayName", courseMiddleEntity.getCourseTitleName());
                        bundle.putInt("coursePayPrice", (int) courseMiddleEntity.getPrice());
                        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                            startActivity(PayActivity.class, bundle);
                        } else {
                            startActivity(PayThirdActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
                customDialog.show();
            } else {
                if (courseMiddleEntity.getType() == 1) {
                    if (viewModel.courseCatalogueFragment == null || viewModel.courseCatalogueFragment.getViewModel() == null || viewModel.courseCatalogueFragment.getViewModel().observableList.size() <= 0) {
                        ToastViewUtils.showToastErrorView("同步系列课信息失败，请稍后再试...");
                        return;
                    }
                    for (CourseCatalogueItemViewModel viewModelInfo : viewModel.courseCatalogueFragment.getViewModel().observableList) {
                        // The catalog item whose id equals the current video id decides between
                        // paying for that item and entering its room. If no item matches, nothing
                        // happens.
                        if (viewModelInfo.observableField.get().getId().toString().equals(courseMiddleEntity.getCurrentVideoId())) {
                            if (viewModelInfo.observableField.get().isNeedBuy == 2) {
                                CustomDialog customDialog = new CustomDialog(CourseDetailsActivity.this, courseMiddleEntity.getNeedBuy() ? "该课程为付费课程，需要先购买全部课程后才能观看。" : "该课程为付费课程，购买后才能观看。"
                                        , "取消", "立即购买", null);
                                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                    @Override
                                    public void onSubmitListener(Object object) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("coursePayId", viewModelInfo.observableField.get().getId().intValue());
                                        bundle.putInt("type", 2);
                                        bundle.putInt("payType", 1);
                                        bundle.putString("coursePayName", viewModelInfo.observableField.get().getName());
                                        bundle.putInt("coursePayPrice", (int) viewModelInfo.observableField.get().getPrice());
                                        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                                            startActivity(PayActivity.class, bundle);
                                        } else {
                                            startActivity(PayThirdActivity.class, bundle);
                                        }
                                    }

                                    @Override
                                    public void onCancelListener() {

                                    }
                                });
                                customDialog.show();
                                break;
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("liveRoomId", Integer.valueOf(courseMiddleEntity.getCurrentVideoId()));
                                bundle.putInt("type", courseMiddleEntity.getType());
                                bundle.putInt("courseId", courseMiddleEntity.getCourseId());
                                bundle.putString("coverImg", courseMiddleEntity.getThumb());
                                if (courseMiddleEntity.getType() == 1) {
                                    bundle.putString("seriesName", courseMiddleEntity.getSeriesName());
                                }
                                if (courseMiddleEntity.getVideoType() == 0) {
                                    startActivity(LiveRoomsActivity.class, bundle);
                                } else {
                                    startActivity(LiveRoomsVerticalFullScreenActivity.class, bundle);
                                }
                                break;
                            }
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("liveRoomId", Integer.valueOf(courseMiddleEntity.getCurrentVideoId()));
                    bundle.putInt("type", courseMiddleEntity.getType());
                    bundle.putInt("courseId", courseMiddleEntity.getCourseId());
                    bundle.putString("coverImg", courseMiddleEntity.getThumb());
                    if (courseMiddleEntity.getType() == 1) {
                        bundle.putString("seriesName", courseMiddleEntity.getSeriesName());
                    }
                    if (courseMiddleEntity.getVideoType() == 0) {
                        startActivity(LiveRoomsActivity.class, bundle);
                    } else {
                        startActivity(LiveRoomsVerticalFullScreenActivity.class, bundle);
                    }
                }
            }
        } else {
            // Finished live sessions with a catalog are played in a room activity. The horizontal
            // room is used for videoType 0 and the vertical room otherwise.
            if (courseMiddleEntity.getLiveStatus() != null && courseMiddleEntity.getLiveStatus() == 3 && courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseMiddleEntity", courseMiddleEntity);
                if (courseMiddleEntity.getVideoType() == 0) {
                    startActivity(CourseDetailsRoomHorizontalActivity.class, bundle);
                } else {
                    startActivity(CourseDetailsRoomVerticalActivity.class, bundle);
                }
                return;
            }
            if (courseMiddleEntity.getVideoType() == 0) {
                if (!TextUtils.isEmpty(courseMiddleEntity.getCurrentVideoId()))
                    viewModel.operationCourseTimes(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()), this);
                //是否跳转历史播放位置
                if (courseMiddleEntity.getLearnDuration() > 0) {
                    // Resumes from the saved position, capped at the free preview when the course
                    // is unpaid, for example min(400, 300) gives 300000 ms.
                    mVideoView.skipPositionWhenPlay((courseMiddleEntity.getNeedBuy() ? (courseMiddleEntity.getLearnDuration() > courseMiddleEntity.getFreeDuration() ? courseMiddleEntity.getFreeDuration() : courseMiddleEntity.getLearnDuration()) : courseMiddleEntity.getLearnDuration()) * 1000);
                }
                mVideoView.start();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseMiddleEntity", courseMiddleEntity);
                startActivity(CourseDetailsRoomVerticalActivity.class, bundle);
            }
        }
    }

    @Override
    public void payContinue() {
        //继续支付
        Bundle bundle = new Bundle();
        bundle.putInt("coursePayId", courseId);
        bundle.putInt("type", type);
        bundle.putInt("payType", 1);
        bundle.putString("coursePayName", courseMiddleEntity.getCourseTitleName());
        bundle.putInt("coursePayPrice", (int) courseMiddleEntity.getPrice());
        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
            startActivity(PayActivity.class, bundle);
        } else {
            startActivity(PayThirdActivity.class, bundle);
        }
    }

    @Override
    public void outTv() {
        VideoDlnaScreenUtils.getSingleton().stopCast();
    }

    @Override
    public void tvCourse() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseMiddleEntity", courseMiddleEntity);
        startActivity(ProjectionScreenActivity.class, bundle);
    }

    /**
     * Count of mirror toggles. Its parity decides the next mirror state, and event 261 can
     * overwrite it.
     */
    private int mirrorCount = 0;

    @Override
    public void mirrorCourse() {
        mVideoView.setMirrorRotation(mirrorCount % 2 == 0);
        mirrorCount++;
        courseMiddleEntity.setMirrorStatus(mirrorCount);
    }

    @Override
    public void danmuStatus() {

    }

    @Override
    public void definitionCourse() {
        if (courseVideoDefinitionFragment != null && courseVideoDefinitionFragment.get() != null && courseVideoDefinitionFragment.get().getDialog() != null &&
                courseVideoDefinitionFragment.get().getDialog().isShowing()) {
            return;
        }
        CourseVideoDefinitionFragment courseVideoDefinitionFragment = new CourseVideoDefinitionFragment(courseMiddleEntity.getListVideo(), courseMiddleEntity.getDefinition());
        courseVideoDefinitionFragment.setStyle(0, R.style.Dialog_FullScreen);
        courseVideoDefinitionFragment.show(getSupportFragmentManager(), "dialogDefinition");
        this.courseVideoDefinitionFragment = new WeakReference<>(courseVideoDefinitionFragment);
    }

    @Override
    public void speedCourse() {
        if (courseVideoSpeedFragment != null && courseVideoSpeedFragment.get() != null && courseVideoSpeedFragment.get().getDialog() != null &&
                courseVideoSpeedFragment.get().getDialog().isShowing()) {
            return;
        }
        CourseVideoSpeedFragment courseVideoSpeedFragment = new CourseVideoSpeedFragment(courseMiddleEntity.getListSpeed(), courseMiddleEntity.getSpeed());
        courseVideoSpeedFragment.setStyle(0, R.style.Dialog_FullScreen);
        courseVideoSpeedFragment.show(getSupportFragmentManager(), "dialogSpeed");
        this.courseVideoSpeedFragment = new WeakReference<>(courseVideoSpeedFragment);
    }

    @Override
    public void selectCourse() {
        if (courseVideoSelectFragment != null && courseVideoSelectFragment.get() != null && courseVideoSelectFragment.get().getDialog() != null &&
                courseVideoSelectFragment.get().getDialog().isShowing()) {
            return;
        }
        CourseVideoSelectFragment courseVideoSelectFragment = new CourseVideoSelectFragment(courseMiddleEntity.getListVideoNumber(), Long.valueOf(courseMiddleEntity.getCurrentVideoId()), courseMiddleEntity.getVideoType());
        courseVideoSelectFragment.setStyle(0, R.style.Dialog_FullScreen);
        courseVideoSelectFragment.show(getSupportFragmentManager(), "dialogNumber");
        this.courseVideoSelectFragment = new WeakReference<>(courseVideoSelectFragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mVideoView != null && mVideoView.isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoView.stopFullScreen();
        }
        if (prepareView != null) {
            prepareView.destroyTimer();
        }
        if (adControlView != null) {
            adControlView.destroyTimer();
            adControlView = null;
        }
        if (mVideoView != null)
            mVideoView.release();
        binding.viewPager.removeAllViews();
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //课程ID
            courseId = bundle.getInt("courseId");
            //0 单节课程，1系列课程
            type = bundle.getInt("type", 1);
            textTitle = bundle.getString("courseDes");
            if (!TextUtils.isEmpty(textTitle)) {
                binding.textTitle.setText(textTitle);
            }

            Map<String, String> map = new HashMap<>();
            map.put("course_Type", "" + type);
            map.put("course_Id_Info", "" + courseId);
            BuryingPointManager.detailPoint(BuryingPointManager.PointType.COURSE_DETAIL, map);

            if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
            courseMiddleEntity.setCourseId(courseId);
        }
        // Reset so a type-2 course can do its ad lookup in callBack. Types 0 and 1 set it again
        // below.
        initAdInfo = false;
        //重新拿到广告数据
        if (type == 0 || type == 1) {
            advertisementVideoEntity = AdControlUtils.getAdUrl(type == 1 ? 3 : 4, courseId + "", "course_video", false);
            AdvertisementDetailEntity advertisementCenterEntity = AdControlUtils.getAdUrl(type == 1 ? 3 : 4, courseId + "", "course_video_under", false);
            needAd = advertisementVideoEntity != null;
            if (advertisementCenterEntity != null) {
                ViewStub viewStub = (ViewStub) findViewById(R.id.ad_center_root);
                if (viewStub == null) {
                    View view = findViewById(R.id.view_stub_ad);
                    view.setVisibility(View.VISIBLE);
                    AdControlUtils.getCenterAdLayout(this, view, advertisementCenterEntity.getClickUrl(), advertisementCenterEntity.getUrl(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            view.setVisibility(View.GONE);
                        }
                    });
                } else {
                    if (viewStub.getParent() != null) {
                        viewStub.inflate();
                    }
                    AdControlUtils.getCenterAdLayout(this, getWindow().getDecorView(), advertisementCenterEntity.getClickUrl(), advertisementCenterEntity.getUrl(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            viewStub.setVisibility(View.GONE);
                        }
                    });
                }
            }
            initAdInfo = true;
        }

        // The new course info arrives in callBack, which rebuilds the player, tabs and prices.
        viewModel.getCourseInfo(courseId, type, this);
    }
}
