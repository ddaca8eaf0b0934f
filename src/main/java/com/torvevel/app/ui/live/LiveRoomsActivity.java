/*
 * Runs the live-room screen: it loads a room's details, builds the video player's layered control
 * views, and keeps them updated from a WebSocket service, event-bus messages and network
 * callbacks. initData fetches the room details through the view model, and callBack receives them.
 * callBack then starts and binds the WebSocket service, registers the broadcast receiver and calls
 * initVideo. initVideo waits briefly, optionally fetches server time, and rebuilds the whole
 * controller in initVideoDetail. Shared state such as liveRoomId, serverTime, the current detail
 * bean and the two parity counters (commentToggleCount, giftTag) ties these paths together.
 * closeAnyDestroyed undoes the service, receiver and timers on destroy or when a new intent
 * switches rooms.
 */
package com.torvevel.app.ui.live;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityLiveRoomsBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.danmu.DanmuProcess;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ijkplayer.live.LiveChatFragment;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.ui.live.entity.SendGiftEntity;
import com.torvevel.app.ui.live.viewmodel.LiveRoomViewModel;
import com.torvevel.app.ui.mine.TutorHomeAnimPageActivity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.screen.ProjectionScreenActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.comment.HandlerComment;
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.weight.ad.AdControlUtils;
import com.torvevel.app.weight.dialog.LiveGiftDialog;
import com.torvevel.app.weight.dialog.LiveGiftFullScreenDialog;
import com.torvevel.app.weight.dialog.OnCancelFocusListener;
import com.torvevel.app.weight.dialog.ProgramIntroduceDialog;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.app.weight.video.component.LiveControlViewController;
import com.torvevel.app.weight.video.component.LiveCourseCommentControlView;
import com.torvevel.app.weight.video.component.LiveCourseNormalControlView;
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
import com.torvevel.lib_video.player.VideoView;

import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 直播播放页面
 */
