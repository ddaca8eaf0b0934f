/*
 * Runs a full-screen vertical live-room player. On creation it reads the room id and room kind
 * from the launch extras, asks the view model for the room details and looks up an optional
 * start-up ad. When the details come back through callBack, it builds a stack of overlay
 * components on the video controller and starts playback, or the ad first. It also starts and
 * binds a WebSocket client service, whose broadcasts the inner receiver turns into viewer counts,
 * rankings, gifts, comments and end-of-live handling. The detail bean, liveRoomId and the overlay
 * fields stay null or -1 until details load, so most handlers check them first; onDestroy tears
 * down handlers, timers, service, binding and receiver.
 */
package com.torvevel.app.ui.live;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityLiveRoomsVerticalBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.ui.live.entity.SendGiftEntity;
import com.torvevel.app.ui.live.viewmodel.LiveRoomVerticalViewModel;
import com.torvevel.app.ui.mine.TutorHomeAnimPageActivity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.screen.ProjectionScreenActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.weight.ad.AdControlUtils;
import com.torvevel.app.weight.dialog.LiveGiftDialog;
import com.torvevel.app.weight.dialog.LiveMoreFunctionDialog;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.app.weight.video.component.LiveControlViewController;
import com.torvevel.app.weight.video.component.LiveCourseCommentControlView;
import com.torvevel.app.weight.video.component.LiveCourseControlView;
import com.torvevel.app.weight.video.component.LiveRoomErrorView;
import com.torvevel.app.weight.video.component.PrepareCourseVideoController;
import com.torvevel.app.weight.video.component.PrepareCourseVideoView;
import com.torvevel.app.weight.video.component.TitleCourseLiveControlViewController;
import com.torvevel.app.weight.video.component.TitleCourseLiveGuideControlViewController;
import com.torvevel.app.weight.video.component.TitleCourseLiveVideoView;
import com.torvevel.app.weight.video.controller.AdControlView;
import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.component.CompleteView;
import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.player.VideoView;

import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The generic arguments tie this screen to its data-binding class, its view model and the player
 * view type that the base class stores in mVideoView; the interfaces let the overlay views call
 * back into this activity for buttons, comments and state changes.
 */
