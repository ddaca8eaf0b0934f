/*
 * Plays one course video at a time with a player controller built in initVideo, either from a
 * single ad component when an ad is due or from prepare, completion, error, full-screen, title,
 * gesture and optional danmu components. The CourseMiddleEntity read from the intent extras is the
 * shared state that nearly every handler reads and changes: definition, speed, mirror count,
 * purchase flag, current catalog id and per-item progress. Dialog fragments and other screens
 * reach it through RxBus events handled in onRxBusListener, and the view model answers through
 * callBack with danmu rows or progress strings. Progress is sent to the view model on pause,
 * completion and course switches. Speed, mirror and definition are reapplied whenever the player
 * reaches the prepared state.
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
import com.torvevel.app.weight.video.component.VodCourseFullScreenControlView;
import com.torvevel.app.weight.video.component.VodCourseFullScreenControlViewController;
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
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ContextHelper;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 课程详情-横屏开发
 */
public class CourseDetailsRoomHorizontalActivity extends BaseVideoActivity<ActivityCourseDetailVerticalBinding, CourseDetailVerticalViewModel, VideoView> implements OnRxBusListener, OnNetSuccessCallBack, PrepareCourseVideoController, TitleCourseControlViewController, VodCourseFullScreenControlViewController, IControlFinishComponent {

    /**
     * Assigned in initData and cleared in onDestroy; no other method in this class reads it.
     */
    private Context mContext;
    CourseMiddleEntity courseMiddleEntity;
    PrepareCourseVideoView prepareView;
    TitleCourseVerticalVideoView titleView;
    VodCourseFullScreenControlView vodFullScreenControlView;
    /**
     * Carries the play/pause state across a definition switch: event 236 stores 0 if the player
     * was playing and 1 if not, and STATE_PLAYING pauses again and resets the value to -1 when it
     * sees 1.
     */
    int playStatus = -1;
    CourseDanmuControlView courseDanmuControlView;
    ShareDialog shareDialog;

