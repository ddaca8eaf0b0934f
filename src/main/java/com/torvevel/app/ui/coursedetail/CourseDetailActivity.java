/*
 * Shows a course's detail screen: a video player at the top, tabs for introduction, catalog and
 * reviews below, and collect and buy actions. initData reads courseId and type from the intent
 * extras and asks the view model for course info. The reply comes back through callBack, which
 * stores courseDetailInfoEntity, builds or defers the player, and sets up the tabs once. Catalog
 * choices arrive as EventBus CourseCatalogEntity events or through startVideo, and they rebuild or
 * update the player; RxBus codes deliver the catalog list, refresh requests, pay launches, casting
 * and episode-list toggles. Player progress and play starts are matched to catalog entries by
 * video URL and reported to the view model, and mContext serves as a liveness flag that is set in
 * initData and cleared in onDestroy.
 */
package com.torvevel.app.ui.coursedetail;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityCourseDetailBinding;
import com.torvevel.app.ijkplayer.IjkVideoPlayerViewController;
import com.torvevel.app.ijkplayer.adapter.NumberSelectAdapter;
import com.torvevel.app.ijkplayer.bean.VideoSpeedijkBean;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.utils.MediaUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailListEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseMonthPayEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseVideoEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel;
import com.torvevel.app.ui.mine.adapter.FragmentListPagerAdapter;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.ui.screen.ProjectionScreenFragment;
import com.torvevel.app.utils.CommonNavigatorUtils;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.navigator.OnPageSelected;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_screen.manager.ControlManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnVideoBeginCallBackListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding, CourseDetailViewModel> implements OnNetSuccessCallBack, OnRxBusListener, OnVideoBeginCallBackListener {
    /**
     * Course or series id sent to the view model and the pay screen. It is read from the extras
     * and, for non-mode-0 course info, replaced by the id that callBack receives.
     */
    private int courseId;

    private Context mContext;
    private PowerManager.WakeLock wakeLock;
    /**
     * Course kind from the extras: 0 and 1 choose different collect calls, 1 adds the catalog tab,
     * and any value other than 0 keeps the episode control in landscape. callBack overwrites it
     * for non-mode-0 course info.
     */
    private int type;


    /**
     * Latest course info from callBack. The collect, buy and pay paths read it without a null
     * check, so they depend on the first reply having arrived.
     */
    public CourseDetailInfoEntity courseDetailInfoEntity;
    /**
     * Catalog list delivered by RxBus code 102. Once it is set, progress reports, play-status
     * updates and study counts go to the matching catalog entries instead of to the course itself.
     */
    private CourseDetailListEntity courseDetailListEntity;

    /**
     * Tab index shared by both navigator listeners, so tapping the tab that is already current
     * does not move the pager again.
     */
    private int CURRENT_INDEX = 0;

    public IjkVideoPlayerViewController player;

    /**
     * Root view of the binding, handed to each new player controller.
     */
    View rootView;

    /**
     * Tab titles. The list is non-null after the first initViewPager run, which makes every later
     * run return at once.
     */
    private ArrayList<String> lables;

    /**
     * Set by callBack when the course info holds nothing playable yet: mode 0 without a live
     * status, or another mode without video URLs. Only then does startVideo build a player from a
     * catalog entry.
     */
    boolean syncCatalogue = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }

    /**
     * 初始化播放器
     */
    public void initIjkPlayer() {
        // Must run before initVideoController, which passes rootView to every controller it
        // creates.
        rootView = binding.getRoot();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A SCREEN_BRIGHT lock keeps the screen on and bright while it is held.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // acquired here and again in every onResume, and released in onPause
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }



    /**
     * 初始化播放器
     */
    public void initVideoController(int type, String coverUrl, List<VideoijkBean> videoList, boolean singleCoursePayTie, int lastLearnDuration, String lastKpName, boolean isInstantPlay, String title, boolean isLive, int screenType) {
        // mContext is null before initData and after onDestroy, so late network replies do not
        // build a player.
        if (mContext == null) {
            return;
        }
        // Only one controller is kept: the previous one is paused and destroyed before the field
        // is replaced.
        if (player != null) {
            player.onPause();
            player.onDestroy();
        }
        // Playback speeds offered to the user; 1.0 is the one marked as selected at start.
        List<VideoSpeedijkBean> listSpeedVideos = new ArrayList<>();
        listSpeedVideos.add(new VideoSpeedijkBean(0.5f, false));
        listSpeedVideos.add(new VideoSpeedijkBean(1.0f, true));
        listSpeedVideos.add(new VideoSpeedijkBean(1.25f, false));
        listSpeedVideos.add(new VideoSpeedijkBean(1.5f, false));
        listSpeedVideos.add(new VideoSpeedijkBean(2f, false));
        player = new IjkVideoPlayerViewController(this, rootView) {
            @Override
            public IjkVideoPlayerViewController toggleProcessDurationOrientation() {
                // In portrait, stream, speed and episode controls are hidden. The episode control is
                // also hidden whenever type is 0. The buy bar is shown only in portrait, and only
                // when purchase is needed.
                hideSteam(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                hideSpeed(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                hideNumber(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || type == 0);
                if (courseDetailInfoEntity != null) {
                    binding.appBottomBuy.setVisibility(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && courseDetailInfoEntity.isNeedBuy() ? View.VISIBLE : View.GONE);
                }
                // Portrait passes ORIENTATION_PORTRAIT; every other orientation passes 0.
                return setProcessDurationOrientation(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? Configuration.ORIENTATION_PORTRAIT : 0);
            }

            @Override
            public IjkVideoPlayerViewController setPlaySource(List<VideoijkBean> list) {
                return super.setPlaySource(list);
            }
        }
                .setProcessDurationOrientation(Configuration.ORIENTATION_PORTRAIT)
                .setScaleType(1)
                .forbidTouch(false)
                .hideSteam(true)
                .hideCenterPlayer(true)
                .setTitle(title)

                .showThumbnail(ivShow -> {
                    // The cover image loads only while the activity still has a context.
                    if (mContext != null) {
                        Glide.with(mContext)
                                .load(coverUrl)
                                .into(ivShow);
                    }
                })
                .setVideoSpeed(listSpeedVideos)
                .setPlaySource(videoList)
                .setChargeTie(singleCoursePayTie, 300)
                .setLearnDuration(type, lastLearnDuration, lastKpName)
                .hideHideTopBar(true)
                .hideBottonBar(true)
                .setSingleCourseInfo(courseDetailInfoEntity)
                .setLiveLayout(isLive)
                .setVideoFullScreenType(screenType)
                .setOnVideoProgressCallBackListener((progress) -> {
                    // Progress arrives in milliseconds and is sent as whole seconds, e.g. 65432
                    // becomes "65". With a catalog list, one update goes out for every matching
                    // pair of catalog URL and player URL, so an entry that shares two URLs is
                    // reported twice. Without a catalog list, the course's own id is used.
                    int current = (Integer) progress;
                    if (courseDetailListEntity != null && courseDetailListEntity.getCourseList() != null) {
                        for (CourseCatalogEntity courseCatalogEntity : courseDetailListEntity.getCourseList()) {
                            for (VideoijkBean videoijkBean : player.getListVideos()) {
                                for (CourseVideoEntity courseVideoEntity : courseCatalogEntity.getVideoUrlList()) {
                                    if(courseVideoEntity.getUrl().equals(videoijkBean.getUrl())){
                                        viewModel.updatePlayProgress(courseCatalogEntity.getId().intValue(),
                                                ((current / 1000) + ""), this);
                                    }
                                }
                            }
                        }

                    } else {
                        if (courseDetailInfoEntity != null) {
                            viewModel.updatePlayProgress(courseDetailInfoEntity.getCourseInfo().getId(),
                                    ((current / 1000) + ""), this);
                        }
                    }
                })
                .setOnVideoBeginCallBackListener(this)
                .setNetWorkTypeTie(false)
                .setOnConfigurationChangedListener(fullScreenTie -> {
                    // A true full-screen state shows the title bar and sets the app bar scroll
                    // flags; false hides the title bar and clears the flags.
                    if (fullScreenTie) {
                        binding.tbTitle.setVisibility(View.VISIBLE);
                        banAppBarScroll(true);
                    } else {
                        binding.tbTitle.setVisibility(View.GONE);
                        banAppBarScroll(false);
                    }
                })
                .setOnVideoPlayStatusListener(status -> {
                    //刷新目录播放状态
                    if (courseDetailListEntity != null && courseDetailListEntity.getCourseList() != null) {
                        // Catalog entries whose video URL is in the player's list get dealCatalog
                        // with the opposite of the reported status: true passes false, and false
                        // passes true.
                        for (CourseCatalogEntity courseCatalogEntity : courseDetailListEntity.getCourseList()) {
                            for (VideoijkBean videoijkBean : player.getListVideos()) {
                                for (CourseVideoEntity courseVideoEntity : courseCatalogEntity.getVideoUrlList()) {
                                    if(courseVideoEntity.getUrl().equals(videoijkBean.getUrl())){
                                        if(status){
                                            viewModel.dealCatalog(courseCatalogEntity, false);
                                        }else{
                                            viewModel.dealCatalog(courseCatalogEntity, true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                });
        // Without instant play, the controller is built but not started.
        if (isInstantPlay) {
            player.startPlayRightNow();
        }
    }

    /**
     * 设置AppBarLayout是否可滑动
     *
     * @param banTie true 可滑动，false 不可滑动
     */
    private void banAppBarScroll(boolean banTie) {
        // Only the first child of the app bar changes. With banTie true it scrolls and exits until
        // collapsed; with false its flags are set to 0.
        View mAppbarChlid = binding.appBar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mAppbarChlid.getLayoutParams();
        if (banTie) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppbarChlid.setLayoutParams(params);
        } else {
            params.setScrollFlags(0);
        }

    }


    @Override
    public void initData() {
        super.initData();
        // Set first, because initNumberInfo, initVideoController and callBack all read mContext.
        mContext = this;
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        // Pairs with the unregister in onDestroy, and lets the CourseCatalogEntity subscriber
        // receive events.
        EventBus.getDefault().register(this);
        viewModel.initListener(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
                // Collect toggle: the action is "reduce" when the course is already collected and
                // "add" otherwise. The same string returns to callBack, which flips the flag and
                // redraws the icons. Types other than 0 and 1 do nothing.
                if (type == 0) {
                    viewModel.operationCourseTimes(courseId, courseDetailInfoEntity.getCourseInfo().getCollect() ? "reduce" : "add", CourseDetailActivity.this);
                } else if (type == 1) {
                    viewModel.collectSeriesCourse(courseId, courseDetailInfoEntity.getCourseInfo().getCollect() ? "reduce" : "add", CourseDetailActivity.this);
                }
            }
        });
        // Same toggle as the title bar's right button.
        binding.collectionStatus.setOnClickListener(view -> {
            if (type == 0) {
                viewModel.operationCourseTimes(courseId, courseDetailInfoEntity.getCourseInfo().getCollect() ? "reduce" : "add", this);
            } else if (type == 1) {
                viewModel.collectSeriesCourse(courseId, courseDetailInfoEntity.getCourseInfo().getCollect() ? "reduce" : "add", this);
            }
        });

        // The wake lock and root view must exist before any player is built; initNumberInfo
        // attaches the episode list adapter.
        initIjkPlayer();
        initNumberInfo();

        // Without extras, courseId and type both stay 0. With extras, a missing type becomes 1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getInt("courseId");
            type = bundle.getInt("type", 1);
        }

        // The reply arrives in callBack as a CourseDetailInfoEntity.
        viewModel.getCourseInfo(courseId, type, this);


        // Opens the pay screen for the whole course with payType 1. The price is cast to int,
        // which drops any fraction.
        binding.buyCourse.setOnClickListener(v -> {
            Bundle mBundle = new Bundle();
            mBundle.putInt("coursePayId", courseId);
            mBundle.putInt("type", type);
            mBundle.putInt("payType", 1);
            mBundle.putString("coursePayName", courseDetailInfoEntity.getCourseInfo().getName());
            mBundle.putInt("coursePayPrice", (int) (courseDetailInfoEntity.getCourseInfo().getPrice()));
            startActivity(PayActivity.class, mBundle);
        });

    }

    private CommonNavigator commonNavigator;

    /**
     * Builds the tabs once: introduction, then catalog only for type 1, then reviews with the
     * count suffix from callBack, e.g. "课程评价(12)". The navigator and pager binding are created
     * only when missing, and an offscreen limit of 3 keeps all tabs alive. payType is passed to
     * initFragment as its page argument.
     */
    public void initViewPager(String strCommonTimes, int payType) {
        if (lables != null) {
            return;
        }
        lables = new ArrayList<>();
        lables.add("课程介绍");
        if (type == 1) {
            lables.add("课程目录");
        }
        lables.add("课程评价" + strCommonTimes);
        if (commonNavigator == null) {
            commonNavigator = CommonNavigatorUtils.initCommonNavigator(this, false, true, 3,
                    new OnPageSelected() {
                        @Override
                        public void onPageSelected(int position) {
                            CURRENT_INDEX = position;
                        }
                    });
            binding.indicator.setNavigator(commonNavigator);
            binding.viewPager.setOffscreenPageLimit(3);
            ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        }
        CommonNavigatorUtils.navigatorAdapter(commonNavigator, R.color.white, lables, new OnPageSelected() {
            @Override
            public void onPageSelected(int position) {
                // Tapping the current tab does nothing. Otherwise the shared index is updated
                // before the pager moves.
                if (CURRENT_INDEX == position) return;
                CURRENT_INDEX = position;
                binding.viewPager.setCurrentItem(position);
            }
        });
        initFragment(courseId, type, payType);

    }

    /**
     * 切换播放源
     */
    @Subscribe
    public void onEventMainThread(CourseCatalogEntity courseCatalogEntity) {

        // The list stays empty for mode 0 entries, which are handed to the player as live.
        List<VideoijkBean> videoList = new ArrayList<>();
        // Mode 0 entry: its start time, live status, show URL, id, mode and screen type are copied
        // into the course info. A player with no sources is then rebuilt without starting, and the
        // method returns before casting, catalog marking and study counting.
        if (courseCatalogEntity.getMode() != 0) {
            videoList = convertVideoInfo(courseCatalogEntity.getVideoUrlList());
        }else{
            // 将课程视频详情设置为当前选中的直播
            courseDetailInfoEntity.getCourseInfo().setStartTime(courseCatalogEntity.getStartTime());
            courseDetailInfoEntity.getCourseInfo().setLiveStatus(courseCatalogEntity.getLiveStatus());
            courseDetailInfoEntity.getCourseInfo().setLiveShowUrl(courseCatalogEntity.getLiveShowUrl());
            courseDetailInfoEntity.getCourseInfo().setId(courseCatalogEntity.getId());
            courseDetailInfoEntity.getCourseInfo().setCurrentCourseId(courseCatalogEntity.getId() + "");
            courseDetailInfoEntity.getCourseInfo().setMode(courseCatalogEntity.getMode());
            courseDetailInfoEntity.getCourseInfo().setScreenType(courseCatalogEntity.getScreenType());
            // The charge flag is true when isNeedBuy is 1 or 2. A null progress turns into the
            // text "null", so 0 is passed instead.
            initVideoController(type, courseCatalogEntity.getCoverImg(), videoList,
                    courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2,
                    (courseCatalogEntity.getProgress() + "").equals("null") ?
                            0 : courseCatalogEntity.getProgress(), courseCatalogEntity.getName(), false,
                    courseCatalogEntity.getName(), courseCatalogEntity.getMode() == 0, courseCatalogEntity.getScreenType());
            return;
        }

        // Cast path: when the projection fragment exists and the cast state is PLAYING or PAUSED,
        // the entry is sent to the cast device. isStartCast then stops any new local player from
        // auto-playing.
        boolean isStartCast = false;
        if(ProjectionScreenFragment.projectionScreenFragment != null &&(ControlManager.getInstance().getState() == ControlManager.CastState.PLAYING
                || ControlManager.getInstance().getState() == ControlManager.CastState.PAUSED)){
            ProjectionScreenFragment.getInstance(null ,false, null).setCourseInfoAndPlay(courseCatalogEntity, courseDetailInfoEntity);
            isStartCast = true;
        }

        // An entry already marked as playing only toggles the current player's status.
        if (courseCatalogEntity.isPlayNow()) {
            if (player != null) {
                player.updateVideoPlayStatus(courseCatalogEntity.isPlayNow());
            }
        } else {
            // Otherwise, the entry counts as the current video when any of its URLs is in the
            // player's list. Its status then becomes true while casting, or the entry's own flag
            // (false here) when not casting.
            boolean findSame = false;
            if (player != null) {
                for (VideoijkBean videoijkBean : player.getListVideos()) {
                    for (CourseVideoEntity courseVideoEntity : courseCatalogEntity.getVideoUrlList()) {
                        if(videoijkBean.getUrl().equals(courseVideoEntity.getUrl())){
                            findSame = true;
                            player.updateVideoPlayStatus(isStartCast ? true : courseCatalogEntity.isPlayNow());
                        }
                    }
                }
            }


            // A new player is built only for isNeedBuy 0 or 1: the charge flag is false for 0 and
            // true for 1, and any other value leaves the player as it was. Playback starts at once
            // unless casting.
            if (!findSame) {
                if (courseCatalogEntity.isNeedBuy()== 0) {
                    initVideoController(type, courseCatalogEntity.getCoverImg(), videoList,
                            courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2,
                            (courseCatalogEntity.getProgress() + "").equals("null") ?
                                    0 : courseCatalogEntity.getProgress(), courseCatalogEntity.getName(), !isStartCast,
                            courseCatalogEntity.getName(), courseCatalogEntity.getMode() == 0, courseCatalogEntity.getScreenType());

                }else if (courseCatalogEntity.isNeedBuy()== 1) {
                    initVideoController(type, courseCatalogEntity.getCoverImg(), videoList,
                            courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2,
                            (courseCatalogEntity.getProgress() + "").equals("null") ?
                                    0 : courseCatalogEntity.getProgress(),
                            courseCatalogEntity.getName(),!isStartCast, courseCatalogEntity.getName(), courseCatalogEntity.getMode() == 0, courseCatalogEntity.getScreenType());

                }
            }
        }
        // Catalog state and a study count are updated for every non-mode-0 entry, whichever branch
        // ran above.
        viewModel.dealCatalog(courseCatalogEntity, courseCatalogEntity.isPlayNow());

        onVideoBegin("");
    }

    /**
     * Builds a player from a catalog entry only when callBack found nothing playable
     * (syncCatalogue). The course info is first pointed at the entry, so the no-catalog progress
     * and study fallbacks then use the entry's id. The player is not started and gets an empty
     * last-learned name.
     */
    public void startVideo(CourseCatalogEntity courseCatalogEntity) {
        if (binding.viewPager == null) {
            return;
        }
        if(syncCatalogue){
            courseDetailInfoEntity.getCourseInfo().setStartTime(courseCatalogEntity.getStartTime());
            courseDetailInfoEntity.getCourseInfo().setLiveStatus(courseCatalogEntity.getLiveStatus());
            courseDetailInfoEntity.getCourseInfo().setLiveShowUrl(courseCatalogEntity.getLiveShowUrl());
            courseDetailInfoEntity.getCourseInfo().setId(courseCatalogEntity.getId());
            courseDetailInfoEntity.getCourseInfo().setMode(courseCatalogEntity.getMode());
            courseDetailInfoEntity.getCourseInfo().setScreenType(courseCatalogEntity.getScreenType());
            courseDetailInfoEntity.getCourseInfo().setCurrentCourseId(courseCatalogEntity.getId() + "");
            List<VideoijkBean> videoList = new ArrayList<>();
            if (courseCatalogEntity.getMode() != 0) {
                videoList = convertVideoInfo(courseCatalogEntity.getVideoUrlList());
            }
            initVideoController(type, courseCatalogEntity.getCoverImg(), videoList,
                    courseCatalogEntity.isNeedBuy == 1 || courseCatalogEntity.isNeedBuy == 2,
                    (courseCatalogEntity.getProgress() + "").equals("null") ?
                            0 : courseCatalogEntity.getProgress(), "", false,
                    courseCatalogEntity.getName(), courseCatalogEntity.getMode() == 0, courseCatalogEntity.getScreenType());
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
        // Audio focus is muted here and unmuted in onResume, so each pause is matched by a resume.
        MediaUtils.muteAudioFocus(mContext, true);
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
        MediaUtils.muteAudioFocus(mContext, false);

        if (wakeLock != null) {
            // The lock is not reference counted, so repeated acquires hold it once, and one
            // release in onPause frees it.
            wakeLock.acquire();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus deliveries. Clearing mContext afterwards makes callBack and
        // initVideoController return early for any late replies.
        EventBus.getDefault().unregister(this);
        commonNavigator = null;
        if (player != null) {
            player.onDestroy();
        }
        mContext = null;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The status bar color is set again after every configuration change.
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));

        //竖屏时显示底部导航栏
        boolean isShowUIMenu = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        // The bottom system navigation is shown only in portrait.
        UIUtils.isShowBottomUIMenu(this, isShowUIMenu);

        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The player consumes back first. The wake lock is also released when the activity is left
        // through back.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }


    private void initFragment(int courseId, int courseType, int page) {
        // Each call sets a new adapter, but initViewPager's early return limits this to one call.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), viewModel.initFragment(courseId, courseType, page, false));
        binding.viewPager.setAdapter(adapter);
    }


    public void changeCollectStatus(CourseDetailInfoEntity courseDetailInfoEntity) {
        // Icon and text color follow the collect flag. The title bar's right icon is removed (0)
        // while the course needs buying; otherwise it shows the same collect icon. Bounds use the
        // drawable's minimum size, which setCompoundDrawables requires.
        Drawable collectStatus = mContext.getResources().getDrawable(courseDetailInfoEntity.getCourseInfo().getCollect() ? R.mipmap.ic_collected : R.mipmap.ic_not_collection);
        collectStatus.setBounds(0, 0, collectStatus.getMinimumWidth(), collectStatus.getMinimumHeight());
        binding.collectionStatus.setCompoundDrawables(collectStatus, null, null, null);
        binding.collectionStatus.setTextColor(getResources().getColor(courseDetailInfoEntity.getCourseInfo().getCollect() ? R.color.color_E0FB10 : R.color.color_A3A3A3));
        binding.tbTitle.setRightDrawable(courseDetailInfoEntity.isNeedBuy() ? 0 : (courseDetailInfoEntity.getCourseInfo().getCollect() ? R.mipmap.ic_collected : R.mipmap.ic_not_collection));
    }

    @Override
    public void callBack(Object data) {
        // Replies that arrive after onDestroy are dropped, because mContext is null by then.
        if (data == null || mContext == null) return;
        if (data instanceof CourseDetailInfoEntity) {
            CourseDetailInfoEntity courseDetailInfoEntity = (CourseDetailInfoEntity) data;
            // Month plans come as a JSON array string, and each becomes "<months>个月<price>元",
            // joined by "/". Prices are in hundredths: 3 months at 9900 and 6 months at 18000 give
            // 99.0 and 180.0 before CommonUtil formats them. The text is written to the view
            // model's observable course, which is then notified.
            if (!TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getMonthPayInfos())) {
                courseDetailInfoEntity.getCourseInfo().setCourseMonthPayEntity((List<CourseMonthPayEntity>) new Gson().fromJson(courseDetailInfoEntity.getCourseInfo().getMonthPayInfos(), new TypeToken<ArrayList<CourseMonthPayEntity>>() {
                }.getType()));
                String courseMonthPayEntities = "";

                for (CourseMonthPayEntity courseMonthPayEntity : courseDetailInfoEntity.getCourseInfo().getCourseMonthPayEntity()) {
                    courseMonthPayEntities = courseMonthPayEntities + ((TextUtils.isEmpty(courseMonthPayEntities)?"":"/") + courseMonthPayEntity.getMonthNum()+"个月"+ CommonUtil.formatDoublePoint(courseMonthPayEntity.getPrice().doubleValue()/ 100.0) +"元");
                }
                viewModel.courseDetail.get().getCourseInfo().setMonthResult(courseMonthPayEntities);
                viewModel.courseDetail.notifyChange();
            }


            if(courseDetailInfoEntity!=null && courseDetailInfoEntity.getCourseInfo()!=null) {
                // A positive old price is struck through and shown divided by 100; otherwise all
                // paint flags are cleared.
                if (courseDetailInfoEntity.getCourseInfo().getOldPrice() > 0) {
                    binding.priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.priceOld.setText(getResources().getString(R.string.course_detail_old_price)+ CommonUtil.formatDoublePoint(courseDetailInfoEntity.getCourseInfo().getOldPrice() / 100.0));
                } else {
                    binding.priceOld.getPaint().setFlags(0);
                }
            }

            // Stored before changeCollectStatus and initVideoController run, because both read
            // this field.
            this.courseDetailInfoEntity = courseDetailInfoEntity;
            binding.appBottomBuy.setVisibility(courseDetailInfoEntity.isNeedBuy() ? View.VISIBLE : View.GONE);

            changeCollectStatus(courseDetailInfoEntity);
            String strCommonTimes = DigitalUtils.formatNum(courseDetailInfoEntity.getCourseInfo().getCommentTimes() + "", false);
            // Mode 0 course: with no live status the player waits for startVideo; otherwise a
            // player with no sources is built. Other modes: video URLs produce a player, no URLs
            // defer to startVideo, and type and courseId are replaced with the server's values.
            if (courseDetailInfoEntity.getCourseInfo().getMode() == 0) {
                if (courseDetailInfoEntity.getCourseInfo().getLiveStatus() == null) {
                    syncCatalogue = true;
                }else{
                    syncCatalogue = false;
                    initVideoController(type, courseDetailInfoEntity.getCourseInfo().getCoverImg(), new ArrayList<>(), courseDetailInfoEntity.isNeedBuy(),
                            (courseDetailInfoEntity.getCourseInfo().getProgress() + "").equals("null") ?
                                    0 : courseDetailInfoEntity.getCourseInfo().getProgress(), TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? "" : courseDetailInfoEntity.getCourseInfo().getCurrentCourseName(), false,
                            courseDetailInfoEntity.getCourseInfo().getName(), courseDetailInfoEntity.getCourseInfo().getMode() == 0, courseDetailInfoEntity.getCourseInfo().getScreenType());
                }

            } else {
                if (courseDetailInfoEntity.getCourseInfo().getVideoUrlList() != null && courseDetailInfoEntity.getCourseInfo().getVideoUrlList().size() != 0){
                    syncCatalogue = false;
                    List<VideoijkBean> videoList = convertVideoInfo(courseDetailInfoEntity.getCourseInfo().getVideoUrlList());
                    initVideoController(type, courseDetailInfoEntity.getCourseInfo().getCoverImg(), videoList, courseDetailInfoEntity.isNeedBuy(),
                            (courseDetailInfoEntity.getCourseInfo().getProgress() + "").equals("null") ?
                                    0 : courseDetailInfoEntity.getCourseInfo().getProgress(), TextUtils.isEmpty(courseDetailInfoEntity.getCourseInfo().getCurrentCourseId()) ? "" : courseDetailInfoEntity.getCourseInfo().getCurrentCourseName(), false,
                            courseDetailInfoEntity.getCourseInfo().getName(), courseDetailInfoEntity.getCourseInfo().getMode() == 0, courseDetailInfoEntity.getCourseInfo().getScreenType());
                }else{
                    syncCatalogue = true;
                }

                type = courseDetailInfoEntity.getCourseInfo().getType();
                courseId = courseDetailInfoEntity.getCourseInfo().getId();
            }
            int payType = courseDetailInfoEntity.getCourseInfo().getChargeType();
            // A review count of "0" gives a plain tab title; any other formatted count is wrapped
            // in parentheses.
            if ("0".equals(strCommonTimes)) {
                initViewPager("", payType);
            } else {
                initViewPager("(" + strCommonTimes + ")", payType);
            }

        } else if (data instanceof String) {
            String operationType = (String) data;
            // Collect replies flip the local flag and redraw the icons. The purchase-success
            // message refetches course info and posts RxBus event 134.
            if (operationType.equals("reduce") || operationType.equals("add")) {
                ToastUtils.showShort(operationType.equals("add") ? "收藏成功" : "取消收藏成功");
                courseDetailInfoEntity.getCourseInfo().setCollect(operationType.equals("add"));
                changeCollectStatus(courseDetailInfoEntity);
            } else if (operationType.equals("购买课程成功")) {
                ToastUtils.showShort(operationType);
                viewModel.getCourseInfo(courseId, type, this);
                RxBus.getDefault().post(new EventCenter(134));
            }
        } else if (data instanceof PayResultEntity) {
            PayResultEntity payResult = (PayResultEntity) data;
        }
    }


    /**
     * 格式化流地址
     */
    public List<VideoijkBean> convertVideoInfo(List<CourseVideoEntity> videoUrlList) {
        // Entries of type "0" are skipped. "2", "4", "6" and "7" get standard, high, super and
        // full-HD labels, and any other type also gets the full-HD label. For example, types "0",
        // "4" and "9" give two beans, labelled 高清 and 全高清, in input order.
        List<VideoijkBean> videoList = new ArrayList<>();
        for (CourseVideoEntity stmEntity : videoUrlList) {
            if (stmEntity.getType().equals("0")) {

            } else {
                VideoijkBean m3u8Info = new VideoijkBean();
                String urlType = "全高清";
                if (stmEntity.getType().equals("2")) {
                    urlType = "标清";
                } else if (stmEntity.getType().equals("4")) {
                    urlType = "高清";
                } else if (stmEntity.getType().equals("6")) {
                    urlType = "超清";
                } else if (stmEntity.getType().equals("7")) {
                    urlType = "全高清";
                }
                m3u8Info.setStream(urlType);
                m3u8Info.setUrl(stmEntity.getUrl());
                videoList.add(m3u8Info);
            }
        }
        return videoList;

    }

    @Override
    public void onRxBusListener(Object object) {
        // Every event is cast to EventCenter; codes without a case are ignored.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 102:
                // Code 102 stores the catalog and marks entries that have a URL in the player's
                // list as selected. It replaces null URL lists with empty ones so later URL loops
                // can run, and it hands the list to the episode selector only while a player
                // exists.
                courseDetailListEntity = (CourseDetailListEntity) eventCenter.getData();
                if (player != null) {
                    List<CourseCatalogEntity> items = courseDetailListEntity.getCourseList();
                    for (CourseCatalogEntity catalogEntity: items) {
                        if(player!=null){
                            for (VideoijkBean videoijkBean : player.getListVideos()) {
                                boolean hasSelected = false;
                                if(catalogEntity.getVideoUrlList()==null){
                                    catalogEntity.setVideoUrlList(new ArrayList<>());
                                }
                                for (CourseVideoEntity urlEntity : catalogEntity.getVideoUrlList()) {
                                    if(urlEntity.getUrl().equals(videoijkBean.getUrl())){
                                        hasSelected = true;
                                    }
                                }
                                if(hasSelected){
                                    catalogEntity.setSelect(true);
                                }

                            }
                        }

                    }
                    setVideoNumber(items);
                }
                break;
            // Code 154 refetches course info and posts 134; code 161 only refetches.
            case 154:
                viewModel.getCourseInfo(courseId, type, this);
                RxBus.getDefault().post(new EventCenter(134));
                break;
            case 161:
                viewModel.getCourseInfo(courseId, type, this);
                break;
            case 185:
                // Code 185 pays for a single catalog entry, with type 2 and the entry's own id,
                // name and int-cast price.
                CourseCatalogEntity catalogEntity = (CourseCatalogEntity) eventCenter.getData();
                CourseDetailInfoEntity courseDetail = new CourseDetailInfoEntity();
                CourseDetailEntity courseDetailEntity = new CourseDetailEntity();
                courseDetailEntity.setPrice(catalogEntity.getPrice());
                courseDetailEntity.setName(catalogEntity.getName());
                courseDetail.setCourseInfo(courseDetailEntity);
                Bundle mBundle = new Bundle();
                mBundle.putInt("coursePayId", catalogEntity.getId().intValue());
                mBundle.putInt("type", 2);
                mBundle.putInt("payType", 1);
                mBundle.putString("coursePayName", catalogEntity.getName());
                mBundle.putInt("coursePayPrice", (int)catalogEntity.getPrice());
                startActivity(PayActivity.class, mBundle);
                break;
            case 189:
                // Code 189 repeats the buy button's pay launch for the whole course.
                mBundle = new Bundle();
                mBundle.putInt("coursePayId", courseId);
                mBundle.putInt("type", type);
                mBundle.putInt("payType", 1);
                mBundle.putString("coursePayName", courseDetailInfoEntity.getCourseInfo().getName());
                mBundle.putInt("coursePayPrice", (int) (courseDetailInfoEntity.getCourseInfo().getPrice()));
                startActivity(PayActivity.class, mBundle);
                break;
            case 104:
                // Code 104 is ignored for mode 0 or screen type 1 courses. Otherwise the player
                // pauses for the cast device, named by its friendly name.
                if(courseDetailInfoEntity.getCourseInfo().getMode() == 0 ||  courseDetailInfoEntity.getCourseInfo().getScreenType() == 1){
                    return;
                }

                ClingDevice clingDevice = (ClingDevice) eventCenter.getData();
                player.inTVpausePlay(clingDevice.getDevice().getDetails().getFriendlyName());
                break;
            case 101:
                // Code 101 shows or hides the episode panel according to the boolean data.
                operationNumberListVisible((Boolean) eventCenter.getData());
                break;
        }
    }

    /**
     * 初始化选集信息
     */
    private NumberSelectAdapter numberSelectAdapter;
    /**
     * Episode items. setVideoNumber clears and refills this same list object, which is the list
     * given to the adapter and to the player.
     */
    private List<CourseCatalogEntity> listNumberVideos = new ArrayList<>();

    /**
     * Position last chosen in the episode panel, starting at 0. Choosing it again only closes the
     * panel.
     */
    private int currentNumberSelect;

    public void initNumberInfo() {
        // Built during initData, before any player exists, so the click handler depends on a
        // player having been created since then.
        numberSelectAdapter = new NumberSelectAdapter(mContext, listNumberVideos);
        binding.numberContainerList.setAdapter(numberSelectAdapter);
        binding.numberContainerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                operationNumberListVisible(false);
                player.setIsInNumber(false);
                if (currentNumberSelect == position) {
                    return;
                }
                currentNumberSelect = position;
                // A switch marks only the chosen position as selected, hides the control panel,
                // counts a study start and starts playback.
                player.switchNumberStream(position);
                for (int i = 0; i < listNumberVideos.size(); i++) {
                    if (i == position) {
                        listNumberVideos.get(i).setSelect(true);
                    } else {
                        listNumberVideos.get(i).setSelect(false);
                    }
                }
                numberSelectAdapter.notifyDataSetChanged();
                if (player != null) {
                    player.setShowControlPanl(false);
                }
                CourseDetailActivity.this.onVideoBegin("");

                player.startPlay();
            }
        });

    }


    public void operationNumberListVisible(boolean show) {
        binding.videoNumberContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setVideoNumber(List<CourseCatalogEntity> videos) {
        // Null or empty input leaves the list empty. The player receives the list only if it
        // exists.
        listNumberVideos.clear();
        if (videos != null) {
            if (videos.size() > 0) {
                listNumberVideos.addAll(videos);
            }
        }
        if (player != null) {
            player.setListNumberVideos(listNumberVideos);
        }
    }

    @Override
    public int initVariableId() {
        return BR.courseDetailViewModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in any non-portrait orientation first leaves full screen, and the event is still
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (player != null &&  player.getScreenOrientation() !=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //横竖屏切换
                player.toggleFullScreen();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 学习统计
     */
    @Override
    public void onVideoBegin(Object viewClicked) {
        // Study count. With a catalog list, each entry that shares a URL with the player's list is
        // counted once per matching URL pair, and entries without a URL list are skipped. Without
        // a catalog list, the course's own id is counted. The player calls this through its begin
        // listener, and catalog and episode switches call it directly.
        if (courseDetailListEntity != null && courseDetailListEntity.getCourseList() != null) {
            for (CourseCatalogEntity courseCatalogEntity : courseDetailListEntity.getCourseList()) {
                if (player == null || courseCatalogEntity.getVideoUrlList() == null) {
                    continue;
                }
                for (VideoijkBean videoijkBean : player.getListVideos()) {
                    for (CourseVideoEntity courseVideoEntity : courseCatalogEntity.getVideoUrlList()) {
                        if(courseVideoEntity.getUrl().equals(videoijkBean.getUrl())){
                            viewModel.operationCourseTimes(courseCatalogEntity.getId().intValue(), this);
                        }
                    }
                }
            }
        } else {
            if (courseDetailInfoEntity != null) {
                viewModel.operationCourseTimes(courseDetailInfoEntity.getCourseInfo().getId(), this);
            }
        }

    }
}
