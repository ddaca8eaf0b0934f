/*
 * Runs a live race room screen that plays the room's stream, shows danmaku and a chat fragment,
 * and lets the user post and load comments. initData reads the room id from the intent extras and
 * asks the view model for room details. The result comes back through callBack, which builds the
 * player, then starts and binds the WebSocket service and registers a broadcast receiver for its
 * messages. Incoming socket comments and locally posted comments are both sent on RxBus with code
 * 103. onRxBusListener handles bus events such as comment reloads, server-time sync and TV-cast
 * status. onDestroy undoes the timer, danmaku, service and receiver setup.
 */
package com.torvevel.app.ui.live;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityLiveRaceRoomBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.danmu.DanmuProcess;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ijkplayer.live.LiveChatFragment;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.live.viewmodel.LiveRaceRoomViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.screen.ProjectionScreenActivity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.weight.dialog.OnCancelFocusListener;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.app.weight.video.component.LiveControlViewController;
import com.torvevel.app.weight.video.component.LiveCourseCommentControlView;
import com.torvevel.app.weight.video.component.LiveCourseNormalControlView;
import com.torvevel.app.weight.video.component.PrepareCourseVideoView;
import com.torvevel.app.weight.video.component.TitleCourseControlViewController;
import com.torvevel.app.weight.video.component.TitleCourseLiveControlViewController;
import com.torvevel.app.weight.video.component.TitleCourseVideoView;
import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.component.CompleteView;
import com.torvevel.lib_video.component.ErrorView;
import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.player.VideoView;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements the editor, network-callback, RxBus and several player-control interfaces so the view
 * model and the controller components built in initVideo can call back into this one object.
 */
