/*
 * Drives a race-scene room screen combining a video player, an optional VR web page and a tab
 * pager, all rebuilt from one room response. initData requests the room by scene id; callBack
 * builds the tab labels, fills liveOfflineMiddleEntity through setCurrentCourseMiddle, restarts
 * the WebSocket service and receiver, then calls initVideoType, initViewPager and initVideo in
 * that order. initVideo reassembles the player controller from that entity, needAd and
 * viewModel.videoType. Socket broadcasts and RxBus events reload the player, switch scenes, drive
 * TV casting or update the picture badges. Fields such as enableCheckVideo, isPlaying, needAd and
 * timerTaskCount carry state across these paths and the lifecycle callbacks.
 */
package com.torvevel.app.ui.live;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityLiveRaceOfflineBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.screen.ProjectionScreenActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.CourseJudgeUtils;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.utils.ProjectionScreenManager;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.utils.umeng.BuryingPointManager;
import com.torvevel.app.weight.ad.AdControlUtils;
import com.torvevel.app.weight.dialog.OnCancelFocusListener;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.app.weight.video.component.LiveControlViewController;
import com.torvevel.app.weight.video.component.LiveCourseCommentControlView;
import com.torvevel.app.weight.video.component.LiveCourseNormalControlView;
import com.torvevel.app.weight.video.component.LiveRoomOfflineErrorView;
import com.torvevel.app.weight.video.component.LiveRoomRefreshErrorView;
import com.torvevel.app.weight.video.component.PrepareCourseVideoController;
import com.torvevel.app.weight.video.component.PrepareLiveOfflineVideoView;
import com.torvevel.app.weight.video.component.TitleCourseControlViewController;
import com.torvevel.app.weight.video.component.TitleLiveOfflineVideoView;
import com.torvevel.app.weight.video.component.VodLiveOfflineControlView;
import com.torvevel.app.weight.video.controller.AdControlView;
import com.torvevel.lib_screen.manager.ControlManager;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.component.CompleteView;
import com.torvevel.lib_video.component.ErrorView;
import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.exo.ExoMediaPlayerFactory;
import com.torvevel.lib_video.player.VideoView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements the player, keyboard, text, tab and network callback interfaces itself, so the video
 * components, the comment field and the view model call straight back into this activity;
 * view-model results arrive through callBack and bus events through onRxBusListener.
 */
