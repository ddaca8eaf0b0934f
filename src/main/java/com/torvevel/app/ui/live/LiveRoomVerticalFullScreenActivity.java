/*
 * Plays a live room stream in a full-screen portrait player and wires the room's chat around it.
 * initData reads the saved user, holds a screen-bright wake lock and asks the view model for room
 * details, passing itself as the callback. callBack stores the returned
 * VideoLiveRoomDetailijkBean, then builds the player in loadLiveRoom, starts and binds
 * WebSocketClientService and registers ChatMessageReceiver. The receiver turns broadcast socket
 * messages into RxBus events (code 103 for comments) or player updates. Because the room bean is
 * null until that first response, loadLiveRoom, startWebSClientService and the follow toggle all
 * depend on callBack having run first.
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
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.databinding.ActivityLiveRoomVerticalBinding;
import com.torvevel.app.ijkplayer.IjkVideoPlayerViewVerticalFullScreenController;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ijkplayer.utils.MediaUtils;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.viewmodel.LiveRoomVerticalViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnAttentionCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 直播间纵向全屏
 */
public class LiveRoomVerticalFullScreenActivity extends BaseActivity<ActivityLiveRoomVerticalBinding, LiveRoomVerticalViewModel>
        implements OnNetSuccessCallBack, OnLiveEditListener, OnRxBusListener {
    /**
     * Holds the single play source that loadLiveRoom builds from the room's stream URL.
     */
    private List<VideoijkBean> list;
    private Context mContext;
    private PowerManager.WakeLock wakeLock;
    private IjkVideoPlayerViewVerticalFullScreenController player;
    private DyBulletScreenClient client;
    private WebSocketClientService.WebSocketClientBinder binder;
    /**
     * Written when an RxBus event with code 105 arrives; its data must be a Long or the cast
     * throws.
     */
    private long serverTime = 0;
    /**
     * Only 0 and 1 trigger a room fetch in initData; any other value leaves the screen without a
     * player.
     */
    private int currentVideoType = 0;
    Intent intentWebSocket;
    private WebSocketClientService webSClientService;
    /**
     * 直播间消息接收器
     */
    private LiveRoomVerticalFullScreenActivity.ChatMessageReceiver chatMessageReceiver;
    /**
     * Assigned only in callBack, so it stays null until the room info response arrives.
     */
    VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    //用户信息
    UserEntity userEntity;

    @Override
    public void initData() {
        super.initData();
        mContext = this;
        // The saved user may be absent, so userEntity can be null; callBack checks for that before
        // building a local comment.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock keeps the screen bright while watching; onPause releases it and onResume takes
        // it again.
        wakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        wakeLock.acquire();
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        // The room ID extra is read as a long and cast to int, and the type decides which argument
        // slot gets it: for type 0 and ID 57 the call is getLiveRoomInfo(57, 0, this), for type 1
        // it is getLiveRoomInfo(0, 57, this).
        currentVideoType = getIntent().getIntExtra("currentVideoType", 0);
        if (currentVideoType == 0) {
            viewModel.getLiveRoomInfo((int) getIntent().getLongExtra("liveRoomId", 0), 0, this);
        } else if (currentVideoType == 1) {
            viewModel.getLiveRoomInfo(0, (int) getIntent().getLongExtra("liveRoomId", 0), this);
        }
    }

    /**
     * Must run after videoLiveRoomDetailijkBean is set, since the end of this method reads its
     * follow state and ID.
     */
    public void loadLiveRoom(String path) {
        list = new ArrayList<>();
        VideoijkBean videoijkBean = new VideoijkBean();
        videoijkBean.setStream("标清");
        videoijkBean.setUrl(path);
        list.add(videoijkBean);
        // The anonymous subclass changes orientation toggling: in portrait it hides the stream
        // switch and sets mode 0, otherwise it shows it and sets mode 1. The builder chain sets
        // all options before startPlay so playback begins with them applied.
        player = new IjkVideoPlayerViewVerticalFullScreenController(this, binding.getRoot()) {
            @Override
            public IjkVideoPlayerViewVerticalFullScreenController toggleProcessDurationOrientation() {
                hideSteam(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return setProcessDurationOrientation(getScreenOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 0);
            }

            @Override
            public IjkVideoPlayerViewVerticalFullScreenController setPlaySource(List<VideoijkBean> list) {
                return super.setPlaySource(list);
            }
        }.setProcessDurationOrientation(1)
                .setScaleType(1)
                .forbidTouch(false)
                .hideSteam(true)
                .hideCenterPlayer(true)
                .setPlaySource(list)
                .setLiveLayout(true)
                .setLiveFullScreenCommentHide(true)
                .setOnLiveEditListener(this)
                .setNetWorkTypeTie(false)
                .setOnAttentionCallBackListener(new OnAttentionCallBackListener() {
                    @Override
                    public void onAttentionCallBack(Object obj) {
                        // Sends "cancel" when the room is already followed and "follow" otherwise;
                        // the callback gets that action string back and uses it to pick the toast
                        // and the new follow flag shown on the attention button.
                        VideoLiveRoomDetailijkBean bean = (VideoLiveRoomDetailijkBean) obj;
                        viewModel.userFollow(bean.getUserId(), bean.getFollow() ? "cancel" : "follow", new OnNetSuccessCallBack() {
                            @Override
                            public void callBack(Object obj) {
                                String follow = (String) obj;
                                ToastUtils.showShort(follow.equals("follow") ? "关注成功" : "取消关注成功");
                                videoLiveRoomDetailijkBean.setFollow(follow.equals("follow"));
                                player.setLive_attention(videoLiveRoomDetailijkBean.getFollow());
                            }
                        });
                    }
                })
                .startPlay();
        // These calls come after startPlay so they act on the started player: comment input,
        // follow state, and danmaku keyed by the room ID as a string.
        player.setLiveFullScreenComment(this);
        player.setLive_attention(videoLiveRoomDetailijkBean.getFollow());
        player.initDanMu(videoLiveRoomDetailijkBean.getId() + "");

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (player != null) {
            // The null check matters because the player only exists once a room with a stream URL
            // has loaded.
            player.onPause();
        }

        // Passing true mutes audio focus while paused; onResume passes false to undo it.
        MediaUtils.muteAudioFocus(mContext, true);
        if (wakeLock != null && wakeLock.isHeld()) {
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
        // The isHeld check keeps a second acquire from stacking on a reference-counted lock that
        // is already held.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Tear-down runs in reverse of the setup in callBack: player, then service, binding
            // and receiver.
            player.onDestroy();
        }
        // unbindService throws IllegalArgumentException when nothing was bound, which happens if
        // room info never arrived; the catch keeps onDestroy from crashing in that case.
        try {
            if (intentWebSocket != null) {
                stopService(intentWebSocket);
            }
            if (serviceConnection != null) {
                unbindService(serviceConnection);
            }
            if (chatMessageReceiver != null) {
                unregisterReceiver(chatMessageReceiver);
            }
        } catch (Exception e) {

        }
        // Clearing the field lets doRegisterReceiver register again, since it skips when a
        // receiver already exists.
        chatMessageReceiver = null;

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; only if it does not consume it does the activity
        // close.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    /**
     * 直播间评论
     */
    @Override
    public void onLiveEditListener(String content) {
        // Blank input is rejected before any network call; otherwise the comment is published with
        // user type 1.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("发布的评论内容不能为空");
            return;
        }
        publishComment(content, 1);
    }

    /**
     * Once bound, the service's binder exposes the service and its bullet-screen client, which are
     * cached in fields.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            client = webSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    @Override
    public void onRxBusListener(Object o) {
        EventCenter receiveEventCenter = (EventCenter) o;
        // Event codes decide how getData is cast, so each case relies on the sender posting the
        // matching type.
        switch (receiveEventCenter.getEventCode()) {
            case 105:
                serverTime = (Long) receiveEventCenter.getData();
                break;
            case 104://远程控制
                ClingDevice clingDevice = (ClingDevice) receiveEventCenter.getData();
                // The player is given the device's friendly name for its TV play state.
                player.inTVpausePlay(clingDevice.getDevice().getDetails().getFriendlyName());
                break;
            default:
                break;
        }
    }

    private void bindService() {
        Intent bindIntent = new Intent(mContext, WebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running;
        // startWebSClientService normally starts it first.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void startWebSClientService() {
        intentWebSocket = new Intent(mContext, WebSocketClientService.class);
        // The room ID extra needs videoLiveRoomDetailijkBean to be set, so this is only called
        // from callBack.
        intentWebSocket.putExtra("liveRoomId", videoLiveRoomDetailijkBean.getId());
        startService(intentWebSocket);
    }


    /**
     * 注册直播间相关消息广播接收器
     */
    private void doRegisterReceiver() {
        // Guards against a second registration if callBack receives room info more than once.
        if (chatMessageReceiver != null) return;
        chatMessageReceiver = new LiveRoomVerticalFullScreenActivity.ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        // On API 33 and later the receiver is marked not exported; on older versions senders must
        // hold the app's internal broadcast permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter, getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        }
    }

    /**
     * Each broadcast carries a JSON envelope under "message"; its data part is serialized again
     * and reparsed to get a typed VideoWebSocketijkBean, whose event string picks the action.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            BaseEntity baseEntity = new Gson().fromJson(message, BaseEntity.class);
            VideoWebSocketijkBean webSocketBean = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("wyh", "webSocket接受到内容" + new Gson().toJson(baseEntity.getData()));
            if (webSocketBean.getEvent().equals("sendComment")) {
                VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();
                // Comments without exactly six fields are dropped, and a non-numeric user ID, user
                // type or image type field makes the parse throw.
                if (webSocketBean.getComment() != null && webSocketBean.getComment().length == 6) {
                    //     webSocketBean.getComment()[0] 发布的评论内容
                    videoCommentijkBean.setContent(webSocketBean.getComment()[0]);
                    //  webSocketBean.getComment()[1]发布的评论内容用户ID
                    //  webSocketBean.getComment()[2]发布的评论内容用户类型
                    //  webSocketBean.getComment()[3]发布的评论内容用户名
                    //  webSocketBean.getComment()[4]发布的评论内容用户头像
                    //  webSocketBean.getComment()[5]用户头像地址类型，-1为完整地址，1拼接webSocketUrl1，其他拼接webSocketUrl2
                    videoCommentijkBean.setUserId(Long.parseLong(webSocketBean.getComment()[1]));
                    videoCommentijkBean.setUserType(Integer.parseInt(webSocketBean.getComment()[2]));
                    videoCommentijkBean.setUsername(webSocketBean.getComment()[3]);
                    // For example, a sixth field of "1" with avatar "a.png" gives
                    // Constants.webSocketUrl1 + "a.png", while "7" falls to the webSocketUrl2
                    // prefix.
                    if (Integer.parseInt(webSocketBean.getComment()[5]) == -1) {
                        videoCommentijkBean.setUserHeadImg(webSocketBean.getComment()[4]);
                    } else if (Integer.parseInt(webSocketBean.getComment()[5]) == 1) {
                        videoCommentijkBean.setUserHeadImg(Constants.webSocketUrl1 + webSocketBean.getComment()[4]);
                    } else {
                        videoCommentijkBean.setUserHeadImg(Constants.webSocketUrl2 + webSocketBean.getComment()[4]);
                    }

                    // Code 103 is the same event callBack posts for the user's own comment, so
                    // both feed one comment list.
                    RxBus.getDefault().post(new EventCenter(103, videoCommentijkBean));
                }
            } else if (webSocketBean.getEvent().equals("sendLiveRoomComment")) {
                // 不处理
            } else {
                if (webSocketBean.getEvent().equals("liveRoomOnlineNumber")) {
                    if (player != null) {
                        // The online count is applied only once the player exists.
                        player.setLiveNumber(webSocketBean.getOnlineNumber());
                    }

                } else {
                    if (webSocketBean.getEvent().equals("adviceLiveRoomOver")) {
                        ToastUtils.showShort(" 直播已结束 ");
                    } else if (webSocketBean.getEvent().equals("adviceLiveRoomLeave")) {
                        ToastUtils.showShort(" 导师离开直播间 ");
                    }
                }

            }
        }
    }


    /**
     * Does nothing before room info loads; on success the view model returns the comment text,
     * handled by the String branch of callBack.
     */
    public void publishComment(String content, int userType) {
        if (videoLiveRoomDetailijkBean == null) {
            return;
        }
        viewModel.saveLiveRoomComment(videoLiveRoomDetailijkBean.getId().intValue(), content, userType, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Outside portrait, back first toggles full screen; the event still goes on to super
            // afterward.
            if (player != null && player.getScreenOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                player.toggleFullScreen();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Dispatches on the result type: room details start playback and chat, a String is the
     * published comment text, and a BaseArrayEntity is a loaded comment page.
     */
    @Override
    public void callBack(Object o) {
        if (o instanceof VideoLiveRoomDetailijkBean) {
            videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) o;
            // Without a stream URL no player is built, but the socket service and receiver below
            // are still set up.
            if (videoLiveRoomDetailijkBean.getLiveShowUrl() != null) {
                loadLiveRoom(videoLiveRoomDetailijkBean.getLiveShowUrl());
            }
            if (videoLiveRoomDetailijkBean != null && player != null) {
                player.setLiveVideoInfo(videoLiveRoomDetailijkBean);
            }
            // The service is started with the room ID before binding, so the binding attaches to a
            // service that already knows the room.
            startWebSClientService();
            bindService();
            doRegisterReceiver();
        } else if (o instanceof String) {
            ToastUtils.showShort("发布评论成功");
            String content = (String) o;
            if (userEntity == null || videoLiveRoomDetailijkBean == null) return;
            VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();
            videoCommentijkBean.setLiveRoomId(videoLiveRoomDetailijkBean.getId());
            // The user type is 4 when the room owner's ID matches the logged-in user, for example
            // both 42, and 1 otherwise.
            videoCommentijkBean.setUserType(videoLiveRoomDetailijkBean.getUserId() != null && videoLiveRoomDetailijkBean.getUserId().intValue() == userEntity.getUserId().intValue() ? 4 : 1);
            videoCommentijkBean.setContent(content);
            videoCommentijkBean.setUserHeadImg(userEntity.getHeadImgUrl());
            videoCommentijkBean.setUsername(userEntity.getUsername());
            videoCommentijkBean.setUserId(userEntity.getUserId());
            // Marks the comment as the user's own so the comment list can treat it apart from
            // others.
            videoCommentijkBean.setUserOwn(true);
            RxBus.getDefault().post(new EventCenter(103, videoCommentijkBean));

        } else if (o instanceof BaseArrayEntity) {
            ToastUtils.showShort("评论加载完成");
            // The whole comment page is forwarded as event 106 for subscribers to render.
            RxBus.getDefault().post(new EventCenter(106, o));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_room_vertical;
    }

    @Override
    public int initVariableId() {
        return BR.liveRoomViewModel;
    }
}