public class LiveRoomsVerticalFullScreenActivity extends BaseVideoActivity<ActivityLiveRoomsVerticalBinding, LiveRoomVerticalViewModel, VideoView>
        implements OnNetSuccessCallBack, OnLiveEditListener, OnRxBusListener, TitleCourseLiveControlViewController, LiveControlViewController, PrepareCourseVideoController, IControlFinishComponent, TitleCourseLiveGuideControlViewController {


    private Context mContext;
    /**
     * Set in onServiceConnected and null before the service binds.
     */
    private WebSocketClientService.WebSocketClientBinder binder;
    /**
     * Taken from the binder on connect and used to install the ranking recalculation callback.
     */
    private WebSocketClientService webSClientService;
    private ChatMessageReceiver chatMessageReceiver;
    private long serverTime = 0;
    /**
     * Room details from the last getLiveRoomInfo result; null until the first callBack delivers a
     * VideoLiveRoomDetailijkBean, and replaced whole on every reload.
     */
    VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    SoftKeyBoardListener softKeyBoardListener;
    TitleCourseLiveVideoView titleView;
    LiveCourseControlView liveCourseControlView;
    LiveCourseCommentControlView liveCourseCommentControlView;
    StandardVideoController controller;
    /**
     * Stays -1 until details arrive; shareCourse and giftCourse refuse to act while it still holds
     * this sentinel.
     */
    private int liveRoomId = -1;
    ShareDialog shareDialog;
    //0 直播间 1 课程直播间
    private int currentVideoType = 0;
    AdControlView adControlView;
    AdvertisementDetailEntity advertisementStartRoomEntity;
    /**
     * True only when initData found a start-up ad entity; initVideoDetail clears it once the ad
     * has been set up while this room is not being cast.
     */
    boolean needAd = false;
    /**
     * Kept so that onDestroy can stop the same started service.
     */
    Intent intentWebSocket;
    LiveRoomErrorView liveRoomErrorView;
    PrepareCourseVideoView prepareView;
    private String thumbImg;
    UserEntity userEntity;
    private DyBulletScreenClient client;

    private List<VideoijkBean> list;
    LiveMoreFunctionDialog liveMoreFunctionDialog;
    /**
     * Cached interaction list, so overlays rebuilt later by initVideoDetail can be filled without
     * a new request.
     */
    List<LiveInteractionPeopleEntity> liveInteractionPeopleEntities;
    LiveGiftDialog liveGiftDialog;
    /**
     * Read from the extras; 1 selects the room ad slot keyed by room id, any other value selects a
     * course slot keyed by course id.
     */
    int liveType;

    /**
     * Receives the bound WebSocket service; bindService is called only after room details load, so
     * these callbacks come after callBack has stored the details.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            //服务与活动成功绑定
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (WebSocketClientService.WebSocketClientBinder) iBinder;
            webSClientService = binder.getService();
            // Each time the service calls this second callback, the ranking is recalculated; the
            // room id goes in the first argument for type 0 and in the second for type 1, the same
            // split as getLiveRoomInfo.
            webSClientService.setSecondCallBack(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    // Re-reads the launch extras and assumes they exist; any currentVideoType
                    // other than 0 or 1 triggers no request.
                    Bundle bundle = getIntent().getExtras();
                    if (currentVideoType == 0) {
                        //直播间
                        viewModel.calculateRanking(bundle.getInt("liveRoomId", 0), 0);
                    } else if(currentVideoType == 1){
                        //课程直播间
                        viewModel.calculateRanking(0, bundle.getInt("liveRoomId", 0));
                    }
                }
            });
            // Copies the service's client reference at connect time; later replacements inside the
            // service are not seen here.
            client = webSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class places the view model into the layout.
        return BR.liveRoomViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        // Tells the base class to show its loading animation, placed over the root view returned
        // below.
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_live_rooms_vertical;
    }

    /**
     * Order matters: the view model needs this activity as its listener before getLiveRoomInfo is
     * called, because the result comes back through callBack; mVideoView must be found before any
     * callBack can build the player.
     */
    @Override
    public void initData() {
        super.initData();
        mContext = this;
        // Parses the stored user JSON; Gson returns null for a null string, and the comment-echo
        // branch in callBack checks for that.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        mVideoView = findViewById(R.id.player);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //投屏标识 直播课程
            currentVideoType = getIntent().getIntExtra("currentVideoType", 0);
            liveType = bundle.getInt("liveType", 0);
            if (currentVideoType == 0) {
                //直播间
                viewModel.getLiveRoomInfo(bundle.getInt("liveRoomId", 0), 0, this);
            } else if(currentVideoType == 1){
                //课程直播间
                viewModel.getLiveRoomInfo(0, bundle.getInt("liveRoomId", 0), this);
            }
            //广告
            if (liveType == 1) {
                // Ad lookup: with liveType 1 it uses slot 5 keyed by the room id; otherwise it
                // uses slot 3 when the "type" extra is 1, else slot 4, keyed by the course id. For
                // example, type 1 and courseId 12 look up slot 3 with key "12".
                advertisementStartRoomEntity = AdControlUtils.getAdUrl(5,
                        bundle.getInt("liveRoomId", 0) + "", "live_room_video", true);
            } else {
                advertisementStartRoomEntity = AdControlUtils.getAdUrl(bundle.getInt("type", 0) == 1 ? 3 : 4,
                        bundle.getInt("courseId", 0) + "", "course_room_startup_page", true);
            }

            // A null ad entity means no ad, so initVideoDetail builds the live overlays directly.
            needAd = (advertisementStartRoomEntity != null);
            thumbImg = bundle.getString("coverImg");
        }
        // Registered last, after the layout exists, so the keyboard listener can measure the
        // window.
        setSoftKeyBoardListener();
    }

    /**
     * Builds the ad overlay from advertisementStartRoomEntity, so it may only be called while
     * needAd is true, which implies the entity is non-null.
     */
    public AdControlView videoAdController() {
        adControlView = new AdControlView(this);
        //设置广告时间
        if (advertisementStartRoomEntity.getAdType() == 0) {
            adControlView.setAdImg(advertisementStartRoomEntity.getUrl(), advertisementStartRoomEntity.getDuration());
        } else {
            adControlView.setDuration(advertisementStartRoomEntity.getDuration());
        }
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                //去广告链接
                AdControlUtils.gotoActivity(LiveRoomsVerticalFullScreenActivity.this, advertisementStartRoomEntity.getClickUrl());
            }

            @Override
            public void onSkipAd() {
                // Records the skip with the same slot and key choice that initData used for the
                // lookup, so the two stay paired.
                Bundle liveRoomBundle = getIntent().getExtras();
                if (liveRoomBundle != null) {
                    //操作不播放广告
                    if (liveType == 1) {
                        AdControlUtils.recordAdvertise(5,
                                liveRoomBundle.getInt("liveRoomId", 0) + "", true);
                    } else {
                        AdControlUtils.recordAdvertise(liveRoomBundle.getInt("type", 0) == 1 ? 3 : 4,
                                liveRoomBundle.getInt("courseId", 0) + "", true);
                    }
                }
                // The timer is stopped before the rebuild so the countdown cannot fire
                // finishActivity or other callbacks after the ad overlay is removed.
                adControlView.destroyTimer();
                //跳过广告
                initVideo(videoLiveRoomDetailijkBean);
            }

            @Override
            public void finishActivity() {
                //结束链接
                finish();
            }
        });
        return adControlView;
    }

    /**
     * Keeps the player controls from fading while the soft keyboard is up for typing a comment,
     * and restarts the fade once it hides; controller is null until the first initVideoDetail.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setIsFullScreen(true);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (controller != null)
                    controller.stopFadeOut();
            }

            @Override
            public void keyBoardHide(int height) {
                if (controller != null)
                    controller.startFadeOut();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Teardown order: pending socketRefresh callbacks are removed first so onError cannot run
        // on a destroyed player, then timers, the started service, the binding and the receiver
        // are released. All of these steps share one try block, so an exception in one skips the
        // steps after it.
        super.onDestroy();
        //释放stopService(intent)
        mContext = null;
        try {
            if (handlerError != null) {
                handlerError.removeCallbacks(socketRefresh);
                handlerError = null;
            }
            if (handlerComment != null) {
                handlerComment.removeCallBackHandler();
                handlerComment = null;
            }
            if (adControlView != null)
                adControlView.destroyTimer();
            if (prepareView != null)
                prepareView.destroyTimer();
            if (intentWebSocket != null)
                stopService(intentWebSocket);
            if (serviceConnection != null)
                unbindService(serviceConnection);
            if (chatMessageReceiver != null)
                unregisterReceiver(chatMessageReceiver);
        } catch (Exception e) {
        }
        // Cleared so that doRegisterReceiver's guard would not treat the receiver as still
        // registered.
        chatMessageReceiver = null;
    }

    @Override
    public void onLiveEditListener(String comment) {
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShort("发布的评论内容不能为空");
            return;
        }
        publishComment(comment, 1);
    }


    /**
     * True only when casting is active, a remote item exists, and that item's id string parses to
     * roomId. For example, remote id "42" with roomId 42 gives true, while any missing step gives
     * false.
     */
    public boolean judgeInTv(int roomId) {
        if (Constants.inTv) {
            //在投屏
            if (VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null) {
                return roomId == Integer.valueOf(VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Repeats the initData request with the stored currentVideoType and shows the loading view; it
     * assumes the launch extras are present, and the result again arrives in callBack.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        Bundle bundle = getIntent().getExtras();
        if (currentVideoType == 0) {
            //直播间
            viewModel.getLiveRoomInfo(bundle.getInt("liveRoomId", 0), 0, this);
        } else if (currentVideoType == 1) {
            //课程直播间
            viewModel.getLiveRoomInfo(0, bundle.getInt("liveRoomId", 0), this);
        }
    }

    /**
     * Each mirrorCourse call flips the mirror: count 0 passes true, count 1 passes false, count 2
     * passes true again.
     */
    int mirrorCount=0;
    /**
     * Forces the player into its error state; posted 2000 ms after an end-of-live or host-leave
     * message so the error overlay can show.
     */
    public Runnable socketRefresh = new Runnable() {
        @Override
        public void run() {
            if (mVideoView != null) {
                //播放错误
                mVideoView.onError();
            }
        }
    };
    /**
     * Created when the activity is constructed, so it posts to that thread's looper; onDestroy
     * removes socketRefresh from it.
     */
    public Handler handlerError = new Handler();

    @Override
    public void onRxBusListener(Object object) {
        // Every bus object is cast to EventCenter and dispatched on its integer code.
        EventCenter<Object> eventCenter = (EventCenter<Object>) object;
        switch (eventCenter.getEventCode()) {
            case 104:
                ClingDevice remoteItem = (ClingDevice) eventCenter.getData();
                break;
            case 249://设备连接
            case 250://设备搜索到
                // Both codes put the prepare view into its casting state, but only after an
                // overlay and the details exist.
                if (prepareView != null && videoLiveRoomDetailijkBean != null) {
                    //投屏状态
                    prepareView.setTvStatus(true, videoLiveRoomDetailijkBean.getName(), true, true);
                }
                break;
            case 248://设备断开
                // Resets the casting state only when this room is the one being cast; with no
                // details it returns at once.
                if (videoLiveRoomDetailijkBean != null && videoLiveRoomDetailijkBean.getId() != null) {
                    if (judgeInTv(videoLiveRoomDetailijkBean.getId())) {
                        if (prepareView != null)
                            prepareView.setTvStatus(false, videoLiveRoomDetailijkBean.getName(), true, true);
                    }
                } else {
                    return;
                }
                break;
            case 105://时间同步
                // Unboxes the payload as a long; the stored value is not read elsewhere in this
                // class.
                serverTime = (long) eventCenter.getData();
                break;
            case 354://关注主播
                // Matches the payload against the host's user id and flips the follow flag instead
                // of setting it, so every matching event toggles the state on all three views.
                if ((int) eventCenter.getData() == videoLiveRoomDetailijkBean.getUserId()) {
                    videoLiveRoomDetailijkBean.setFollow(!videoLiveRoomDetailijkBean.getFollow());
                    if (titleView != null)
                        titleView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                    if (liveRoomErrorView != null)
                        liveRoomErrorView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                    if (prepareView != null)
                        prepareView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                }
                break;
            case 349://礼物
                // An empty count defaults to "1". The first gift event creates the dialog with the
                // parsed count, and later ones pass the raw string to setCustomNum; for example,
                // "5" opens a new dialog with 5.
                String giftNum = (String) eventCenter.getData();
                if (TextUtils.isEmpty(giftNum)) {
                    giftNum = "1";
                }
                if (liveGiftDialog == null) {
                    initLiveGiftDialog(Integer.parseInt(giftNum));
                } else {
                    liveGiftDialog.setCustomNum(giftNum);
                    liveGiftDialog.showDialogCallBack();
                }
                break;
            case 999://直播间详情未加载时重新加载
                // Reloads only when the view model has no detail yet, so repeated events after a
                // successful load do nothing.
                if (viewModel.liveRoomDetail.get() == null)
                    reloadBaseInfo();
                break;
            default:
                break;
        }
    }


    @Override
    public void tvCourse() {
        //投屏
        Bundle bundle = new Bundle();
        CourseMiddleEntity courseMiddleEntity = new CourseMiddleEntity();
        courseMiddleEntity.setLive(true);
        courseMiddleEntity.setTitle(videoLiveRoomDetailijkBean.getName());
        courseMiddleEntity.setCurrentVideoId(videoLiveRoomDetailijkBean.getId().toString());
        courseMiddleEntity.setCourseId(0);
        courseMiddleEntity.setSpeakerName(videoLiveRoomDetailijkBean.getSpeaker());
        courseMiddleEntity.setLiveShowUrl(videoLiveRoomDetailijkBean.getLiveShowUrl());
        bundle.putSerializable("courseMiddleEntity", courseMiddleEntity);
        startActivity(ProjectionScreenActivity.class, bundle);
    }

    @Override
    public void mirrorCourse() {
        // Passes true on even counts and false on odd counts before incrementing, so successive
        // calls alternate.
        mVideoView.setMirrorRotation(mirrorCount% 2 == 0);
        mirrorCount++;
    }

    @Override
    public void attentionUser(boolean isFollow) {
        // isFollow is the current state, so a followed host sends "cancel" and an unfollowed one
        // sends "follow". The new state comes from the server's result string, not from the
        // request, and is pushed to all three views.
        viewModel.userFollow(videoLiveRoomDetailijkBean.getUserId(), isFollow ? "cancel" : "follow", new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                String result = (String) object;
                ToastUtils.showShort(result.equals("follow") ? "关注成功" : "取消关注成功");
                videoLiveRoomDetailijkBean.setFollow(result.equals("follow"));
                titleView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                if (liveRoomErrorView != null)
                    liveRoomErrorView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                if (prepareView != null)
                    prepareView.setFollow(videoLiveRoomDetailijkBean.getFollow());
            }
        });
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void collectCourse() {

    }

    @Override
    public void shareCourse() {
        // Needs a loaded room id for the share URL; the dialog is built once and reused, so its
        // title and link stay those of the first build.
        if (liveRoomId == -1) {
            ToastViewUtils.showToastErrorView("未同步直播间详情");
            return;
        }
        if (shareDialog != null) {
            shareDialog.show();
            return;
        }
        shareDialog = new ShareDialog(this, videoLiveRoomDetailijkBean.getName(), "", thumbImg);
        // For example, room 42 gives H5_SHARE_HOST followed by "/liveroom/42".
        shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/liveroom/" + liveRoomId);
        shareDialog.show();
    }

    @Override
    public void outTv() {
        //退出投屏
        VideoDlnaScreenUtils.getSingleton().stopCast();
    }

    @Override
    public void giftCourse() {
        // Requires a loaded room id. The dialog is created on first use with a count of 1, and
        // later calls only reopen it.
        if (liveRoomId == -1) {
            ToastViewUtils.showToastErrorView("未同步直播间详情");
            return;
        }
        if (liveGiftDialog == null) {
            initLiveGiftDialog(1);
        } else {
            liveGiftDialog.showDialogCallBack();
        }
    }


    @Override
    public void commentCourse() {
        // Three cases: create and show the dialog on first use, refresh it through onStart when
        // its fragment is already added, or show it again when it has been dismissed.
        if (liveMoreFunctionDialog == null) {
            initLiveFunction();
        } else if (liveMoreFunctionDialog.isAdded()) {
            liveMoreFunctionDialog.onStart();
        } else {
            liveMoreFunctionDialog.show(getSupportFragmentManager(), "dialogFunctionVenue");
        }
    }


    public void initLiveFunction() {
        // The first callback hides screen info only when given true, and the close-clear callback
        // built in initVideoDetail undoes it. Both cases post code 356 so other listeners follow
        // the state.
        liveMoreFunctionDialog = new LiveMoreFunctionDialog(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                //隐藏屏幕信息
                boolean isHiddenDm = (boolean) object;
                ToastViewUtils.showToastNormalView(LiveRoomsVerticalFullScreenActivity.this, isHiddenDm ? "已隐藏屏幕信息" : "已显示屏幕信息");
                if (isHiddenDm) {
                    if (titleView != null)
                        titleView.setVisibleRightView(false);
                    if (liveCourseCommentControlView != null)
                        liveCourseCommentControlView.setVisibility(View.GONE);
                    if (liveCourseControlView != null) {
                        liveCourseControlView.setCloseClearStatus(true);
                        liveCourseControlView.setBottomStatus(false, true);
                    }
                }
                RxBus.getDefault().post(new EventCenter<>(356, isHiddenDm));
            }
        }, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                //屏蔽礼物
                boolean isShieldEffects = (boolean) object;
                // The toast appears only when shielding is turned on, while code 355 is posted
                // with either value.
                if (isShieldEffects) {
                    ToastViewUtils.showToastNormalView(LiveRoomsVerticalFullScreenActivity.this, "已屏蔽其他用户的礼物特效");
                }
                RxBus.getDefault().post(new EventCenter<>(355, isShieldEffects));

            }
        });
        // Applied before show so the dialog takes the full-screen animated style.
        liveMoreFunctionDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
        liveMoreFunctionDialog.show(getSupportFragmentManager(), "dialogFunctionVenue");
    }

    @Override
    protected void onPause() {
        // Stops the ad countdown while in the background; onResume restarts it through
        // resetStartTime if time remains.
        super.onPause();
        if (adControlView != null) {
            //去后台处理
            adControlView.destroyTimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            //播放状态处理，投屏中不处理
            if (videoLiveRoomDetailijkBean == null || !judgeInTv(videoLiveRoomDetailijkBean.getId())) {
                if (adControlView != null) {
                    //广告时间
                    if (adControlView.getDuration() > 0) {
                        if (mVideoView != null && !Constants.inTv) {
                            mVideoView.resume();
                        }
                    } else {
                        //广告时间未走完
                        if (adControlView.timerCount > 0)
                            adControlView.resetStartTime();
                    }
                } else {
                    //恢复播放
                    mVideoView.resume();
                }
            }
        }
        // Calls the gift dialog's dismiss callback on every resume, whether or not the dialog is
        // showing.
        if (liveGiftDialog != null) {
            liveGiftDialog.dismissDialogCallBack();
        }
    }

    @Override
    public void gotoStart() {

    }

    @Override
    public void gotoTutorHomePage() {
        if (videoLiveRoomDetailijkBean == null) {
            ToastViewUtils.showToastErrorView("暂无直播数据");
            return;
        }
        //去导师个人主页
        Bundle bundle = new Bundle();
        bundle.putInt("userId", videoLiveRoomDetailijkBean.getUserId());
        viewModel.startActivity(TutorHomeAnimPageActivity.class, bundle);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; the connection above fills binder and
     * webSClientService.
     */
    private void bindService() {
        Intent bindIntent = new Intent(mContext, WebSocketClientService.class);
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The service is started with the room id as well as bound, so it outlives the binding until
     * onDestroy calls stopService with this intent.
     */
    private void startWebSClientService() {
        intentWebSocket = new Intent(mContext, WebSocketClientService.class);
        intentWebSocket.putExtra("liveRoomId", videoLiveRoomDetailijkBean.getId());
        startService(intentWebSocket);
    }

    /**
     * The null check means repeated detail loads register only one receiver; RECEIVER_NOT_EXPORTED
     * keeps broadcasts from other apps out.
     */
    private void doRegisterReceiver() {
        if (chatMessageReceiver != null) {
            return;
        }
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Each message is parsed twice: first the JSON string into BaseEntity, then its data field is
     * serialized again and read as a VideoWebSocketijkBean. The event string selects the branch,
     * and unknown events are ignored.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            BaseEntity entity = new Gson().fromJson(message, BaseEntity.class);
            VideoWebSocketijkBean websocketBean = new Gson().fromJson(new Gson().toJson(entity.getData()), VideoWebSocketijkBean.class);
            Log.e("LiveRoomLog", "webSocket接受到内容" + new Gson().toJson(entity.getData()));
            if (websocketBean.getEvent().equals("sendComment")) {
                //发布评论
                handlerComment.setCommenList(websocketBean.getComments());
                handlerComment.startHandler();
            } else if (websocketBean.getEvent().equals("sendLiveRoomComment")) {
                //发布导师互动评论
            } else if (websocketBean.getEvent().equals("liveRoomOnlineNumber")) {
                //在线人数刷新
                if (titleView != null) {
                    // The online number is formatted for display, while the actual count is parsed
                    // as an int; each overlay is updated only if it exists.
                    titleView.setLookNum(DigitalUtils.formatNum(websocketBean.getOnlineNumber(), false));
                    titleView.setLiveActualNumber(Integer.parseInt(websocketBean.getActualCount()));
                }
                if (liveRoomErrorView != null) {
                    liveRoomErrorView.setLookNum(DigitalUtils.formatNum(websocketBean.getOnlineNumber(), false));
                    liveRoomErrorView.setLiveActualNumber(Integer.parseInt(websocketBean.getActualCount()));
                }
                if (prepareView != null) {
                    prepareView.setLookNum(DigitalUtils.formatNum(websocketBean.getOnlineNumber(), false));
                    prepareView.setLiveActualNumber(Integer.parseInt(websocketBean.getActualCount()));
                }
            } else if (websocketBean.getEvent().equals("adviceLiveRoomOver")) {
                //直播结束
                ToastUtils.showShort(" 直播已结束 ");
                // For live mode null or 0, the error view shows the end text and the player is
                // forced into error 2000 ms later. Any other mode sets status 3 and rebuilds the
                // player, which then takes the ended path.
                if (videoLiveRoomDetailijkBean != null && videoLiveRoomDetailijkBean.getLiveMode() == null || videoLiveRoomDetailijkBean.getLiveMode() == 0) {
                    if (liveRoomErrorView != null)
                        liveRoomErrorView.setLiveRoomErrorStatus("直播已结束，更多精彩课程等你去观看。", "返回课程");
                    if (handlerError != null)
                        handlerError.postDelayed(socketRefresh, 2000);
                } else {
                    videoLiveRoomDetailijkBean.setStatus(3);
                    initVideo(videoLiveRoomDetailijkBean);
                }
            } else if (websocketBean.getEvent().equals("adviceLiveRoomLeave")) {
                //导师离开
                ToastUtils.showShort(" 导师离开直播间 ");
                // Type 1 selects the first of the two messages and any other type the second;
                // modes other than null or 0 get only the toast.
                if (videoLiveRoomDetailijkBean != null && videoLiveRoomDetailijkBean.getLiveMode() == null || videoLiveRoomDetailijkBean.getLiveMode() == 0) {
                    if (liveRoomErrorView != null)
                        liveRoomErrorView.setLiveRoomErrorStatus(videoLiveRoomDetailijkBean.getType() != null && videoLiveRoomDetailijkBean.getType() == 1 ? "讲师暂时离开，请稍等片刻..." : "主播暂时离开，请稍等片刻...", "刷新试试");
                    if (handlerError != null)
                        handlerError.postDelayed(socketRefresh, 2000);
                }
            } else if (websocketBean.getEvent().equals("adviceLiveRoomRefreshRanking")) {
                //刷新直播间排行榜
                if (websocketBean.getRankingList() != null && websocketBean.getRankingList().size() > 0) {
                    if (titleView != null)
                        titleView.setLivePeopleAndActualNum(websocketBean.getRankingList());
                    if (liveRoomErrorView != null)
                        liveRoomErrorView.setLivePeopleAndActualNum(websocketBean.getRankingList());
                    if (prepareView != null)
                        prepareView.setLivePeopleAndActualNum(websocketBean.getRankingList());
                }
            } else if (websocketBean.getEvent().equals("sendLiveRoomGift")) {
                //直播间送礼物！
                if (websocketBean.getGift() != null) {
                    // The gift image path is prefixed with Constants.giftUrl, and the duration is
                    // scaled from seconds to milliseconds, for example 3 becomes 3000. The entity
                    // is posted as code 348 for the gift animation views.
                    SendGiftEntity sendGiftEntity = new SendGiftEntity(websocketBean.getGift().getUserId(),
                            websocketBean.getGift().getGiftId(),
                            websocketBean.getGift().getHeadImgUrl(),
                            websocketBean.getGift().getUsername(),
                            websocketBean.getGift().getGiftName(),
                            Constants.giftUrl + websocketBean.getGift().getGiftImg(),
                            websocketBean.getGift().getCount(),
                            websocketBean.getGift().getDuration() * 1000L);
                    RxBus.getDefault().post(new EventCenter<>(348, sendGiftEntity));
                }
            }
        }
    }

    /**
     * num is the initial gift count. The callback shifts the comment layout up by the
     * dialog's content height while it is open and resets it to 0 when it closes.
     */
    public void initLiveGiftDialog(int num) {
        // The dialog is created once and reused by giftCourse and event 349, so the room id and
        // count are those of the first call; later counts go through setCustomNum.
        liveGiftDialog = new LiveGiftDialog(liveRoomId, num);
        liveGiftDialog.setOnNetSuccessCallBack(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                if ((boolean) object) {
                    int contentHeight = liveGiftDialog.getContentHeight();
                    if (liveCourseCommentControlView != null)
                        liveCourseCommentControlView.setGiftLayoutParams(true, contentHeight);
                } else {
                    if (liveCourseCommentControlView != null)
                        liveCourseCommentControlView.setGiftLayoutParams(false, 0);
                }
            }
        });
        liveGiftDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
        liveGiftDialog.show(getSupportFragmentManager(), "dialogGiftVenue");
    }

    @Override
    public void payContinue() {

    }

    /**
     * 发布评论
     *
     * @param content
     */
    public void publishComment(String content, int commentType) {
        // Quietly ignores comments before details load. The blank check uses the trimmed text, but
        // the untrimmed content is sent, and the server result returns to callBack as a String.
        if (videoLiveRoomDetailijkBean == null)
            return;
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort("发送内容不能为空");
            return;
        }
        viewModel.saveLiveRoomComment(videoLiveRoomDetailijkBean.getId(), content, commentType, this);
    }


    @Override
    public void callBack(Object object) {
        if (object instanceof List) {
            liveInteractionPeopleEntities = (List<LiveInteractionPeopleEntity>) object;
            if (titleView != null)
                titleView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            if (liveRoomErrorView != null)
                liveRoomErrorView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            if (prepareView != null)
                prepareView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
        } else if (object instanceof VideoLiveRoomDetailijkBean) {
            videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) object;
            // From here liveRoomId comes from the detail bean, not the launch extras; the share,
            // gift and overlay ids all use this value.
            liveRoomId = videoLiveRoomDetailijkBean.getId();
            // The player is built only when a stream URL exists; without one, no overlays are
            // created.
            if (videoLiveRoomDetailijkBean.getLiveShowUrl() != null) {
                initVideo(videoLiveRoomDetailijkBean);
            }
            viewModel.getInteractionPeople(liveRoomId, this);

            // Service start, binding and receiver registration happen on every detail load,
            // reloads included; only the receiver has a guard against doing it twice.
            startWebSClientService();
            bindService();
            doRegisterReceiver();
        } else if (object instanceof String) {
            ToastUtils.showShort("发布评论成功");
            String content = (String) object;
            if (userEntity == null || videoLiveRoomDetailijkBean == null)
                return;
            VideoCommentijkBean commentBean = new VideoCommentijkBean();
            commentBean.setLiveRoomId(videoLiveRoomDetailijkBean.getId());
            // User type 4 when the signed-in user is the room's host, otherwise 1; for example,
            // host id 7 and user id 7 give 4.
            commentBean.setUserType(videoLiveRoomDetailijkBean.getUserId() != null && videoLiveRoomDetailijkBean.getUserId().intValue() == userEntity.getUserId().intValue() ? 4 : 1);//用户类型 1 普通 4 导师
            commentBean.setContent(content);
            commentBean.setUserHeadImg(userEntity.getHeadImgUrl());
            commentBean.setUsername(userEntity.getUsername());
            commentBean.setUserId(userEntity.getUserId());
            commentBean.setUserOwn(true);
            // The timestamp is the device's local clock, formatted with DigitalUtils.format5.
            commentBean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));
            // Posted as code 103 so the comment list can show the user's own comment without
            // waiting for the socket echo.
            RxBus.getDefault().post(new EventCenter<>(103, commentBean));
        } else if (object instanceof BaseArrayEntity) {
            //评论加载成功
            ToastUtils.showShort("评论加载完成");
            // The comment page is forwarded unchanged as code 106.
            RxBus.getDefault().post(new EventCenter<>(106, object));
        }
    }

    /**
     * Recycles the old comment view's fragments, then waits 500 ms on the player view before
     * rebuilding. Live mode null or 0 skips the server time and passes -1; other modes fetch the
     * server time first, so their rebuild also waits for that request.
     */
    public void initVideo(VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBeanCurrent) {
        //1 获取系统时间
        //2 判断开始暂停是否准许
        if (liveCourseCommentControlView != null) {
            liveCourseCommentControlView.recycleFragment(this);
            liveCourseCommentControlView.recycleGiftFragment(this);
        }
        binding.player.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoLiveRoomDetailijkBeanCurrent.getLiveMode() == null || videoLiveRoomDetailijkBeanCurrent.getLiveMode() == 0) {
                    initVideoDetail(-1L, videoLiveRoomDetailijkBeanCurrent);
                } else {
                    viewModel.getServerTime(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            Long time = (Long) object;
                            initVideoDetail(time, videoLiveRoomDetailijkBeanCurrent);
                        }
                    });
                }
            }
        }, 500);

    }


    /**
     * With a real server time, both timestamps and a duration, status 2 is checked against the
     * schedule: before start it becomes 1, after end it becomes 3. While still 2, elapsed time of
     * at least duration×1000 ms makes it 3, otherwise the elapsed ms become the seek offset. For
     * example, 20 minutes after start with a 3600 s duration, skipDuration becomes 1,200,000 ms.
     */
    public void initVideoDetail(Long currentTime, VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean) {
        //根据服务器时间，判断继续播放 还是 结束课程
        if (currentTime != -1l && !TextUtils.isEmpty(videoLiveRoomDetailijkBean.getStartTime()) && !TextUtils.isEmpty(videoLiveRoomDetailijkBean.getEndTime()) && videoLiveRoomDetailijkBean.getDuration() != null) {
            long startTime = DateUtils.getTimestamp(videoLiveRoomDetailijkBean.getStartTime());
            long endTime = DateUtils.getTimestamp(videoLiveRoomDetailijkBean.getEndTime());
            //判断结束或者开始
            if (videoLiveRoomDetailijkBean.getStatus() != null && videoLiveRoomDetailijkBean.getStatus() == 2) {
                if (currentTime < startTime) {
                    videoLiveRoomDetailijkBean.setStatus(1);
                }
                if (currentTime > endTime) {
                    videoLiveRoomDetailijkBean.setStatus(3);
                }
                //如果回播
                if (videoLiveRoomDetailijkBean.getStatus() == 2) {
                    if (currentTime - startTime >= (videoLiveRoomDetailijkBean.getDuration() * 1000)) {
                        videoLiveRoomDetailijkBean.setStatus(3);
                    } else {
                        videoLiveRoomDetailijkBean.setSkipDuration(currentTime - startTime);
                    }
                }
            }
        }
        // The status adjustment above still runs when there is no player view, but nothing is
        // rebuilt.
        if (mVideoView == null)
            return;
        // Clears the old overlays; the comment view reference is dropped so nothing keeps using
        // the detached one.
        if (controller != null) {
            controller.removeAllControlComponent();
            liveCourseCommentControlView = null;
        }
        // Releases the current playback before the new controller and URL are attached.
        mVideoView.release();
        //player
        controller = new StandardVideoController(this);
        controller.setDoubleTapEnable(false);
        controller.setEnableOrientation(true);

        // While needAd is true the controller gets only the ad overlay; otherwise it gets, in
        // order, prepare, complete, error, comment, control, title and gesture components.
        if (needAd) {
            controller.addControlComponent(videoAdController());
        } else {
            // Dropping the ad overlay makes onResume use its plain resume branch from now on.
            if (adControlView != null)
                adControlView = null;
            prepareView = new PrepareCourseVideoView(this);
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            Glide.with(this).load(videoLiveRoomDetailijkBean.getCoverUrl()).into(thumb);
            prepareView.initTvName(videoLiveRoomDetailijkBean.getName());
            prepareView.setLiveRoomId(liveRoomId);
            prepareView.initTitleController(this);
            prepareView.setTitle(videoLiveRoomDetailijkBean.getSpeakerHeadImg(), videoLiveRoomDetailijkBean.getSpeaker(), videoLiveRoomDetailijkBean.getOnlineNumber() == null ? "0" : DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getOnlineNumber().toString(), false), videoLiveRoomDetailijkBean.getFollow(), videoLiveRoomDetailijkBean.getUserId() != null);
            if (liveInteractionPeopleEntities != null)
                prepareView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            prepareView.setLiveActualNumber(videoLiveRoomDetailijkBean.getActualNumber());//参与人数
            prepareView.setLiveCurrentVideoId(videoLiveRoomDetailijkBean.getId());
            prepareView.initController(this);
            prepareView.setLiveStatus(videoLiveRoomDetailijkBean.getStatus());
            controller.addControlComponent(prepareView);

            CompleteView completeView = new CompleteView(this);
            completeView.initStopFullScreenStatus(true);
            completeView.initController(this);//视频状态
            controller.addControlComponent(completeView);
            liveRoomErrorView = new LiveRoomErrorView(this);
            liveRoomErrorView.initController(this);
            liveRoomErrorView.setLiveRoomId(liveRoomId);
            liveRoomErrorView.initTitleController(this);
            liveRoomErrorView.setTitle(videoLiveRoomDetailijkBean.getSpeakerHeadImg(), videoLiveRoomDetailijkBean.getSpeaker(), videoLiveRoomDetailijkBean.getOnlineNumber() == null ? "0" : DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getOnlineNumber().toString(), false), videoLiveRoomDetailijkBean.getFollow(), videoLiveRoomDetailijkBean.getUserId() != null);
            if (liveInteractionPeopleEntities != null)
                liveRoomErrorView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            liveRoomErrorView.setLiveActualNumber(videoLiveRoomDetailijkBean.getActualNumber());
            liveRoomErrorView.setLiveRoomThumb(videoLiveRoomDetailijkBean.getCoverUrl());
            liveRoomErrorView.setTutorStatus(videoLiveRoomDetailijkBean.getType() != null && videoLiveRoomDetailijkBean.getType() == 1);
            controller.addControlComponent(liveRoomErrorView);
            liveCourseCommentControlView = new LiveCourseCommentControlView(this);
            liveCourseCommentControlView.setGiftLayout(this);
            controller.addControlComponent(liveCourseCommentControlView);
            liveCourseControlView = new LiveCourseControlView(this);
            // The countdown callback is installed only when a server time was fetched; when it
            // fires, the room is marked with status 3 and rebuilt.
            if (currentTime != -1l)
                liveCourseControlView.setIsLive(videoLiveRoomDetailijkBean, new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object object) {
                        videoLiveRoomDetailijkBean.setStatus(3);
                        initVideo(videoLiveRoomDetailijkBean);
                    }
                });
            liveCourseControlView.setOnLiveEditListener(this);
            liveCourseControlView.setOnLiveControlViewController(this);
            // Undoes the hide-screen-info changes made by the function dialog and posts 356 with
            // false so other listeners show their content again.
            liveCourseControlView.setCloseClearCallBack(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    if (titleView != null)
                        titleView.setVisibleRightView(true);
                    if (liveCourseCommentControlView != null)
                        liveCourseCommentControlView.setVisibility(View.VISIBLE);
                    if (liveCourseControlView != null) {
                        liveCourseControlView.setCloseClearStatus(false);
                        liveCourseControlView.setBottomStatus(false, false);
                    }
                    RxBus.getDefault().post(new EventCenter<>(356, false));
                }
            });
            // Comment input is enabled only when the global flag is on and isOpenComment is null
            // or 0; gifts only when isOpenGift is exactly 1.
            liveCourseControlView.initCommentAndGift(Constants.controllerEditComment && (videoLiveRoomDetailijkBean.getIsOpenComment() == null || videoLiveRoomDetailijkBean.getIsOpenComment() == 0), videoLiveRoomDetailijkBean.getIsOpenGift() != null && videoLiveRoomDetailijkBean.getIsOpenGift() == 1);
            liveCourseControlView.setStatusLinkage();//开启状态联动使用
            controller.addControlComponent(liveCourseControlView);
            titleView = new TitleCourseLiveVideoView(this);
            titleView.initController(this);
            titleView.setLiveRoomId(videoLiveRoomDetailijkBean.getId());//直播id
            titleView.setLiveActualNumber(videoLiveRoomDetailijkBean.getActualNumber());//参与人数
            if (liveInteractionPeopleEntities != null)
                titleView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            // A title click passes its boolean to the control view to show or hide the bottom bar.
            titleView.setClickCallBack(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    boolean isShow = (boolean) object;
                    if (liveCourseControlView != null)
                        liveCourseControlView.setBottomStatus(isShow);
                }
            });
            titleView.setTitle(videoLiveRoomDetailijkBean.getSpeakerHeadImg(), videoLiveRoomDetailijkBean.getSpeaker(), videoLiveRoomDetailijkBean.getOnlineNumber() != null ? DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getOnlineNumber().toString(), false) : "0", videoLiveRoomDetailijkBean.getFollow(), videoLiveRoomDetailijkBean.getUserId() != null);
            controller.addControlComponent(titleView);
            GestureView gestureView = new GestureView(this);
            controller.addControlComponent(gestureView);
            // Seeking is turned off for the live overlays.
            controller.setCanChangePosition(false);
            mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        }
        mVideoView.setVideoController(controller);
        // The live URL is always set first; the ad branch below replaces it when the ad plays as
        // video.
        mVideoView.setUrl(videoLiveRoomDetailijkBean.getLiveShowUrl());
        // While this room is cast, nothing starts locally and the prepare view shows the casting
        // state.
        if (judgeInTv(videoLiveRoomDetailijkBean.getId())) {
            if (prepareView != null)
                prepareView.setTvStatus(false, videoLiveRoomDetailijkBean.getName(), true, false);
        } else {
            if (needAd) {
                // Ad type 1 plays the ad URL in the player; type 0 starts nothing here and the
                // image overlay drives the flow. needAd is cleared in both cases, so the next
                // rebuild is the live one.
                if (advertisementStartRoomEntity.getAdType() == 1) {
                    mVideoView.setUrl(advertisementStartRoomEntity.getUrl());
                    mVideoView.start();
                }
                needAd = false;
            } else {
                // Only status 2 or 4 starts playback, seeking first when a positive skipDuration
                // was worked out above; any other status leaves the prepare view showing it.
                if (videoLiveRoomDetailijkBean.getStatus() != null && (videoLiveRoomDetailijkBean.getStatus() == 2 || videoLiveRoomDetailijkBean.getStatus() == 4)) {
                    if (videoLiveRoomDetailijkBean.getSkipDuration() != null && videoLiveRoomDetailijkBean.getSkipDuration() > 0)
                        mVideoView.skipPositionWhenPlay(videoLiveRoomDetailijkBean.getSkipDuration().intValue());
                    mVideoView.start();
                }
            }
        }
    }

    /**
     * Logs the video width and height when playback reaches the playing state; player-state
     * changes are ignored.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING://正在播放
                    int[] size = mVideoView.getVideoSize();
                    Log.e("LiveRoomLog", "视频宽：" + size[0]);
                    Log.e("LiveRoomLog", "视频高：" + size[1]);
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };
}