public class LiveRaceOfflineActivity extends BaseVideoActivity<ActivityLiveRaceOfflineBinding, LiveRaceOfflineViewModel, VideoView>
        implements PrepareCourseVideoController, OnLiveEditListener, LiveControlViewController, View.OnClickListener, OnRxBusListener, TextView.OnEditorActionListener, OnNetSuccessCallBack, TitleCourseControlViewController, TextWatcher, OnCancelFocusListener, IControlFinishComponent {


    /**
     * Full-screen live control bar; it is created only in initVideo's live branch and stays null
     * for on-demand or ad-only controllers, which is why each user checks it for null.
     */
    LiveCourseNormalControlView liveCourseControlView;

    /**
     * Current room and video state read by the player, socket and bus handlers.
     * setCurrentCourseMiddle creates it lazily; the scene-switch event sets it back to null, so
     * the socket receiver and several bus cases skip their work until callBack rebuilds it.
     */
    LiveOfflineMiddleEntity liveOfflineMiddleEntity;

    /**
     * initVideo builds a new controller on each call after stripping the old one's components, so
     * references to earlier components are stale after a rebuild.
     */
    StandardVideoController controller;
    /**
     * Live comment overlay; timerReload and the scene-switch event remove it from the controller
     * and recycle its fragment before the player is rebuilt.
     */
    LiveCourseCommentControlView liveCourseCommentControlView;

    /**
     * Pre-roll ad configuration read once in initData; needAd is derived from whether it is null.
     */
    AdvertisementDetailEntity advertisementVideoEntity;
    //广告控制层
    AdControlView adControlView;
    /**
     * Countdown text view inside webViewLayout; it is looked up again on each
     * initWebViewLayoutStatus call, and the handler writes to it only while videoType is 1.
     */
    TextView mStartPlayVideo;


    /**
     * Created on the first share and reused afterwards, with the share URL refreshed on each call.
     */
    ShareDialog shareDialog;
    /**
     * Slide animations for numContainer, loaded in initData with fillAfter so the container stays
     * where the animation ends.
     */
    private Animation mAnimRightIn;
    private Animation mAnimRightOut;

    ViewPagerAdapter viewPagerAdapter;
    /**
     * Created by setSoftKeyBoardListener; its callbacks branch on isSoftKeyFullScreen.
     */
    SoftKeyBoardListener softKeyBoardListener;

    /**
     * True unless the app bar has collapsed by its whole scroll range, as tracked by the offset
     * listener in initData.
     */
    boolean isExpand = true;

    /**
     * Race id from the launch extras; it keys both ad lookups and is stored once as the entity's
     * sceneIdFinal.
     */
    private String raceId;

    //广告层控件
    PrepareLiveOfflineVideoView prepareView;
    TitleLiveOfflineVideoView titleView;
    ErrorView errorView;
    VodLiveOfflineControlView vodControlView;
    /**
     * At most one of these two error views is built per live initVideo call; which one depends on
     * timerTaskCount.
     */
    LiveRoomRefreshErrorView liveRoomErrorView;
    LiveRoomOfflineErrorView liveRoomOfflineErrorView;
    /**
     * Start time string copied from raceDetail by initWebViewLayoutStatus; the countdown handler
     * returns at once while it is empty.
     */
    private String startTime;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Falls back to "1" when the launch extras lack sendId; the scene-switch event replaces it
     * before reloading.
     */
    private String sceneId = "1";
    /**
     * Inflated lazily by loadWebView and reused; it sits at index 0 of videoContainerPic normally
     * and is moved into binding.root while the web page is full screen.
     */
    View webViewLayout;

    /**
     * Logged-in user parsed from stored JSON; the local echo of a posted comment is skipped when
     * it is null.
     */
    UserEntity userEntity;

    /**
     * Passed to prepareView.setTvStatus by the cast events; initVideo sets it true on every path
     * that gets past its null guards.
     */
    boolean isInitTv = false;

    /**
     * Bound from callBack after startWebSClientService; on connect it keeps the binder so the next
     * callBack can close the previous socket connection before starting a new one.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            //获取WebSocketClientService实例中的client属性
            client = webSClientService.client;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    /**
     * Stays null until the service connects, so the first callBack skips the close step.
     */
    private WebSocketClientService.WebSocketClientBinder binder;

    private WebSocketClientService webSClientService;//websocket服务

    private DyBulletScreenClient client;

    /**
     * Non-null while registered; doRegisterReceiver uses that to avoid a second registration, and
     * onDestroy clears it.
     */
    private ChatMessageReceiver chatMessageReceiver;
    /**
     * Kept so onDestroy stops the same service instance it started.
     */
    Intent intentWebSocket;

    /**
     * Retry budget for live playback errors: initVideo's live branch uses LiveRoomOfflineErrorView
     * and decrements while it is above 0, then switches to LiveRoomRefreshErrorView. From 10, ten
     * rebuilds use the offline view (10 down to 0) and the eleventh uses the refresh view.
     * Playing, a resume push and a scene switch reset it to 10.
     */
    private int timerTaskCount = 10;

    /**
     * 回到界面的时候 视频是否处于播放状态
     */
    boolean isPlaying = true;

    /**
     * 是否处于界面暂停状态中
     */
    private boolean isPause = false;

    /**
     * Set when a live start or pause event arrives while the activity is paused, so onResume runs
     * timerReload once in place of the event handler.
     */
    private boolean needReload = false;

    /**
     * Maps each tab label to its icon selector; initControllerTabData unboxes the lookup, so every
     * label added in callBack must be a key here.
     */
    private Map<String, Integer> labelAssets = new HashMap<>();

    //是否播放广告
    boolean needAd = false;

    //EditText 是否处于全屏的键盘中
    boolean isSoftKeyFullScreen = false;

    //当前tab的下标
    private int CURRENT_INDEX = 0;
    /**
     * Message code posted each second by GetVerCodeTimerTask to drive the countdown.
     */
    private static final int GET_DATA = 0;
    /**
     * Tab labels built by callBack; their order fixes the tab, fragment and CURRENT_INDEX
     * positions, and checks such as labels.get(CURRENT_INDEX).equals("图片") depend on it.
     */
    private ArrayList<String> labels;
    /**
     * 当前时间与开始时间的时间差
     */
    Handler handler = new Handler() {
        // Created during field initialisation, so it handles messages on the main thread and timer
        // ticks posted from the Timer thread can touch views. Each tick formats the time left
        // until startTime; once the start is reached both timers are cancelled and, in picture
        // mode (videoType 1), raceDetail status becomes 2 and the web layout is re-evaluated,
        // which then loads the VR page instead of the countdown.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GET_DATA) {
                if (TextUtils.isEmpty(startTime)) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // times holds day, hour, minute and second parts in that order, as the label below
                // shows; for example {1, 2, 3, 4} renders 1天 : 2时 : 3分 : 4秒.
                long[] times = DigitalUtils.getDistanceTimes(startTime, DateUtils.formatTimeData(currentTime));
                // Replaces whatever the helper returned once the start has passed, so the all-zero
                // branch below runs on the first tick after the start time.
                if (DateUtils.getTimestamp(startTime) <= currentTime) {
                    times = new long[]{0, 0, 0, 0};
                }
                String day = times[0] + "天 : " + times[1] + "时 : "
                        + times[2] + "分 : " + times[3] + "秒";
                if (viewModel.videoType.get() == 1) {
                    mStartPlayVideo.setText(day);
                }

                // All four parts at zero is the stop condition, reached through the override above
                // at the latest.
                if (times[0] == 0
                        && times[1] == 0
                        && times[2] == 0
                        && times[3] == 0) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    // Only videoType 1 marks the race started here; mode 2 gets the same status
                    // change from initVideo and timerReload.
                    if (viewModel.videoType.get() != -1) {
                        if (viewModel.videoType.get() == 1) {
                            //刷新页面
                            viewModel.raceDetail.get().setStatus(2);
                            initWebViewLayoutStatus();
                        }
                    }

                }
            }
        }
    };

    /**
     * Copies the entity into the CourseMiddleEntity shape used by the projection screen; the scene
     * id becomes the course id, so it must parse as an int, and the video list is cleared.
     */
    public CourseMiddleEntity initMiddleInfo() {
        CourseMiddleEntity courseMiddleEntity = new CourseMiddleEntity();
        courseMiddleEntity.setCourseId(Integer.parseInt(liveOfflineMiddleEntity.getSceneId()));
        courseMiddleEntity.setLive(liveOfflineMiddleEntity.getLive());
        courseMiddleEntity.setLiveShowUrl(liveOfflineMiddleEntity.getLiveShowUrl());
        courseMiddleEntity.setUrl(liveOfflineMiddleEntity.getUrl());
        courseMiddleEntity.setListVideo(null);
        courseMiddleEntity.setTitle(liveOfflineMiddleEntity.getName());
        courseMiddleEntity.setCurrentVideoId(liveOfflineMiddleEntity.getCurrentVideoId());
        courseMiddleEntity.setSpeakerName("");
        return courseMiddleEntity;
    }//翻译中间件数据

    /**
     * Opens the device-search screen with the converted room info, so the cast target receives the
     * same scene and current video id.
     */
    @Override
    public void tvCourse() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseMiddleEntity", initMiddleInfo());
        bundle.putString("title", "投屏设备搜索");
        startActivity(ProjectionScreenActivity.class, bundle);
    }

    @Override
    public void mirrorCourse() {
        ToastUtils.showShort("镜像");
    }


    /**
     * Mirrors the bottom comment field into the full-screen control bar's editor and refreshes the
     * send button with status true, keeping it visible while typing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (liveCourseControlView != null) {
            liveCourseControlView.setContent(s.toString());
        }
        switchSendComment(true);

    }

    /**
     * Hides the keyboard before clearing focus; clearing focus runs setEditTextStatus(false)
     * through the focus listener set in initData.
     */
    @Override
    public void cancelEditFocus() {
        UIUtils.hideSoftInput(binding.editLiveComment);
        binding.editLiveComment.clearFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the comment handler, the countdown and ad timers, the socket service, its
        // binding and then the receiver. Any exception is caught here; steps after the failing one
        // are skipped, and the receiver field is cleared either way.
        try {
            if (handlerComment != null) {
                handlerComment.removeCallBackHandler();
                handlerComment = null;
            }
            cancelTimer();
            if (intentWebSocket != null) {
                stopService(intentWebSocket);
            }
            if (serviceConnection != null) {
                unbindService(serviceConnection);
            }
            if (chatMessageReceiver != null) {
                this.unregisterReceiver(chatMessageReceiver);
            }
        } catch (Exception e) {

        }
        chatMessageReceiver = null;

    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; serviceConnection then stores its binder.
     */
    private void bindService() {
        Intent bindIntent = new Intent(this, WebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Starts the socket service with the room id as a long; liveRoomId comes from the room
     * entity's id, and a value that is not numeric throws NumberFormatException here.
     */
    private void startWebSClientService() {
        intentWebSocket = new Intent(this, WebSocketClientService.class);
        intentWebSocket.putExtra("liveRoomId", Long.parseLong(liveOfflineMiddleEntity.getLiveRoomId()));
        startService(
                intentWebSocket);
    }

    private void doRegisterReceiver() {

        // Returns early while a receiver is held, so repeated room loads keep a single
        // registration.
        if (chatMessageReceiver != null) {
            return;
        }
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        registerReceiver(chatMessageReceiver, filter
        );
    }

    /**
     * Handles broadcasts from the socket service on the main thread; every event is ignored while
     * liveOfflineMiddleEntity is null, as during a scene switch.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String message = intent.getStringExtra("message");
            final BaseEntity baseEntity = new Gson().fromJson(message, BaseEntity.class);
            // The data payload is serialized back to JSON and parsed again to get a
            // VideoWebSocketijkBean out of BaseEntity's generic data field.
            VideoWebSocketijkBean videoWebSocketijkBean = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("LiveRaceLog", "webSocket接受到内容" + new Gson().toJson(baseEntity.getData()));
            //接受到内容
            if (liveOfflineMiddleEntity != null) {
                // Pushed comments go to handlerComment, which is then started to show them.
                if (videoWebSocketijkBean.getEvent().equals("sendComment")) {
                    //评论信息
                    handlerComment.setCommenList(videoWebSocketijkBean.getComments());
                    handlerComment.startHandler();
                } else if (videoWebSocketijkBean.getEvent().equals("sendLiveRoomComment")) {

                } else if (videoWebSocketijkBean.getEvent().equals("liveRoomOnlineNumber")) {
                    // Online counts are shown only for live rooms and fanned out to each overlay
                    // that currently exists.
                    if (liveOfflineMiddleEntity != null) {
                        if (liveOfflineMiddleEntity.getLive()) {
                            if (!TextUtils.isEmpty(videoWebSocketijkBean.getOnlineNumber())) {
                                try {
                                    // The count may arrive as a decimal string; for example
                                    // "123.0" parses to 123.0 and is stored back as "123". A value
                                    // that fails to parse is left as received.
                                    videoWebSocketijkBean.setOnlineNumber((int) Double.parseDouble(videoWebSocketijkBean.getOnlineNumber()) + "");
                                } catch (Exception e) {

                                }
                            }
                            if (prepareView != null) {
                                prepareView.setLiveRoomNum(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(), false));
                            }
                            if (liveRoomErrorView != null) {
                                liveRoomErrorView.setLiveRoomNum(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(), false));
                            }
                            if (liveRoomOfflineErrorView != null) {
                                liveRoomOfflineErrorView.setLiveRoomNum(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(), false));
                            }
                            if (titleView != null) {
                                titleView.setLiveRoomNum(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(), false));
                            }

                        }
                    }
                } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomNewestPhotoSeperate")) {
                    // Forwards the photo payload as bus event 303 to whatever subscribes to that
                    // code.
                    if (videoWebSocketijkBean.getPhotoSeperate() != null) {
                        RxBus.getDefault().post(new EventCenter<>(303, videoWebSocketijkBean.getPhotoSeperate()));
                    }
                } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomNewestPhoto")) {
                    //直播间推送新的照片
                    String photoInfo = videoWebSocketijkBean.getCount();
                    // Marks a new-picture badge as pending and adds the pushed count to it; the
                    // count string must parse as an int.
                    haveNewPictureTips = true;
                    switchTipsStatus(1, Integer.parseInt(photoInfo));
                } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomPause")) {
                    //直播暂停 只针对直播视频
                    if (liveOfflineMiddleEntity != null) {
                        // Pause and resume pushes apply only to live streams: pause cancels all
                        // timers and sets live status 4, resume sets status 2, and each reposts as
                        // bus event 312 or 311, the codes onRxBusListener handles as live pause
                        // and start.
                        if (liveOfflineMiddleEntity.getLive()) {
                            cancelTimer();
                            liveOfflineMiddleEntity.setLiveStatus(4);
                            RxBus.getDefault().post(new EventCenter<>(312));
                        }
                    }
                } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomResume")) {
                    //恢复直播 只针对直播视频
                    if (liveOfflineMiddleEntity != null) {
                        // Resetting timerTaskCount first means the rebuild triggered by event 311
                        // starts again with the offline error view.
                        if (liveOfflineMiddleEntity.getLive()) {
                            timerTaskCount = 10;
                            liveOfflineMiddleEntity.setLiveStatus(2);
                            RxBus.getDefault().post(new EventCenter<>(311));
                        }
                    }
                }
            }


        }
    }


    /**
     * Resumes playback only when the current video is not cast to a TV. Live streams either reload
     * once (needReload) or resume; on-demand video resumes only if it was playing when onPause
     * ran. Apart from a pending live reload, nothing resumes while the VR page owns the container
     * (enableCheckVideo false).
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so bus events arriving from now on reload the player directly instead of
        // deferring through needReload.
        isPause = false;
        if (adControlView != null) {
            adControlView.resetStartTime();
        }

        if (mVideoView != null) {
            // A cast video keeps playing on the TV, so the local player stays as it is.
            if (liveOfflineMiddleEntity == null || !judgeInTv(Integer.parseInt(liveOfflineMiddleEntity.getCurrentVideoId()))) {
                if (liveOfflineMiddleEntity != null && liveOfflineMiddleEntity.getLive()) {
                    if (needReload) {
                        //直播视频需要刷新一次
                        needReload = false;
                        timerReload();
                    } else if (enableCheckVideo) {
                        if (adControlView != null) {
                            // With a positive ad duration the player resumes; otherwise the ad
                            // countdown restarts while its timerCount is above 0.
                            if (adControlView.getDuration() > 0) {

                                if (mVideoView != null) {
                                    mVideoView.resume();
                                }
                            } else {
                                if (adControlView != null) {
                                    if (adControlView.timerCount > 0) {
                                        adControlView.resetStartTime();
                                    }
                                }
                            }

                        } else {
                            mVideoView.resume();
                        }
                    }
                } else {
                    if (isPlaying) {
                        if (enableCheckVideo) {
                            if (adControlView != null) {
                                if (adControlView.getDuration() > 0) {

                                    if (mVideoView != null) {
                                        mVideoView.resume();
                                    }
                                } else {
                                    if (adControlView != null) {
                                        if (adControlView.timerCount > 0) {
                                            adControlView.resetStartTime();
                                        }
                                    }
                                }

                            } else {
                                mVideoView.resume();
                            }
                        }

                    }
                }

            }
        }
        controllerPlayAndPause(true);
    }

    @Override
    protected void onPause() {
        // The ad countdown stops here and restarts at the top of onResume; isPlaying is captured
        // before the pause so onResume and the VR exit can restore the same state.
        if (adControlView != null) {
            adControlView.destroyTimer();
        }
        if (mVideoView != null) {
            isPlaying = mVideoView.isPlaying();
        }
        isPause = true;
        controllerPlayAndPause(false);

        super.onPause();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_race_offline;
    }

    @Override
    public int initVariableId() {
        return BR.liveRaceOfflineViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    /**
     * Stops each countdown this screen owns: the page's own timer and those of the ad, prepare and
     * offline-error views, each of which may be null.
     */
    public void cancelTimer() {
        destroyTimer();
        if (adControlView != null) {
            adControlView.destroyTimer();
        }
        if (prepareView != null) {
            prepareView.destroyTimer();
        }
        if (liveRoomOfflineErrorView != null) {
            liveRoomOfflineErrorView.destroyTimer();
        }
    }


    /**
     * Sets up everything that does not depend on the room: tab icons, user, view-model listener,
     * launch extras, app bar and comment field listeners, animations, keyboard handling and ads.
     * The room request is fired here and its result arrives later in callBack.
     */
    @Override
    public void initData() {
        super.initData();
        // Keys must match the labels callBack adds.
        labelAssets.put("图片", R.drawable.selector_live_offline_pic);
        labelAssets.put("评论", R.drawable.selector_live_offline_comment);
        labelAssets.put("主会场", R.drawable.selector_live_offline_main_venue);
        labelAssets.put("赛程", R.drawable.selector_live_offline_schedule);
        labelAssets.put("回放", R.drawable.selector_live_offline_playback);
        labelAssets.put("简介", R.drawable.selector_live_offline_introduce);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        String userStr = SPUtils.getInstance().getString("user_info");
        userEntity = new Gson().fromJson(userStr, UserEntity.class);
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        // Swiping is disabled, so tabs are the only way to change pages.
        binding.viewPager.setCanScroll(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // sendId falls back to "1"; raceId has no default and may be null.
            sceneId = bundle.getString("sendId", "1");
            raceId = bundle.getString("raceId");
            Map<String, String> params = new HashMap<>();
            params.put("race_Offline_SceneId_Info", sceneId + "");
            params.put("race_Offline_RaceId_Info", raceId + "");
            BuryingPointManager.detailPoint(BuryingPointManager.PointType.RACE_OFFLINE_DETAIL, params);
        }
        // The room response is delivered to callBack because this activity is passed as the
        // OnNetSuccessCallBack.
        viewModel.getLiveRoomBySceneId(sceneId, this);

        //添加回调
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and reaches minus the total scroll range
                // when fully collapsed; only full collapse clears isExpand and bans app-bar
                // scrolling, which also shows the go-top button.
                if (verticalOffset == 0) {
                    isExpand = true;
                } else {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        isExpand = false;
                        banAppBarScroll(false);
                    } else {
                        isExpand = true;
                    }
                }
            }
        });
        binding.topContainer.setOnClickListener(this);

        binding.goTop.setOnClickListener(this);
        binding.newTips.setOnClickListener(this);
        //评论事件
        binding.editLiveComment.setOnEditorActionListener(this);
        binding.editLiveComment.addTextChangedListener(this);
        binding.editLiveComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    KeyBoardUtils.closeKeybord(binding.editLiveComment);
                }
            }

        });
        mAnimRightIn = AnimationUtils.loadAnimation(this, R.anim.right_in);
        mAnimRightIn.setFillAfter(true);
        mAnimRightOut = AnimationUtils.loadAnimation(this, R.anim.right_out);
        mAnimRightOut.setFillAfter(true);
        setSoftKeyBoardListener();

        // Two ad slots are looked up per race: a pre-roll, which is kept and decides needAd, and a
        // banner under the player, inflated into the ViewStub only when configured; the banner's
        // callback hides the stub again.
        advertisementVideoEntity = AdControlUtils.getAdUrl(2, raceId + "", "offline_race_room_video", false);
        AdvertisementDetailEntity advertisementDetail = AdControlUtils.getAdUrl(2, raceId + "", "offline_race_room_video_under", false);
        needAd = advertisementVideoEntity == null ? false : true;
        if (advertisementDetail != null) {
            ViewStub viewStub = findViewById(R.id.ad_center_root);
            viewStub.inflate();
            AdControlUtils.getCenterAdLayout(this, getWindow().getDecorView(), advertisementDetail.getClickUrl(), advertisementDetail.getUrl(), new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object o) {
                    viewStub.setVisibility(View.GONE);
                }
            });
        }

        binding.sendComment.setOnClickListener(this);
        // Focus changes drive setEditTextStatus, which adjusts the field's margin and logo.
        binding.editLiveComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                setEditTextStatus(hasFocus);
            }
        });

        //禁用手动滑动
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted 500 ms later because the Behavior is read from the layout params and may
                // be null before layout. With canDrag returning false, drags on the bar itself are
                // refused, leaving collapse and expand to content scrolling and setExpanded.
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
                if (behavior != null) {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(AppBarLayout appBarLayout) {
                            return false;
                        }
                    });
                }
            }
        }, 500);
    }

    /**
     * 编辑框焦点变化时调整编辑框边距与图标展示
     *
     * @param focusStatus
     */
    public void setEditTextStatus(boolean focusStatus) {
        // Example: empty and unfocused gives margin 0 and a visible logo; any text or focus gives
        // the dp_15 margin and hides the logo.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.editLiveComment.getLayoutParams();
        layoutParams.leftMargin = TextUtils.isEmpty(binding.editLiveComment.getText().toString()) && focusStatus == false ? 0 : getResources().getDimensionPixelOffset(R.dimen.dp_15);
        binding.editLiveComment.setLayoutParams(layoutParams);
        binding.editLogo.setVisibility(TextUtils.isEmpty(binding.editLiveComment.getText().toString()) && focusStatus == false ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the ad layer for the pre-roll: ad type 0 shows an image for its duration, any other
     * type only gets a duration and relies on initVideo playing the ad URL. Skipping records the
     * view, stops the countdown and calls initVideo again; needAd was cleared by the first
     * initVideo unless it returned early for casting, so that call builds the regular controls.
     */
    public AdControlView videoAdController() {
        adControlView = new AdControlView(LiveRaceOfflineActivity.this);
        if (advertisementVideoEntity.getAdType() == 0) {
            adControlView.setAdImg(advertisementVideoEntity.getUrl(), advertisementVideoEntity.getDuration());
        } else {
            adControlView.setDuration(advertisementVideoEntity.getDuration());
        }
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                AdControlUtils.gotoActivity(LiveRaceOfflineActivity.this, advertisementVideoEntity.getClickUrl());
            }

            @Override
            public void onSkipAd() {
                AdControlUtils.recordAdvertise(2, raceId + "", false);
                adControlView.destroyTimer();
                LiveRaceOfflineActivity.this.initVideo(liveOfflineMiddleEntity);
            }

            @Override
            public void finishActivity() {
                finish();
            }
        });
        return adControlView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the top bar and tells the keyboard listener that typing happens inside
        // the full-screen player; portrait and undefined orientations restore both.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.topContainer.setVisibility(View.VISIBLE);
            isSoftKeyFullScreen = false;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.topContainer.setVisibility(View.GONE);
            isSoftKeyFullScreen = true;
        } else {
            binding.topContainer.setVisibility(View.VISIBLE);
            isSoftKeyFullScreen = false;
        }

    }

    /**
     * Keyboard callbacks depend on isSoftKeyFullScreen: in full screen they stop and restart the
     * controller's auto-hide so controls stay visible while typing; otherwise opening shows the
     * send button, and closing clears the field's focus and hides the button if the field is
     * empty.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setIsFullScreen(true);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //监听到软键盘弹起..
                if (isSoftKeyFullScreen) {
                    if (controller != null) {
                        if (controller.isFullScreen()) {
                            controller.stopFadeOut();
                        }
                    }
                } else {
                    switchSendComment(true);

                }
            }

            @Override
            public void keyBoardHide(int height) {
                //监听到软件盘关闭...
                if (isSoftKeyFullScreen) {
                    if (controller != null) {
                        if (controller.isFullScreen()) {
                            controller.startFadeOut();
                        }
                    }
                } else {
                    binding.editLiveComment.clearFocus();
                    switchSendComment(false);
                }


            }
        });
    }


    /**
     * status asks to keep the button visible even when empty. Examples: empty with status false
     * hides it; empty with status true shows it greyed and disabled; any text shows it enabled
     * whatever status is.
     */
    public void switchSendComment(boolean status) {
        boolean isEmpty = TextUtils.isEmpty(binding.editLiveComment.getText().toString());

        binding.sendComment.setBackgroundResource(isEmpty ? R.drawable.shape_view_round_18_232323 : R.drawable.shape_login_btn_18);

        binding.sendComment.setTextColor(getResources().getColor(isEmpty ? R.color.text_hint : R.color.color_232323));
        binding.sendComment.setEnabled(!isEmpty);
        binding.sendComment.setVisibility(isEmpty && !status ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared player listener; initVideo removes it before release and adds it back only when
     * videoType is not -1, so in that mode none of these updates run.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
            switch (playerState) {
                // Re-applies the overlay state after a full-screen switch. commentToggleCount counts
                // toggles from commentCourse, so (commentToggleCount - 1) % 2 == 0 repeats the last
                // value set. For example, commentToggleCount = 1 gives true and 2 gives false.
                case VideoView.PLAYER_NORMAL:
                    if (liveOfflineMiddleEntity != null) {
                        if (liveOfflineMiddleEntity.getLive()) {
                            if (liveCourseCommentControlView != null) {
                                liveCourseCommentControlView.setCommentStatus(true);
                            }
                        }
                    }
                    break;
                case VideoView.PLAYER_FULL_SCREEN:
                    if (liveOfflineMiddleEntity != null) {
                        if (liveOfflineMiddleEntity.getLive()) {
                            if (liveCourseCommentControlView != null) {
                                liveCourseCommentControlView.setCommentStatus((commentToggleCount - 1) % 2 == 0);
                            }

                            if (liveCourseControlView != null) {
                                liveCourseControlView.setCommentStatus((commentToggleCount - 1) % 2 == 0 ? true : false);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                // On playing: matches the top bar to the full-screen state, pauses at once when
                // canPlay is false, resets the live retry budget and live status, and for
                // on-demand video reports the URL to dealCatalog.
                case VideoView.STATE_PLAYING: {
                    if (mVideoView.isFullScreen()) {
                        binding.topContainer.setVisibility(View.GONE);
                    } else {
                        binding.topContainer.setVisibility(View.VISIBLE);
                    }

                    // isPlaying is set before pausing so onResume treats the video as one to
                    // resume later.
                    if (!canPlay) {
                        if (mVideoView != null) {
                            isPlaying = true;
                            mVideoView.pause();
                        }
                    }

                    if (liveOfflineMiddleEntity != null) {
                        if (liveOfflineMiddleEntity.getLive()) {
                            timerTaskCount = 10;
                            liveOfflineMiddleEntity.setLiveStatus(2);
                        }
                    }

                    // dealCatalog gets false while playing and true while paused, the same pairing
                    // the cast branches use for the TV's PAUSED state.
                    if (liveOfflineMiddleEntity != null) {
                        if (!liveOfflineMiddleEntity.getLive()) {
                            viewModel.dealCatalog(liveOfflineMiddleEntity.getUrl(), false);
                        }
                    }


                    // Logs the decoded video size; index 0 is the width and index 1 the height.
                    int[] videoSize = mVideoView.getVideoSize();

                    Log.e("LiveRaceLog", "视频宽：" + videoSize[0]);
                    Log.e("LiveRaceLog", "视频高：" + videoSize[1]);
                }
                break;
                case VideoView.STATE_PAUSED:
                    if (liveOfflineMiddleEntity != null) {
                        if (!liveOfflineMiddleEntity.getLive()) {
                            viewModel.dealCatalog(liveOfflineMiddleEntity.getUrl(), true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Rebuilds the player from liveRoomInfo: removes the old components and listener, releases the
     * player, then attaches either only the ad layer (needAd) or the full set of prepare,
     * complete, error, control, title and gesture views. It then sets the live or on-demand URL
     * and decides whether to start. Does nothing while mVideoView is null, as in picture-only mode
     * before any video view exists.
     */
    public void initVideo(LiveOfflineMiddleEntity liveRoomInfo) {
        if (mVideoView == null) {
            return;
        }
        if (liveRoomInfo == null) {
            return;
        }
        if (controller != null) {
            controller.removeAllControlComponent();
        }
        //取消状态显示
        mVideoView.removeOnStateChangeListener(mOnStateChangeListener);
        // Releasing before setting the new controller and URL stops the previous stream, so each
        // rebuild starts from an idle player.
        mVideoView.release();
        //实例化视频控制器
        controller = new StandardVideoController(this);

        // Double tap is turned off and screen orientation follows the sensor.
        controller.setDoubleTapEnable(false);
        //手机横屏竖屏是否跟随传感器
        controller.setEnableOrientation(true);


        // With an ad pending, none of the regular controls are attached; the skip callback
        // rebuilds with them.
        if (needAd) {
            controller.addControlComponent(videoAdController());
        } else {
            //广告不为空，移除广告播放层
            if (adControlView != null) {
                adControlView = null;
            }

            // Thumbnail, online count, title and favourite state come from the entity and
            // raceDetail, which must be non-null here.
            prepareView = new PrepareLiveOfflineVideoView(this);
            ImageView imageView = prepareView.findViewById(R.id.thumb);

            Glide.with(this).load(liveRoomInfo.getThumb()).into(imageView);
            prepareView.setLiveRoomNum(DigitalUtils.formatNum(viewModel.raceDetail.get().getOnlineNumber(), false));
            prepareView.setTitle(liveRoomInfo.getName());
            String tvName = liveRoomInfo.getName();
            prepareView.initTvName(tvName);
            prepareView.setCollectStatus(false, viewModel.raceDetail.get().isCollect());
            if (liveRoomInfo.getLive()) {
                // A live room with no status or status 1 has not reported starting; if its start
                // time has already passed it is marked playNow so it starts below, and in mode 2
                // the web layout switches from countdown to VR page. For example a start five
                // minutes in the past sets playNow; five minutes ahead changes nothing.
                if (liveRoomInfo.getLiveStatus() == null || liveRoomInfo.getLiveStatus() == 1) {
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = liveRoomInfo.getStartTime();
                    try {
                        long startTime = dateFormat.parse(time).getTime();
                        long currentTime = System.currentTimeMillis();
                        if (startTime < currentTime) {
                            liveRoomInfo.setPlayNow(true);
                            if (viewModel.videoType.get() == 2) {
                                //刷新页面
                                viewModel.raceDetail.get().setStatus(2);
                                initWebViewLayoutStatus();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Hands the pause media, the live info and the current video id to the prepare
                // view; the id must parse as an int.
                prepareView.setPauseMediaUrl(liveRoomInfo.getPauseMediaUrl());
                prepareView.setLiveOfflineInfo(liveRoomInfo, false);
                prepareView.setLiveCurrentVideoId(Integer.parseInt(liveRoomInfo.getCurrentVideoId()));

            } else {
                //点播的情况下 直播图片需要进行跟随
                if (viewModel.videoType.get() == 2) {
                    initWebViewLayoutStatus();
                }
            }
            prepareView.setLiveStatus(liveRoomInfo.getLive());
            prepareView.initController(LiveRaceOfflineActivity.this);
            controller.addControlComponent(prepareView);
            CompleteView completeView = new CompleteView(LiveRaceOfflineActivity.this);
            completeView.initStopFullScreenStatus(true);
            completeView.initController(LiveRaceOfflineActivity.this);
            controller.addControlComponent(completeView);
            // Error, comment and control layers and the state listener are added only when
            // videoType is not -1.
            if (viewModel.videoType.get() != -1) {
                if (liveRoomInfo.getLive()) {
                    //播放错误画面 支持重试
                    if (timerTaskCount <= 0) {
                        // Budget used up: the refresh variant of the error view is shown.
                        liveRoomErrorView = new LiveRoomRefreshErrorView(LiveRaceOfflineActivity.this);
                        liveRoomErrorView.initController(LiveRaceOfflineActivity.this);
                        liveRoomErrorView.setLiveRoomThumb(liveRoomInfo.getThumb());
                        liveRoomErrorView.setTitle(liveRoomInfo.getName());
                        liveRoomErrorView.setLiveRoomNum(DigitalUtils.formatNum(viewModel.raceDetail.get().getOnlineNumber(), false));
                        controller.addControlComponent(liveRoomErrorView);
                    } else {
                        // Spends one unit of the retry budget on each live rebuild while it lasts.
                        timerTaskCount -= 1;
                        liveRoomOfflineErrorView = new LiveRoomOfflineErrorView(LiveRaceOfflineActivity.this);
                        liveRoomOfflineErrorView.initController(LiveRaceOfflineActivity.this);
                        liveRoomOfflineErrorView.setTitle(liveRoomInfo.getName());
                        liveRoomOfflineErrorView.setLiveRoomNum(DigitalUtils.formatNum(viewModel.raceDetail.get().getOnlineNumber(), false));
                        //播放错误画面 支持重试
                        liveRoomOfflineErrorView.setLiveRoomThumb(liveRoomInfo.getThumb());
                        controller.addControlComponent(liveRoomOfflineErrorView);
                    }

                    // The comment overlay starts visible; commentCourse and the full-screen state
                    // listener toggle it afterwards.
                    liveCourseCommentControlView = new LiveCourseCommentControlView(LiveRaceOfflineActivity.this);
                    liveCourseCommentControlView.setLiveCommentLayout(LiveRaceOfflineActivity.this);
                    liveCourseCommentControlView.setCommentStatus(true);
                    controller.addControlComponent(liveCourseCommentControlView);
                    liveCourseControlView = new LiveCourseNormalControlView(LiveRaceOfflineActivity.this);
                    liveCourseControlView.setOnLiveEditListener(LiveRaceOfflineActivity.this);
                    liveCourseControlView.setOnLiveControlViewController(LiveRaceOfflineActivity.this);
                    liveCourseControlView.setCancelEditFocusListener(LiveRaceOfflineActivity.this);
                    liveCourseControlView.setGiftStatus(true);
                    liveCourseControlView.setLiveOfflineStatus(true);
                    // The gift flag is true only when isOpenGift is 1, and callBack sets it to 0
                    // for each room it loads.
                    liveCourseControlView.initCommentAndGift(Constants.controllerEditComment && (liveRoomInfo.getIsOpenComment() == null || liveRoomInfo.getIsOpenComment()
                            == 0), liveRoomInfo.getIsOpenGift() != null && liveRoomInfo.getIsOpenGift() == 1 ? true : false);
                    controller.addControlComponent(liveCourseControlView);
                } else {
                    //播放错误画面 支持重试
                    errorView = new ErrorView(LiveRaceOfflineActivity.this);
                    controller.addControlComponent(errorView);
                    vodControlView = new VodLiveOfflineControlView(LiveRaceOfflineActivity.this);
                    controller.addControlComponent(vodControlView);
                }
                mVideoView.addOnStateChangeListener(mOnStateChangeListener);
            }
            titleView = new TitleLiveOfflineVideoView(LiveRaceOfflineActivity.this);
            titleView.setLiveRoomNum(DigitalUtils.formatNum(viewModel.raceDetail.get().getOnlineNumber(), false));
            titleView.setLiveOfflineStatus(true);
            titleView.initController(LiveRaceOfflineActivity.this);
            titleView.setCollectStatus(false, viewModel.raceDetail.get().isCollect());
            String title = liveRoomInfo.getName();
            titleView.setTitle(title);
            // For a VR live race the title view gets a handler that leaves full screen, remembers
            // and pauses playback, clears enableCheckVideo and swaps the container over to the web
            // layout.
            if (viewModel.raceDetail.get().getIsVrLive() != null && viewModel.raceDetail.get().getIsVrLive() == 1) {
                titleView.setVrStatus(new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object o) {
                        if (controller.isFullScreen()) {
                            controller.toggleFullScreen();
                        }
                        isPlaying = mVideoView.isPlaying();
                        mVideoView.pause();
                        enableCheckVideo = false;
                        resetViewStatus();
                        checkIndexLinkVideo();
                    }
                });
            }
            controller.addControlComponent(titleView);
            GestureView gestureControlView = new GestureView(LiveRaceOfflineActivity.this);
            controller.addControlComponent(gestureControlView);
            controller.setCanChangePosition(true);
            controller.setResponseProgress(labels.size() == 3 ? true : false);
            controller.setEnableInNormal(true);
        }
        //上面为UI配置

        //设置控制器
        mVideoView.setVideoController(controller);

        // Live rooms stream liveShowUrl; on-demand uses url, which callBack may have replaced with
        // the cast URL.
        if (liveRoomInfo.getLive()) {
            mVideoView.setUrl(liveRoomInfo.getLiveShowUrl());
        } else {
            mVideoView.setUrl(liveRoomInfo.getUrl());
        }
        // If this video is on a TV, the local player is configured but not started and needAd is
        // left unchanged; for on-demand the prepare view also shows its cast state.
        if (judgeInTv(Integer.parseInt(liveRoomInfo.getCurrentVideoId()))) {
            if (liveRoomInfo.getLive()) {
                //直播
                isInitTv = true;
            } else {
                prepareView.setTvStatus(false, liveRoomInfo.getName(), true, false);
                isInitTv = true;
            }
            return;
        }
        isInitTv = true;
        if (needAd) {
            // Only video ads (type 1) replace the URL and start at once; an image ad leaves the
            // player idle while AdControlView counts down. needAd is cleared so the next
            // initVideo, for example from skip, builds the regular controls.
            if (advertisementVideoEntity.getAdType() == 1) {
                mVideoView.setUrl(advertisementVideoEntity.getUrl());
                mVideoView.start();
            }
            needAd = false;
        } else {
            // playNow decides autostart; a live room whose start has not come yet loads its stream
            // but waits.
            if (liveRoomInfo.isPlayNow()) {
                if (viewModel.videoType.get() != -1) {
                    mVideoView.start();
                }
            }
        }
    }

    /**
     * True when the cast helper reports this scene and video id as the one playing on the TV; it
     * reads the entity's scene id, so the entity must be set.
     */
    public boolean judgeInTv(int currentVideoId) {//判断是否投射
        return CourseJudgeUtils.judgeCourseInTvStatus(Integer.valueOf(liveOfflineMiddleEntity.getSceneId()), currentVideoId);
    }

    /**
     * Puts the view matching videoType at index 0 of videoContainerPic: the player for 0 and -1,
     * the web layout for 1, and for 2 the player or the web layout depending on enableCheckVideo.
     * The previous child must already be removed with resetViewStatus, because a view that still
     * has a parent cannot be added again. It also hides the picture counter.
     */
    public void checkIndexLinkVideo() {//在判断是图片还是视频 加载到屏幕上  以及动画出现的时机
        if (viewModel.videoType.get() == 0) {
            //视频
            binding.videoContainerPic.addView(mVideoView, 0);
        } else if (viewModel.videoType.get() == 1) {
            //图片
            binding.videoContainerPic.addView(webViewLayout, 0);
        } else if (viewModel.videoType.get() == -1) {
            binding.videoContainerPic.addView(mVideoView, 0);
        } else if (viewModel.videoType.get() == 2) {
            if (enableCheckVideo) {
                binding.videoContainerPic.addView(mVideoView, 0);
            } else {
                //图片
                binding.videoContainerPic.addView(webViewLayout, 0);
            }
        }
        binding.numContainer.clearAnimation();
        binding.numContainer.setVisibility(View.GONE);
    }

    //跳转后可能需要重新加载所有标签
    public void initViewPager() {
        // Removes the current tab listener before the pager and tabs are rebuilt;
        // initControllerTabData sets it again afterwards.
        if (listener != null) {
            binding.indicator.removeOnTabSelectedListener(listener);
        }

        // Keeps every page alive, so switching tabs does not recreate fragments.
        binding.viewPager.setOffscreenPageLimit(labels.size());
        initFragment(labels.size());
        binding.indicator.setupWithViewPager(binding.viewPager);
        initControllerTabData(binding.indicator, labels);
        // Finishes by swapping the player or web layout into its container, which needs
        // initVideoType to have run first.
        resetViewStatus();
        checkIndexLinkVideo();
    }

    /**
     * Gives each tab a custom view with the label's icon above its text, the first tab in the
     * white style and the rest grey. The listener is created once and reused across rebuilds;
     * selecting a tab restyles it and calls checkPosition.
     */
    public void initControllerTabData(TabLayout mTabLayout, ArrayList<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            mTabLayout.getTabAt(i).setCustomView(R.layout.layout_tab_text);
            // labelAssets.get returns null for an unknown label and unboxing it throws, so labels
            // and the map keys must agree.
            Drawable drawable = getResources().getDrawable(labelAssets.get(labels.get(i)));
            TextView tv = (TextView) mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_item);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tv.setCompoundDrawablePadding(4);
            if (TextUtils.isEmpty(tv.getText().toString()) && !TextUtils.isEmpty(labels.get(i))) {
                tv.setText(labels.get(i));
            }
            if (i == 0) {
                tv.setTextAppearance(this, R.style.TabLayoutWhite11TextSize);
            } else {
                tv.setTextAppearance(this, R.style.TabLayoutGray11TextSize);
            }
        }
        if (listener == null) {
            listener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_item);
                    tv.setFocusable(true);
                    tv.setTextAppearance(LiveRaceOfflineActivity.this, R.style.TabLayoutWhite11TextSize);
                    checkPosition(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_item);
                    tv.setFocusable(false);
                    tv.setTextAppearance(LiveRaceOfflineActivity.this, R.style.TabLayoutGray11TextSize);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
        }
        // 添加监听
        mTabLayout.setOnTabSelectedListener(listener);
    }

    /**
     * Records the new tab, recomputes the new-picture badge for both modes (leaving the click type
     * at 1), shows the comment bar only on the 评论 tab, and after the next layout shows the go-top
     * button again if app-bar scrolling is banned.
     */
    @Override
    public void checkPosition(int position) {
        super.checkPosition(position);
        CURRENT_INDEX = position;
        switchTipsStatus(0, 0);
        switchTipsStatus(1, 0);

        binding.appVideoPublish.setVisibility(labels.get(position).equals("评论") ? View.VISIBLE : View.GONE);
        // Posted so the check runs after the visibility change has been laid out.
        binding.appVideoPublish.post(new Runnable() {
            @Override
            public void run() {
                if (!allowAppBarScrollStatus) {
                    showSwitchStatus();
                }
            }
        });

    }

    /**
     * The view model builds the fragments from labels and the current entity.
     */
    private void initFragment(int number) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewModel.initFragment(labels, liveOfflineMiddleEntity), labels);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Empties the adapter's fragments and detaches the pager from it; does nothing if no adapter
     * was created.
     */
    public void clearAd() {
        if (viewPagerAdapter != null) {
            viewPagerAdapter.clearAll();
            binding.viewPager.removeAllViews();
            binding.viewPager.setAdapter(null);
        }
    }

    @Override
    public void goBack() {
        finish();
    }

    /**
     * Sends add or reduce depending on the current favourite state, with a null entity id sent as
     * 0; the result string comes back through callBack, which updates the icons.
     */
    @Override
    public void collectCourse() {
        viewModel.collectionRace(Long.valueOf(viewModel.raceDetail.get().getEntityId() == null ? "0" : viewModel.raceDetail.get().getEntityId().toString()), viewModel.raceDetail.get().isCollect() ? "reduce" : "add", this);
    }

    /**
     * The dialog is built once with the share name and room thumbnail; later calls only refresh
     * the share URL.
     */
    @Override
    public void shareCourse() {
        if (shareDialog != null) {
            shareDialog.initShareUrl(viewModel.raceDetail.get().getShareH5Url());
            shareDialog.show();
        } else {
            shareDialog = new ShareDialog(this, viewModel.raceDetail.get().getShareName(), "", liveOfflineMiddleEntity.getThumb());
            shareDialog.initShareUrl(viewModel.raceDetail.get().getShareH5Url());
            shareDialog.show();
        }

    }

    @Override
    public void outTv() {
        VideoDlnaScreenUtils.getSingleton().stopCast();
    }

    /**
     * Input from the full-screen editor; empty text is rejected here before publishComment checks
     * it again after trimming.
     */
    @Override
    public void onLiveEditListener(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("发布的评论内容不能为空");
            return;
        }
        publishComment(content, 1);
    }

    @Override
    public void giftCourse() {
        ToastUtils.showShort("礼物");
    }

    private int commentToggleCount = 0;

    /**
     * Toggles both overlays, starting with visible: with commentToggleCount 0 it shows them and
     * the count becomes 1, the next call hides them and makes it 2. The two views are created
     * together in initVideo's live branch.
     */
    @Override
    public void commentCourse() {
        if (liveCourseCommentControlView != null) {
            liveCourseCommentControlView.setCommentStatus((commentToggleCount) % 2 == 0);
            liveCourseControlView.setCommentStatus((commentToggleCount) % 2 == 0);
            commentToggleCount++;
        }


    }

    /**
     * Posts only when raceDetail exists, its isOpenComment is set and not 0, and the trimmed text
     * is non-empty; success arrives in callBack as the comment string.
     */
    public void publishComment(String comment, int type) {
        if (viewModel.raceDetail.get() == null) {
            return;
        }
        if (viewModel.raceDetail.get().getIsOpenComment() == null || viewModel.raceDetail.get().getIsOpenComment() == 0) {
            ToastUtils.showShort("当前未开启评论功能");
            return;
        }
        if (TextUtils.isEmpty(comment.trim())) {
            ToastUtils.showShort("发送内容不能为空");
            return;
        }
        viewModel.saveLiveRoomComment(viewModel.raceDetail.get().getId().intValue(), comment, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_container:
                goBack();
                break;
            case R.id.new_tips://新图： 返回顶部-->新的图片标签   /  返回顶部： 图片标签-->返回顶部标签
                // Click type 0 posts event 304 with 1; type 1 jumps to the first tab and posts 304
                // with 0. Both reset the badge text and hide it.
                if (newTipsClickType == 0) {
                    RxBus.getDefault().post(new EventCenter<Integer>(304, 1));
                } else if (newTipsClickType == 1) {
                    binding.viewPager.setCurrentItem(0);
                    RxBus.getDefault().post(new EventCenter<Integer>(304, 0));
                }
                haveNewPictureTips = false;
                binding.newTips.setText("返回顶部");
                binding.newTips.setVisibility(View.GONE);
                break;
            // Re-enables app-bar scrolling, expands the bar at once without animation and slides
            // the counter out.
            case R.id.go_top:
                banAppBarScroll(true);
                binding.appBar.setExpanded(true, false);
                rightAnim(false);
                binding.numContainer.setVisibility(View.GONE);
                break;
            case R.id.send_comment:
                //收起软键盘
                publishComment(binding.editLiveComment.getText().toString(), 0);
                UIUtils.hideSoftInput(binding.editLiveComment);
                break;
        }
    }

    /**
     * Rebuilds the player for live start and pause: drops the comment overlay, sets raceDetail
     * status to 2 in mode 2 so the web side shows the VR page, then calls initVideo 500 ms later
     * on the player's message queue. Does nothing without an entity.
     */
    private void timerReload() {
        if (binding.viewPager == null) {
            return;
        }
        if (liveOfflineMiddleEntity != null) {
            //直播需要清空评论服务
            if (controller != null) {
                if (liveCourseCommentControlView != null) {
                    controller.removeControlComponent(liveCourseCommentControlView);
                    liveCourseCommentControlView.recycleFragment(LiveRaceOfflineActivity.this);
                    liveCourseCommentControlView = null;
                }
            }
            if (viewModel.videoType.get() == 2) {
                //刷新页面
                viewModel.raceDetail.get().setStatus(2);
                initWebViewLayoutStatus();
            }
            if (mVideoView != null) {
                mVideoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initVideo(liveOfflineMiddleEntity);
                    }
                }, 500);
            }

        }
    }

    /**
     * 重新加载场次信息
     */
    public void reloadBaseInfo() {
        // Stops timers and shows the loading view before the request; the response returns to
        // callBack.
        cancelTimer();
        toggleShowLoading(true, "正在加载中...");
        viewModel.getLiveRoomBySceneId(sceneId, this);
    }

    /**
     * Dispatches bus events by code. Each case casts getData to the type it expects, so a poster
     * must send that type; codes without a matching case are ignored.
     */
    @Override
    public void onRxBusListener(Object o) {

        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            // playNow is set before reloading so the rebuilt player starts; while paused the
            // reload is deferred to onResume.
            case 311:
                //直播开始
                if (liveOfflineMiddleEntity != null) {
                    liveOfflineMiddleEntity.setPlayNow(true);
                }
                if (isPause) {
                    //直播视频需要刷新一次
                    needReload = true;
                } else {
                    timerReload();
                }
                break;
            // Clearing playNow makes the rebuild load the stream without starting it.
            case 312:
                //直播暂停
                if (liveOfflineMiddleEntity != null) {
                    liveOfflineMiddleEntity.setPlayNow(false);
                }
                if (isPause) {
                    //直播视频需要刷新一次
                    needReload = true;
                } else {
                    timerReload();
                }
                break;
            // A live room reposts event 311, the live-start code handled above; on-demand only
            // tells the error view to check the network.
            case 998:
                //网络异常
                if (liveOfflineMiddleEntity != null) {
                    if (liveOfflineMiddleEntity.getLive()) {
                        RxBus.getDefault().post(new EventCenter<>(311));
                    } else {
                        if (errorView != null) {
                            errorView.setCheckNet();
                        }
                    }

                }
                break;
            // Retries the room request only when no room has loaded yet.
            case 999:
                if (liveOfflineMiddleEntity == null) {
                    reloadBaseInfo();
                }
                break;
            case 308:
                // 有新的图片
                String info = (String) eventCenter.getData();
                if (!TextUtils.isEmpty(info)) {
                    // Stored so later scroll events can restore the counter text.
                    scrollNum = info;
                    binding.num.setText(info);
                } else {
                    binding.num.setText("");
                }
                break;
            // Acts only while scrolling: on the 图片 tab the counter slides in when app-bar
            // scrolling is banned; on other tabs it is hidden.
            case 299:
                if (isScrollStatus) {
                    String result = (String) eventCenter.getData();
                    scrollNum = result;
                    binding.num.setText(result);
                    if (labels.get(CURRENT_INDEX).equals("图片")) {
                        binding.numContainer.setVisibility(!allowAppBarScrollStatus ? View.VISIBLE : View.GONE);
                        rightAnim(!allowAppBarScrollStatus);
                        binding.goTop.setVisibility(View.GONE);
                        binding.num.setVisibility(View.VISIBLE);
                        binding.num.setText(scrollNum);
                    } else {
                        binding.numContainer.clearAnimation();
                        binding.numContainer.setVisibility(View.GONE);
                    }
                }
                break;
            // Stores the pushed scroll flag and lets picContainerScrollStatus choose between
            // counter and go-top button.
            case 298:
                isScrollStatus = (boolean) eventCenter.getData();
                picContainerScrollStatus(isScrollStatus);
                break;
            // Setting the text also runs onTextChanged, which updates the send button.
            case 346:
                String text = (String) eventCenter.getData();
                binding.editLiveComment.setText(text);
                break;
            case 305:
                //直播间中重新跳转直播间
                if (AdControlUtils.getAdUrl(2, raceId + "", "offline_race_room_video", false) != null && !needAd) {
                    // Re-arms the pre-roll for the next scene when one is configured and not
                    // already pending, and stops the old ad countdown.
                    needAd = advertisementVideoEntity == null ? false : true;
                    if (needAd) {
                        //停止倒计时
                        if (adControlView != null) {
                            adControlView.destroyTimer();
                        }
                    }
                }
                String sceneId = (String) eventCenter.getData();
                if (!TextUtils.isEmpty(sceneId)) {
                    this.sceneId = sceneId;
                    if (controller != null) {

                        if (liveCourseCommentControlView != null) {
                            controller.removeControlComponent(liveCourseCommentControlView);
                            liveCourseCommentControlView.recycleFragment(LiveRaceOfflineActivity.this);
                            liveCourseCommentControlView = null;
                        }
                    }
                    // Clears per-scene state: the counter, the retry budget and the entity, whose
                    // null value makes socket events and several bus cases do nothing until
                    // callBack runs.
                    binding.numContainer.setVisibility(View.GONE);
                    timerTaskCount = 10;
                    liveOfflineMiddleEntity = null;
                    if (webViewLayout != null) {
                        // Resets raceDetail and blanks the web page so the page-finished handler
                        // hides both thumbnail and fullscreen button while the next scene loads.
                        viewModel.raceDetail.get().setStatus(-1);
                        viewModel.raceDetail.get().setVideos(null);
                        viewModel.raceDetail.get().setIsVideoLive(0);
                        RelativeLayout webViewContainer = (RelativeLayout) webViewLayout.findViewById(R.id.web_view_container);
                        webViewContainer.setVisibility(View.INVISIBLE);
                        WebView webView = (WebView) webViewLayout.findViewById(R.id.web_view);
                        webView.loadUrl("about:blank");
                        ((ImageView) webViewLayout.findViewById(R.id.fullscreen)).setVisibility(View.GONE);
                    }

                    // The reload runs 500 ms later on binding.root's message queue.
                    binding.root.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadBaseInfo();
                        }
                    }, 500);
                }
                break;
            // Handles a tap on a playback catalog item, sent as an ObservableField holding the
            // video. It is ignored when the race has a pre-roll configured and needAd is false.
            case 239:
                //手动播放自定义目录
                if (AdControlUtils.getAdUrl(2, raceId + "", "offline_race_room_video", false) != null && !needAd) {
                    return;
                }
                if (controller != null) {
                    if (adControlView != null) {
                        adControlView.destroyTimer();
                        controller.removeControlComponent(adControlView);
                    }
                }
                // videoTypeChange becomes 1 when the VR page was showing and the player is swapped
                // back in.
                int videoTypeChange = 0;
                if (!enableCheckVideo) {
                    videoTypeChange = 1;
                    enableCheckVideo = true;
                    resetViewStatus();
                    checkIndexLinkVideo();
                }
                ObservableField<LiveOfflineRoomVideoEntity> physicalVideoEntityObservableField = (ObservableField<LiveOfflineRoomVideoEntity>) eventCenter.getData();
                // When this scene is cast, taps control the TV: the current video toggles TV pause
                // and play, another video is selected in the list, loaded locally and passed to
                // ProjectionScreenManager.
                if (CourseJudgeUtils.judgeCourseIdInTv(Integer.valueOf(liveOfflineMiddleEntity.getSceneId()))) {
                    if (physicalVideoEntityObservableField.get().getId().equals(liveOfflineMiddleEntity.getCurrentVideoId())) {
                        //当前选中视频 暂停播放或者继续播放
                        if (ControlManager.getInstance().getState() == ControlManager.CastState.PAUSED) {
                            //暂停状态
                            viewModel.dealCatalog(liveOfflineMiddleEntity.getUrl(), false);
                            VideoDlnaScreenUtils.getSingleton().playCast();
                        } else {
                            //播放状态
                            viewModel.dealCatalog(liveOfflineMiddleEntity.getUrl(), true);
                            VideoDlnaScreenUtils.getSingleton().pauseCast();
                        }

                    } else {
                        //投屏状态下切换视频
                        if (viewModel.liveRaceOfflineBackVideoFragment == null) {
                            ToastViewUtils.showToastErrorView("视频播放出了点小问题，请切换场次后重试");
                            return;
                        }
                        if (viewModel.liveRaceOfflineBackVideoFragment.getViewModel() == null) {
                            ToastViewUtils.showToastErrorView("视频播放出了点小问题，请切换场次后重试");
                            return;
                        }
                        ObservableList<LiveRaceOfflineBackVideoItemViewModel> listVideo = viewModel.liveRaceOfflineBackVideoFragment.getViewModel().observableList;
                        //取消之前的状态
                        physicalVideoEntityObservableField.get().setPlayNow(true);
                        physicalVideoEntityObservableField.get().setCheck(true);
                        // Selects the tapped item and clears playNow and check on every other
                        // item, notifying each so the list redraws.
                        for (LiveRaceOfflineBackVideoItemViewModel liveRaceOfflineBackVideoItemViewModel : listVideo) {
                            LiveOfflineRoomVideoEntity physicalVideoEntity = liveRaceOfflineBackVideoItemViewModel.observableField.get();
                            if (!physicalVideoEntity.getId().equals(physicalVideoEntityObservableField.get().getId())) {
                                physicalVideoEntity.setPlayNow(false);
                                physicalVideoEntity.setCheck(false);
                            }
                            liveRaceOfflineBackVideoItemViewModel.observableField.notifyChange();
                        }

                        // Only url, currentVideoId and startTime are replaced; the live flag and
                        // playNow both become false, so the local player is prepared without
                        // starting.
                        setCurrentCourseMiddle(null, null, false, physicalVideoEntityObservableField.get().getUrl(), null, physicalVideoEntityObservableField.get().getId(), null, null, physicalVideoEntityObservableField.get().getStartTime(), false, null, null);
                        //重新加载视频
                        initVideo(liveOfflineMiddleEntity);
                        // initMiddleInfo reads the updated entity, so it must run after
                        // setCurrentCourseMiddle.
                        ProjectionScreenManager.initPlay(initMiddleInfo());//投屏重新赋值
                    }
                } else {
                    //非TV状态播放自定义目录
                    if (physicalVideoEntityObservableField.get().isCheck()) {
                        //播放和暂停状态切换
                        if (videoTypeChange != 0) {//图片切换会改变状态
                            // After a VR-to-video swap, tapping the current item resumes it only
                            // if it was playing before; otherwise the tap toggles pause and play.
                            if (isPlaying) {
                                mVideoView.resume();
                                physicalVideoEntityObservableField.get().setPlayNow(true);
                            }
                        } else if (mVideoView.isPlaying()) {
                            //自定义目录暂停标签改变直播状态
                            mVideoView.pause();
                            physicalVideoEntityObservableField.get().setPlayNow(false);
                        } else {
                            mVideoView.start();
                            physicalVideoEntityObservableField.get().setPlayNow(true);
                        }
                        physicalVideoEntityObservableField.notifyChange();
                        return;
                    } else {
                        if (viewModel.liveRaceOfflineBackVideoFragment == null) {
                            ToastViewUtils.showToastErrorView("视频播放出了点小问题，请切换场次后重试");
                            return;
                        }
                        if (viewModel.liveRaceOfflineBackVideoFragment.getViewModel() == null) {
                            ToastViewUtils.showToastErrorView("视频播放出了点小问题，请切换场次后重试");
                            return;
                        }
                        ObservableList<LiveRaceOfflineBackVideoItemViewModel> listVideo = viewModel.liveRaceOfflineBackVideoFragment.getViewModel().observableList;
                        //取消之前的状态
                        physicalVideoEntityObservableField.get().setPlayNow(true);
                        physicalVideoEntityObservableField.get().setCheck(true);
                        for (LiveRaceOfflineBackVideoItemViewModel liveRaceOfflineBackVideoItemViewModel : listVideo) {
                            LiveOfflineRoomVideoEntity physicalVideoEntity = liveRaceOfflineBackVideoItemViewModel.observableField.get();
                            if (!physicalVideoEntity.getId().equals(physicalVideoEntityObservableField.get().getId())) {
                                physicalVideoEntity.setPlayNow(false);
                                physicalVideoEntity.setCheck(false);
                            }
                            liveRaceOfflineBackVideoItemViewModel.observableField.notifyChange();
                        }

                        // Same selection as the cast branch but with playNow true, so initVideo
                        // starts the new video.
                        setCurrentCourseMiddle(null, null, false, physicalVideoEntityObservableField.get().getUrl(), null, physicalVideoEntityObservableField.get().getId(), null, null, physicalVideoEntityObservableField.get().getStartTime(), true, null, null);
                        //重新加载视频
                        initVideo(liveOfflineMiddleEntity);
                    }
                }
                break;
            // Cast state changed: a live room marks the prepare view as casting; an on-demand room
            // whose scene is cast syncs the catalog with the TV URL and pause state and passes the
            // local position to the prepare view.
            case 248:
                //投屏状态变化
                if (liveOfflineMiddleEntity != null && !TextUtils.isEmpty(liveOfflineMiddleEntity.getCurrentVideoId())) {
                    if (liveOfflineMiddleEntity.getLive()) {
                        if (judgeInTv(Integer.parseInt(liveOfflineMiddleEntity.getCurrentVideoId()))) {
                            if (prepareView != null) {
                                prepareView.setTvStatus(false, liveOfflineMiddleEntity.getName(), true, true);
                            }
                        }
                    } else if (CourseJudgeUtils.judgeCourseIdInTv(Integer.parseInt(liveOfflineMiddleEntity.getSceneId()))) {
                        String tvUrl = CourseJudgeUtils.judgePlayUrlInTv();
                        viewModel.dealCatalog(tvUrl, ControlManager.getInstance().getState() == ControlManager.CastState.PAUSED);
                        if (prepareView != null) {
                            prepareView.setTvStatus(false, liveOfflineMiddleEntity.getName(), true, isInitTv, (int) mVideoView.getCurrentPosition());
                            isInitTv = true;
                        }
                    }
                }
                break;
            // Leaving cast restores the prepare view; on-demand also calls dealCatalog with false
            // and resets the position to 0.
            case 249:
            case 250:
                //退出投屏
                if (liveOfflineMiddleEntity != null && liveOfflineMiddleEntity.getLive()) {
                    if (prepareView != null) {
                        prepareView.setTvStatus(true, liveOfflineMiddleEntity.getName(), true, true);
                    }
                } else if (liveOfflineMiddleEntity != null) {
                    String url = liveOfflineMiddleEntity.getUrl();
                    viewModel.dealCatalog(url, false);
                    if (prepareView != null) {
                        prepareView.setTvStatus(true, liveOfflineMiddleEntity.getName(), true, isInitTv, 0);
                        isInitTv = true;
                    }
                }
                break;
            // Codes 380 to 386 feed switchTipsStatus(0, 0): 380 picks mode 0 or 1 from the data,
            // 381 and 382 store the negated flag for the filter and normal modes, and 384 and 385
            // set those flags back to true.
            case 380:
                checkNormalOrFilter = (Integer) eventCenter.getData();
                switchTipsStatus(0, 0);
                break;
            case 381:
                isFilterTopStatus = !(Boolean) eventCenter.getData();
                switchTipsStatus(0, 0);
                break;
            case 382:
                isNormalTopStatus = !(Boolean) eventCenter.getData();
                switchTipsStatus(0, 0);
                break;
            case 384:
                isNormalTopStatus = true;
                switchTipsStatus(0, 0);
                break;
            case 385:
                isFilterTopStatus = true;
                switchTipsStatus(0, 0);
                break;
            // Drops any pending new-picture badge.
            case 386:
                haveNewPictureTips = false;
                binding.newTips.setText("返回顶部");
                binding.newTips.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 图片滑动时 页面右侧动画执行策略
     */
    private boolean isIn = true;

    /**
     * Slides numContainer in or out; a call with the same direction as last time is ignored, and
     * since isIn starts true the first slide-in call does nothing. A running animation is
     * cancelled and cleared before the new one starts.
     */
    public void rightAnim(boolean isIn) {
        if (this.isIn == isIn) {
            return;
        }
        this.isIn = isIn;
        if (isIn) {
            if (mAnimRightIn != null && mAnimRightIn.hasStarted() && !mAnimRightIn.hasEnded()) {
                mAnimRightIn.cancel();
                binding.numContainer.clearAnimation();
            }
            if (mAnimRightIn != null) {
                binding.numContainer.startAnimation(mAnimRightIn);
            }

        } else {
            if (mAnimRightOut != null && mAnimRightOut.hasStarted() && !mAnimRightOut.hasEnded()) {
                mAnimRightOut.cancel();
                binding.numContainer.clearAnimation();
            }
            if (mAnimRightOut != null) {
                binding.numContainer.startAnimation(mAnimRightOut);
            }

        }
    }

    /**
     * Last counter text from events 308 and 299, restored when the counter is shown again.
     */
    String scrollNum;
    boolean isScrollStatus = false;

    /**
     * Shows numContainer whenever app-bar scrolling is banned; on the 图片 tab it slides it in and
     * shows the counter while scrolling or the go-top button when idle, and on other tabs only
     * clears the animation.
     */
    public void picContainerScrollStatus(boolean isScrollStatus) {
        binding.numContainer.setVisibility(!allowAppBarScrollStatus ? View.VISIBLE : View.GONE);
        if (labels.get(CURRENT_INDEX).equals("图片")) {
            rightAnim(!allowAppBarScrollStatus);

            if (isScrollStatus) {
                binding.goTop.setVisibility(View.GONE);
                binding.num.setVisibility(View.VISIBLE);
                binding.num.setText(scrollNum);
            } else {
                binding.goTop.setVisibility(View.VISIBLE);
                binding.num.setVisibility(View.GONE);
                binding.num.setText(scrollNum);
            }
        } else {
            binding.numContainer.clearAnimation();
        }

    }


    /**
     * Handles the keyboard's send action like the send button and returns true to consume it;
     * other actions return false so default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isDone = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            publishComment(binding.editLiveComment.getText().toString(), 0);
            //收起软键盘
            UIUtils.hideSoftInput(binding.editLiveComment);
            isDone = true;
        }
        return isDone;
    }

    /**
     * True while the player, not the VR web page, owns the container; read by onResume,
     * checkIndexLinkVideo and the catalog handler.
     */
    private boolean enableCheckVideo = true;

    /**
     * Receives view-model results. A room entity rebuilds the screen: tab labels, the entity, the
     * socket connection, the view mode, tabs and player, in that order. A string is either add or
     * reduce from the favourite request, or the text of a comment just posted.
     */
    @Override
    public void callBack(Object o) {
        if (o instanceof LiveRaceRoomEntity) {
            LiveRaceRoomEntity liveRaceRoomEntity = (LiveRaceRoomEntity) o;

            //添加标签
            labels = new ArrayList<>();
            // Status null, 1, 2 or 4, or no videos, gives 评论, 主会场, 赛程, 简介; any other status with
            // videos adds 回放 before 简介. 图片 goes first only for photo-live rooms, otherwise the
            // comment bar is shown at once. Example: status 3 with videos and no photo live gives
            // 评论, 主会场, 赛程, 回放, 简介.
            if (liveRaceRoomEntity.getStatus() == null || liveRaceRoomEntity.getStatus() == 1 || liveRaceRoomEntity.getStatus() == 2 || liveRaceRoomEntity.getStatus() == 4) {
                //检查新的图片 判断直播状态
                if (liveRaceRoomEntity.getIsPhotoLive() != null && liveRaceRoomEntity.getIsPhotoLive() == 1) {
                    labels.add("图片");
                } else {
                    binding.appVideoPublish.setVisibility(View.VISIBLE);
                }
                labels.add("评论");
                labels.add("主会场");
                labels.add("赛程");
                labels.add("简介");
            } else {
                if (liveRaceRoomEntity.getVideos() == null || liveRaceRoomEntity.getVideos().size() == 0) {
                    //检查新的图片 判断直播状态
                    if (liveRaceRoomEntity.getIsPhotoLive() != null && liveRaceRoomEntity.getIsPhotoLive() == 1) {
                        labels.add("图片");
                    } else {
                        binding.appVideoPublish.setVisibility(View.VISIBLE);
                    }
                    labels.add("评论");
                    labels.add("主会场");
                    labels.add("赛程");
                    labels.add("简介");
                } else {
                    //检查新的图片 判断直播状态
                    if (liveRaceRoomEntity.getIsPhotoLive() != null && liveRaceRoomEntity.getIsPhotoLive() == 1) {
                        labels.add("图片");
                    } else {
                        binding.appVideoPublish.setVisibility(View.VISIBLE);
                    }
                    labels.add("评论");
                    labels.add("主会场");
                    labels.add("赛程");
                    labels.add("回放");
                    labels.add("简介");
                }
            }
            // Without videos the room is treated as a live stream: live flag true, empty url, the
            // room id as current video id, and playNow only when status is 2. With videos it plays
            // the first one: live flag false, its url, its id or "-1" when that is empty, and
            // playNow true.
            setCurrentCourseMiddle(liveRaceRoomEntity.getName(), liveRaceRoomEntity.getBannerUrl(), liveRaceRoomEntity.getVideos() == null || liveRaceRoomEntity.getVideos().size() == 0 ? true : false, liveRaceRoomEntity.getVideos() == null || liveRaceRoomEntity.getVideos().size() <= 0 ? "" : liveRaceRoomEntity.getVideos().get(0).getUrl(), liveRaceRoomEntity.getVideos(), liveRaceRoomEntity.getVideos() == null || liveRaceRoomEntity.getVideos().size() <= 0 ? liveRaceRoomEntity.getId().toString() : TextUtils.isEmpty(liveRaceRoomEntity.getVideos().get(0).getId()) ? "-1" : liveRaceRoomEntity.getVideos().get(0).getId(), liveRaceRoomEntity.getStatus(), liveRaceRoomEntity.getLiveShowUrl(), liveRaceRoomEntity.getStartTime(), liveRaceRoomEntity.getVideos() == null || liveRaceRoomEntity.getVideos().size() == 0 ? liveRaceRoomEntity.getStatus() != null && liveRaceRoomEntity.getStatus() == 2 ? true : false : true, sceneId, liveRaceRoomEntity.getId().toString());
            liveOfflineMiddleEntity.setIsOpenComment(liveRaceRoomEntity.getIsOpenComment());
            // Gifts are switched off for each room loaded.
            liveOfflineMiddleEntity.setIsOpenGift(0);
            liveOfflineMiddleEntity.setPauseMediaUrl(!TextUtils.isEmpty(liveRaceRoomEntity.getPauseMediaUrl()) ? liveRaceRoomEntity.getPauseMediaUrl() : "");

            // An on-demand room already cast to a TV takes the TV's URL and video id so the local
            // player matches it.
            if (!liveOfflineMiddleEntity.getLive()) {
                if (CourseJudgeUtils.judgeCourseIdInTv(Integer.parseInt(sceneId))) {
                    String url = CourseJudgeUtils.judgePlayUrlInTv();
                    String currentVideoId = CourseJudgeUtils.judgePlayIdInTv();

                    liveOfflineMiddleEntity.setUrl(url);
                    liveOfflineMiddleEntity.setCurrentVideoId(currentVideoId);
                }
            }

            //连接webSocket
            if (binder != null) {
                // Closes the old socket connection before startService hands the service the new
                // room id; on the first load the binder is still null.
                if (binder.getService() != null) {
                    binder.getService().closeConnect();
                }
            }
            binding.topContainer.setVisibility(View.GONE);

            // Reset because the rebuilt pager starts on the first tab.
            CURRENT_INDEX = 0;
            startWebSClientService();
            bindService();
            doRegisterReceiver();

            // Order matters: initVideoType creates the player or web layout, initViewPager places
            // it in the container, and initVideo needs mVideoView to exist.
            initVideoType();//在判断直播间状态
            initViewPager();

            initVideo(liveOfflineMiddleEntity);
            // With app-bar scrolling banned the go-top button is shown in place of the counter.
            if (!allowAppBarScrollStatus) {
                binding.num.setVisibility(View.GONE);
                binding.goTop.setVisibility(View.VISIBLE);
                binding.numContainer.setVisibility(View.VISIBLE);
            } else {
                binding.numContainer.setVisibility(View.GONE);
            }
        } else if (o instanceof String) {
            String comment = (String) o;
            // Only add and reduce are favourite results; any other string is a comment to echo
            // locally.
            if (comment.equals("add") || comment.equals("reduce")) {
                if (comment.equals("add")) {
                    ToastUtils.showShort("收藏赛事成功");
                    viewModel.raceDetail.get().setCollect(true);
                } else {
                    if (comment.equals("reduce")) {
                        ToastUtils.showShort("取消收藏成功");
                        viewModel.raceDetail.get().setCollect(false);
                    }
                }
                viewModel.raceDetail.notifyChange();
                // Updates the favourite icons that exist for the mode: web layout for 1, player
                // overlays for 0 and -1, both for 2.
                if (viewModel.videoType.get() == 0) {//视频
                    prepareView.setCollectStatus(false, viewModel.raceDetail.get().isCollect());

                    titleView.setCollectStatus(false, viewModel.raceDetail.get().isCollect());
                } else if (viewModel.videoType.get() == 1) {//图片
                    ((ImageView) webViewLayout.findViewById(R.id.collect)).setImageResource(viewModel.raceDetail.get().isCollect() ? R.mipmap.ic_course_collected : R.mipmap.ic_course_collect);
                } else if (viewModel.videoType.get() == 2) {//赛事经理和视频
                    ((ImageView) webViewLayout.findViewById(R.id.collect)).setImageResource(viewModel.raceDetail.get().isCollect() ? R.mipmap.ic_course_collected : R.mipmap.ic_course_collect);
                    prepareView.setCollectStatus(false, viewModel.raceDetail.get().isCollect());

                    titleView.setCollectStatus(false, viewModel.raceDetail.get().isCollect());
                } else if (viewModel.videoType.get() == -1) {//没有视频和赛事经理
                    prepareView.setCollectStatus(false, viewModel.raceDetail.get().isCollect());

                    titleView.setCollectStatus(false, viewModel.raceDetail.get().isCollect());
                }
            } else {
                ToastUtils.showShort("发布评论成功");
                VideoCommentijkBean bean = null;
                if (userEntity == null) {
                    return;
                }
                if (viewModel.raceDetail.get() == null) {
                    return;
                }
                // Builds a local copy of the comment marked as the user's own and posts it as
                // event 103, then clears the field and hides the send button.
                bean = new VideoCommentijkBean();
                bean.setLiveRoomId(viewModel.raceDetail.get().getId());
                bean.setUserType(1);
                bean.setContent(comment);
                bean.setUserHeadImg(userEntity.getHeadImgUrl());
                bean.setUsername(userEntity.getUsername());
                bean.setUserId(userEntity.getUserId());
                bean.setUserOwn(true);
                bean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));

                RxBus.getDefault().post(new EventCenter<VideoCommentijkBean>(103, bean));
                binding.editLiveComment.setText(getResources().getString(R.string.empty));
                setEditTextStatus(false);
                switchSendComment(false);
            }
        }
    }

    /**
     * Merges values into liveOfflineMiddleEntity, creating it if needed. Null or empty arguments
     * keep the old value, except the two booleans, which always overwrite: isPlayback is stored as
     * the live flag and isLive as playNow. sceneIdFinal is set from raceId only once.
     */
    public void setCurrentCourseMiddle(String title, String thumb, Boolean isPlayback, String url
            , List<LiveOfflineRoomVideoEntity> listVideo, String currentVideoId, Integer status, String liveShowUrl, String startTime, boolean isLive, String sceneId, String liveRoomId) {
        if (liveOfflineMiddleEntity == null) {
            liveOfflineMiddleEntity = new LiveOfflineMiddleEntity();
        }
        if (!TextUtils.isEmpty(raceId)) {
            if (TextUtils.isEmpty(liveOfflineMiddleEntity.getSceneIdFinal())) {
                liveOfflineMiddleEntity.setSceneIdFinal(raceId);
            }
        }
        if (!TextUtils.isEmpty(liveRoomId)) {
            liveOfflineMiddleEntity.setLiveRoomId(liveRoomId);
        }
        if (!TextUtils.isEmpty(sceneId)) {
            liveOfflineMiddleEntity.setSceneId(sceneId);
        }
        if (!TextUtils.isEmpty(title)) {
            liveOfflineMiddleEntity.setName(title);
        }
        if (!TextUtils.isEmpty(thumb)) {
            liveOfflineMiddleEntity.setThumb(thumb);
        }
        liveOfflineMiddleEntity.setPlayNow(isLive);
        liveOfflineMiddleEntity.setLive(isPlayback);
        // An empty list keeps the previous list.
        if (listVideo != null) {
            if (listVideo.size() > 0) {
                liveOfflineMiddleEntity.setListVideo(listVideo);
            }

        }
        if (!TextUtils.isEmpty(currentVideoId)) {
            liveOfflineMiddleEntity.setCurrentVideoId(currentVideoId);
        }
        if (!TextUtils.isEmpty(url)) {
            liveOfflineMiddleEntity.setUrl(url);
        }
        if (status != null) {
            liveOfflineMiddleEntity.setLiveStatus(status);
        }
        if (!TextUtils.isEmpty(liveShowUrl)) {
            liveOfflineMiddleEntity.setLiveShowUrl(liveShowUrl);
        }
        if (!TextUtils.isEmpty(startTime)) {
            liveOfflineMiddleEntity.setStartTime(startTime);
        }
    }

    /**
     * Prepares views for viewModel.videoType: a 211 dp VideoView using ExoMediaPlayerFactory for
     * 0, -1 and 2, and the web layout for 1 and 2, each created once and reused. It also removes
     * the container's current child and sets enableCheckVideo, so the player side is the default.
     */
    public void initVideoType() {
        resetViewStatus();
        enableCheckVideo = true;
        if (viewModel.videoType.get() == 0) {//视频回放和直播

            if (mVideoView == null) {
                mVideoView = new VideoView<>(LiveRaceOfflineActivity.this);
                mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(this, 211));
                mVideoView.setLayoutParams(params);
            }

        } else if (viewModel.videoType.get() == 1) {//图文

            // An existing web layout only has its content refreshed for the new race.
            if (webViewLayout == null) {
                loadWebView();
            } else {
                initWebViewLayoutStatus();
            }

        } else if (viewModel.videoType.get() == -1) {

            if (mVideoView == null) {
                mVideoView = new VideoView<>(LiveRaceOfflineActivity.this);
                mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(this, 211));
                mVideoView.setLayoutParams(params);
            }
        } else if (viewModel.videoType.get() == 2) {//赛程经理
            if (mVideoView == null) {
                mVideoView = new VideoView<>(LiveRaceOfflineActivity.this);
                mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(this, 211));
                mVideoView.setLayoutParams(params);
            }

            if (webViewLayout == null) {
                loadWebView();
            } else {
                initWebViewLayoutStatus();
            }
        }
    }

    /**
     * 是否处于横屏状态
     */
    boolean fullScreenStatus = false;

    /**
     * Set when a page load finishes.
     */
    boolean webViewPageFinish = false;

    /**
     * Inflates the web layout and wires its buttons: out_vr returns to the player, share and
     * collect reuse the player actions, back leaves web full screen or finishes, and fullscreen
     * moves the layout between the container and binding.root. It configures the WebView, applies
     * initWebViewLayoutStatus and installs a client that swaps thumbnail and loading views around
     * page loads.
     */
    public void loadWebView() {
        webViewLayout = getLayoutInflater().inflate(R.layout.layout_webview, null, false);
        RelativeLayout relativeLayout = webViewLayout.findViewById(R.id.web_view_container);
        // Starts at the player's 211 dp height so both modes occupy the same space.
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 211)));
        LinearLayout web_container = webViewLayout.findViewById(R.id.web_container);
        ImageView fullscreen = webViewLayout.findViewById(R.id.fullscreen);
        fullscreen.setVisibility(View.GONE);
        webViewLayout.findViewById(R.id.out_vr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves web full screen first: 211 dp height, layout removed from the root and
                // put back in the container, controls at 68 dp from the top.
                if (fullScreenStatus) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullScreenStatus ? DensityUtil.dip2px(LiveRaceOfflineActivity.this, 211) : ViewGroup.LayoutParams.MATCH_PARENT);
                    relativeLayout.setLayoutParams(layoutParams);
                    fullScreenStatus = false;

                    removeViewLayout(false);
                    checkIndexLinkVideo();
                    //控制层在顶层
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,
                            DensityUtil.dip2px(LiveRaceOfflineActivity.this, 68),
                            DensityUtil.dip2px(LiveRaceOfflineActivity.this, 15)
                            , 0);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    web_container.setLayoutParams(params);
                    fullscreen.setImageResource(R.mipmap.ic_fullscreen_vr);
                }
                // Then swaps the player back in; a live stream always resumes, on-demand only if
                // it was playing.
                enableCheckVideo = true;
                resetViewStatus();
                checkIndexLinkVideo();
                if (liveOfflineMiddleEntity != null) {
                    //直播视频需要刷新一次
                    if (liveOfflineMiddleEntity.getLive()) {
                        mVideoView.resume();
                    } else {
                        if (isPlaying) {
                            mVideoView.resume();
                        }
                    }
                } else {
                    if (isPlaying) {
                        mVideoView.resume();
                    }
                }
            }
        });
        webViewLayout.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCourse();
            }
        });
        ImageView collect = webViewLayout.findViewById(R.id.collect);
        collect.setImageResource(viewModel.raceDetail.get().isCollect() ? R.mipmap.ic_course_collected : R.mipmap.ic_course_collect);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectCourse();
            }
        });
        // In web full screen it restores the normal size; otherwise the view model finishes the
        // screen.
        webViewLayout.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullscreen.setImageResource(R.mipmap.ic_fullscreen_vr);
                if (fullScreenStatus) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullScreenStatus ? DensityUtil.dip2px(LiveRaceOfflineActivity.this, 211) : ViewGroup.LayoutParams.MATCH_PARENT);
                    relativeLayout.setLayoutParams(layoutParams);
                    fullScreenStatus = false;

                    removeViewLayout(false);
                    checkIndexLinkVideo();
                    //控制层在顶层
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,
                            DensityUtil.dip2px(LiveRaceOfflineActivity.this, 68),
                            DensityUtil.dip2px(LiveRaceOfflineActivity.this, 15)
                            , 0);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    web_container.setLayoutParams(params);
                } else {
                    viewModel.finish();
                }

            }
        });

        // Toggle example: entering full screen sets MATCH_PARENT height, a 107 dp top margin and
        // the exit icon, then moves the layout from the container to binding.root; leaving sets
        // 211 dp and 68 dp and moves it back. The ternaries read fullScreenStatus before it flips.
        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullScreenStatus ? DensityUtil.dip2px(LiveRaceOfflineActivity.this, 211) : ViewGroup.LayoutParams.MATCH_PARENT);
                relativeLayout.setLayoutParams(layoutParams);
                //控制层在顶层
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,
                        DensityUtil.dip2px(LiveRaceOfflineActivity.this, fullScreenStatus ? 68 : 107),
                        DensityUtil.dip2px(LiveRaceOfflineActivity.this, 15)
                        , 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                web_container.setLayoutParams(params);
                fullscreen.setImageResource(!fullScreenStatus ? R.mipmap.ic_out_fullscreen_vr : R.mipmap.ic_fullscreen_vr);
                if (fullScreenStatus) {
                    fullScreenStatus = false;

                    removeViewLayout(false);
                    checkIndexLinkVideo();
                } else {
                    fullScreenStatus = true;
                    removeViewLayout(true);
                    binding.root.addView(webViewLayout);
                }
            }
        });
        ImageView thumb = webViewLayout.findViewById(R.id.thumb);
        thumb.setVisibility(View.VISIBLE);
        Glide.with(this).load(viewModel.raceDetail.get().getBannerUrl()).into(thumb);
        RelativeLayout loading = webViewLayout.findViewById(R.id.loading);
        WebView webView = webViewLayout.findViewById(R.id.web_view);
        // Third-party cookies and the mixed-content mode are available from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // JavaScript, DOM storage, file access and app cache are enabled, with the default cache
        // mode.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setBackgroundColor(getResources().getColor(R.color.color_101011));
        //设置 缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        //允许访问文件
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        initWebViewLayoutStatus();
        webView.setWebViewClient(new WebViewClient() {

            // Cancels the load on any SSL error.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Each page start shows thumbnail and loading views and hides the fullscreen button
            // until the page finishes.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                thumb.setVisibility(View.VISIBLE);
                loading.setVisibility(View.VISIBLE);
                fullscreen.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webViewPageFinish = true;
                // Same reveal rule as initWebViewLayoutStatus: status 2, video live or any videos
                // show the page and fullscreen button; status -1, set during a scene switch, hides
                // the thumbnail; anything else keeps it.
                if (viewModel.raceDetail.get().getStatus() != null && viewModel.raceDetail.get().getStatus() == 2 ||
                        viewModel.raceDetail.get().getIsVideoLive() != null && viewModel.raceDetail.get().getIsVideoLive() == 1 ||
                        viewModel.raceDetail.get().getVideos() != null && viewModel.raceDetail.get().getVideos().size() > 0) {
                    thumb.setVisibility(View.GONE);
                    fullscreen.setVisibility(View.VISIBLE);
                } else {
                    if (viewModel.raceDetail.get().getStatus() != null && viewModel.raceDetail.get().getStatus() == -1) {
                        thumb.setVisibility(View.GONE);
                    } else {
                        thumb.setVisibility(View.VISIBLE);
                    }

                    fullscreen.setVisibility(View.GONE);
                }
                loading.setVisibility(View.GONE);
                if (isPause) {
                    controllerPlayAndPause(false);
                }
            }

            // http and https links load in this WebView; any other scheme is sent out as a
            // browsable VIEW intent with component and selector cleared, and a failure returns
            // false so the WebView handles the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        LiveRaceOfflineActivity.this.startActivity(intent);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

        });

    }

    /**
     * Chooses between VR page and countdown from raceDetail: status 2, video live or any videos
     * load the VR URL, showing out_vr only when there is video to return to; otherwise the page is
     * blanked and a countdown or ended message is shown. webViewLayout must already be inflated.
     */
    public void initWebViewLayoutStatus() {
        ImageView thumb = webViewLayout.findViewById(R.id.thumb);
        WebView webView = webViewLayout.findViewById(R.id.web_view);
        ImageView outVr = webViewLayout.findViewById(R.id.out_vr);
        RelativeLayout webViewContainer = (RelativeLayout) webViewLayout.findViewById(R.id.web_view_container);
        webViewContainer.setVisibility(View.VISIBLE);
        LinearLayout startPlayContainer = (LinearLayout) webViewLayout.findViewById(R.id.start_play_container);
        TextView startPlayTitle = (TextView) webViewLayout.findViewById(R.id.start_play_title);
        mStartPlayVideo = (TextView) webViewLayout.findViewById(R.id.start_play_video);
        if (viewModel.raceDetail.get().getStatus() != null && viewModel.raceDetail.get().getStatus() == 2 ||
                viewModel.raceDetail.get().getIsVideoLive() != null && viewModel.raceDetail.get().getIsVideoLive() == 1 ||
                viewModel.raceDetail.get().getVideos() != null && viewModel.raceDetail.get().getVideos().size() > 0) {
            startPlayContainer.setVisibility(View.GONE);
            thumb.setVisibility(View.GONE);
            if (viewModel.raceDetail.get().getIsVideoLive() != null && viewModel.raceDetail.get().getIsVideoLive() == 1 ||
                    viewModel.raceDetail.get().getVideos() != null && viewModel.raceDetail.get().getVideos().size() > 0) {
                outVr.setVisibility(View.VISIBLE);
            } else {
                outVr.setVisibility(View.INVISIBLE);
            }

            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(viewModel.raceDetail.get().getVrUrl());
        } else {
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
            outVr.setVisibility(View.INVISIBLE);

            startPlayContainer.setVisibility(View.VISIBLE);
            thumb.setVisibility(View.VISIBLE);
            Glide.with(this).load(viewModel.raceDetail.get().getBannerUrl()).into(thumb);
            // Status null or 1 counts down to the start time; status 3 shows the ended text; other
            // statuses only show the thumbnail.
            if (viewModel.raceDetail.get().getStatus() == null || viewModel.raceDetail.get().getStatus() == 1) {
                //调整至距离直播开始时间
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                startTime = viewModel.raceDetail.get().getStartTime();
                startPlayTitle.setText("距直播开始还有");

                mStartPlayVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                try {
                    long starttime = dateFormat.parse(viewModel.raceDetail.get().getStartTime()).getTime();
                    long currentTime = System.currentTimeMillis();
                    // A start time already passed sets status 2 and calls this method once more,
                    // which takes the VR branch, so the recursion is one level deep.
                    if (starttime < currentTime) {
                        long[] times = {0, 0, 0, 0};
                        String day = times[0] + "天 : " + times[1] + "时 : "
                                + times[2] + "分 : " + times[3] + "秒";
                        mStartPlayVideo.setText(day);
                        //刷新页面
                        viewModel.raceDetail.get().setStatus(2);

                        initWebViewLayoutStatus();
                    } else if (viewModel.videoType.get() == 1) {
                        // The countdown timer runs only in picture mode (videoType 1).
                        resetStartTime();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (viewModel.raceDetail.get().getStatus() == 3) {
                startPlayTitle.setText("直播已结束\n可在主会场切换场次查看回放");
                mStartPlayVideo.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Timer task that posts GET_DATA to the handler on each tick, moving the work from the Timer
     * thread to the handler's thread.
     */
    class GetVerCodeTimerTask extends TimerTask {

        @Override
        public void run() {
            handler.sendEmptyMessage(GET_DATA);
        }

    }

    /**
     * Restarts the countdown: the old timer, task and pending messages are dropped, then ticks
     * start after 200 ms and repeat every 1000 ms.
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
     * Same teardown as resetStartTime without scheduling; the null checks let it run when no timer
     * exists.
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
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * true removes the container's first child only when it is a RelativeLayout; false removes the
     * last child of binding.root, where the web layout was added on entering full screen.
     */
    public void removeViewLayout(boolean intoVideo) {
        if (intoVideo) {
            View childView = binding.videoContainerPic.getChildAt(0);
            if (childView != null && childView instanceof RelativeLayout) {
                binding.videoContainerPic.removeViewAt(0);
            }
        } else {
            binding.root.removeViewAt(binding.root.getChildCount() - 1);
        }
    }

    /**
     * Removes the container's current child when it is the player or a RelativeLayout, so
     * checkIndexLinkVideo can add a view at index 0.
     */
    public void resetViewStatus() {
        View childView = binding.videoContainerPic.getChildAt(0);
        if (childView != null) {
            if (childView instanceof VideoView || childView instanceof RelativeLayout) {
                binding.videoContainerPic.removeViewAt(0);
            }
        }
    }

    public void controllerPlayAndPause(boolean isPlaying) {
        if (webViewLayout != null && webViewPageFinish) {
        }
    }

    /**
     * False while app-bar scrolling is banned, which also shows the go-top and counter views.
     */
    boolean allowAppBarScrollStatus = true;

    /**
     * Banning sets the collapsing toolbar to 0 by 0 and shows the go-top button; allowing restores
     * full width with wrap-content height.
     */
    private void banAppBarScroll(boolean status) {
        allowAppBarScrollStatus = status;
        if (allowAppBarScrollStatus) {
            binding.collapsingToobar.setLayoutParams(new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            binding.collapsingToobar.setLayoutParams(new AppBarLayout.LayoutParams(0, 0));
            showSwitchStatus();
        }
    }

    /**
     * Slides the counter container in with the go-top button visible and the number hidden.
     */
    public void showSwitchStatus() {
        binding.numContainer.setVisibility(View.VISIBLE);
        rightAnim(true);
        binding.goTop.setVisibility(View.VISIBLE);
        binding.num.setVisibility(View.GONE);
    }

    /**
     * Selects which top flag drives the back-to-top badge: 0 uses isNormalTopStatus, 1 uses
     * isFilterTopStatus.
     */
    private int checkNormalOrFilter = 0;//当前案例

    /**
     * True means the normal mode is at its top state; the badge shows when the active mode's flag
     * is false.
     */
    private boolean isNormalTopStatus = true;

    private boolean isFilterTopStatus = true;

    /**
     * 设置新图按钮的出现状态, index的变化以及滑动距离的变化
     *
     * @param index    设置新图变化的条件  0为默认状态 1为新的图片内容变化
     * @param photoNum 新增图片数量
     */
    public void switchTipsStatus(int index, int photoNum) {
        // Mode 0: on any tab but the first, or with new pictures pending, the badge shows exactly
        // when pictures are pending; on the first tab without pending pictures it shows as 返回顶部
        // when the active top flag is false. Mode 1 adds photoNum to the count already in the
        // badge text.
        if (index == 0) {
            if (CURRENT_INDEX != 0 || haveNewPictureTips) {
                if (haveNewPictureTips) {
                    binding.newTips.setVisibility(View.VISIBLE);
                } else {
                    binding.newTips.setVisibility(View.GONE);
                }
            } else {
                binding.newTips.setVisibility(checkNormalOrFilter == 0 && !isNormalTopStatus ||
                        checkNormalOrFilter == 1 && !isFilterTopStatus ? View.VISIBLE : View.GONE);
                if (!haveNewPictureTips) {
                    binding.newTips.setText("返回顶部");
                }
            }
        } else if (index == 1) {
            //有新的图片哦
            if (haveNewPictureTips) {
                if (!binding.newTips.getText().toString().equals("返回顶部")) {
                    String info = binding.newTips.getText().toString();
                    // Reads the count back out of the text: the prefix 您有 is 2 characters and the
                    // suffix 张图片更新 is 5. Example: 您有3张图片更新 has length 8, so substring(2, 3) is 3;
                    // with photoNum 2 the badge becomes 您有5张图片更新.
                    String number = info.substring(2, info.length() - 5);
                    try {
                        photoNum += Integer.parseInt(number);
                    } catch (Exception e) {

                    }
                }
                binding.newTips.setVisibility(View.VISIBLE);
                binding.newTips.setText("您有" + photoNum + "张图片更新");
            }
        }
        // The click handler reads this: 0 posts a scroll event, 1 also jumps to the first tab.
        newTipsClickType = index;
    }

    /**
     * True between a new-picture push and the badge being tapped or cleared by event 386.
     */
    private boolean haveNewPictureTips = false;


    //新的图片标签控件的展示类型    0为向上滑动的    1为有新的图片链接

    private int newTipsClickType = 0;


    @Override
    public void payContinue() {

    }

    @Override
    public boolean enableCloseSecure() {
        return false;
    }

    @Override
    public void gotoStart() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