public class LiveRaceRoomActivity extends BaseVideoActivity<ActivityLiveRaceRoomBinding, LiveRaceRoomViewModel, VideoView>
        implements TextView.OnEditorActionListener, OnNetSuccessCallBack, OnLiveEditListener, OnRxBusListener, TitleCourseLiveControlViewController, LiveControlViewController, TitleCourseControlViewController, TextWatcher, OnCancelFocusListener {
    /**
     * Created by initDanMu; onDestroyDanmu finishes it only when it is non-null.
     */
    private DanmuProcess mDanmuProcess;
    /**
     * Set only by startWebSClientService; onDestroy stops the service only when this is non-null.
     */
    Intent intentWebSocket;
    private Context mContext;
    private WebSocketClientService webSClientService;
    /**
     * Fills binder, webSClientService and client once bindService connects; until then those
     * fields stay null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 服务与活动成功绑定
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast only works if the service's onBind returns a WebSocketClientBinder; any
            // other binder type throws ClassCastException here.
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            client = webSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };
    /**
     * Null means the receiver is not registered; doRegisterReceiver uses this to avoid registering
     * twice, and onDestroy resets it.
     */
    private ChatMessageReceiver chatMessageReceiver;
    private WebSocketClientService.WebSocketClientBinder binder;
    private DyBulletScreenClient client;
    StandardVideoController controller;
    TitleCourseVideoView titleView;
    LiveCourseNormalControlView liveCourseControlView;
    LiveCourseCommentControlView liveCourseCommentControlView;
    PrepareCourseVideoView prepareView;
    ShareDialog shareDialog;
    LiveRaceRoomEntity liveRaceRoomEntity;
    UserEntity userEntity;
    SoftKeyBoardListener softKeyBoardListener;


    /**
     * Zero means "not yet synced". Bus event 105 sets it, and loadComment refuses to run while it
     * is still zero.
     */
    private long serverTime = 0L;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_race_room;
    }

    @Override
    public int initVariableId() {
        return BR.liveRoomViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        mContext=this;
        // The user is read from the stored "user_info" JSON and can be null; the comment-success
        // branch of callBack returns early in that case.
        userEntity=new Gson().fromJson(SPUtils.getInstance().getString("user_info"),UserEntity.class);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent),false,true);
        viewModel.activityObservableField.set(this);
        // commitAllowingStateLoss lets the chat fragment commit even if the activity state has
        // already been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.app_chat_container, LiveChatFragment.getInstance(null)).commitAllowingStateLoss();
        // initVideo returns at once if this lookup gives null.
        mVideoView= findViewById(R.id.player);
        binding.editLiveComment.setOnEditorActionListener(this);
        binding.editLiveComment.addTextChangedListener(this);
        binding.ivLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadComment();
            }
        });
        viewModel.initListener(this);
        // Without extras no room info is requested, so the player, socket service and receiver are
        // never set up. A missing "liveRoomId" key falls back to 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            int liveRoomId=bundle.getInt("liveRoomId",0);
            viewModel.getLiveRoomInfo(liveRoomId,this);
        }
        setSoftKeyBoardListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if(softKeyBoardListener!=null){
                softKeyBoardListener.setIsFullScreen(false);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(softKeyBoardListener!=null){
                softKeyBoardListener.setIsFullScreen(true);
            }
        } else {
            if(softKeyBoardListener!=null){
                softKeyBoardListener.setIsFullScreen(false);
            }
        }
    }

    /**
     * Lets the user type while in full screen: when the keyboard shows, the controller's auto-hide
     * is stopped so the control bar stays visible, and auto-hide restarts when the keyboard hides.
     * Outside full screen both callbacks do nothing.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener=new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示时停止控制栏自动隐藏
                if(controller!=null&&controller.isFullScreen()){
                    controller.stopFadeOut();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if(controller!=null&&controller.isFullScreen()){
                    controller.startFadeOut();
                }
            }
        });
    }

    /**
     * Needs both the room details and a synced server time. It sends the room id and the formatted
     * server time, as a string, to the view model. The list comes back to callBack as a
     * BaseArrayEntity and is re-posted on the bus as event 106.
     */
    public void loadComment() {
        if (liveRaceRoomEntity == null) {
            ToastUtils.showShort("未获取到直播详情");
            return;
        }
        if (serverTime == 0L) {
            ToastUtils.showShort("未同步服务器时间");
            return;
        }
        viewModel.getLiveRoomCommentList(liveRaceRoomEntity.getId(), DateUtils.formatTimeData(serverTime) + "", this);
    }
    public void initDanMu(String liveId) {
        // liveId must be numeric text; otherwise Integer.valueOf throws NumberFormatException.
        mDanmuProcess = DanmuProcess.getInstance(this, binding.danmakuView,Integer.valueOf(liveId));
        // Starts the danmaku processor; onDestroyDanmu pairs with this by finishing the processor
        // and releasing the view.
        mDanmuProcess.start();
    }

    public void hideDanMu(boolean isHide) {
        if (isHide) {
            binding.danmakuView.hide();
        } else {
            binding.danmakuView.show();
        }
    }

    public void onResumeDanmu() {
        // Resumes only a view that is prepared and currently paused, so calling this before
        // danmaku setup or while it is running does nothing.
        if (binding.danmakuView != null && binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    /**
     * 暂停弹幕
     */
    public void onPauseDanmu() {
        if (binding.danmakuView != null && binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    /**
     * 页面消失，释放弹幕资源
     */
    public void onDestroyDanmu() {
        // The danmaku view is released only when the processor was created, so an activity that
        // never called initDanMu skips both steps.
        if ( binding.danmakuView != null && mDanmuProcess!=null) {
            mDanmuProcess.finish();
            binding.danmakuView.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeDanmu();
        // Resumes local playback unless the current room is being cast to a TV. Before room
        // details arrive the entity is null, so playback is resumed anyway.
        if(mVideoView!=null&&(liveRaceRoomEntity==null||!judgeInTv(liveRaceRoomEntity.getId()))){
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseDanmu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContext=null;
        // The teardown runs in order inside one try. If any step throws, for example unbinding a
        // connection that was never bound, the exception is swallowed and the remaining steps are
        // skipped.
        try{
            if(prepareView!=null){
                prepareView.destroyTimer();//销毁计时器
            }

            onDestroyDanmu();
            if(intentWebSocket!=null){
                stopService(intentWebSocket);
            }
            if(serviceConnection!=null){
                // serviceConnection is assigned in its field initializer, so this check always
                // passes and unbindService is always attempted.
                unbindService(serviceConnection);
            }
            if(chatMessageReceiver!=null){
                unregisterReceiver(chatMessageReceiver);
            }
        }catch (Exception e){

        }
        chatMessageReceiver=null;
    }

    @Override
    public void onLiveEditListener(String content) {
        // Called from the full-screen control bar's input. It rejects empty text and otherwise
        // publishes with comment type 1, while the page editor's send action publishes with type
        // 0.
        if(TextUtils.isEmpty(content)){
            ToastUtils.showShort("发布的评论内容不能为空");
            return;
        }else{
            publishComment(content,1);
        }
    }

    /**
     * 判断是否在电视设备播放
     */
    public boolean judgeInTv(int courseId){
        //播放来源于投屏
        return Constants.inTv
                &&VideoDlnaScreenUtils.getSingleton().getRemoteItem()!=null
                &&courseId==Integer.valueOf(VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId());
    }

    @Override
    public void onRxBusListener(Object o) {
        // The event object must be an EventCenter or the cast fails. Only the listed codes change
        // state; any other code falls through the switch with no effect.
        EventCenter event = (EventCenter) o;
        switch (event.getEventCode()) {
            case 253:
                loadComment();
                break;
            case 346:
                String result = (String) event.getData();
                binding.editLiveComment.setText(result);
                break;
            case 104:
                ClingDevice item = (ClingDevice) event.getData();

                break;
            case 105:
                // The bus data is unboxed as a long, so event 105 must carry a Long or this throws
                // ClassCastException.
                serverTime=(long)event.getData();
                break;
            case 249:
            case 250:
                if(prepareView!=null&&liveRaceRoomEntity!=null){
                    // Both 249 and 250 mark the TV status as active, and only once the player and
                    // room details exist.
                    prepareView.setTvStatus(true, liveRaceRoomEntity.getName(),true,true);
                }
                break;
            case 248:
                if(liveRaceRoomEntity==null||liveRaceRoomEntity.getId()==null){
                    return;
                }
                // Clears the TV status only when this same room is the one being cast; a cast of
                // another item leaves the player view as it is.
                if(judgeInTv(liveRaceRoomEntity.getId())){
                    if(prepareView!=null){
                        prepareView.setTvStatus(false, liveRaceRoomEntity.getName(),true,true);
                    }
                }
                break;
        }
    }

    @Override
    public void tvCourse() {
        // Packs the room into a CourseMiddleEntity for the projection screen: it is flagged live,
        // the room name is used as both title and speaker, the id is sent as a string and the
        // course id is 0. Room details must already be loaded, or the calls below throw on null.
        Bundle bundle=new Bundle();
        CourseMiddleEntity courseMiddleEntity=new CourseMiddleEntity();
        courseMiddleEntity.setLive(true);//是否是直播
        courseMiddleEntity.setTitle(liveRaceRoomEntity.getName());
        courseMiddleEntity.setCurrentVideoId(liveRaceRoomEntity.getId().toString());
        courseMiddleEntity.setCourseId(0);
        courseMiddleEntity.setSpeakerName(liveRaceRoomEntity.getName());
        courseMiddleEntity.setLiveShowUrl(liveRaceRoomEntity.getLiveShowUrl());
        bundle.putSerializable("courseMiddleEntity",courseMiddleEntity);
        startActivity(ProjectionScreenActivity.class,bundle);
    }

    @Override
    public void payContinue() {

    }

    @Override
    public void gotoStart() {

    }

    @Override
    public void mirrorCourse() {
        // The parity of mirrorCount alternates the mirror state: call 1 (count 0) sets mirrored
        // true, call 2 (count 1) sets false, call 3 sets true again.
        boolean mirror=(mirrorCount%2==0)?true:false;
        mVideoView.setMirrorRotation(mirror);
        mirrorCount++;
    }

    @Override
    public void collectCourse() {

    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void shareCourse() {
        // The dialog is created on the first share with the room name and reused on every later
        // call.
        if (shareDialog != null) {
            shareDialog.show();
        } else {
            shareDialog = new ShareDialog(this, liveRaceRoomEntity.getName(), "", "");
            shareDialog.show();
        }
    }

    @Override
    public void attentionUser(boolean isAttention) {

    }

    @Override
    public void outTv() {
        VideoDlnaScreenUtils.getSingleton().stopCast();
    }

    @Override
    public void giftCourse() {
        ToastUtils.showShort("礼物");
    }

    @Override
    public void commentCourse() {
        //控制弹幕播放
        if(liveCourseCommentControlView!=null){
            liveCourseCommentControlView.setCommentStatus(commentCount%2==0?true:false);
            liveCourseControlView.setCommentStatus(commentCount%2==0?true:false);
            commentCount++;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copies every change in the page editor into the full-screen bar's input, so both show
        // the same draft.
        if(liveCourseControlView!=null){
            liveCourseControlView.setContent(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void cancelEditFocus() {
        UIUtils.hideSoftInput(binding.editLiveComment);
        binding.editLiveComment.clearFocus();
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. It is also started separately, so
     * the service keeps running until onDestroy calls stopService.
     */
    private void bindService() {
        Intent bindIntent = new Intent(mContext, WebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }
    private void startWebSClientService() {
        intentWebSocket = new Intent(mContext, WebSocketClientService.class);
        // The service gets the room id through this extra. Room details must be loaded, which is
        // why callBack is the only caller.
        intentWebSocket.putExtra("liveRoomId", liveRaceRoomEntity.getId());
        startService(intentWebSocket);
    }

    /**
     * Each broadcast carries a JSON "message". It is parsed as BaseEntity, and its data is
     * re-serialized and parsed again as VideoWebSocketijkBean. The bean's event string chooses the
     * branch below.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            BaseEntity baseEntity = new Gson().fromJson(message, BaseEntity.class);
            VideoWebSocketijkBean videoWebSocketijkBean=new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("wyh","webSocket接受到内容"+new Gson().toJson(baseEntity.getData()));
            if (videoWebSocketijkBean.getEvent().equals("sendComment")) {
                VideoCommentijkBean videoCommentijkBean=new VideoCommentijkBean();
                // Only a 7-item comment array is used. The items are, in order: content, user id,
                // user type, username, avatar path, avatar source flag and time in millis. Arrays
                // of any other length are ignored, and a non-numeric number field throws from
                // inside onReceive.
                if (videoWebSocketijkBean.getComment() != null&&videoWebSocketijkBean.getComment().length==7) {
                    videoCommentijkBean.setContent(videoWebSocketijkBean.getComment()[0]);
                    videoCommentijkBean.setUserId(Long.parseLong(videoWebSocketijkBean.getComment()[1]));
                    videoCommentijkBean.setUserType(Integer.parseInt(videoWebSocketijkBean.getComment()[2]));
                    videoCommentijkBean.setUsername(videoWebSocketijkBean.getComment()[3]);
                    String headImg;
                    // The avatar source flag picks the URL: -1 uses the path as given, 1 puts
                    // Constants.webSocketUrl1 in front, and any other value puts
                    // Constants.webSocketUrl2 in front. For example, flag 1 with path "a.png"
                    // gives webSocketUrl1 + "a.png".
                    if(Integer.parseInt(videoWebSocketijkBean.getComment()[5])==-1){
                        headImg=videoWebSocketijkBean.getComment()[4];
                    }else if(Integer.parseInt(videoWebSocketijkBean.getComment()[5])==1){
                        headImg= Constants.webSocketUrl1+videoWebSocketijkBean.getComment()[4];
                    }else{
                        headImg= Constants.webSocketUrl2+videoWebSocketijkBean.getComment()[4];
                    }
                    videoCommentijkBean.setUserHeadImg(headImg);
                    videoCommentijkBean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, Long.parseLong(videoWebSocketijkBean.getComment()[6])));
                    // Remote comments use the same bus code 103 as the local echo in callBack, so
                    // the chat list treats both the same way.
                    RxBus.getDefault().post(new EventCenter<>(103, videoCommentijkBean));
                }
            }else if(videoWebSocketijkBean.getEvent().equals("sendLiveRoomComment")){

            }else if (videoWebSocketijkBean.getEvent().equals("liveRoomOnlineNumber")) {
                if(binding.onlineNumber!=null){
                    binding.onlineNumber.setText(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(),false));
                }
            }else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomOver")) {
                ToastUtils.showShort(" 直播已结束 ");
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomLeave")) {
                ToastUtils.showShort(" 导师离开直播间 ");
            }

        }
    }
    private void doRegisterReceiver() {
        // callBack can deliver room details more than once, and this guard keeps the receiver from
        // being registered twice.
        if (chatMessageReceiver != null) return;
        chatMessageReceiver = new ChatMessageReceiver();
        // The action string must match the one the WebSocket service broadcasts on. From Android
        // 13 on, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this
        // receiver.
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }

    /**
     * 发布评论
     */
    public void publishComment(String content, int commentType) {
        if (liveRaceRoomEntity == null) {
            return;
        }
        // Comments are blocked when the open-comment flag is null or 0; any other value sends the
        // comment to the view model. The result comes back to callBack as the posted String.
        if (liveRaceRoomEntity.getIsOpenComment() == null || liveRaceRoomEntity.getIsOpenComment() == 0) {
           ToastUtils.showShort("当前赛事不可评论");
        } else {
            viewModel.saveLiveRoomComment(liveRaceRoomEntity.getId(), content, commentType,this);
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME send action publishes (type 0) and hides the keyboard. Returning true
        // consumes the action, and other actions return false so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            publishComment(binding.editLiveComment.getText().toString(), 0);
            UIUtils.hideSoftInput(binding.editLiveComment);
            return true;
        }
        return false;
    }
    @Override
    public void callBack(Object netBean) {
        // Dispatches by result type: LiveRaceRoomEntity is the loaded room, String is the content
        // of a comment that posted successfully, and BaseArrayEntity is a loaded comment list.
        if (netBean instanceof LiveRaceRoomEntity) {
            liveRaceRoomEntity = (LiveRaceRoomEntity) netBean;
            // The player is built only when a stream URL exists. The online count and socket setup
            // still run when it does not.
            if(liveRaceRoomEntity.getLiveShowUrl()!=null){
                initVideo(liveRaceRoomEntity);
            }
            if(binding.onlineNumber!=null){
                // A null online number is shown as "0".
                binding.onlineNumber.setText(DigitalUtils.formatNum(liveRaceRoomEntity.getOnlineNumber()==null?"0":liveRaceRoomEntity.getOnlineNumber().toString(),false));
            }
            startWebSClientService();
            bindService();
            doRegisterReceiver();
        }else if(netBean instanceof String){
            ToastUtils.showShort("发布评论成功");
            String content=(String)netBean;
            // Adds the user's own comment to the list locally, since a successful post is not
            // shown otherwise. The comment is marked as own and stamped with device time rather
            // than server time. The editor is then cleared.
            if(userEntity==null||liveRaceRoomEntity==null){
                return;
            }
            VideoCommentijkBean videoCommentijkBean=new VideoCommentijkBean();
            videoCommentijkBean.setLiveRoomId(liveRaceRoomEntity.getId());
            videoCommentijkBean.setUserType(1);
            videoCommentijkBean.setContent(content);
            videoCommentijkBean.setUserHeadImg(userEntity.getHeadImgUrl());
            videoCommentijkBean.setUsername(userEntity.getUsername());
            videoCommentijkBean.setUserId(userEntity.getUserId());
            videoCommentijkBean.setUserOwn(true);
            videoCommentijkBean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));
            RxBus.getDefault().post(new EventCenter<>(103, videoCommentijkBean));
            binding.editLiveComment.setText(getResources().getString(R.string.empty));
        }else if(netBean instanceof BaseArrayEntity){
            ToastUtils.showShort("评论加载完成");
            RxBus.getDefault().post(new EventCenter<>(106, netBean));
        }
    }


    /**
     * The parity of these two counters drives the mirror toggle and the comment toggle; each
     * counter goes up once per toggle.
     */
    private int mirrorCount=0;
    private int commentCount=0;
    public void initVideo(LiveRaceRoomEntity roomEntity) {
        if(mVideoView==null){
            return;
        }

        // Releases any earlier playback before a new controller is attached, so loading room
        // details again does not leave the old player running.
        mVideoView.release();
        controller = new StandardVideoController(this);
        controller.setDoubleTapEnable(false);//双击暂停是否允许使用
        controller.setEnableOrientation(true);//配置是否允许重力感应使用
        //加载进度
        prepareView = new PrepareCourseVideoView(this);
        // The thumbnail view is hidden for live rooms.
        ImageView imageView= prepareView.findViewById(R.id.thumb);
        imageView.setVisibility(View.GONE);
        prepareView.initTvName(roomEntity.getName());
        prepareView.setLiveCurrentVideoId(roomEntity.getId());
        prepareView.initController(this);
        controller.addControlComponent(prepareView);
        //播放完成
        CompleteView completeView = new CompleteView(this);
        controller.addControlComponent(completeView);
        //错误播放
        ErrorView errorView = new ErrorView(this);
        controller.addControlComponent(errorView);
        liveCourseCommentControlView = new LiveCourseCommentControlView(this);
        liveCourseCommentControlView.setCommentStatus(true);
        controller.addControlComponent(liveCourseCommentControlView);

        //底部视频栏
        liveCourseControlView = new LiveCourseNormalControlView(this);
        liveCourseControlView.setOnLiveEditListener(this);
        liveCourseControlView.setOnLiveControlViewController(this);
        liveCourseControlView.setCancelEditFocusListener(this);
        liveCourseControlView.setGiftStatus(true);//礼品是否可见
        controller.addControlComponent(liveCourseControlView);

        //标题栏播放器
        titleView = new TitleCourseVideoView(this);
        titleView.setCollectStatus(true,false);
        titleView.setMirrorStatus(false);
        titleView.initController(this);
        controller.addControlComponent(titleView);
        //手势操作
        GestureView gestureView = new GestureView(this);
        controller.addControlComponent(gestureView);
        // Dragging the progress bar is turned off, since live streams do not seek.
        controller.setCanChangePosition(false);//不能手动拖动进度条
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(roomEntity.getLiveShowUrl());
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        //播放来源于投屏
        if(judgeInTv(roomEntity.getId())){
            prepareView.setTvStatus(false, roomEntity.getName(), true,false);
        }else{
            mVideoView.start();
        }

    }

    /**
     * Listens for changes between normal and full-screen mode. Leaving full screen always turns
     * comments on. Entering full screen restores the last toggle: (commentCount-1)%2==0 is true
     * when the last commentCourse call set true. With commentCount 1, (0)%2 is 0, so comments are
     * on. With commentCount 0, Java's (-1)%2 is -1, so comments are off.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
            switch (playerState) {
                case VideoView.PLAYER_NORMAL:
                    // The listener is added in initVideo after the control views are created, so
                    // these views are non-null when callbacks arrive.
                    liveCourseCommentControlView.setCommentStatus(true);
                    break;
                case VideoView.PLAYER_FULL_SCREEN:
                    liveCourseCommentControlView.setCommentStatus((commentCount-1)%2==0?true:false);
                    liveCourseControlView.setCommentStatus((commentCount-1)%2==0?true:false);
                    break;
            }
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    //播放器播放时视频信息
                    int[] videoSize = mVideoView.getVideoSize();
                    Log.e("wyh", "视频宽：" + videoSize[0]);
                    Log.e("wyh", "视频高：" + videoSize[1]);
                    break;
            }
        }
    };




}
