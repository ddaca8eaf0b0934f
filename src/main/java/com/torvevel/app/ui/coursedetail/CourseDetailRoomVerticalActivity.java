/*
 * Plays course videos in a vertical full-screen player, keeps the screen on while the page is
 * open, and lets the user switch between catalog entries from a side list. initData reads the
 * launch bundle: with type 0 only the course detail is used and catalogList stays null, otherwise
 * the chosen catalog item and the full catalog list are read and the list feeds the entry picker.
 * That null-or-not catalogList decides how progress and start reports find the id sent to the view
 * model. initIjkPlayer must run before initVideoController because the player is built on
 * rootView, and initNumberInfo must run after mContext is set because the adapter uses it.
 */
package com.torvevel.app.ui.coursedetail;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityCourseDetailVerticalBinding;
import com.torvevel.app.ijkplayer.IjkVideoPlayerViewVerticalFullScreenController;
import com.torvevel.app.ijkplayer.adapter.NumberSelectAdapter;
import com.torvevel.app.ijkplayer.bean.VideoSpeedijkBean;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.listener.OnShowThumbnailListener;
import com.torvevel.app.ijkplayer.listener.OnVideoPlayStatusListener;
import com.torvevel.app.ijkplayer.utils.MediaUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseVideoEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailVerticalViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnVideoBeginCallBackListener;
import me.goldze.mvvmhabit.base.OnVideoProgressCallBackListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailRoomVerticalActivity extends BaseActivity<ActivityCourseDetailVerticalBinding, CourseDetailVerticalViewModel>
        implements OnRxBusListener, OnNetSuccessCallBack, OnVideoBeginCallBackListener {
    /**
     * Catalog entry whose videos are played when the bundle type is not 0.
     */
    CourseCatalogEntity catalogItem;
    /**
     * Full catalog from the bundle; null means single-course mode, which switches progress and
     * start reporting to the course id.
     */
    ArrayList<CourseCatalogEntity> catalogList;
    CourseDetailInfoEntity detailInfo;
    View rootView;
    /**
     * Bundle "type" value; 0 selects single-course mode and also keeps the entry button hidden in
     * the player.
     */
    int videoShowType;
    public IjkVideoPlayerViewVerticalFullScreenController player;
    /**
     * Screen-bright lock held while the page is visible; it is not reference counted, so repeated
     * acquire calls in onResume do not stack and one release frees it.
     */
    private PowerManager.WakeLock wakeLock;


    /**
     * Caches the root view that the player is built on and takes the screen wake lock; it must run
     * before initVideoController.
     */
    public void initIjkPlayer() {
        rootView = binding.getRoot();
        PowerManager pm = (PowerManager) this.getSystemService(this.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();


    }

    /**
     * Builds a new player for the given sources, first pausing and destroying any earlier one so
     * two players never drive the same view. progress and tvFeedbackName go to setLearnDuration
     * together with videoType, and isFull goes to setVideoFullScreenType.
     */
    public void initVideoController(int videoType, String thumbnail, List<VideoijkBean> list,boolean needBuy,int progress,String tvFeedbackName,boolean showTvFeedback,String videoName,boolean isLive,int isFull){
        if (player!= null){
            player.onPause();
            player.onDestroy();
        }
        // Speed choices offered in the player, with 1.0 marked as the starting selection.
        List<VideoSpeedijkBean> listSpeed=new ArrayList<>();
        listSpeed.add(new VideoSpeedijkBean(0.5f,false));
        listSpeed.add(new VideoSpeedijkBean(1.0f,true));
        listSpeed.add(new VideoSpeedijkBean(1.25f,false));
        listSpeed.add(new VideoSpeedijkBean(1.5f,false));
        listSpeed.add(new VideoSpeedijkBean(2.0f,false));

        player=new IjkVideoPlayerViewVerticalFullScreenController(this,rootView){
            @Override
            public IjkVideoPlayerViewVerticalFullScreenController toggleProcessDurationOrientation() {
                // In portrait the stream, speed and entry buttons are hidden; the entry button
                // also stays hidden in single-course mode (videoType 0), where there is no catalog
                // to pick from.
                hideSteam(getScreenOrientation()==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                hideSpeed(getScreenOrientation()==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                hideNumber(getScreenOrientation()==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT||videoType==0);
                // Portrait passes 1 and any other orientation passes 0, matching the 1 set when
                // the player is first built.
                return setProcessDurationOrientation(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 0);
            }
            @Override
            public IjkVideoPlayerViewVerticalFullScreenController setPlaySource(List<VideoijkBean> list) {
               return super.setPlaySource(list);
            }
        }
        .setProcessDurationOrientation(1)
        .setScaleType(1)
        .forbidTouch(false)
        .hideSteam(true)
        .hideCenterPlayer(true)
        .setTitle(videoName).
        showThumbnail(new OnShowThumbnailListener() {
            @Override
            public void onShowThumbnail(ImageView ivThumbnail) {
                Glide.with(mContext)
                        .load(thumbnail)
                        .into(ivThumbnail);
            }
        })
        //倍速控制
        .setVideoSpeed(listSpeed)
        .setPlaySource(list)
        .setChargeTie(needBuy,300)
        .setLearnDuration(videoType,progress,tvFeedbackName)
        //隐藏头部
        .hideHideTopBar(true)
        .hideBottonBar(true)
        //课程信息
        .setSingleCourseInfo(detailInfo)
        .setLiveLayout(isLive)
        .setVideoFullScreenType(isFull)
        .setOnVideoProgressCallBackListener(new OnVideoProgressCallBackListener() {
            @Override
            public void onVideoProgress(Object playTime) {
                // Converted with integer division before sending, so a reported 65432 is sent as
                // "65".
                int playTimeMillis = (int) playTime;
                if (catalogList == null) {
                    if (detailInfo!= null)
                        viewModel.updatePlayProgress(detailInfo.getCourseInfo().getId(), playTimeMillis / 1000+"", CourseDetailRoomVerticalActivity.this);
                } else {
                    // Finds the catalog entry by matching its video URLs against the player's
                    // current sources; the view model is called once for each matching URL pair,
                    // so an entry sharing two URLs with the sources is reported twice.
                    for (CourseCatalogEntity courseCatalogEntity : catalogList) {
                        for (VideoijkBean videoijkBean : player. getListVideos()) {
                            for (CourseVideoEntity courseVideoEntity : courseCatalogEntity.getVideoUrlList()) {
                                if (courseVideoEntity.getUrl().equals(videoijkBean.getUrl())) {
                                    int id = courseCatalogEntity.getId().intValue();
                                    viewModel.updatePlayProgress(id, playTimeMillis / 1000+"", CourseDetailRoomVerticalActivity.this);
                                }
                            }
                        }
                    }
                }
            }
        })
        .setOnVideoBeginCallBackListener(this)
        .setNetWorkTypeTie(false)
        .setOnVideoPlayStatusListener(new OnVideoPlayStatusListener() {
            @Override
            public void videoPlayStatusChangeCallBack(boolean isPlayIng) {
            }
        });

        // initData always passes true here, so playback starts as soon as the player is built.
        if (showTvFeedback)
            player.startPlayRightNow();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_detail_vertical;
    }

    @Override
    public int initVariableId() {
        return BR.courseDetailViewModel;
    }

    private Context mContext;

    @Override
    public void initData() {
        super.initData();
        // Set first because initNumberInfo builds its adapter with this context.
        mContext = this;
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.initListener(this);
        initIjkPlayer();
        initNumberInfo();
        Bundle bundle = getIntent().getBundleExtra("CourseInfo");
        if (bundle != null) {
            videoShowType = (int) bundle.get("type");
            if (videoShowType == 0) {
                detailInfo = (CourseDetailInfoEntity) bundle.get("CourseDetailInfoEntity");
            } else {
                detailInfo = (CourseDetailInfoEntity) bundle.get("CourseDetailInfoEntity");
                catalogItem = (CourseCatalogEntity) bundle.get("CourseCatalogEntity");
                catalogList = (ArrayList<CourseCatalogEntity>) bundle.get("CourseCatalogEntityList");
                // Marks every catalog entry that shares at least one video URL with the chosen
                // item as selected, so the entry list shows the current entry highlighted.
                for (CourseCatalogEntity courseCatalogEntity : catalogList) {
                    for (CourseVideoEntity courseVideoEntity : catalogItem.getVideoUrlList()) {
                        for (CourseVideoEntity entity : courseCatalogEntity.getVideoUrlList()) {
                            if (entity.getUrl().equals(courseVideoEntity.getUrl())) {
                                courseCatalogEntity.setSelect(true);
                            }
                        }
                    }
                }
                // Copies the catalog into the list behind the entry picker.
                setVideoNumber(catalogList);
            }
            // Entries with type "0" are dropped by convertVideoInfo, so the player gets only the
            // remaining streams.
            List<VideoijkBean> list = convertVideoInfo(videoShowType == 0 ? detailInfo.getCourseInfo().getVideoUrlList() : catalogItem.getVideoUrlList());
            // Buy flag is true for a catalog item when isNeedBuy is 1 or 2. Progress falls back to
            // 0 when it prints as "null", for example a missing value gives "null" and so 0. Live
            // layout is chosen when mode is 0, and the name is passed both as feedback name and as
            // title.
            initVideoController(videoShowType,videoShowType == 0 ? detailInfo.getCourseInfo().getCoverImg() : catalogItem.getCoverImg(),list,videoShowType == 0 ? detailInfo.isNeedBuy() : catalogItem.isNeedBuy == 1 || catalogItem.isNeedBuy == 2,
                    videoShowType == 0 ?
                            !(detailInfo.getCourseInfo().getProgress() + "").equals("null") ?
                                    detailInfo.getCourseInfo().getProgress() : 0 :
                            !(catalogItem.getProgress() + "").equals("null") ?
                                    catalogItem.getProgress() : 0,
                    videoShowType == 0 ? detailInfo.getCourseInfo().getName() : catalogItem.getName(),
                    true,
                    videoShowType == 0 ? detailInfo.getCourseInfo().getName() : catalogItem.getName(),
                    videoShowType == 0 ? detailInfo.getCourseInfo().getMode() == 0 : catalogItem.getMode() == 0,
                    videoShowType == 0 ? detailInfo.getCourseInfo().getScreenType() : catalogItem.getScreenType());
            // The player's begin callback is not relied on for the first start, so the start
            // report is sent here once by hand.
            onVideoBegin("");//调用第一次
        }


    }


    @Override
    protected void onPause() {
        super.onPause();
        if (player    != null)
            player. onPause();
        // Passes true on pause and false again in onResume.
        MediaUtils.muteAudioFocus(mContext, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player!= null)
            player. onResume();
        MediaUtils.muteAudioFocus(mContext, false);
        if (wakeLock != null) {
            // Taken again on each resume; since reference counting is off this never needs more
            // than one release.
            wakeLock.acquire();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (player!= null)
            player. onDestroy();
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // The bottom menu flag is true only in portrait.
        UIUtils.isShowBottomUIMenu(this, newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        if (player != null)
            player.onConfigurationChanged(newConfig);


    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first and consumes it when it has its own state to undo;
        // only otherwise does the page close and release the wake lock.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
        if (wakeLock != null)
            wakeLock.release();
    }

    /**
     * Turns course video entries into player sources, skipping type "0". Types "2", "4", "6" and
     * "7" get their own quality labels, and any other type keeps the default label, which is the
     * same one used for "7".
     */
    public List<VideoijkBean> convertVideoInfo(List<CourseVideoEntity> list) {
        List<VideoijkBean> videoijkBeanList = new ArrayList<>();
        for (CourseVideoEntity courseVideoEntity : list) {
            if (!courseVideoEntity.getType().equals("0")) {
                VideoijkBean videoijkBean = new VideoijkBean();
                String stream = "全高清";
                if (courseVideoEntity.getType().equals("2")) {
                    stream = "标清";
                } else if (courseVideoEntity.getType().equals("4")) {
                    stream = "高清";
                } else if (courseVideoEntity.getType().equals("6")) {
                    stream = "超清";
                } else if (courseVideoEntity.getType().equals("7")) {
                    stream = "全高清";
                }
                videoijkBean.setStream(stream);
                videoijkBean.setUrl(courseVideoEntity.getUrl());
                videoijkBeanList.add(videoijkBean);
            }
        }
        return videoijkBeanList;
    }

    @Override
    public void onRxBusListener(Object data) {
        EventCenter eventCenter = (EventCenter) data;
        // Code 101 carries a boolean that shows or hides the entry list; code 104 carries a cast
        // target whose friendly name is passed to the player. Codes 102 and 103 are ignored.
        switch (eventCenter.getEventCode()) {
            case 101:
                operationNumberListVisible((boolean) eventCenter.getData());
                break;
            case 102:
                break;
            case 103:
                break;
            case 104:
                ClingDevice clingDevice = (ClingDevice) eventCenter.getData();
                player.inTVpausePlay(clingDevice.getDevice().getDetails().getFriendlyName());
                break;
            default:
                break;
        }
    }

    @Override
    public void callBack(Object result) {

    }

    /**
     * Position of the entry now playing; it starts at 0 and is compared on each tap so tapping the
     * current entry only closes the list.
     */
    private int currentNumberSelect;
    public void initNumberInfo() {
        // The adapter holds listNumberVideos itself, so setVideoNumber refills that same list
        // object in place instead of replacing it.
        numberSelectAdapter = new NumberSelectAdapter(mContext, listNumberVideos);
        binding.numberContainerList.setAdapter(numberSelectAdapter);
        binding.numberContainerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                operationNumberListVisible(false);
                player.setIsInNumber(false);
                if (currentNumberSelect == position)
                    return;
                currentNumberSelect = position;
                // After switching, only the tapped row is marked selected, the list is redrawn,
                // the control panel is hidden, and a start report is sent before playback begins.
                player.switchNumberStream(position);
                for (int j = 0; j < listNumberVideos.size(); j++) {
                    if (j == position) {
                        listNumberVideos.get(j).setSelect(true);
                    } else {
                        listNumberVideos.get(j).setSelect(false);
                    }
                }
                numberSelectAdapter.notifyDataSetChanged();
                if (player != null)
                    player.setShowControlPanl(false);
                onVideoBegin("");
                player.startPlay();

            }
        });
    }

    private List<CourseCatalogEntity> listNumberVideos = new ArrayList<>();
    private NumberSelectAdapter numberSelectAdapter;

    public void operationNumberListVisible(boolean isShow) {
        binding.videoNumberContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty list leaves the picker empty; the player receives the list only if it
     * already exists.
     */
    public void setVideoNumber(List<CourseCatalogEntity> list) {
        listNumberVideos.clear();
        if (list != null && list.size() > 0) {
            listNumberVideos.addAll(list);
        }
        if (player != null)
            player.setListNumberVideos(listNumberVideos);
    }

    @Override
    public void onVideoBegin(Object callBack) {
        if (catalogList == null) {
            if (detailInfo != null)
                viewModel. operationCourseTimes(detailInfo.getCourseInfo().getId(), CourseDetailRoomVerticalActivity.this);
        } else {
            for (CourseCatalogEntity courseCatalogEntity : catalogList) {
                for (VideoijkBean videoijkBean : player. getListVideos()) {
                    for (CourseVideoEntity courseVideoEntity : courseCatalogEntity.getVideoUrlList()) {
                        if (courseVideoEntity.getUrl().equals(videoijkBean.getUrl())) {
                            int id = courseCatalogEntity.getId().intValue();
                            viewModel. operationCourseTimes(id, CourseDetailRoomVerticalActivity.this);
                        }
                    }
                }
            }
        }
    }

}
