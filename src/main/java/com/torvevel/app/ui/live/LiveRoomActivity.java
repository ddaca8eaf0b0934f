/*
 * Runs a live-room screen that asks the view model for room details; the details come back through
 * callBack. When they arrive, it builds the IJK player for the stream, starts and binds the
 * WebSocket service, and registers a broadcast receiver for the service's messages. Socket
 * comments and locally published comments are posted on RxBus with code 103, and loaded comment
 * history with code 106. RxBus events 104 and 105 come back in through onRxBusListener. A
 * screen-bright wake lock and the player follow the activity's pause, resume and destroy
 * callbacks.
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.databinding.ActivityLiveRoomBinding;
import com.torvevel.app.ijkplayer.IjkVideoPlayerViewController;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ijkplayer.live.LiveChatFragment;
import com.torvevel.app.ijkplayer.utils.MediaUtils;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.viewmodel.LiveRoomViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.timepicker.DateUtils;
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

public class LiveRoomActivity extends BaseActivity<ActivityLiveRoomBinding, LiveRoomViewModel> implements TextView.OnEditorActionListener, OnNetSuccessCallBack, OnLiveEditListener, OnRxBusListener {
    /**
     * Holds the single stream source handed to the player in loadLiveRoom.
     */
    private List<VideoijkBean> list;
    private Context mContext;
    VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    UserEntity userEntity;
    /**
     * Zero means no server time has arrived yet; only RxBus event 105 sets it, and the history
     * button refuses to load until then.
     */
    private long serverTime = 0;

    //画面的播放各类参数
    private int currentVideoType = 0;//0或1，决定liveRoomId作为哪个参数传入

    private PowerManager.WakeLock wakeLock;

    /**
     * Null until room details with a non-null stream URL arrive, so every lifecycle method checks
     * it first.
     */
    private IjkVideoPlayerViewController player;

    @Override
    public void initData() {
        super.initData();
        mContext = this;
        // If no "user_info" string is stored, Gson returns null for a null input; userEntity then
        // stays null and the published-comment branch of callBack returns early.
        userEntity = new Gson().fromJson(me.goldze.mvvmhabit.utils.SPUtils.getInstance().getString("user_info"), UserEntity.class);
        StatusBarUtil.setSystemBar(this, this.getResources().getColor(R.color.transparent), false, true);
        getSupportFragmentManager().beginTransaction().replace(R.id.app_chat_container, LiveChatFragment.getInstance(null)).commit();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock keeps the screen bright while the room is in the foreground. It is acquired
        // here and in onResume, and released in onPause, onBackPressed and onDestroy.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        wakeLock.acquire();

        binding.editLiveComment.setOnEditorActionListener(this);
        binding.seriesCourses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        binding.ivLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both guards are needed: the request needs the room id from the details and a
                // server time from event 105.
                if (videoLiveRoomDetailijkBean == null) {
                    ToastUtils.showShort("未获取到直播详情");
                    return;
                }
                if (serverTime == 0) {
                    ToastUtils.showShort("未同步服务器时间");
                    return;
                }
                // The room id is narrowed from Long to int, and the formatted server time is
                // turned into a string for the request.
                viewModel.getLiveRoomCommentList(videoLiveRoomDetailijkBean.getId().intValue(), DateUtils.formatTimeData(serverTime) + "", LiveRoomActivity.this);
            }
        });
        viewModel.initListener(this);
        // With liveRoomId 42, type 0 calls getLiveRoomInfo(42, 0, this) and type 1 calls
        // getLiveRoomInfo(0, 42, this). Any other type sends no request, so the screen never
        // loads. The long extra is cast to int, which truncates ids beyond int range.
        currentVideoType = getIntent().getIntExtra("currentVideoType", 0);
        if (currentVideoType == 0) {
            viewModel.getLiveRoomInfo((int) getIntent().getLongExtra("liveRoomId", 0), 0, this);
        } else if (currentVideoType == 1) {
            viewModel.getLiveRoomInfo(0, (int) getIntent().getLongExtra("liveRoomId", 0), this);
        }
    }

    public void loadLiveRoom(String url) {
        list = new ArrayList<VideoijkBean>();
        VideoijkBean videoijkBean = new VideoijkBean();
        videoijkBean.setStream("标清");
        videoijkBean.setUrl(url);
        list.add(videoijkBean);

        player = new IjkVideoPlayerViewController(this, binding.getRoot()) {

            @Override
            public IjkVideoPlayerViewController setPlaySource(List<VideoijkBean> list) {
                return super.setPlaySource(list);
            }

            @Override
            public IjkVideoPlayerViewController toggleProcessDurationOrientation() {
                hideSteam(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return setProcessDurationOrientation(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 0 : 1);
            }
        }.setProcessDurationOrientation(1)
                .setScaleType(1)
                .forbidTouch(false)
                .hideSteam(true)
                .hideCenterPlayer(true)
                .setPlaySource(list)
                .setLiveLayout(true)
                .setLiveFullScreenCommentHide(true)
                .setOnLiveEditListener(LiveRoomActivity.this)
                .setNetWorkTypeTie(false)
                .setOnAttentionCallBackListener(new OnAttentionCallBackListener() {
                    @Override
                    public void onAttentionCallBack(Object object) {
                        // The request asks for "cancel" when already following, otherwise
                        // "follow". The string returned to the callback then decides the toast and
                        // the stored follow flag, and the player's attention state is redrawn from
                        // it.
                        VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) object;
                        viewModel.userFollow(videoLiveRoomDetailijkBean.getUserId(), videoLiveRoomDetailijkBean.getFollow() ? "cancel" : "follow", new OnNetSuccessCallBack() {
                            @Override
                            public void callBack(Object object) {
                                String type = ((String) object);
                                ToastUtils.showShort(type.equals("follow") ? "关注成功" : "取消关注成功");
                                LiveRoomActivity.this.videoLiveRoomDetailijkBean.setFollow(type.equals("follow"));
                                player.setLive_attention(LiveRoomActivity.this.videoLiveRoomDetailijkBean.getFollow());
                            }
                        });
                    }
                })
                .startPlay();
        // These calls run on the player already started by the chain; the danmu is initialised
        // with the room id as a string.
        player.setLiveFullScreenComment(this);
        player.setLive_attention(videoLiveRoomDetailijkBean.getFollow());
        player.initDanMu(videoLiveRoomDetailijkBean.getId() + "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
        // onResume passes false to the same call, so the two calls pair up across pause and
        // resume.
        MediaUtils.muteAudioFocus(mContext, true);
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
        MediaUtils.muteAudioFocus(mContext, false);
        if (wakeLock != null && !wakeLock.isHeld())
            wakeLock.acquire();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        // The catch absorbs the exceptions Android throws when unbinding or unregistering
        // something never bound or registered. That happens when room details never arrived,
        // because serviceConnection is always non-null.
        try {
            if (intentWebSocket != null) {
                stopService(intentWebSocket);
            }
            if (serviceConnection != null) {
                unbindService(serviceConnection);
                //activity被销毁
            }
            if (chatMessageReceiver != null) {
                unregisterReceiver(chatMessageReceiver);
            }
        } catch (Exception e) {
        }
        // Clearing the field lets doRegisterReceiver's null guard register again on a later call.
        chatMessageReceiver = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //判断横竖屏，竖屏则显示系统状态栏，否则全屏
        UIUtils.isShowBottomUIMenu(LiveRoomActivity.this, newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            StatusBarUtil.setSystemBar(this, this.getResources().getColor(R.color.transparent), false, true);
        }
        binding.appVideoPublish.setVisibility(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }


    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume the press; only when it declines does the
        // activity close and drop the wake lock.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
            if (wakeLock != null)
                wakeLock.release();
        }
    }

    @Override
    public void onLiveEditListener(String data) {
        // This path is the full-screen comment editor, which publishes with type 1; the inline
        // editor uses type 0.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showShort("发布的评论内容不能为空");
            return;
        }
        publishComment(data, 1);
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        // Event 104 carries a ClingDevice whose friendly name is handed to the player. Event 105
        // carries the server time as a Long, which enables history loading.
        switch (eventCenter.getEventCode()) {
            case 104:
                ClingDevice clingDevice = (ClingDevice) eventCenter.getData();
                player.inTVpausePlay(clingDevice.getDevice().getDetails().getFriendlyName());
                break;
            case 105:
                serverTime = (Long) eventCenter.getData();
                break;
        }
    }


    //service相关
    private WebSocketClientService.WebSocketClientBinder binder;
    private WebSocketClientService webSClientService;
    private DyBulletScreenClient client;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // Caches the binder, the service, and the service's client field once binding
            // completes; binding is asynchronous, so these fields are null until then.
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            //获取webSocket实例
            client = webSClientService.client;
        }
    };
    Intent intentWebSocket;

    private void bindService() {
        Intent bindIntent = new Intent(mContext, WebSocketClientService.class);
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void startWebSClientService() {
        // The Intent is kept in a field so onDestroy can stop the same service; the room id goes
        // along as the "liveRoomId" extra.
        intentWebSocket = new Intent(mContext, WebSocketClientService.class);
        intentWebSocket.putExtra("liveRoomId", videoLiveRoomDetailijkBean.getId());
        startService(intentWebSocket);
    }

    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            // data is deserialised generically, so it is serialised back to JSON and parsed again
            // to get a typed VideoWebSocketijkBean.
            BaseEntity baseEntity = new Gson().fromJson(message, BaseEntity.class);
            VideoWebSocketijkBean videoWebSocketijkBean = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("xyz", "webSocket接受到内容" + new Gson().toJson(baseEntity.getData()));
            if (videoWebSocketijkBean.getEvent().equals("sendComment")) {
                VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();//[0] = 内容,[1] = 用户id,[2] = 用户类型,[3] = 用户名,[4] = 头像,[5] = 头像类型(-1直接使用头像，1与其它类型拼接不同前缀)
                // Only a comment array of exactly six entries becomes a chat item; anything else
                // is dropped. A non-numeric id, type or avatar-type field makes parseLong or
                // parseInt throw.
                if (videoWebSocketijkBean.getComment() != null && videoWebSocketijkBean.getComment().length == 6) {
                    videoCommentijkBean.setContent(videoWebSocketijkBean.getComment()[0]);
                    videoCommentijkBean.setUserId(Long.parseLong(videoWebSocketijkBean.getComment()[1]));
                    videoCommentijkBean.setUserType(Integer.parseInt(videoWebSocketijkBean.getComment()[2]));
                    videoCommentijkBean.setUsername(videoWebSocketijkBean.getComment()[3]);
                    // An avatar type of -1 uses entry 4 as is; 1 prefixes Constants.webSocketUrl1;
                    // any other value prefixes Constants.webSocketUrl2.
                    videoCommentijkBean.setUserHeadImg(Integer.parseInt(videoWebSocketijkBean.getComment()[5]) == -1 ? videoWebSocketijkBean.getComment()[4] : Integer.parseInt(videoWebSocketijkBean.getComment()[5]) == 1 ? Constants.webSocketUrl1 + videoWebSocketijkBean.getComment()[4] : Constants.webSocketUrl2 + videoWebSocketijkBean.getComment()[4]);
                    RxBus.getDefault().post(new EventCenter(103, videoCommentijkBean));
                }
            } else if (videoWebSocketijkBean.getEvent().equals("sendLiveRoomComment")) {
                //该事件不做处理
            } else if (videoWebSocketijkBean.getEvent().equals("liveRoomOnlineNumber")) {
                // Online-count updates that arrive before the player exists are ignored.
                if (player != null)
                    player.setLiveNumber(videoWebSocketijkBean.getOnlineNumber());
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomOver")) {
                ToastUtils.showShort(" 直播已结束 ");
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomLeave")) {
                ToastUtils.showShort(" 导师离开直播间 ");
            }
        }
    }

    private ChatMessageReceiver chatMessageReceiver;

    //动态注册广播接收者
    private void doRegisterReceiver() {
        // Prevents a second registration if room details are delivered more than once.
        if (chatMessageReceiver != null) {
            return;
        }
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        // From Android 13, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }

    public void publishComment(String comment, int type) {
        // Comments are ignored until room details have loaded, because the room id comes from
        // them.
        if (videoLiveRoomDetailijkBean == null) {
            return;
        }
        viewModel.saveLiveRoomComment(videoLiveRoomDetailijkBean.getId().intValue(), comment, type, this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the send action is consumed; other IME actions return false so the system handles
        // them.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                publishComment(binding.editLiveComment.getText().toString(), 0);
                UIUtils.hideSoftInput(binding.editLiveComment);
                handled = true;
                break;
        }
        return handled;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_room;
    }

    @Override
    public int initVariableId() {
        return BR.liveRoomViewModel;
    }

    @Override
    public void callBack(Object object) {
        // The result type selects the branch. Room details start the player, the service and the
        // receiver. A String is the content of a just-published comment. A BaseArrayEntity is a
        // loaded comment page, which is reposted as event 106.
        if (object instanceof VideoLiveRoomDetailijkBean) {
            videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) object;
            if (null != videoLiveRoomDetailijkBean.getLiveShowUrl())
                loadLiveRoom(videoLiveRoomDetailijkBean.getLiveShowUrl());
            if (player != null)
                player.setLiveVideoInfo(videoLiveRoomDetailijkBean);
            startWebSClientService();
            bindService();
            doRegisterReceiver();
        } else if (object instanceof String) {
            ToastUtils.showShort("发布评论成功");
            String content = (String) object;
            if (userEntity == null || videoLiveRoomDetailijkBean == null) {
                return;
            }
            VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();
            videoCommentijkBean.setLiveRoomId(videoLiveRoomDetailijkBean.getId());
            // With room owner id 7 and current user id 7, the comment gets user type 4; a
            // different user, or a room without an owner id, gets 1.
            videoCommentijkBean.setUserType((videoLiveRoomDetailijkBean.getUserId() != null && videoLiveRoomDetailijkBean.getUserId().intValue() == userEntity.getUserId().intValue()) ? 4 : 1);
            videoCommentijkBean.setContent(content);
            videoCommentijkBean.setUserHeadImg(userEntity.getHeadImgUrl());
            videoCommentijkBean.setUsername(userEntity.getUsername());
            videoCommentijkBean.setUserId(userEntity.getUserId());
            videoCommentijkBean.setUserOwn(true);
            RxBus.getDefault().post(new EventCenter(103, videoCommentijkBean));
            // The input is cleared only after a successful publish, so failed text stays in the
            // box.
            binding.editLiveComment.setText(getResources().getString(R.string.empty));
        } else if (object instanceof BaseArrayEntity) {
            ToastUtils.showShort("评论加载完成");
            RxBus.getDefault().post(new EventCenter(106, object));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This compares the player's orientation with the Configuration portrait constant.
            // When it differs, full screen is toggled, and the key still goes on to the default
            // handling.
            if (player != null && player.getScreenOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                player.toggleFullScreen();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