public class LiveRoomsActivity extends BaseVideoActivity<ActivityLiveRoomsBinding, LiveRoomViewModel, VideoView> implements TextView.OnEditorActionListener, OnNetSuccessCallBack, OnLiveEditListener, OnRxBusListener, TitleCourseLiveControlViewController, LiveControlViewController, PrepareCourseVideoController,
        TitleCourseLiveGuideControlViewController, TextWatcher, OnCancelFocusListener, View.OnClickListener {
    /**
     * Player controller; initVideoDetail replaces it with a new instance on every rebuild, after
     * removing all components from the old one.
     */
    StandardVideoController controller;
    TitleCourseLiveVideoView titleView;
    LiveRoomErrorView liveRoomErrorView;//播放异常显示View
    PrepareCourseVideoView prepareView;//播放预备View
    LiveCourseCommentControlView liveCourseCommentControlView;//评论区域
    LiveGiftDialog liveGiftDialog;
    LiveGiftFullScreenDialog liveGiftFullScreenDialog;
    UserEntity userEntity;
    Intent intentWebSocket;
    ShareDialog shareDialog;
    private Context mContext;
    AdControlView adControlView;//广告控件
    LiveCourseNormalControlView liveCourseControlView;//直播控制View
    /**
     * Server clock in milliseconds, filled by event 105 or by onNewIntent. Zero means not yet
     * synced, and loadComment refuses to run while it is zero.
     */
    private long serverTime = 0;//同步服务器时间
    private DanmuProcess mDanmuProcess;//弹幕控制类
    private WebSocketClientService webSClientService;
    private WebSocketClientService.WebSocketClientBinder binder;
    private ChatMessageReceiver chatMessageReceiver;
    /**
     * Stays -1 until callBack stores the loaded room id. shareCourse and the gift-menu click treat
     * -1 as "details not loaded". onNewIntent compares incoming extras against it to detect a room
     * switch.
     */
    private int liveRoomId = -1;
    private String thumbImg;
    AdvertisementDetailEntity advertisementStartRoomEntity;
    /**
     * Selects which argument position of getLiveRoomInfo and calculateRanking carries the extras'
     * liveRoomId: 0 passes it first with 0 second, 1 passes 0 first and the id second.
     */
    private int currentVideoType = 0;
    /**
     * True while a start-up ad is pending. initVideoDetail then builds only the ad component, and
     * it clears the flag after the first ad-mode setup so the next rebuild (for example from
     * onSkipAd) builds the normal live components.
     */
    boolean needAd = false;
    /**
     * Taken from the "liveType" extra: 1 looks up the ad under slot 5 keyed by room id, any other
     * value uses slot 3 or 4 keyed by course id.
     */
    int liveType;//用来判断广告类型
    private DyBulletScreenClient client;
    List<LiveInteractionPeopleEntity> liveInteractionPeopleEntities;//实时交互人数集合
    SoftKeyBoardListener softKeyBoardListener;//键盘监听
    VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;//当前直播详情

    /**
     * Returning true asks the base activity to use its loading animation over the view returned by
     * getLoadingTargetView.
     */
    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.viewstubRoot;
    }


    /**
     * Binds to the WebSocket service. On connect it keeps the binder, service and client
     * references and installs a callback that recalculates the ranking for the room from the
     * intent extras. closeAnyDestroyed clears that callback before unbinding.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {//活动与服务绑定成功的时候
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            // The id is reread from the current intent each time, so after onNewIntent calls
            // setIntent the ranking targets the new room. The currentVideoType value at call time
            // decides the argument order.
            webSClientService.setSecondCallBack(object -> {
                Bundle extras = getIntent().getExtras();
                if (currentVideoType == 0) {
                    viewModel.calculateRanking(extras.getInt("liveRoomId", 0), 0);
                } else if (currentVideoType == 1) {
                    viewModel.calculateRanking(0, extras.getInt("liveRoomId", 0));
                }
            });//接口回调，连接成功之后再刷新
            client = webSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {//活动与服务成功断开
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    /**
     * Receives the service's broadcasts on the action registered in doRegisterReceiver. The
     * "message" extra is JSON of a BaseEntity whose data is round-tripped through Gson into a
     * VideoWebSocketijkBean, and the bean's event string then picks one branch.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            BaseEntity webSoketBaseEntity = new Gson().fromJson(message, BaseEntity.class);
            // getData comes back from Gson as a generic map. Serialising it again and parsing with
            // the concrete class is how the nested payload becomes a typed bean.
            VideoWebSocketijkBean videoWebSocketijkBean = new Gson().fromJson(new Gson().toJson(webSoketBaseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("wyh", "webSocket接受到内容" + new Gson().toJson(webSoketBaseEntity.getData()));
            // Incoming comments go to handlerComment, which must be non-null here. onNewIntent
            // recreates it after closeAnyDestroyed nulls it.
            if (videoWebSocketijkBean.getEvent().equals("sendComment")) { //您有新消息
                handlerComment.setCommenList(videoWebSocketijkBean.getComments());
                handlerComment.startHandler();
            } else if (videoWebSocketijkBean.getEvent().equals("sendLiveRoomComment")) {    //不处理
            } else if (videoWebSocketijkBean.getEvent().equals("liveRoomOnlineNumber")) {    //直播室观看人数
                if (titleView != null) {
                    titleView.setLookNum(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(), false));
                    titleView.setLiveActualNumber(Integer.parseInt(videoWebSocketijkBean.getActualCount()));
                }
                if (liveRoomErrorView != null) {
                    liveRoomErrorView.setLookNum(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(), false));
                    liveRoomErrorView.setLiveActualNumber(Integer.parseInt(videoWebSocketijkBean.getActualCount()));
                }
                if (prepareView != null) {
                    prepareView.setLookNum(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(), false));
                    prepareView.setLiveActualNumber(Integer.parseInt(videoWebSocketijkBean.getActualCount()));
                }
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomOver")) {//直播间关闭
                ToastUtils.showShort(" 直播已结束 ");
                // Rooms whose live mode is null or 0 show the ended message on the error view,
                // then after 2 s socketRefresh forces the player into its error state. Other modes
                // are marked status 3 and rebuilt through initVideo so the controls reflect the
                // ended state.
                if ((videoLiveRoomDetailijkBean != null && videoLiveRoomDetailijkBean.getLiveMode() == null) || videoLiveRoomDetailijkBean.getLiveMode() == 0) {
                    if (liveRoomErrorView != null) {
                        liveRoomErrorView.setLiveRoomErrorStatus("直播已结束，更多精彩课程等你去观看。", "返回课程");
                    }
                    if (handlerError != null) {
                        handlerError.postDelayed(socketRefresh, 2000);
                    }
                } else {
                    videoLiveRoomDetailijkBean.setStatus(3);
                    initVideo(videoLiveRoomDetailijkBean);
                }
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomLeave")) {//导师退出直播间
                ToastUtils.showShort(" 导师离开直播间 ");
                // Same live-mode split as the "over" event, but other modes ignore the event. The
                // text depends on type 1 versus any other type, and the button label offers a
                // refresh.
                if ((videoLiveRoomDetailijkBean != null && videoLiveRoomDetailijkBean.getLiveMode() == null) || videoLiveRoomDetailijkBean.getLiveMode() == 0) {
                    if (liveRoomErrorView != null) {
                        liveRoomErrorView.setLiveRoomErrorStatus(videoLiveRoomDetailijkBean.getType() != null && videoLiveRoomDetailijkBean.getType() == 1 ? "讲师暂时离开，请稍等片刻..." : "主播暂时离开，请稍等片刻...", "刷新试试");
                    }
                    if (handlerError != null) {
                        handlerError.postDelayed(socketRefresh, 2000);
                    }
                }
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomRefreshRanking")) {//刷新贡献榜
                // Only a non-empty ranking list is applied; an empty or missing list leaves the
                // current contributors shown.
                if (videoWebSocketijkBean.getRankingList() != null && videoWebSocketijkBean.getRankingList().size() > 0) {
                    if (titleView != null) {
                        titleView.setLivePeopleAndActualNum(videoWebSocketijkBean.getRankingList());
                    }
                    if (liveRoomErrorView != null) {
                        liveRoomErrorView.setLivePeopleAndActualNum(videoWebSocketijkBean.getRankingList());
                    }
                    if (prepareView != null) {
                        prepareView.setLivePeopleAndActualNum(videoWebSocketijkBean.getRankingList());
                    }
                }
            } else if (videoWebSocketijkBean.getEvent().equals("sendLiveRoomGift")) {//礼物
                // Builds the gift entity with the image URL prefixed by Constants.giftUrl and the
                // duration converted from seconds to milliseconds, for example 5 becomes 5000,
                // then hands it to listeners as event 348.
                if (videoWebSocketijkBean.getGift() != null) {//礼物刷新
                    SendGiftEntity sendGiftEntity = new SendGiftEntity(videoWebSocketijkBean.getGift().getUserId(), videoWebSocketijkBean.getGift().getGiftId(), videoWebSocketijkBean.getGift().getHeadImgUrl(), videoWebSocketijkBean.getGift().getUsername(), videoWebSocketijkBean.getGift().getGiftName(), Constants.giftUrl + videoWebSocketijkBean.getGift().getGiftImg(), videoWebSocketijkBean.getGift().getCount(), videoWebSocketijkBean.getGift().getDuration() * 1000L);
                    RxBus.getDefault().post(new EventCenter<>(348, sendGiftEntity));
                }
            }
        }
    }

    /**
     * Tears down everything tied to the current room: the pending error refresh, the comment
     * handler, both timers, the service callback, the service itself, the binding and the
     * receiver. handlerError and handlerComment are nulled, so callers that continue in this
     * activity (onNewIntent) must recreate them. An exception at any step is swallowed and skips
     * the steps after it.
     */
    public void closeAnyDestroyed() {
        try {
            if (handlerError != null) {
                handlerError.removeCallbacks(socketRefresh);
                handlerError = null;
            }
            if (handlerComment != null) {
                handlerComment.removeCallBackHandler();
                handlerComment = null;
            }
            if (adControlView != null) {
                adControlView.destroyTimer();
            }
            if (prepareView != null) {
                prepareView.destroyTimer();
            }
            if (webSClientService != null) {
                webSClientService.setSecondCallBack(null);
            }
            if (intentWebSocket != null) {//结束websocket服务
                stopService(intentWebSocket);
            }
            if (serviceConnection != null) {//解除服务绑定
                unbindService(serviceConnection);
            }
            if (chatMessageReceiver != null) {//解除绑定广播服务
                unregisterReceiver(chatMessageReceiver);
            }
        } catch (Exception e) {

        }
        // Cleared outside the try so doRegisterReceiver will register a fresh receiver on the next
        // room, even if unregistering threw.
        chatMessageReceiver = null;
    }


    @Override
    public void initData() {
        super.initData();
        mContext = this;
        // The stored user is read once. A later published comment uses its id, name and head
        // image, and callBack skips building the local comment when it is null.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);//沉浸式状态栏
        // Hands this activity to the view model before any requests, because getLiveRoomInfo and
        // later callbacks run against it.
        viewModel.activityObservableField.set(this);
        mVideoView = findViewById(R.id.player);
        binding.editLiveComment.setOnEditorActionListener(this);
        binding.editLiveComment.addTextChangedListener(this);
        binding.seriesCourses.setOnClickListener(view -> viewModel.finish());
        binding.appLiveGiftEffect.setOnClickListener(this);
        binding.ivLoad.setOnClickListener(v -> loadComment());
        viewModel.initListener(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.seriesName.set(extras.getString("seriesName"));
            currentVideoType = extras.getInt("currentVideoType", 0);
            // Requests the room details. The result returns through callBack as a
            // VideoLiveRoomDetailijkBean, which drives all further setup.
            if (currentVideoType == 0) {
                viewModel.getLiveRoomInfo(extras.getInt("liveRoomId", 0), 0, this);
            } else if (currentVideoType == 1) {
                viewModel.getLiveRoomInfo(0, extras.getInt("liveRoomId", 0), this);
            }
            liveType = extras.getInt("liveType", 0);
            // Both branches look up the start-up ad; a non-null result sets needAd so the first
            // initVideoDetail builds the ad component instead of the live ones.
            if (liveType == 1) {//单次直播
                advertisementStartRoomEntity = AdControlUtils.getAdUrl(5, extras.getInt("liveRoomId", 0) + "", "live_room_video", true);
            } else {
                advertisementStartRoomEntity = AdControlUtils.getAdUrl(extras.getInt("type", 0) == 1 ? 3 : 4, extras.getInt("courseId", 0) + "", "course_room_startup_page", true);
            }
            needAd = advertisementStartRoomEntity != null;
            thumbImg = extras.getString("coverImg");
        }
        binding.appLiveGiftMenu.setOnClickListener(this);
        binding.programFloat.setOnClickListener(this);//节目单
        // Must run before any initVideoDetail call so the configuration handler and the keyboard
        // callbacks find a listener.
        setSoftKeyBoardListener();
        binding.sendComment.setOnClickListener(this);
    }

    /**
     * 移除礼物fragment
     */
    public void recycleFragment() {
        // Looks up the activity-owned gift fragment in app_gift_container and removes it with a
        // normal commit. The manager is checked for destruction first, because committing on a
        // destroyed manager throws.
        LiveGiftFragment fragment = (LiveGiftFragment) getSupportFragmentManager().findFragmentById(R.id.app_gift_container);
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (ft != null) {
                    ft.remove(fragment).commit();
                }
            }
        }
    }

    public void initGiftFragment() {
        // Removing first and then replacing ensures one fresh LiveGiftFragment in the container.
        // commitAllowingStateLoss lets this run from delayed callbacks that may land after state
        // is saved.
        recycleFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.app_gift_container, LiveGiftFragment.getInstance(null))
                .commitAllowingStateLoss();
    }


    /**
     * 获取视频广告控件
     *
     * @return
     */
    public AdControlView videoAdController() {
        // Builds a new ad overlay from the looked-up start-up ad. Type 0 is an image shown with
        // its URL and duration; other types only get the duration here, and initVideoDetail sets a
        // type-1 ad's URL on the player. advertisementStartRoomEntity must be non-null, which
        // needAd guarantees at the only call site.
        adControlView = new AdControlView(this);
        if (advertisementStartRoomEntity.getAdType() == 0) {//图片
            adControlView.setAdImg(advertisementStartRoomEntity.getUrl(), advertisementStartRoomEntity.getDuration());
        } else {//视频
            adControlView.setDuration(advertisementStartRoomEntity.getDuration());
        }
        adControlView.setListener(new AdControlView.AdControlListener() {//广告监听器
            @Override
            public void finishActivity() {
                finish();
            }

            @Override
            public void onSkipAd() {
                // Records the skip under the same slot and key used for the lookup in initData,
                // stops the countdown, then rebuilds. needAd was already cleared, so the rebuild
                // creates the normal live components.
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    if (liveType == 1) {
                        AdControlUtils.recordAdvertise(5, extras.getInt("liveRoomId", 0) + "", true);
                    } else {
                        AdControlUtils.recordAdvertise(extras.getInt("type", 0) == 1 ? 3 : 4, extras.getInt("courseId", 0) + "", true);
                    }
                }
                adControlView.destroyTimer();
                initVideo(videoLiveRoomDetailijkBean);
            }

            @Override
            public void onAdClick() {
                AdControlUtils.gotoActivity(LiveRoomsActivity.this, advertisementStartRoomEntity.getClickUrl());//点击广告要跳转
            }
        });
        return adControlView;
    }


    /**
     * 横竖屏切换回调回来内容
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Portrait: the comment view drops its gift fragment and the activity's own one is
        // re-added after 500 ms. Landscape: the activity's fragment is removed and the comment
        // view sets up its gift layout after 500 ms. The delay lets the new layout settle before
        // fragments are placed. The keyboard listener is told whether the screen is full.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            if (liveCourseCommentControlView != null) {
                liveCourseCommentControlView.recycleGiftFragment(this);
            }
            binding.appVideo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initGiftFragment();
                }
            }, 500);
            if (softKeyBoardListener != null) {
                softKeyBoardListener.setIsFullScreen(false);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recycleFragment();
            binding.appVideo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (liveCourseCommentControlView != null) {
                        liveCourseCommentControlView.setGiftLayout(LiveRoomsActivity.this);
                    }
                }
            }, 500);
            if (softKeyBoardListener != null) {
                softKeyBoardListener.setIsFullScreen(true);
            }
        } else {
            if (softKeyBoardListener != null) {
                softKeyBoardListener.setIsFullScreen(false);
            }
        }
    }

    /**
     * 设置弹起键盘的监听器
     */
    private void setSoftKeyBoardListener() {
        // While the soft keyboard is up the controller stops auto-hiding, so the input stays
        // usable; hiding the keyboard restarts the fade-out. Both callbacks check controller for
        // null because the keyboard may appear before the first initVideoDetail.
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (controller != null) {
                    controller.stopFadeOut();//键盘弹起时停止控制器自动隐藏
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (controller != null) {
                    controller.startFadeOut();//键盘收起后恢复控制器自动隐藏
                }
            }
        });
    }

    /**
     * Schedules socketRefresh for the room-over and host-leave events. closeAnyDestroyed removes
     * the pending callback and nulls it, and onNewIntent creates a new one.
     */
    public Handler handlerError = new Handler();
    /**
     * Forces the player into its error state so the error view's status text and button become
     * visible.
     */
    public Runnable socketRefresh = new Runnable() {
        @Override
        public void run() {
            if (mVideoView != null) {
                mVideoView.onError();
            }
        }
    };

    /**
     * Suppresses the "comments loaded" toast for the first comment page; callBack clears it after
     * that page arrives.
     */
    boolean firstLoadComment = true;

    /**
     * 加载评论
     */
    public void loadComment() {
        // Needs both the room details and a synced server time; either missing shows a toast and
        // returns. The server time is formatted by DateUtils and passed as a string with the room
        // id, and the page arrives in callBack as a BaseArrayEntity.
        if (videoLiveRoomDetailijkBean == null) {
            ToastUtils.showShort("未获取到直播详情");
            return;
        }
        if (serverTime == 0) {
            ToastUtils.showShort("未同步服务器时间");
            return;
        }
        viewModel.getLiveRoomCommentList(videoLiveRoomDetailijkBean.getId(), DateUtils.formatTimeData(serverTime) + "", this);
    }

    /**
     * 初始化弹幕
     */
    public void initDanMu(String liveId) {
        // The room id arrives as a string and is parsed with Integer.valueOf, so a non-numeric id
        // throws. The process instance is kept so onDestroyDanmu can finish it.
        mDanmuProcess = DanmuProcess.getInstance(this, binding.danmakuView, Integer.valueOf(liveId));
        mDanmuProcess.start();
    }

    /**
     * 隐藏弹幕
     */
    public void hideDanMu(boolean isHide) {
        if (isHide) {
            binding.danmakuView.hide();
        } else {
            binding.danmakuView.show();
        }
    }

    public void onResumeDanmu() {
        // Resumes only a prepared view that is actually paused, and pausing likewise requires a
        // prepared view, so these can be called freely from lifecycle hooks.
        if (binding.danmakuView != null && binding.danmakuView.isPrepared() &&
                binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    public void onPauseDanmu() {
        if (binding.danmakuView != null && binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    public void onDestroyDanmu() {
        // Releases the view only if a process was started by initDanMu; otherwise nothing is
        // touched.
        if (binding.danmakuView != null && mDanmuProcess != null) {
            mDanmuProcess.finish();
            binding.danmakuView.release();
        }
    }

    private void bindService() {
        // BIND_AUTO_CREATE creates the service if needed; serviceConnection then receives the
        // binder. The service is also started in startWebSClientService so it carries the room id
        // extra.
        Intent intent = new Intent(mContext, WebSocketClientService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void startWebSClientService() {
        // Kept in a field so closeAnyDestroyed can stop the same service.
        // videoLiveRoomDetailijkBean must already be set; callBack assigns it before calling this.
        intentWebSocket = new Intent(mContext, WebSocketClientService.class);
        intentWebSocket.putExtra("liveRoomId", videoLiveRoomDetailijkBean.getId());
        startService(intentWebSocket);
    }

    private void doRegisterReceiver() {
        // callBack runs again for every room reload, so this guard keeps a single receiver
        // registered until closeAnyDestroyed clears the field.
        if (chatMessageReceiver != null) {//避免重复注册
            return;
        }
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        // From API 33 the context registration takes an export flag; RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts sent from this app. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }

    /**
     * RxBus事件处理
     */
    @Override
    public void onRxBusListener(Object object) {
        // Every event carries a numeric code and an optional payload whose type depends on the
        // code, so each case casts the data it expects. An unexpected payload type throws
        // ClassCastException.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            // Case 104 casts the payload to a device but does nothing further with it.
            case 104:
                ClingDevice remoteItem = (ClingDevice) eventCenter.getData();
                break;
            case 105://同步服务器返回时间
                // Whichever of this event and the room details arrives second triggers the first
                // comment load. initLoadComment ensures only one of the two paths does it.
                serverTime = (long) eventCenter.getData();
                if (videoLiveRoomDetailijkBean != null && !initLoadComment) {
                    initLoadComment = true;
                    loadComment();
                }
                break;
            case 253://加载评论
                loadComment();
                break;
            case 346://设置评论内容
                String comment = (String) eventCenter.getData();
                binding.editLiveComment.setText(comment);
                break;
            case 349://礼物弹窗
                String toalNum = (String) eventCenter.getData();
                // A missing count defaults to "1"; any other text must parse as an integer. The
                // dialog is created once and afterwards only gets the new count and is re-shown.
                if (TextUtils.isEmpty(toalNum)) {
                    toalNum = "1";
                }
                if (liveGiftDialog == null)
                    initLiveGiftDialog(Integer.parseInt(toalNum));
                else {
                    liveGiftDialog.setCustomNum(toalNum);
                    liveGiftDialog.showDialogCallBack();
                }
                break;
            case 351://全屏礼物弹窗
                String toalNumFull = (String) eventCenter.getData();
                if (TextUtils.isEmpty(toalNumFull)) {
                    toalNumFull = "1";
                }
                // The full-screen dialog is created once with the current liveRoomId; later events
                // update its count and call its onStart directly to show it again.
                if (liveGiftFullScreenDialog == null) {
                    liveGiftFullScreenDialog = new LiveGiftFullScreenDialog(liveRoomId, Integer.parseInt(toalNumFull));
                    liveGiftFullScreenDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                    liveGiftFullScreenDialog.show(getSupportFragmentManager(), "dialogGiftFullVenue");
                } else {
                    liveGiftFullScreenDialog.setCustomNum(toalNumFull);
                    liveGiftFullScreenDialog.onStart();
                }
                break;
            case 354://关注状态变更
                int userId = (Integer) eventCenter.getData();
                // Flips the cached follow flag only when the event's user is this room's host,
                // then pushes the new value to every overlay view that exists.
                // videoLiveRoomDetailijkBean must already be loaded for this comparison.
                if (userId == videoLiveRoomDetailijkBean.getUserId()) {
                    boolean status = videoLiveRoomDetailijkBean.getFollow();
                    videoLiveRoomDetailijkBean.setFollow(!status);
                    if (titleView != null) {
                        titleView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                    }
                    if (liveRoomErrorView != null) {
                        liveRoomErrorView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                    }
                    if (prepareView != null) {
                        prepareView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                    }
                }
                break;
            case 999://直播详情未加载时重新加载
                // Reloads only when the view model still has no details, so repeated events after
                // a successful load do nothing.
                if (viewModel.liveRoomDetail.get() == null) {
                    reloadBaseInfo();
                }
                break;
            case 248://投屏中状态
                // Puts the prepare view into its casting state, but only if this room is the one
                // being cast. Codes 249 and 250 instead switch it to the other state for any
                // loaded room.
                if (videoLiveRoomDetailijkBean != null && videoLiveRoomDetailijkBean.getId() != null) {
                    if (judgeInTv(videoLiveRoomDetailijkBean.getId())) {
                        if (prepareView != null) {
                            prepareView.setTvStatus(false, videoLiveRoomDetailijkBean.getName(), true, true);
                        }
                    }
                }
                break;
            case 249:
            case 250:
                if (prepareView != null && videoLiveRoomDetailijkBean != null) {
                    prepareView.setTvStatus(true, videoLiveRoomDetailijkBean.getName(), true, true);
                }
                break;
        }
    }

    /**
     * 重新获取活动的基础信息
     */
    public void reloadBaseInfo() {
        // Shows the loading overlay, then repeats the initData request using the current intent's
        // room id and argument order.
        toggleShowLoading(true, "正在加载中...");
        Bundle extras = getIntent().getExtras();
        if (currentVideoType == 0) {
            viewModel.getLiveRoomInfo(extras.getInt("liveRoomId", 0), 0, this);
        } else if (currentVideoType == 1) {
            viewModel.getLiveRoomInfo(0, extras.getInt("liveRoomId", 0), this);
        }
    }


    /**
     * Each mirrorCourse call flips mirroring by parity: calls 1, 3, 5 pass true and calls 2, 4
     * pass false.
     */
    private int mirrorCount = 0;
    /**
     * Set once the first comment page has been requested for the current room; onNewIntent resets
     * it so the next room loads its comments once.
     */
    private boolean initLoadComment = false;

    @Override
    public void tvCourse() {//投屏
        // Packs the room into a CourseMiddleEntity flagged as live with course id 0 and the live
        // stream URL, then opens the projection screen with it.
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
        mVideoView.setMirrorRotation((mirrorCount % 2 == 0));
        mirrorCount++;
    }

    @Override
    public void collectCourse() {
    }

    @Override
    public void attentionUser(boolean status) {
        // A true status (already following) sends "cancel", otherwise "follow". The callback value
        // decides the new flag: "follow" sets it true and anything else false, and the result is
        // then copied to each overlay view.
        viewModel.userFollow(videoLiveRoomDetailijkBean.getUserId(), status ? "cancel" : "follow", new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                String value = (String) object;
                ToastUtils.showShort(value.equals("follow") ? "关注成功" : "取消关注成功");
                videoLiveRoomDetailijkBean.setFollow(value.equals("follow"));
                titleView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                if (liveRoomErrorView != null) {
                    liveRoomErrorView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                }
                if (prepareView != null) {
                    prepareView.setFollow(videoLiveRoomDetailijkBean.getFollow());
                }
            }
        });
    }

    @Override
    public void gotoStart() {
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void shareCourse() {
        // Sharing needs the room id for the share URL; a room with id 42 shares the H5 host
        // followed by "/liveroom/42". The dialog is built once and reused afterwards.
        if (liveRoomId == -1) {//未获取直播详情
            ToastViewUtils.showToastErrorView("未同步直播间详情");
            return;
        }
        if (shareDialog != null) {
            shareDialog.show();
        } else {
            shareDialog = new ShareDialog(this, videoLiveRoomDetailijkBean.getName(), "", this.thumbImg);
            shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/liveroom/" + liveRoomId);
            shareDialog.show();
        }
    }

    @Override
    public void payContinue() {
    }

    @Override
    public void outTv() {//停止投屏
        VideoDlnaScreenUtils.getSingleton().stopCast();
    }

    /**
     * 直播展示播放
     *
     * @param videoLiveRoomDetailijkBean
     */
    public void initVideo(VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean) {
        // Drops the comment view's fragments right away, then rebuilds after 500 ms. Rooms with a
        // non-null, non-zero live mode first fetch server time so initVideoDetail can work out the
        // status and seek position; other rooms pass -1 to skip that step.
        if (liveCourseCommentControlView != null) {
            liveCourseCommentControlView.recycleFragment(this);
            liveCourseCommentControlView.recycleGiftFragment(this);
        }
        binding.player.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoLiveRoomDetailijkBean.getLiveMode() != null && videoLiveRoomDetailijkBean.getLiveMode() != 0) {
                    viewModel.getServerTime(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            Long date = (Long) object;
                            initVideoDetail(date, videoLiveRoomDetailijkBean);
                        }
                    });
                } else {
                    initVideoDetail(-1L, videoLiveRoomDetailijkBean);
                }
            }
        }, 500);
    }

    public void initVideoDetail(Long server, VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean) {
        // Adjusts only status 2, and only when server time, start, end and duration are all
        // present. Example: start 10:00:00, server 10:05:00 gives canJumpTime 300000 ms; with
        // duration 3600 that is under 3600000, so playback skips 300000 ms ahead. Server before
        // start sets status 1, after end sets status 3.
        if (server != -1 && !TextUtils.isEmpty(videoLiveRoomDetailijkBean.getStartTime()) && !TextUtils.isEmpty(videoLiveRoomDetailijkBean.getEndTime()) && videoLiveRoomDetailijkBean.getDuration() != null) {
            long startTime = DateUtils.getTimestamp(videoLiveRoomDetailijkBean.getStartTime());
            long endTime = DateUtils.getTimestamp(videoLiveRoomDetailijkBean.getEndTime());
            if (videoLiveRoomDetailijkBean.getStatus() != null && videoLiveRoomDetailijkBean.getStatus() == 2) {
                if (server < startTime) {
                    videoLiveRoomDetailijkBean.setStatus(1);//倒计时状态
                }
                if (server > endTime) {
                    videoLiveRoomDetailijkBean.setStatus(3);//直播结束状态
                }
                if (videoLiveRoomDetailijkBean.getStatus() == 2) {
                    long canJumpTime = (server - startTime);
                    if (canJumpTime >= videoLiveRoomDetailijkBean.getDuration() * 1000) {//超出直播时间 结束状态
                        videoLiveRoomDetailijkBean.setStatus(3);
                    } else {
                        videoLiveRoomDetailijkBean.setSkipDuration(canJumpTime);
                    }
                }
            }
        }
        if (mVideoView == null) return;
        // Removing all components and nulling the comment view first keeps stale views from the
        // previous build off the controller; release then stops the previous stream.
        if (controller != null) {
            controller.removeAllControlComponent();
            liveCourseCommentControlView = null;
        }
        mVideoView.release();
        controller = new StandardVideoController(this);
        controller.setDoubleTapEnable(false);//双击不可播放暂停
        controller.setEnableOrientation(true);
        // Ad mode attaches only the ad overlay, and no state listener is added in this branch. The
        // full component stack below is built only when no ad is pending.
        if (needAd) {
            controller.addControlComponent(videoAdController());
        } else {
            if (adControlView != null) {
                adControlView = null;
            }
            prepareView = new PrepareCourseVideoView(this);
            ImageView imageView = prepareView.findViewById(R.id.thumb);
            Glide.with(this).load(videoLiveRoomDetailijkBean.getCoverUrl()).into(imageView);
            prepareView.initTvName(videoLiveRoomDetailijkBean.getName());
            prepareView.setLiveRoomId(liveRoomId);
            prepareView.initTitleController(this);
            prepareView.setTitle(videoLiveRoomDetailijkBean.getSpeakerHeadImg(), videoLiveRoomDetailijkBean.getSpeaker(), videoLiveRoomDetailijkBean.getOnlineNumber() == null ? "0" : DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getOnlineNumber().toString(), false), videoLiveRoomDetailijkBean.getFollow(), videoLiveRoomDetailijkBean.getUserId() != null);
            if (liveInteractionPeopleEntities != null) {
                prepareView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            }
            prepareView.setLiveActualNumber(videoLiveRoomDetailijkBean.getActualNumber());
            prepareView.setLiveCurrentVideoId(videoLiveRoomDetailijkBean.getId());
            prepareView.initController(this);
            prepareView.setLiveStatus(videoLiveRoomDetailijkBean.getStatus());
            controller.addControlComponent(prepareView);
            controller.addControlComponent(new CompleteView(this));
            liveRoomErrorView = new LiveRoomErrorView(this);//异常样式
            liveRoomErrorView.initController(this);
            liveRoomErrorView.setLiveRoomId(liveRoomId);
            liveRoomErrorView.initTitleController(this);
            liveRoomErrorView.setTitle(videoLiveRoomDetailijkBean.getSpeakerHeadImg(), videoLiveRoomDetailijkBean.getSpeaker(), videoLiveRoomDetailijkBean.getOnlineNumber() == null ? "0" : DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getOnlineNumber().toString(), false), videoLiveRoomDetailijkBean.getFollow(), videoLiveRoomDetailijkBean.getUserId() != null);
            liveRoomErrorView.setLiveRoomThumb(videoLiveRoomDetailijkBean.getCoverUrl());
            if (liveInteractionPeopleEntities != null) {
                liveRoomErrorView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            }
            liveRoomErrorView.setLiveActualNumber(videoLiveRoomDetailijkBean.getActualNumber());
            liveRoomErrorView.setTutorStatus(videoLiveRoomDetailijkBean.getType() != null && videoLiveRoomDetailijkBean.getType() == 1);
            controller.addControlComponent(liveRoomErrorView);
            liveCourseCommentControlView = new LiveCourseCommentControlView(this);
            liveCourseCommentControlView.setCommentStatus(true);
            controller.addControlComponent(liveCourseCommentControlView);
            //新直播相关控制器
            liveCourseControlView = new LiveCourseNormalControlView(this);
            // The live countdown is wired only when server time was fetched. Its callback marks
            // the room ended (status 3) and rebuilds so the ended state is shown.
            if (server != -1) {
                liveCourseControlView.setIsLive(videoLiveRoomDetailijkBean, new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object object) {
                        videoLiveRoomDetailijkBean.setStatus(3);
                        initVideo(videoLiveRoomDetailijkBean);
                    }
                });
            }
            // Re-applies an existing gift-effect toggle to the new control view. giftTag counts
            // toggles, so an odd count such as 1 or 3 gives (giftTag-1)%2==0, the blocked state.
            if (giftTag > 0) {
                liveCourseControlView.setBottomGiftImg(((giftTag - 1) % 2 == 0));
                liveCourseControlView.setSyncTag(giftTag);
            }
            // Restores the hidden screen information just like the show branch of commentCourse.
            // It increments commentToggleCount the same way so the parity stays in step with what
            // is displayed.
            liveCourseControlView.setCloseClearCallBack(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    commentToggleCount++;
                    if (titleView != null) {
                        titleView.setVisibleRightView(true);
                    }
                    if (liveCourseCommentControlView != null)
                        liveCourseCommentControlView.setVisibility(View.VISIBLE);
                    if (liveCourseControlView != null) {
                        liveCourseControlView.setCloseClearStatus(false);
                        liveCourseControlView.setBottomStatus(false, false);
                    }
                    RxBus.getDefault().post(new EventCenter<>(356, false));
                }
            });
            liveCourseControlView.setClear(true);//设置底部全屏返回小屏阴影
            liveCourseControlView.setOnLiveEditListener(this);
            liveCourseControlView.setOnLiveControlViewController(this);
            liveCourseControlView.setCancelEditFocusListener(this);
            liveCourseControlView.setStatusLinkage();
            // When the control view reports a gift-effect toggle, the activity's button icon is
            // updated and giftTag is incremented, matching giftEffect's counting.
            liveCourseControlView.setBottomGiftStatus(false, new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    boolean status = (boolean) object;
                    binding.appLiveGiftEffect.setImageResource(status ? R.mipmap.ic_live_gift_close_logo : R.mipmap.ic_live_gift_open_logo);
                    giftTag++;
                }
            });
            // Commenting is offered only when Constants.controllerEditComment is set and the
            // room's isOpenComment is null or 0. Gifts are offered only when isOpenGift is exactly
            // 1.
            liveCourseControlView.initCommentAndGift(Constants.controllerEditComment && (videoLiveRoomDetailijkBean.getIsOpenComment() == null || videoLiveRoomDetailijkBean.getIsOpenComment() == 0), videoLiveRoomDetailijkBean.getIsOpenGift() != null && videoLiveRoomDetailijkBean.getIsOpenGift() == 1);
            controller.addControlComponent(liveCourseControlView);
            titleView = new TitleCourseLiveVideoView(this);
            titleView.setNormal(true);
            titleView.setLiveRoomId(videoLiveRoomDetailijkBean.getId());
            titleView.setLiveActualNumber(videoLiveRoomDetailijkBean.getActualNumber());
            if (liveInteractionPeopleEntities != null) {
                titleView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            }
            controller.setCancelHideAnim(true);//设置停止动画隐藏
            // Taps show or hide the title bar, and the bottom bar status is set to the opposite
            // flag.
            controller.setOnScreenClickListener(new StandardVideoController.OnScreenClickListener() {
                @Override
                public void onClickListener(boolean isShow) {
                    if (titleView != null) {
                        titleView.setTitleStatus(isShow);
                    }
                    if (liveCourseControlView != null) {
                        liveCourseControlView.setBottomStatus(!isShow);
                    }
                }
            });
            titleView.initController(this);
            titleView.setTitle(videoLiveRoomDetailijkBean.getSpeakerHeadImg(), videoLiveRoomDetailijkBean.getSpeaker(), videoLiveRoomDetailijkBean.getOnlineNumber() == null ? "0" : DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getOnlineNumber().toString(), false), videoLiveRoomDetailijkBean.getFollow(), videoLiveRoomDetailijkBean.getUserId() != null);
            controller.addControlComponent(titleView);
            GestureView gestureView = new GestureView(this);
            controller.addControlComponent(gestureView);
            controller.setCanChangePosition(true);
            controller.setResponseProgress(false);//滑动屏幕快进与快退关闭功能
            controller.setEnableInNormal(true);
            mVideoView.addOnStateChangeListener(mOnStateChangeListener);//播放时状态监听器
        }
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(videoLiveRoomDetailijkBean.getLiveShowUrl());
        // Decides how playback starts. A room being cast shows the casting state and does not
        // play. A pending video ad (type 1) plays the ad URL instead, and needAd is cleared either
        // way. Otherwise only status 2 or 4 starts the stream, seeking to the computed skip
        // duration when it is positive.
        if (judgeInTv(videoLiveRoomDetailijkBean.getId())) {
            if (prepareView != null) {
                prepareView.setTvStatus(false, videoLiveRoomDetailijkBean.getName(), true, false);//直播投屏中状态
            }
        } else if (needAd) {//非投屏才会播放广告
            if (advertisementStartRoomEntity.getAdType() == 1) {//如果是视频广告 视频播放中
                mVideoView.setUrl(advertisementStartRoomEntity.getUrl());
                mVideoView.start();
            }
            needAd = false;
        } else if (videoLiveRoomDetailijkBean.getStatus() != null && (videoLiveRoomDetailijkBean.getStatus() == 2 || videoLiveRoomDetailijkBean.getStatus() == 4)) {
            if (videoLiveRoomDetailijkBean.getSkipDuration() != null && videoLiveRoomDetailijkBean.getSkipDuration() > 0) {
                mVideoView.skipPositionWhenPlay(videoLiveRoomDetailijkBean.getSkipDuration().intValue());
            }
            mVideoView.start();
        }
    }


    /**
     * 普通正常状态节点
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        // Entering full screen sets the comment view's status from the toggle parity, while normal
        // mode always sets it to true. After 600 ms the current hide-info (356) and gift-effect
        // (355) states are re-posted, but only once each toggle has been used, so views created
        // during the layout change pick them up.
        @Override
        public void onPlayerStateChanged(int playerState) {//播放器中状态
            switch (playerState) {
                case VideoView.PLAYER_FULL_SCREEN://全屏下
                    liveCourseCommentControlView.setCommentStatus((commentToggleCount - 1) % 2 == 0);
                    binding.appVideo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (commentToggleCount > 0) {
                                RxBus.getDefault().post(new EventCenter<>(356, (commentToggleCount - 1) % 2 == 0));
                            }
                            if (giftTag > 0) {
                                RxBus.getDefault().post(new EventCenter<>(355, ((giftTag - 1) % 2 == 0)));
                            }
                        }
                    }, 600);
                    break;
                case VideoView.PLAYER_NORMAL://普通模式下
                    liveCourseCommentControlView.setCommentStatus(true);
                    binding.appVideo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (commentToggleCount > 0) {
                                RxBus.getDefault().post(new EventCenter<>(356, (commentToggleCount - 1) % 2 == 0));
                            }
                            if (giftTag > 0) {
                                RxBus.getDefault().post(new EventCenter<>(355, ((giftTag - 1) % 2 == 0)));
                            }
                        }
                    }, 600);
                    break;
            }
        }

        @Override
        public void onPlayStateChanged(int playState) {//播放状态
            // Only the playing state is handled, and it just logs the video width and height.
            switch (playState) {
                case VideoView.STATE_PLAYING://播放中
                    int[] videoSize = mVideoView.getVideoSize();
                    Log.e("wyh", "视频宽：" + videoSize[0]);
                    Log.e("wyh", "视频高：" + videoSize[1]);
                    break;
            }
        }
    };

    /**
     * Counts calls to commentCourse (plus restores from the clear-screen callback); even means
     * screen information is currently shown.
     */
    private int commentToggleCount = 0;

    /**
     * Toggles screen information by parity. At count 0 it hides the title's right side and the
     * comment view, puts the control view into clear mode and posts 356 with true, then counts up
     * to 1. The next call shows them again and posts false.
     */
    @Override
    public void commentCourse() {//屏幕信息显示开关
        boolean isOpenRoll = commentToggleCount % 2 == 0;
        if (isOpenRoll) {//隐藏屏幕信息
            ToastViewUtils.showToastNormalView(this, "已隐藏屏幕信息");
            if (titleView != null) {
                titleView.setVisibleRightView(false);
            }
            if (liveCourseCommentControlView != null)
                liveCourseCommentControlView.setVisibility(View.GONE);
            if (liveCourseControlView != null) {
                liveCourseControlView.setCloseClearStatus(true);
                liveCourseControlView.setBottomStatus(false, true);
            }
            RxBus.getDefault().post(new EventCenter<>(356, true));
        } else {//显示屏幕信息
            if (titleView != null) {
                titleView.setVisibleRightView(true);
            }
            if (liveCourseCommentControlView != null)
                liveCourseCommentControlView.setVisibility(View.VISIBLE);
            if (liveCourseControlView != null) {
                liveCourseControlView.setCloseClearStatus(false);
                liveCourseControlView.setBottomStatus(false, false);
            }
            RxBus.getDefault().post(new EventCenter<>(356, false));
        }
        commentToggleCount++;
    }

    /**
     * Casting applies to this room only when casting is active, a remote item exists and its id
     * parses to the same number as liveRoomId. Integer.valueOf throws if that id is not numeric.
     */
    public boolean judgeInTv(int liveRoomId) {
        return Constants.inTv && VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null && (liveRoomId == Integer.valueOf(VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId()));
    }

    private int giftTag = 0;

    /**
     * Resumes playback only when this room is not being cast. With an ad overlay present, an ad
     * that has a duration resumes the player (unless casting), and otherwise an ad whose timer
     * still has counts left gets resetStartTime. Open gift dialogs are closed on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            if (videoLiveRoomDetailijkBean == null || !judgeInTv(videoLiveRoomDetailijkBean.getId())) {//非投屏中才恢复播放
                if (adControlView != null) {
                    if (adControlView.getDuration() > 0) {
                        if (mVideoView != null && !Constants.inTv) {
                            mVideoView.resume();
                        }
                    } else if (adControlView.timerCount > 0) {
                        adControlView.resetStartTime();
                    }
                } else {
                    mVideoView.resume();
                }
            }
        }
        if (liveGiftDialog != null) {
            liveGiftDialog.dismissDialogCallBack();
        }
        if (liveGiftFullScreenDialog != null) {
            liveGiftFullScreenDialog.onStop();
        }
    }

    /**
     * Stops the ad countdown while in the background; onResume decides how to continue it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (adControlView != null) {
            adControlView.destroyTimer();
        }
    }

    /**
     * webSocket生命周期销毁
     */
    @Override
    protected void onDestroy() {
        // Runs the same teardown used when switching rooms, after the base class's own destroy.
        super.onDestroy();
        mContext = null;
        closeAnyDestroyed();
    }

    /**
     * 输入框提交评论
     *
     * @param editable
     */
    @Override
    public void onLiveEditListener(String editable) {
        // Blank text is rejected here with its own message; otherwise the text is published with
        // type 1, while the send button uses type 0.
        if (TextUtils.isEmpty(editable)) {
            ToastUtils.showShort("发布的评论内容不能为空");
            return;
        }
        publishComment(editable, 1);
    }


    /**
     * 键盘监听
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves editor actions to the default handling, so the keyboard action
        // does not send a comment.
        return false;
    }

    /**
     * 进入导师主页
     */
    @Override
    public void gotoTutorHomePage() {
        // Opens the host's page by user id through the view model; without loaded details a toast
        // is shown.
        if (videoLiveRoomDetailijkBean == null) {
            ToastViewUtils.showToastErrorView("暂无直播数据");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("userId", videoLiveRoomDetailijkBean.getUserId());
        viewModel.startActivity(TutorHomeAnimPageActivity.class, bundle);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {//编辑前的状态
    }

    /**
     * Mirrors each edit of the bottom input into the control view's content, so both inputs show
     * the same text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {//编辑中
        if (liveCourseControlView != null) {
            liveCourseControlView.setContent(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {//编辑后的状态
    }


    /**
     * Hides the keyboard before clearing focus, so the keyboard listener's hide callback restarts
     * the controller fade-out.
     */
    @Override
    public void cancelEditFocus() {
        UIUtils.hideSoftInput(binding.editLiveComment);
        binding.editLiveComment.clearFocus();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_rooms;
    }

    @Override
    public int initVariableId() {
        return BR.liveRoomViewModel;
    }

    /**
     * Single sink for several view-model requests, dispatched by the runtime type of the result. A
     * List holds interaction people, the detail bean starts the room, a String confirms a
     * published comment, and a BaseArrayEntity is a comment page.
     */
    @Override
    public void callBack(Object object) {
        if (object instanceof List) {//本页刷新
            // Cached so views created by a later initVideoDetail receive the same list, as well as
            // applied to the views that exist now.
            liveInteractionPeopleEntities = (List<LiveInteractionPeopleEntity>) object;
            if (titleView != null) {
                titleView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            }
            if (liveRoomErrorView != null) {
                liveRoomErrorView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            }
            if (prepareView != null) {
                prepareView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            }
        } else if (object instanceof VideoLiveRoomDetailijkBean) {//本页刷新
            //加载Ad数据
            AdvertisementDetailEntity adCenterEntity = AdControlUtils.getAdUrl(5, getIntent().getExtras().getInt("liveRoomId", 0) + "", "live_room_video_under", true);
            if (adCenterEntity != null) {
                // The stub id no longer resolves once the stub has been inflated, so that case
                // shows the inflated layout found under view_stub_ad. Otherwise the stub is
                // inflated once; getParent is null after inflation, and inflating twice would
                // throw. The callback hides the ad.
                ViewStub viewStub = findViewById(R.id.ad_center_root);
                if (viewStub == null) {
                    View view = findViewById(R.id.view_stub_ad);//导入引用布局
                    view.setVisibility(View.VISIBLE);
                    AdControlUtils.getCenterAdLayout(this, view, adCenterEntity.getClickUrl(), adCenterEntity.getUrl(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            view.setVisibility(View.GONE);
                        }
                    });
                } else {
                    if (viewStub.getParent() != null) {
                        viewStub.inflate();//导入引用布局
                    }
                    AdControlUtils.getCenterAdLayout(this, getWindow().getDecorView(), adCenterEntity.getClickUrl(), adCenterEntity.getUrl(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            viewStub.setVisibility(View.GONE);
                        }
                    });
                }
            }
            // The chat and gift fragments are replaced on each details load, so a room reload
            // starts with fresh fragments.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.app_chat_container, LiveChatFragment.getInstance(null))
                    .commitAllowingStateLoss();
            initGiftFragment();
            this.videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) object;
            // liveRoomId must be set before initVideo, because initVideoDetail passes it to the
            // prepare and error views, and before the gift dialogs read it.
            liveRoomId = videoLiveRoomDetailijkBean.getId();
            if (videoLiveRoomDetailijkBean.getLiveShowUrl() != null) {
                initVideo(this.videoLiveRoomDetailijkBean);
            }
            viewModel.getInteractionPeople(liveRoomId, this);
            // Pairs with event 105: if server time arrived first, the first comment page is
            // requested here.
            if (serverTime != 0 && !initLoadComment) {
                initLoadComment = true;
                loadComment();
            }
            // The service is started with the room id, bound, and the receiver registered.
            // Registration is guarded against duplicates; the service start and bind run on every
            // details load.
            startWebSClientService();
            bindService();
            doRegisterReceiver();
        } else if (object instanceof String) {//评论发布成功
            ToastUtils.showShort("发布评论成功");
            String content = (String) object;
            if (userEntity == null || videoLiveRoomDetailijkBean == null) return;
            VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();
            videoCommentijkBean.setLiveRoomId(videoLiveRoomDetailijkBean.getId());
            // User type 4 marks a comment from the room's host (matching user ids), 1 any other
            // user. The comment is built locally and posted as event 103, then the input is
            // cleared.
            videoCommentijkBean.setUserType((videoLiveRoomDetailijkBean.getUserId() != null && (videoLiveRoomDetailijkBean.getUserId().intValue() == userEntity.getUserId().intValue())) ? 4 : 1);
            videoCommentijkBean.setContent(content);
            videoCommentijkBean.setUserHeadImg(userEntity.getHeadImgUrl());
            videoCommentijkBean.setUsername(userEntity.getUsername());
            videoCommentijkBean.setUserId(userEntity.getUserId());
            videoCommentijkBean.setUserOwn(true);
            videoCommentijkBean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));
            RxBus.getDefault().post(new EventCenter<>(103, videoCommentijkBean));
            binding.editLiveComment.setText(getResources().getString(R.string.empty));
        } else if (object instanceof BaseArrayEntity) {//评论刷新
            // Every page after the first reports completion with a toast, and each page is
            // forwarded as event 106.
            if (!firstLoadComment) {
                ToastUtils.showShort("评论加载完成");
            }
            firstLoadComment = false;
            RxBus.getDefault().post(new EventCenter<>(106, object));
        }
    }

    /**
     * Ignored until details are loaded; text that is blank after trimming is rejected. The
     * server's confirmation returns through callBack as a String.
     */
    public void publishComment(String editable, int type) {
        if (videoLiveRoomDetailijkBean == null) return;
        if (TextUtils.isEmpty(editable.trim())) {
            ToastUtils.showShort("发送内容不能为空");
            return;
        }
        viewModel.saveLiveRoomComment(videoLiveRoomDetailijkBean.getId(), editable, type, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Leaves full screen in portrait first, so the new room starts from the normal layout.
        if (mVideoView != null && mVideoView.isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoView.stopFullScreen();//停止全屏
        }
        Bundle newExtras = intent.getExtras();
        // liveRoomId is compared before setIntent replaces the intent. A different room triggers
        // the teardown, and new handlers are needed because closeAnyDestroyed nulls them and later
        // posts check for null.
        if (newExtras != null && newExtras.getInt("liveRoomId", 0) != liveRoomId) {
            closeAnyDestroyed();
            if (adControlView != null) {
                adControlView = null;
            }
            liveGiftDialog = null;
            handlerError = new Handler();
            handlerComment = new HandlerComment();
        }
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getInt("liveRoomId", 0) != liveRoomId) {
            // After fresh server time arrives, the comment paging, sync flag, room type, ad lookup
            // and cover image are reset for the new room, its details are requested, and event 368
            // is posted. The details then flow through callBack as on first launch.
            viewModel.getServerTime(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    viewModel.currentPage = 1;
                    serverTime = (long) object;
                    initLoadComment = false;
                    currentVideoType = bundle.getInt("currentVideoType", 0);
                    if (currentVideoType == 0) {
                        viewModel.getLiveRoomInfo(bundle.getInt("liveRoomId", 0), 0, LiveRoomsActivity.this);
                    } else if (currentVideoType == 1) {
                        viewModel.getLiveRoomInfo(0, bundle.getInt("liveRoomId", 0), LiveRoomsActivity.this);
                    }
                    liveType = bundle.getInt("liveType", 0);
                    if (liveType == 1) {//单次直播
                        advertisementStartRoomEntity = AdControlUtils.getAdUrl(5, bundle.getInt("liveRoomId", 0) + "", "live_room_video", true);
                    } else {
                        advertisementStartRoomEntity = AdControlUtils.getAdUrl(bundle.getInt("type", 0) == 1 ? 3 : 4, bundle.getInt("courseId", 0) + "", "course_room_startup_page", true);
                    }
                    needAd = advertisementStartRoomEntity != null;
                    thumbImg = bundle.getString("coverImg");
                    RxBus.getDefault().post(new EventCenter<>(368));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_comment://发送评论
                // The send button publishes with type 0 and hides the keyboard even when
                // publishing was rejected.
                publishComment(binding.editLiveComment.getText().toString(), 0);
                UIUtils.hideSoftInput(binding.editLiveComment);
                break;
            case R.id.app_live_gift_effect://屏蔽礼物特效
                giftEffect();
                break;
            case R.id.app_live_gift_menu://打开礼物弹窗
                // The dialog needs the room id; after that it is created once with a count of 1
                // and only re-shown later.
                if (liveRoomId == -1) {//未获取直播详情
                    ToastViewUtils.showToastErrorView("未同步直播间详情");
                    return;
                }
                if (liveGiftDialog == null)
                    initLiveGiftDialog(1);
                else
                    liveGiftDialog.showDialogCallBack();
                break;
            case R.id.program_float://节目单
                // Uses the float-button name and URL from the view model's detail; a missing
                // detail or empty URL shows an error instead.
                if (viewModel.liveRoomDetail.get() == null || TextUtils.isEmpty(viewModel.liveRoomDetail.get().getFloatButtonUrl())) {
                    ToastViewUtils.showToastErrorView("节目单地址出错,刷新页面后重试");
                    return;
                }
                ProgramIntroduceDialog programIntroduceDialog = new ProgramIntroduceDialog(viewModel.liveRoomDetail.get().getFloatButtonName(), viewModel.liveRoomDetail.get().getFloatButtonUrl());
                programIntroduceDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                programIntroduceDialog.show(getSupportFragmentManager(), "dialogGiftVenue");
                break;
        }
    }

    /**
     * 礼物特效选项点击
     */
    public void giftEffect() {
        // Even giftTag means effects are currently shown, so this call blocks them. The control
        // view, icon and event 355 all get the new blocked state, and the control view's sync tag
        // is set to the count after this toggle. Example: giftTag 0 posts true, sets sync tag 1,
        // then giftTag becomes 1.
        if ((giftTag % 2 == 0)) {
            ToastViewUtils.showToastNormalView(this, "已屏蔽其他用户的礼物特效");
        }
        if (liveCourseControlView != null) {
            liveCourseControlView.setBottomGiftImg((giftTag % 2 == 0));
            liveCourseControlView.setSyncTag(giftTag + 1);
        }
        binding.appLiveGiftEffect.setImageResource((giftTag % 2 == 0) ? R.mipmap.ic_live_gift_close_logo : R.mipmap.ic_live_gift_open_logo);
        RxBus.getDefault().post(new EventCenter<>(355, ((giftTag % 2 == 0))));
        giftTag++;
    }

    /**
     * Creates and shows the gift dialog for the current room. Its callback moves the gift
     * container: when open, a content height of 0 uses a top margin of dp_230, otherwise the
     * bottom margin is the height plus 20, for example 600 gives 620 px. When closed, the
     * container returns to sitting above app_video_publish with a dp_15 bottom margin.
     */
    public void initLiveGiftDialog(int num) {
        liveGiftDialog = new LiveGiftDialog(liveRoomId, num);
        liveGiftDialog.setOnNetSuccessCallBack(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                boolean isOpen = (boolean) object;
                if (isOpen) {//打开礼物
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int contentHeight = liveGiftDialog.getContentHeight();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    int marginTop = contentHeight == 0 ? getResources().getDimensionPixelOffset(R.dimen.dp_230) : 0;
                    int marginBottom = contentHeight == 0 ? 0 : contentHeight + 20;
                    layoutParams.setMargins(0, marginTop, 0, marginBottom);
                    binding.appGiftContainer.setLayoutParams(layoutParams);
                } else {
                    //关闭礼物和发送页面恢复原始布局状态
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_15));
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.app_video_publish);
                    binding.appGiftContainer.setLayoutParams(layoutParams);
                }
            }
        });
        liveGiftDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
        liveGiftDialog.show(getSupportFragmentManager(), "dialogGiftVenue");
    }
}