    /**
     * The three dialog fragments are held weakly so this activity does not keep a dismissed
     * fragment alive. The show methods check them to avoid opening a second copy, and the RxBus
     * handlers use them to dismiss the dialog once a choice arrives.
     */
    private WeakReference<CourseVideoSpeedFragment> courseVideoSpeedFragment;
    private WeakReference<CourseVideoDefinitionFragment> courseVideoDefinitionFragment;
    private WeakReference<CourseVideoSelectFragment> courseVideoSelectFragment;
    AdControlView adControlView;
    /**
     * When true, the next initVideo builds the ad-only controller instead of the normal one.
     * initVideo then clears it, so the call made after the ad is skipped builds the full
     * controller.
     */
    boolean needAd = false;
    /**
     * Null when AdControlUtils returns no ad for this course, which keeps needAd false and skips
     * the ad path entirely.
     */
    AdvertisementDetailEntity advertisementVideoEntity;
    UserEntity userEntity;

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
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);

        // The user is restored from the JSON saved under "user_info". Its user id is later used to
        // mark the viewer's own danmu and to fill the id parameter of the share link.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);

        mVideoView = (VideoView) findViewById(R.id.player);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            courseMiddleEntity = (CourseMiddleEntity) data.get("courseMiddleEntity");
            if (courseMiddleEntity!=null){
                courseMiddleEntity.setPlayNow(true);
                // The ad lookup passes 3 for courses whose type is 1 and 4 for any other type,
                // together with the course id as a string. The same 3/4 choice is repeated when a
                // skipped ad is recorded.
                advertisementVideoEntity = AdControlUtils.getAdUrl(courseMiddleEntity.getType()==1?3:4,courseMiddleEntity.getCourseId()+ "","course_video",false);
                needAd = advertisementVideoEntity!=null;
                // A nonzero mirror count from the entity seeds mirrorStatus so that
                // initVideoStatus can restore the mirrored state once the player is prepared.
                if (courseMiddleEntity.getMirrorStatus()!=0) mirrorStatus = courseMiddleEntity.getMirrorStatus();
                initVideo(courseMiddleEntity);

                // Reported once per opening, using the current catalog id parsed as an integer. An
                // empty or non-numeric id would throw NumberFormatException here.
                viewModel.operationCourseTimes(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()),this);
            }
        }

    }


    /**
     * Builds the ad overlay used by initVideo when needAd is set. Ad type 0 is shown as an image
     * with a countdown of the given duration. Any other type gets only the duration, and initVideo
     * plays the ad URL in the player itself.
     */
    public AdControlView videoAdController() {
        adControlView = new AdControlView(this);
        if (advertisementVideoEntity.getAdType() == 0) adControlView.setAdImg(advertisementVideoEntity.getUrl(), advertisementVideoEntity.getDuration());
        else adControlView.setDuration(advertisementVideoEntity.getDuration());
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                AdControlUtils.gotoActivity(CourseDetailsRoomHorizontalActivity.this,advertisementVideoEntity.getClickUrl());
            }

            @Override
            public void onSkipAd() {
                // Skipping records the ad with the same 3/4 type choice as initData and stops the
                // countdown. It then calls initVideo again, which now builds the normal controller
                // because needAd was cleared on the first pass.
                AdControlUtils.recordAdvertise(courseMiddleEntity.getType()==1?3:4,courseMiddleEntity.getCourseId()+ "",false);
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

    /**
     * Sends the current position in whole seconds, truncated by integer division. For example,
     * 95300 ms is sent as "95" for the current catalog id.
     */
    public void recordProgress(){
        if (mVideoView!=null){
            long currentPosition = mVideoView.getCurrentPosition();
            viewModel.updatePlayProgress(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()),currentPosition/1000+"",this);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (courseDanmuControlView != null) courseDanmuControlView.onResumeDanmu();
        // An existing ad view decides what happens on return to the screen. A positive duration
        // resumes the player unless it is casting to a TV. Otherwise a countdown that still has
        // time left is restarted from now.
        if (adControlView != null) {
            if (adControlView.getDuration() > 0) {
                // 正常模式
                if (mVideoView != null && !Constants.inTv) mVideoView.resume();
            }else {
                if (adControlView.timerCount>0) adControlView.resetStartTime();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (courseDanmuControlView != null) courseDanmuControlView.onPauseDanmu();
        // The ad countdown is stopped on pause so it does not run in the background; onResume
        // restarts it through resetStartTime.
        if (adControlView != null) adControlView.destroyTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Event 262 is posted on every destroy so that other subscribers learn that this screen
        // has closed.
        RxBus.getDefault().post(new EventCenter<>(262));
        if (adControlView != null) adControlView.destroyTimer();
        if (prepareView != null) prepareView.destroyTimer();
        // The danmu view is torn down only when the activity last recorded by ContextHelper is
        // none of the three named activities. When one of them is last, the danmu is left running.
        if (!ContextHelper.getLastActivity().getClass().getSimpleName().equals("CourseDetailsRoomVerticalActivity") && !ContextHelper.getLastActivity().getClass().getSimpleName().equals("LiveRaceRoomActivity")  && !ContextHelper.getLastActivity().getClass().getSimpleName().equals("LiveRoomsActivity")  && courseDanmuControlView != null) courseDanmuControlView.onDestroyDanmu();
        mContext = null;
    }

    /**
     * Creates an empty entity if none exists yet, so a definition chosen before any course was
     * loaded is still kept for later.
     */
    public void setDefinitionStatus(String definitionStatus) {
        if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
        courseMiddleEntity.setDefinition(definitionStatus);
        if (vodFullScreenControlView != null) vodFullScreenControlView.setDefinitionStatus(definitionStatus);
    }

    public void setSpeedStatus(float speedStatus) {
        if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
        courseMiddleEntity.setSpeed(speedStatus);
        try {
            if (mVideoView != null) {
                mVideoView.setSpeed(speedStatus);
                if (vodFullScreenControlView != null) {
                    // Speed 1 shows the default label; any other speed is shown as the float plus
                    // "X". For example, 1.5f becomes "1.5X" and 0.75f becomes "0.75X".
                    String speedText = speedStatus == 1 ? "倍速" : speedStatus + "X";
                    vodFullScreenControlView.setSpeedStatus(speedText);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * True only when casting is on, a remote item exists, and that item's id parses to the same
     * integer as currentId. In every other case the local player owns playback.
     */
    public boolean judgeInTv(int currentId){
        if (Constants.inTv && VideoDlnaScreenUtils.getSingleton().getRemoteItem()!=null && currentId==Integer.valueOf(VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId())){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 弹幕开关切换次数
     */
    private int danmuStatusCount = 0;
    @Override
    public void onRxBusListener(Object object) {
        EventCenter event = (EventCenter)object;
        switch (event.getEventCode()) {
            case 104:
                ClingDevice device = (ClingDevice) event.getData();
                break;
            case 248:
                // Events 248, 249 and 250 only change the overlay's TV state. For 248 this happens
                // only when the video being cast is the current one.
                if (!TextUtils.isEmpty(courseMiddleEntity.getCurrentVideoId())){
                    if (judgeInTv(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()))){
                        if (prepareView!=null)prepareView.setTvStatus(false,courseMiddleEntity.getTitle(),true,true);

                        // During a cast of a paid course, the cast is paused once the reported TV
                        // progress reaches the free duration. For example, 300 or more against a
                        // freeDuration of 300 pauses it.
                        if (courseMiddleEntity.getNeedBuy() && Constants.inTvOutProgress >= courseMiddleEntity.getFreeDuration()) VideoDlnaScreenUtils.getSingleton().pauseCast();
                    }
                }
                break;
            case 249:
                if (prepareView!=null)prepareView.setTvStatus(true,courseMiddleEntity.getTitle(),true,true);
                break;
            case 250:
                if (prepareView!=null)prepareView.setTvStatus(true,courseMiddleEntity.getTitle(),true,true);
                break;
            case 240:
                finish();
                break;
            case 236:
                // Event 236 carries the chosen stream. Its label is stored, the definition dialog
                // is dismissed, and the player reloads the new URL from the start of the replay
                // path. The earlier play/pause state is kept through playStatus.
                VideoijkBean videoijkBean = (VideoijkBean) event.getData();
                setDefinitionStatus(videoijkBean.getStream());

                if (courseVideoDefinitionFragment!=null&&courseVideoDefinitionFragment.get()!=null){
                    courseVideoDefinitionFragment.get().dismiss();
                }
                playStatus = mVideoView.isPlaying()?0:1;
                mVideoView.setUrl(videoijkBean.getUrl());
                mVideoView.replay(false);

                break;
            case 334:
                if (courseMiddleEntity!=null){
                    // Event 334 rewinds to the start and reports progress "0" to the server.
                    mVideoView.seekTo(0);
                    viewModel.updatePlayProgress(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()),"0",this);
                }
                break;
            case 237:
                // Event 237 carries the chosen speed entry. It is applied through setSpeedStatus,
                // which also updates the full-screen label, and then the speed dialog is
                // dismissed.
                CourseSpeedEntity courseSpeedEntity = (CourseSpeedEntity) event.getData();
                setSpeedStatus(courseSpeedEntity.getSpeed());
                if (courseVideoSpeedFragment!=null&&courseVideoSpeedFragment.get()!=null){
                    courseVideoSpeedFragment.get().dismiss();
                }
                break;
            case 244:
                // Event 244 is a catalog switch. needAd is rearmed if an ad was found at startup,
                // any running ad countdown is stopped, and progress is saved for non-live courses
                // while the player is in a playback state.
                needAd = advertisementVideoEntity!=null;
                if (needAd&&adControlView!=null) adControlView.destroyTimer();
                //切换课程时记录学习进度 (非直播课程)
                if (courseMiddleEntity!=null&&!courseMiddleEntity.getLive()&&mVideoView.isInPlaybackState()){
                    recordProgress();
                }
                CourseCatalogEntity dataNumber = (CourseCatalogEntity) event.getData();
                //播放付费检查
                if (dataNumber.getIsNeedBuy()==2){
                    CustomDialog customDialog = new CustomDialog(this,courseMiddleEntity.getNeedBuy()?"该课程为付费课程，需要先购买全部课程后才能观看。":"该课程为付费课程，购买后才能观看。","取消","立即购买",null);
                    customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onSubmitListener(Object object) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("coursePayId",courseMiddleEntity.getNeedBuy()?courseMiddleEntity.getCourseId():dataNumber.getId().intValue());
                            bundle.putInt("type",courseMiddleEntity.getNeedBuy()?courseMiddleEntity.getType():2);
                            bundle.putInt("payType",1);
                            bundle.putString("coursePayName",courseMiddleEntity.getNeedBuy()?courseMiddleEntity.getCourseTitleName():dataNumber.getName());
                            bundle.putInt("coursePayPrice",(int)(courseMiddleEntity.getNeedBuy()?courseMiddleEntity.getPrice():dataNumber.getPrice()));
                            // payTypeFlag 0 selects PayActivity and any other stored value selects
                            // PayThirdActivity. The same choice is made in payContinue.
                            if (SPUtils.getInstance().getInt("payTypeFlag")==0) {
                                startActivity(PayActivity.class,bundle);
                            }else {
                                startActivity(PayThirdActivity.class, bundle);
                            }
                        }
                        @Override
                        public void onCancelListener() {
                        }
                    });
                    customDialog.show();
                }else {
                    // Mode 0 items are handled as live entries. A paid course asks for purchase. A
                    // live status of 2 offers to enter the room, 3 shows an ended message, and a
                    // null or 1 status shows a not-started message.
                    if (dataNumber.getMode()==0) {
                        // 判断是否付费购买
                        if (courseMiddleEntity.getNeedBuy()) {
                            CustomDialog customDialog = new CustomDialog(this, "该课程为付费课程，需要先购买全部课程后才能观看。", "取消", "立即购买", null);
                            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                @Override
                                public void onSubmitListener(Object object) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("coursePayId", courseMiddleEntity.getCourseId());
                                    bundle.putInt("type", courseMiddleEntity.getType());
                                    bundle.putInt("payType", 1);
                                    bundle.putString("coursePayName", courseMiddleEntity.getCourseTitleName());
                                    bundle.putInt("coursePayPrice", (int) (courseMiddleEntity.getPrice()));
                                    if (SPUtils.getInstance().getInt("payTypeFlag")==0) {
                                        startActivity(PayActivity.class,bundle);
                                    }else {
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
                                CustomDialog customDialog = new CustomDialog(this, "该课程为直播课程，是否进入直播间？", "取消", "进入直播间", null);
                                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                    @Override
                                    public void onSubmitListener(Object object) {
                                        // Entering the room hands the catalog item to another
                                        // screen through event 243 and then closes this one.
                                        RxBus.getDefault().post(new EventCenter<>(243,dataNumber));
                                        finish();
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
                    }else {
                        // Mode is nonzero in this branch, so the item's URL list is converted
                        // whenever it exists; otherwise an empty list is used.
                        List<VideoijkBean> listUrl = (dataNumber.getMode()==0||dataNumber.getVideoUrlList()==null)?new ArrayList<>():convertVideoInfo(dataNumber.getVideoUrlList());
                        // When the item's screen type matches the current video type, playback can
                        // stay in this screen. Only screen type 0 with live status 3 and a
                        // non-empty URL list is reloaded in place. Any other match is handed off
                        // through event 242 and this screen closes.
                        if(courseMiddleEntity.getVideoType() == dataNumber.getScreenType()){
                            if(dataNumber.getScreenType() == 0 && dataNumber.getLiveStatus() != null && dataNumber.getLiveStatus() == 3
                                    && dataNumber.getVideoUrlList()!=null && dataNumber.getVideoUrlList().size()>0){
                                // The ("" + progress).equals("null") test turns a null progress
                                // into 0, because string concatenation renders null as "null".
                                // isNeedBuy values 1 and 2 both count as needing purchase, and the
                                // first converted URL becomes the starting URL.
                                setCurrentCourseMiddle(courseMiddleEntity.getType(),("" + dataNumber.getProgress()).equals("null")?0:dataNumber.getProgress(),dataNumber.getName(),dataNumber.getCoverImg(),dataNumber.getMode()==0?true:false,listUrl.size()>0?listUrl.get(0).getUrl():null,listUrl,(dataNumber.isNeedBuy==1||dataNumber.isNeedBuy==2)?true:false,true,dataNumber.getScreenType(),"",dataNumber.getId().toString(),dataNumber.getLiveStatus(),dataNumber.getLiveShowUrl(),dataNumber.getStartTime(),0,dataNumber.getFreeDuration());

                                // Event 245 tells other subscribers which catalog item is now
                                // playing here.
                                RxBus.getDefault().post(new EventCenter<>(245,dataNumber));
                            }else{
                                RxBus.getDefault().post(new EventCenter<>(242,dataNumber));
                                finish();
                            }
                        }else {
                            // A screen type that differs from the current video type asks before
                            // switching. Confirming acts only when the target screen type is 1, by
                            // posting event 246 and closing this screen.
                            CustomDialog customDialog = new CustomDialog(this, "即将切换播放"+(dataNumber.getScreenType()==0 ? "横屏":"竖屏")+ "视频", "取消", "确认", null);
                            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                @Override
                                public void onSubmitListener(Object object) {
                                    if(dataNumber.getScreenType() ==1){
                                        RxBus.getDefault().post(new EventCenter<>(246,dataNumber));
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
                }
                // The episode dialog is dismissed after every catalog event, whichever branch ran.
                if (courseVideoSelectFragment!=null&&courseVideoSelectFragment.get()!=null){
                    courseVideoSelectFragment.get().dismiss();
                }

                break;
            case 154:
                // Event 154 reports a completed payment. An id equal to the course id unlocks the
                // whole course and refreshes both overlays, with the free duration passed in
                // milliseconds. Otherwise the first catalog item with that id is marked as no
                // longer needing purchase.
                PayEntity payEntity = (PayEntity) event.getData();
                if (payEntity.getId().equals("" + courseMiddleEntity.getCourseId())) {
                    courseMiddleEntity.setNeedBuy(false);
                    if (prepareView!=null)prepareView.setCourseInfo(courseMiddleEntity);
                    if (vodFullScreenControlView!=null)vodFullScreenControlView.initChargeStatus(courseMiddleEntity.getNeedBuy(),courseMiddleEntity.getFreeDuration()*1000);
                }else if (courseMiddleEntity.getListVideoNumber()!=null&& courseMiddleEntity.getListVideoNumber().size()>0){
                    for (CourseCatalogEntity catalogEntity : courseMiddleEntity.getListVideoNumber()){
                        if (catalogEntity.getId().toString().equals(payEntity.getId())) {
                            catalogEntity.setIsNeedBuy(0);
                            break;
                        }
                    }
                }

                break;
            case 260:
                // The payload is "catalogId-seconds". For example, "57-120" sets the progress of
                // catalog item 57 to 120. Only the first match is updated.
                String data = (String)event.getData();
                // 同步播放时间
                // 课程目录id-播放时间(秒)
                if (!TextUtils.isEmpty(data)){
                    String videoId = data.split("-")[0];
                    String progress = data.split("-")[1];
                    if (courseMiddleEntity != null){
                        if (courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size()>0){
                            for (CourseCatalogEntity catalogEntity : courseMiddleEntity.getListVideoNumber()){
                                if (videoId.equals(catalogEntity.getId().toString())) {
                                    catalogEntity.setProgress(Integer.valueOf(progress));
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Loads a new catalog item into the shared entity. Empty strings and null live status leave
     * the old values in place. A null freeDuration falls back to 300. initVideo runs only when the
     * entity ends up with a non-empty URL.
     */
    public void setCurrentCourseMiddle(int type,int learnDuration,String courseName,String thumb,Boolean live,String url,List<VideoijkBean> listVideo,Boolean needBuy,Boolean playNow,int videoType,String title,String currentVideoId,Integer liveStatus,String liveShowUrl,String startTime, double price , Integer freeDuration){
        if (courseMiddleEntity == null) courseMiddleEntity = new CourseMiddleEntity();
        if (freeDuration==null){
            courseMiddleEntity.setFreeDuration(300);
        }else {
            courseMiddleEntity.setFreeDuration(freeDuration);
        }
        if (!TextUtils.isEmpty(currentVideoId)) courseMiddleEntity.setCurrentVideoId(currentVideoId);
        if (liveStatus != null) courseMiddleEntity.setLiveStatus(liveStatus);
        if (!TextUtils.isEmpty(liveShowUrl)) courseMiddleEntity.setLiveShowUrl(liveShowUrl);
        if (!TextUtils.isEmpty(startTime)) courseMiddleEntity.setStartTime(startTime);
        courseMiddleEntity.setPrice(price);

        // The speed list is built only once, with 1.00 preselected and the speed reset to 1. Later
        // calls keep the user's current speed and list.
        if (courseMiddleEntity.getListSpeed() == null || courseMiddleEntity.getListSpeed().size()==0) {
            List<CourseSpeedEntity> courseSpeedEntityList = new ArrayList<>();
            courseSpeedEntityList.add(new CourseSpeedEntity(0.50f,false));
            courseSpeedEntityList.add(new CourseSpeedEntity(0.75f,false));
            courseSpeedEntityList.add(new CourseSpeedEntity(1.00f,true));
            courseSpeedEntityList.add(new CourseSpeedEntity(1.25f,false));
            courseSpeedEntityList.add(new CourseSpeedEntity(1.50f,false));
            courseSpeedEntityList.add(new CourseSpeedEntity(2.00f,false));
            courseMiddleEntity.setListSpeed(courseSpeedEntityList);
            courseMiddleEntity.setSpeed(1f);
        }
        courseMiddleEntity.setType(type);
        courseMiddleEntity.setLearnDuration(learnDuration);
        if (!TextUtils.isEmpty(courseName)) courseMiddleEntity.setCourseName(courseName);
        if (!TextUtils.isEmpty(thumb)) courseMiddleEntity.setThumb(thumb);
        courseMiddleEntity.setLive(live);
        if (!TextUtils.isEmpty(url)) courseMiddleEntity.setUrl(url);
        if (!TextUtils.isEmpty(title)) courseMiddleEntity.setTitle(title);

        if (listVideo!=null&&listVideo.size()>0) {
            courseMiddleEntity.setListVideo(listVideo);
            // A previously chosen definition is kept when the new list has a stream with the same
            // label, and the URL switches to that stream. For example, a chosen "高清" keeps "高清" if
            // present. Otherwise, or when nothing was chosen, the first stream's label is used
            // while the URL stays as passed in.
            if (!TextUtils.isEmpty(courseMiddleEntity.getDefinition())){
                boolean isHasDefinition = false;
                for (VideoijkBean videoijkBean : listVideo){
                    if (videoijkBean.getStream().equals(courseMiddleEntity.getDefinition())){
                        isHasDefinition = true;
                        courseMiddleEntity.setUrl(videoijkBean.getUrl());
                        break;
                    }
                }
                if (!isHasDefinition){
                    courseMiddleEntity.setDefinition(listVideo.get(0).getStream());
                }
            }else {
                courseMiddleEntity.setDefinition(listVideo.get(0).getStream());
            }
        }

        courseMiddleEntity.setNeedBuy(needBuy);
        courseMiddleEntity.setPlayNow(playNow);
        courseMiddleEntity.setVideoType(videoType);
        if (!TextUtils.isEmpty(courseMiddleEntity.getUrl())) initVideo(courseMiddleEntity);
    }

    /**
     * Maps each entry's type string to a definition label: "2", "4" and "6" get their own labels,
     * and "7" or any other type gets the same label as the default. Type "0" entries are dropped,
     * so the result can be shorter than the input or empty.
     */
    public List<VideoijkBean> convertVideoInfo(List<CourseVideoEntity> courseVideoEntityList){
        List<VideoijkBean> list = new ArrayList<>();
        for (CourseVideoEntity courseVideoEntity:courseVideoEntityList) {
            if(courseVideoEntity.getType().equals("0")){
                continue;
            }
            VideoijkBean videoijkBean =new VideoijkBean();
            String stream="全高清";
            if(courseVideoEntity.getType().equals("2")){
                stream="标清";
            }else if(courseVideoEntity.getType().equals("4")){
                stream="高清";
            }else if(courseVideoEntity.getType().equals("6")){
                stream="超清";
            }else if(courseVideoEntity.getType().equals("7")){
                stream="全高清";
            }
            videoijkBean.setStream(stream);
            videoijkBean.setUrl(courseVideoEntity.getUrl());
            list.add(videoijkBean);
        }
        return list;
    }

    @Override
    public void callBack(Object object) {
        // Rows are danmu comments from getLiveRoomBarrageList. Each row is marked as the viewer's
        // own when its user id equals the stored user's id, and then the list is handed to the
        // danmu view if one exists.
        if (object instanceof BaseArrayEntity) {
            BaseArrayEntity baseArrayEntity = (BaseArrayEntity) object;
            if (baseArrayEntity.getRows() != null && baseArrayEntity.getRows().size() > 0) {
                for (int i = baseArrayEntity.getRows().size()-1; i >=0; i--) {
                    VideoCommentijkBean commentBean = (VideoCommentijkBean) baseArrayEntity.getRows().get(i);
                    commentBean.setUserOwn(userEntity.getUserId() == commentBean.getUserId());
                }
                if (courseDanmuControlView != null) courseDanmuControlView.startDanmuScroll(baseArrayEntity.getRows());
            }
        }else if (object instanceof String) {
            String data = (String) object;
            // Progress replies look like "catalogId-progress-seconds". For example,
            // "57-progress-120" splits into ["57","progress","120"], so element 0 is the id and
            // element 2 the seconds. The pair is rebroadcast as "57-120" through event 259.
            if (data.contains("-progress-")){
                String videoId = data.split("-")[0];
                String progress = data.split("-")[2];
                syncPlayTime(videoId,progress);
                RxBus.getDefault().post(new EventCenter<>(259,videoId+"-"+progress));
            }
        }
    }

    /**
     * 同步播放时间
     * @param videoId
     * @param progress
     */
    public void syncPlayTime(String videoId,String progress){
        // Same lookup as event 260: only the first catalog item whose id string matches gets the
        // new progress, and a missing entity or empty list changes nothing.
        if (courseMiddleEntity != null){
            if (courseMiddleEntity.getListVideoNumber() != null && courseMiddleEntity.getListVideoNumber().size()>0){
                for (CourseCatalogEntity catalogEntity : courseMiddleEntity.getListVideoNumber()){
                    if (videoId.equals(catalogEntity.getId().toString())) {
                        catalogEntity.setProgress(Integer.valueOf(progress));
                        break;
                    }
                }
            }
        }
    }

    /**
     * 播放
     */
    public void initVideo(CourseMiddleEntity courseMiddleEntity) {
        // Every call releases the current playback and builds a fresh controller, so overlay
        // fields such as prepareView and vodFullScreenControlView always point at the latest
        // components.
        if (mVideoView == null)return;
        mVideoView.release();
        StandardVideoController controller = new StandardVideoController(this);
        // 开启横竖屏切换功能
        controller.setEnableOrientation(true);
        if (needAd) {
            // In ad mode the controller holds only the ad view, without the prepare, control or
            // title components.
            controller.addControlComponent(videoAdController());
        }else {
            // Dropping the ad view lets onResume and onPause skip their ad handling once the real
            // video is shown.
            if (adControlView != null) adControlView = null;
            prepareView = new PrepareCourseVideoView(this);
            ImageView imageView = prepareView.findViewById(R.id.thumb);
            Glide.with(this).load(courseMiddleEntity.getThumb()).into(imageView);
            prepareView.initController(this);
            prepareView.setCourseInfo(courseMiddleEntity);
            // The collect state shown is "needs purchase and can be paid" together with the
            // collected flag.
            prepareView.setCollectStatus(courseMiddleEntity.getNeedBuy() && courseMiddleEntity.isCanPay(),courseMiddleEntity.getIsCollected());
            prepareView.setMealCanPay(courseMiddleEntity.isCanPay());
            controller.addControlComponent(prepareView);

            CompleteView completeView = new CompleteView(this);
            completeView.initStopFullScreenStatus(true);
            completeView.initController(this);
            controller.addControlComponent(completeView);
            controller.addControlComponent(new ErrorView(this));

            vodFullScreenControlView = new VodCourseFullScreenControlView(this);
            vodFullScreenControlView.initController(this);
            // The charge status takes the free duration in milliseconds, for example 300 seconds
            // as 300000.
            vodFullScreenControlView.initChargeStatus(courseMiddleEntity.getNeedBuy(),courseMiddleEntity.getFreeDuration()*1000);
            vodFullScreenControlView.setDefinitionStatus(courseMiddleEntity.getDefinition());
            vodFullScreenControlView.initFinishStatus(true);
            // The episode selector is enabled only for courses of type 1.
            vodFullScreenControlView.setSelectNumberFunction(courseMiddleEntity.getType()==1);
            controller.addControlComponent(vodFullScreenControlView);

            // Danmu is added only for items with live status 3 and a non-empty catalog; its
            // comments are loaded from the view model and arrive in callBack. In every other case
            // courseDanmuControlView is set to null, which disables danmuStatus.
            if (courseMiddleEntity.getLiveStatus()!= null && courseMiddleEntity.getLiveStatus() == 3 && courseMiddleEntity.getListVideoNumber()!=null && courseMiddleEntity.getListVideoNumber().size()>0) {
                vodFullScreenControlView.setDanmuVisible(false);
                courseDanmuControlView = new CourseDanmuControlView(this);
                controller.addControlComponent(courseDanmuControlView);
                if (courseMiddleEntity.getLiveStatus() != null && courseMiddleEntity.getLiveStatus() == 3 && courseMiddleEntity.getListVideoNumber()!=null && courseMiddleEntity.getListVideoNumber().size()>0){
                    viewModel.getLiveRoomBarrageList(Integer.valueOf(courseMiddleEntity.getCurrentVideoId()),this);
                }
            }else {
                courseDanmuControlView = null;
            }

            titleView = new TitleCourseVerticalVideoView(this);
            titleView.initController(this);
            titleView.setTitle(courseMiddleEntity.getTitle());
            controller.addControlComponent(titleView);

            controller.addControlComponent(new GestureView(this));

            // 非直播课程可以滑动改变进度
            controller.setCanChangePosition(!courseMiddleEntity.getLive());

            // 竖屏也开启手势操作，默认关闭
            controller.setEnableInNormal(true);

            // The state listener is what drives initVideoStatus and the progress saves on pause
            // and completion.
            mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        }
        mVideoView.setVideoController(controller); //设置控制器，如需定制可继承BaseVideoController
        // The course URL is always set first, then replaced by the ad URL when a type 1 video ad
        // must play before it.
        mVideoView.setUrl(courseMiddleEntity.getUrl());

        if (needAd){
            if (advertisementVideoEntity.getAdType()==1) {
                mVideoView.setUrl( advertisementVideoEntity.getUrl());
                mVideoView.start();
            }
            // Clearing the flag here is what lets the skip callback's later initVideo build the
            // normal controller.
            needAd=false;
        }else if (courseMiddleEntity.getPlayNow()){
            // A positive learned duration sets the start position. A paid course whose saved
            // position reaches the free limit starts at the free limit instead. For example,
            // learned 400 s with free 300 s starts at 300000 ms, while learned 120 s starts at
            // 120000 ms.
            if (courseMiddleEntity.getLearnDuration()>0) //播放记录实现起播跳转
                if (courseMiddleEntity.getNeedBuy() && courseMiddleEntity.getLearnDuration() >= courseMiddleEntity.getFreeDuration()){
                    mVideoView.skipPositionWhenPlay(courseMiddleEntity.getFreeDuration()*1000);
                }else {
                    mVideoView.skipPositionWhenPlay(courseMiddleEntity.getLearnDuration()*1000);
                }
            mVideoView.start();
        }

    }

    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener(){
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PREPARED:
                    // 准备完成
                    initVideoStatus();
                    break;
                case VideoView.STATE_PLAYING:
                    // 播放中
                    int[] videoSize = mVideoView.getVideoSize();
                    Log.e("wyh","视频宽："+videoSize[0]);
                    Log.e("wyh","视频高："+videoSize[1]);
                    // Pauses right after a definition reload when the player had been paused
                    // before the switch, then clears the flag so later plays are not affected.
                    if (playStatus==1) {
                        mVideoView.pause();
                        playStatus = -1;
                    }
                    break;
                case VideoView.STATE_PAUSED:
                    // 暂停
                    recordProgress();
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    // 播放完成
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
    /**
     * 镜像切换次数
     */
    private int mirrorStatus = 0;
    public void initVideoStatus(){
        // Reapplies the mirror state after preparation. Count 1 gives (1-1)%2==0, so true, which
        // matches the mirrored state set by the first toggle. Count 2 gives false.
        if (mirrorStatus!=0)mVideoView.setMirrorRotation((mirrorStatus-1)%2==0);
        if (mVideoView!=null){
            // Speed and definition labels are reapplied because each initVideo creates new control
            // views and the player starts at its default speed.
            mVideoView.setSpeed(courseMiddleEntity.getSpeed());
            if (vodFullScreenControlView!=null) {
                String speedText = courseMiddleEntity.getSpeed() == 1 ? "倍速" : courseMiddleEntity.getSpeed() + "X";
                vodFullScreenControlView.setSpeedStatus(speedText);
            }

        }
        if (vodFullScreenControlView!=null) vodFullScreenControlView.setDefinitionStatus(courseMiddleEntity.getDefinition());
    }


    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void shareCourse() {
        // The dialog is created once and reused. Its link is built on first use and is not rebuilt
        // if the course changes later.
        if (shareDialog != null) {
            shareDialog.show();
        } else {
            shareDialog = new ShareDialog(this,courseMiddleEntity.getShareTitle(), courseMiddleEntity.getShareContent(),courseMiddleEntity.getShareCoverImg());
            // Title, description and logo are URI-encoded. An empty share title or content falls
            // back to a fixed text.
            shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/lessonTwo?" + "courseId=" + courseMiddleEntity.getCourseId() + "&courseType=" + courseMiddleEntity.getType() + "&jumpUrl=openCourse&inside=1&id=" + userEntity.getUserId() + "&title=" + Uri.encode(TextUtils.isEmpty(courseMiddleEntity.getShareTitle())?"i舞":courseMiddleEntity.getShareTitle()) + "&des=" + Uri.encode(TextUtils.isEmpty(courseMiddleEntity.getShareContent())?"i舞":courseMiddleEntity.getShareContent()) + "&logo=" + Uri.encode(courseMiddleEntity.getShareCoverImg()));
            shareDialog.show();
        }
    }

    @Override
    public void payContinue() {
        // Unlike the catalog purchase dialogs, this always pays for the whole course and sends the
        // current title as the name.
        Bundle bundle = new Bundle();
        bundle.putInt("coursePayId",courseMiddleEntity.getCourseId());
        bundle.putInt("type",courseMiddleEntity.getType());
        bundle.putInt("payType",1);
        bundle.putString("coursePayName",courseMiddleEntity.getTitle());
        bundle.putInt("coursePayPrice",(int)courseMiddleEntity.getPrice());
        if (SPUtils.getInstance().getInt("payTypeFlag")==0) {
            startActivity(PayActivity.class,bundle);
        }else {
            startActivity(PayThirdActivity.class,bundle);
        }    }

    @Override
    public void gotoStart() {

    }

    @Override
    public void outTv() {
        VideoDlnaScreenUtils.getSingleton().stopCast();
    }

    @Override
    public void tvCourse() {
        Bundle bundle = new Bundle();
        // The whole entity is passed to the projection screen as a Serializable extra.
        bundle.putSerializable("courseMiddleEntity",courseMiddleEntity);
        startActivity(ProjectionScreenActivity.class,bundle);
    }

    @Override
    public void collectCourse() {

    }

    @Override
    public void mirrorCourse() {
        // Toggles mirroring: an even count turns it on, an odd count turns it off. The new count
        // is saved in the entity and broadcast through event 261.
        mVideoView.setMirrorRotation(mirrorStatus%2==0);
        mirrorStatus++;
        courseMiddleEntity.setMirrorStatus(mirrorStatus);
        RxBus.getDefault().post(new EventCenter<>(261,mirrorStatus));
    }

    @Override
    public void definitionCourse() {
        // Opens a new dialog only when none is showing, so repeated taps do not stack copies. A
        // dismissed or collected fragment allows a new one.
        if (courseVideoDefinitionFragment!=null&&courseVideoDefinitionFragment.get()!=null&&courseVideoDefinitionFragment.get().getDialog()!=null&&courseVideoDefinitionFragment.get().getDialog().isShowing()){

        }else {
            CourseVideoDefinitionFragment videoSpeedFragment = new CourseVideoDefinitionFragment(courseMiddleEntity.getListVideo(),courseMiddleEntity.getDefinition());
            videoSpeedFragment.setStyle(0, R.style.Dialog_FullScreen);//设置主题
            videoSpeedFragment.show(getSupportFragmentManager(),"dialogDefinition");
            courseVideoDefinitionFragment = new WeakReference<>(videoSpeedFragment);
        }

    }

    @Override
    public void speedCourse() {
        if (courseVideoSpeedFragment!=null&&courseVideoSpeedFragment.get()!=null&&courseVideoSpeedFragment.get().getDialog()!=null&&courseVideoSpeedFragment.get().getDialog().isShowing()){

        }else {
            // Receives the current speed list and the selected speed; the choice comes back
            // through event 237.
            CourseVideoSpeedFragment videoSpeedFragment = new CourseVideoSpeedFragment(courseMiddleEntity.getListSpeed(),courseMiddleEntity.getSpeed());
            videoSpeedFragment.setStyle(0, R.style.Dialog_FullScreen);//设置主题
            videoSpeedFragment.show(getSupportFragmentManager(),"dialogSpeed");
            courseVideoSpeedFragment = new WeakReference<>(videoSpeedFragment);
        }
    }

    @Override
    public void selectCourse() {
        if (courseVideoSelectFragment!=null&&courseVideoSelectFragment.get()!=null&&courseVideoSelectFragment.get().getDialog()!=null&&courseVideoSelectFragment.get().getDialog().isShowing()){

        }else {
            // The current catalog id is passed as a Long parsed from its string form, along with
            // the video type; the selection comes back through event 244.
            CourseVideoSelectFragment videoSelectFragment = new CourseVideoSelectFragment(courseMiddleEntity.getListVideoNumber(),Long.valueOf(courseMiddleEntity.getCurrentVideoId()),courseMiddleEntity.getVideoType());
            videoSelectFragment.setStyle(0, R.style.Dialog_FullScreen);//设置主题
            videoSelectFragment.show(getSupportFragmentManager(),"dialogNumber");
            courseVideoSelectFragment = new WeakReference<>(videoSelectFragment);
        }
    }

    @Override
    public void danmuStatus() {
        // Alternates the danmu on and off, starting with on. Count 0 passes true and count 1
        // passes false. Nothing happens while no danmu view exists, and the count is left
        // unchanged.
        if (courseDanmuControlView != null && vodFullScreenControlView!=null) {
            vodFullScreenControlView.setDanmuStatus(danmuStatusCount % 2 == 0);
            courseDanmuControlView.setDanmuStatus(danmuStatusCount % 2 == 0);
            danmuStatusCount++;
        }
    }

}
