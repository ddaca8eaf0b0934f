/*
 * Shows a live room or its replay in a video player and connects it to a websocket-driven chat,
 * viewer-count, ranking and gift feed. initData reads the room id and mode from the intent extras
 * and asks the view model for room details, passing this activity as the callback. callBack sorts
 * each result by its runtime type. When the room detail bean arrives it builds the player controls
 * in initVideo, then starts and binds WebSocketClientService and registers ChatMessageReceiver.
 * Share, gift and start-live actions check that liveRoomId has left its -1 sentinel. onDestroy
 * stops the timer, service, binding and receiver in turn.
 */
package com.torvevel.app.ui.course;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityLiveRoomByThirdBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomViewModel;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.ui.live.entity.SendGiftEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.LiveGiftDialog;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.video.component.LiveControlViewController;
import com.torvevel.app.weight.video.component.LiveCourseCommentControlView;
import com.torvevel.app.weight.video.component.PrepareCourseVideoController;
import com.torvevel.app.weight.video.component.TitleCourseLiveGuideControlViewController;
import com.torvevel.app.weight.video.component.TutorLiveThirdVideoView;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.player.VideoView;

import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Receives the controller-view callbacks through the interfaces it implements; goBack,
 * shareCourse, giftCourse, commentCourse and onLiveEditListener carry behaviour here.
 */
public class LiveRoomByThirdActivity extends BaseVideoActivity<ActivityLiveRoomByThirdBinding, TutorLiveRoomViewModel, VideoView> implements OnNetSuccessCallBack, TitleCourseLiveGuideControlViewController, PrepareCourseVideoController, IControlFinishComponent, OnLiveEditListener, LiveControlViewController {
    /**
     * Filled in onServiceConnected, together with webSClientService and client, so all three stay
     * null until the binding completes.
     */
    private WebSocketClientService.WebSocketClientBinder binder;
    private WebSocketClientService webSClientService;
    /**
     * Cached when the interaction list arrives, so initVideo can apply it if the list comes before
     * the player is built.
     */
    List<LiveInteractionPeopleEntity> liveInteractionPeopleEntities;
    private Context mContext;
    private DyBulletScreenClient client;
    Intent intentWebSocket;
    CustomDialog customDialog;
    TutorLiveThirdVideoView tutorLiveThirdVideoView;
    UserEntity userEntity;
    LiveCourseCommentControlView liveCourseCommentControlView;
    /**
     * A single instance is used for both bindService and unbindService, because unbinding must be
     * given the same connection object that was bound.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast holds only when the service runs in the same process and returns its own
            // binder subclass.
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            client = webSClientService.client;// 通过通信取得服务中的client实例
        }
    };
    private ChatMessageReceiver chatMessageReceiver;
    /**
     * entityId, startTime and liveStatus come from the launching intent's extras and keep their
     * defaults when there is no bundle.
     */
    int entityId;
    String startTime;
    int liveStatus;
    StandardVideoController controller;
    SoftKeyBoardListener softKeyBoardListener;
    ShareDialog shareDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_room_by_third;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量ID
        return BR.tutorLiveRoomViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the stored user JSON; Gson returns null for null input, which is why later code
        // checks userEntity for null before use.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        mContext = LiveRoomByThirdActivity.this;
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // Hands the view model a reference to this activity.
        viewModel.activityObservableField.set(LiveRoomByThirdActivity.this);
        // Assigns the player field held by the base class; initVideo and onResume check it for
        // null.
        mVideoView = findViewById(R.id.player);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entityId = bundle.getInt("entityId");
            startTime = bundle.getString("startTime");
            liveStatus = bundle.getInt("liveStatus");
            /**
             * 标记直播页与回放页
             * */
            currentVideoType = bundle.getInt("currentVideoType", 0);
            // The same entityId goes into the first argument for a live room and into the second
            // for a replay. For example, type 1 with entityId 42 calls getLiveRoomInfo(0, 42,
            // this); any other type requests nothing.
            if (currentVideoType == 0) {
                /**
                 * 正常直播
                 * */
                viewModel.getLiveRoomInfo(entityId, 0, this);
            } else if (currentVideoType == 1) {
                /**
                 * 回放
                 * */
                viewModel.getLiveRoomInfo(0, entityId, this);
            }
        }

        // Registered whether or not extras were present.
        setSoftKeyBoardListener();
    }

    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        // The listener is told the window is full-screen.
        softKeyBoardListener.setIsFullScreen(true);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (controller != null) {
                    // Keeps the player controls on screen while the keyboard is up for typing a
                    // comment; controller stays null until initVideo runs.
                    controller.stopFadeOut();
                }

            }

            @Override
            public void keyBoardHide(int height) {
                //隐藏键盘
                if (controller != null) {
                    // Lets the controls fade out again once the keyboard closes.
                    controller.startFadeOut();
                }
            }
        });
    }

    private long serverTime = 0;
    /**
     * Stays -1 until the room detail arrives in callBack; share, gift and the start-live callback
     * refuse to act while it is -1.
     */
    private int liveRoomId = -1;//实时直播ID
    /**
     * Set from the "currentVideoType" extra in initData; it decides which argument of
     * getLiveRoomInfo receives entityId.
     */
    private int currentVideoType = 0;//0:实时 1:回放

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContext = null;
        // Every teardown step shares one try block, so an exception in one step skips the steps
        // after it and is then ignored. For example, unbindService throws if the service was never
        // bound, and the receiver is then left registered.
        try {
            if (handlerComment != null) {
                handlerComment.removeCallBackHandler();
                handlerComment = null;
            }
            if (tutorLiveThirdVideoView != null) {
                tutorLiveThirdVideoView.destroyTimer();
            }
            if (intentWebSocket != null) {
                // The service is both started and bound, and a started service keeps running after
                // unbinding until it is stopped, so it is stopped here as well.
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
        // Reset so that doRegisterReceiver's guard would register a new receiver.
        chatMessageReceiver = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (tutorLiveThirdVideoView != null) {
            if (videoLiveRoomDetailijkBean != null) {
                // Reapplies the live status and the detail's start time each time the screen
                // returns.
                tutorLiveThirdVideoView.setStatus(liveStatus, videoLiveRoomDetailijkBean.getStartTime());
            }
        }
        if (mVideoView != null) {
            // The player is resumed here only while no room detail has been loaded.
            if (videoLiveRoomDetailijkBean == null) {
                mVideoView.resume();
            }
        }

    }

    @Override
    public void goBack() {
        finishTips(false);
    }

    @Override
    public void shareCourse() {
        // Before the detail arrives, videoLiveRoomDetailijkBean is null, so the id check also
        // protects the getName and getCoverUrl calls below.
        if (liveRoomId == -1) {
            ToastViewUtils.showToastErrorView("未同步直播间详情");
            return;
        }
        // The dialog is built once, with the room name and cover, and then reused. Later rooms
        // loaded into the same activity still show the first title.
        if (shareDialog != null) {
            shareDialog.show();
        } else {
            shareDialog = new ShareDialog(this, videoLiveRoomDetailijkBean.getName(), "", videoLiveRoomDetailijkBean.getCoverUrl());
            // Example: liveRoomId 57 gives the share URL H5_SHARE_HOST + "/liveroom/57".
            shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/liveroom/" + liveRoomId);
            shareDialog.show();
        }
    }

    @Override
    public void outTv() {

    }

    @Override
    public void tvCourse() {

    }

    @Override
    public void mirrorCourse() {

    }

    @Override
    public void gotoStart() {

    }

    @Override
    public void collectCourse() {

    }


    @Override
    public void attentionUser(boolean isAttentionStatus) {

    }

    @Override
    public void gotoTutorHomePage() {

    }

    @Override
    public void payContinue() {
    }

    @Override
    public void onLiveEditListener(String content) {
        // Rejects null or empty text here; publishComment then also rejects text that is only
        // whitespace. Comments sent from this path use publicTag 1.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("发布的评论内容不能为空");
            return;
        }
        publishComment(content, 1);
    }

    @Override
    public void giftCourse() {
        if (liveRoomId == -1) {
            ToastViewUtils.showToastErrorView("未同步直播间详情");
            return;
        }

        // A new gift dialog is created on each tap, bound to the current room id, with type
        // argument 1.
        LiveGiftDialog dialogGiftVenue = new LiveGiftDialog(liveRoomId, 1);
        dialogGiftVenue.setStyle(0, R.style.Dialog_FullScreenAnim);
        dialogGiftVenue.show(getSupportFragmentManager(), "dialogGiftVenue");
    }

    /**
     * The parity of this counter drives the comment panel toggle.
     */
    int commentToggle = 0;

    @Override
    public void commentCourse() {
        //评论收起展开按钮
        if (liveCourseCommentControlView != null) {
            // An even count passes true and an odd count passes false, so the first tap sends
            // true, the second false, and so on. Both views always receive the same flag.
            liveCourseCommentControlView.setCommentStatus(commentToggle % 2 == 0);
            // tutorLiveThirdVideoView is created in the same initVideo call as
            // liveCourseCommentControlView, so it is non-null here.
            tutorLiveThirdVideoView.setCommentStatus(commentToggle % 2 == 0);
            commentToggle++;
        }
    }

    private void bindService() {
        Intent bindIntent = new Intent(mContext, WebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service if it is not yet running.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }


    private void startWebSClientService() {
        intentWebSocket = new Intent(mContext, WebSocketClientService.class);
        // Needs videoLiveRoomDetailijkBean to be set; it is called only from callBack after the
        // detail is stored. The room id travels to the service as an extra.
        intentWebSocket.putExtra("liveRoomId", videoLiveRoomDetailijkBean.getId());
        startService(intentWebSocket);
    }

    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The service's payload arrives as a JSON string under "message".
            String message = intent.getStringExtra("message");
            BaseEntity baseEntity = new Gson().fromJson(message, BaseEntity.class);
            // data is parsed generically by BaseEntity, so it is turned back into JSON and parsed
            // a second time into the typed websocket bean.
            VideoWebSocketijkBean bean = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("wyh", "webSocket接受到内容" + new Gson().toJson(baseEntity.getData()));
            // Dispatches on the event name; the live-room comment, room-over and viewer-leave
            // events fall through with no action.
            if (bean.getEvent().equals("sendComment")) {
                //评论粘性列表
                handlerComment.setCommenList(bean.getComments());
                handlerComment.startHandler();
            } else if (bean.getEvent().equals("sendLiveRoomComment")) {
                //发送直播间评论

            } else if (bean.getEvent().equals("liveRoomOnlineNumber")) {
                //直播间人数
                if (tutorLiveThirdVideoView != null) {
                    tutorLiveThirdVideoView.setLookNum(DigitalUtils.formatNum(bean.getOnlineNumber(), false));
                    // The actual count arrives as a string and is parsed to an int before being
                    // shown.
                    tutorLiveThirdVideoView.setLiveActualNumber(Integer.parseInt(bean.getActualCount()));
                }
            } else if (bean.getEvent().equals("adviceLiveRoomOver")) {
                //主持人结束直播
            } else if (bean.getEvent().equals("adviceLiveRoomLeave")) {
                //观众离开直播间
            } else if (bean.getEvent().equals("adviceLiveRoomRefreshRanking")) {//直播排名
                // An empty or missing ranking list leaves the previously shown ranking in place.
                if (bean.getRankingList() != null && bean.getRankingList().size() > 0) {
                    if (tutorLiveThirdVideoView != null) {
                        tutorLiveThirdVideoView.setLivePeopleAndActualNum(bean.getRankingList());
                    }
                }
            } else if (bean.getEvent().equals("sendLiveRoomGift")) {
                //发送直播间礼物 礼物特效
                if (bean.getGift() != null) {
                    // The image path gets the Constants.giftUrl prefix, and the duration is
                    // treated as seconds. For example, a duration of 3 becomes 3000L milliseconds;
                    // the L suffix makes the multiplication long.
                    SendGiftEntity sendGiftEntity = new SendGiftEntity(bean.getGift().getUserId(), bean.getGift().getGiftId(),
                            bean.getGift().getHeadImgUrl(), bean.getGift().getUsername(),
                            bean.getGift().getGiftName(), Constants.giftUrl + bean.getGift().getGiftImg(),
                            bean.getGift().getCount(), bean.getGift().getDuration() * 1000L);
                    // Posts event code 348 with the gift entity on RxBus.
                    RxBus.getDefault().post(new EventCenter<>(348, sendGiftEntity));
                }
            }
        }
    }

    private void doRegisterReceiver() {
        // Keeps a second detail callback from registering the receiver twice.
        if (chatMessageReceiver != null) {
            return;
        }
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torvevel.servicecallback.content");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13, the receiver is registered as not exported, so other apps cannot
            // deliver this action to it.
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }


    /**
     * 发布直播间评论
     */
    public void publishComment(String content, int publicTag) {
        // Returns silently when the room detail has not arrived, because the comment is sent to
        // the server under the detail's id.
        if (videoLiveRoomDetailijkBean == null) {
            return;
        }
        // Text that is only whitespace is rejected after trimming.
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort("发送内容不能为空");
            return;
        }
        viewModel.saveLiveRoomComment(videoLiveRoomDetailijkBean.getId(), content, publicTag, this);
    }

    VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    /**
     * An odd value means muted, and it starts at 1, so playback begins muted. The voice toggle in
     * initVideo flips the parity and reapplies the mute.
     */
    private int voiceTag = 1;
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    //按当前声音状态设置静音
                    mVideoView.setMute(voiceTag % 2 == 1 ? true : false);
                    // The first two elements of the returned array are logged as width and height.
                    int[] videoSize = mVideoView.getVideoSize();
                    Log.e("wyh", "视频宽：" + videoSize[0]);
                    Log.e("wyh", "视频高：" + videoSize[1]);
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    @Override
    public void callBack(Object object) {
        // The cast is unchecked; the list is assumed to hold LiveInteractionPeopleEntity objects.
        if (object instanceof List<?>) {
            liveInteractionPeopleEntities = (List<LiveInteractionPeopleEntity>) object;
            if (tutorLiveThirdVideoView != null) {
                tutorLiveThirdVideoView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
            }
        } else if (object instanceof VideoLiveRoomDetailijkBean) {
            // The detail path runs in this order: store the bean and id, build the player only
            // when a stream URL exists, request the interaction list, then start the websocket
            // service, bind it and register the receiver.
            videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) object;
            /**
             * 填充控制器view数值
             * */
            liveRoomId = videoLiveRoomDetailijkBean.getId();

            /**
             * 初始化播放器
             * */
            if (videoLiveRoomDetailijkBean.getLiveShowUrl() != null) {
                initVideo(videoLiveRoomDetailijkBean);
            }


            viewModel.getInteractionPeople(liveRoomId, this);
            startWebSClientService();
            bindService();
            doRegisterReceiver();
        } else if (object instanceof String) {
            //发送评论
            ToastUtils.showShort("发布评论成功");
            // A String result is treated as the text just published. It is echoed locally as a
            // comment built from the stored user's profile.
            String content = (String) object;
            if (userEntity == null || videoLiveRoomDetailijkBean == null) {
                return;
            }

            VideoCommentijkBean bean = new VideoCommentijkBean();
            bean.setLiveRoomId(videoLiveRoomDetailijkBean.getId());
            // Compares int values rather than Integer references. The user type is 4 when the
            // current user owns the room and 1 otherwise.
            bean.setUserType(videoLiveRoomDetailijkBean.getUserId().intValue() == userEntity.getUserId().intValue() ? 4 : 1);
            bean.setContent(content);
            bean.setUserHeadImg(userEntity.getHeadImgUrl());
            bean.setUsername(userEntity.getUsername());
            bean.setUserId(userEntity.getUserId());
            bean.setUserOwn(true);
            bean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));
            // Posts event code 103 with the locally built comment on RxBus.
            RxBus.getDefault().post(new EventCenter<>(103, bean));
        } else if (object instanceof BaseArrayEntity) {
            ToastUtils.showShort("评论加载完成");
            // Forwards the loaded comment page on RxBus under event code 106.
            RxBus.getDefault().post(new EventCenter<>(106, object));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishTips(false);
            // Consumes the back key so the confirmation dialog decides whether to leave.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishTips(boolean isEndTips) {
        // With liveStatus 3 the page closes at once, with no dialog.
        if (liveStatus == 3) {
            finish();
        } else {
            // isEndTips true builds the end-live dialog; false builds the leave dialog.
            customDialog = new CustomDialog(this, isEndTips ? "确定结束直播？" : "退出后，将暂停直播，再次进可继续直播。（如需结束直播，请前往页面底部“结束直播”）", isEndTips ? "取消" : "暂停直播", isEndTips ? "结束直播" : "继续直播", null);
            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                @Override
                public void onCancelListener() {
                    // On the end-live dialog, the cancel button does nothing here. On the leave
                    // dialog it reports the leave for the room held in the view model and closes
                    // the page, or only dismisses when that room is absent.
                    if (!isEndTips) {
                        if (viewModel.observableField != null && viewModel.observableField.get() != null) {
                            customDialog.dismiss();
                            viewModel.adviceLiveRoomLeave(viewModel.observableField.get().getId());
                            /*退出页面*/
                            finish();
                        } else {
                            customDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onSubmitListener(Object object) {
                    // The room is ended only from the end-live dialog and only once the room id is
                    // known. Then the page posts event 212 and finishes. Every other submit just
                    // dismisses the dialog.
                    if (isEndTips && liveRoomId != -1) {
                        /**
                         * 主动结束直播间
                         * */
                        customDialog.dismiss();
                        viewModel.operationLiveRoom(liveRoomId, "end");
                        RxBus.getDefault().post(new EventCenter<String>(212));
                        finish();
                    } else {
                        customDialog.dismiss();
                    }

                }
            });
            // A new dialog is built on every call, and it is shown only if it is not already
            // showing.
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        }
    }


    public void initVideo(VideoLiveRoomDetailijkBean entity) {
        if (mVideoView == null) {
            return;
        }
        // Removes the old components and releases the player before rebuilding, so that a repeated
        // call replaces the controls instead of stacking them.
        if (controller != null) {
            controller.removeAllControlComponent();
        }
        mVideoView.release();

        controller = new StandardVideoController(this);

        // Double-tap is disabled and orientation switching is enabled on the new controller.
        controller.setDoubleTapEnable(false);
        controller.setEnableOrientation(true);

        liveCourseCommentControlView = new LiveCourseCommentControlView(this);

        // Gives the comment overlay this activity as its gift-layout handler.
        liveCourseCommentControlView.setGiftLayout(this);
        liveCourseCommentControlView.setRootLayoutParam(true);

        controller.addControlComponent(liveCourseCommentControlView);

        //第三方直播
        tutorLiveThirdVideoView = new TutorLiveThirdVideoView(this);
        // The start-live button is ignored until the room id is known. After that it tells the
        // server to start the room.
        tutorLiveThirdVideoView.setStartLiveCallBack(entity, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                if (liveRoomId == -1) {
                    ToastUtils.showShort("正在同步直播间数据");
                    return;
                }
                viewModel.operationLiveRoom(liveRoomId, "start");
            }
        });
        tutorLiveThirdVideoView.setStatus(liveStatus, entity.getStartTime());
        tutorLiveThirdVideoView.initController(this);
        tutorLiveThirdVideoView.setLiveRoomId(entity.getId());
        tutorLiveThirdVideoView.setLiveActualNumber(entity.getActualNumber());
        if (liveInteractionPeopleEntities != null) {
            tutorLiveThirdVideoView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
        }
        // A null online number is shown as "0"; any other value is passed through
        // DigitalUtils.formatNum.
        tutorLiveThirdVideoView.setTitle(entity.getSpeakerHeadImg(), entity.getSpeaker(), entity.getOnlineNumber() == null ? "0" : DigitalUtils.formatNum(entity.getOnlineNumber().toString(), false), entity.getFollow());
        tutorLiveThirdVideoView.setOnLiveEditListener(this);
        tutorLiveThirdVideoView.setOnLiveControlViewController(this);
        // Comments are enabled only when Constants.controllerEditComment is true and isOpenComment
        // is null or 0. Gifts are enabled only when isOpenGift equals 1. For example, true, 0 and
        // null give (true, false).
        tutorLiveThirdVideoView.initCommentAndGift(Constants.controllerEditComment ? entity.getIsOpenComment() == null ? true : entity.getIsOpenComment() == 0 ? true : false : false, entity.getIsOpenGift() == null ? false : entity.getIsOpenGift() == 1 ? true : false);
        // The first callback toggles the sound; the second opens the end-live dialog.
        tutorLiveThirdVideoView.setTutorThird(0, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                if (mVideoView != null) {
                    //切换静音
                    mVideoView.setMute(voiceTag % 2 == 0 ? true : false);
                }
                tutorLiveThirdVideoView.setVoiceStatus(voiceTag % 2 == 0);
                voiceTag++;
            }
        }, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                finishTips(true);
            }
        });
        tutorLiveThirdVideoView.setFullStatus(true);
        // The clear-screen callback brings the comment overlay back, and the controller-view
        // callback below hides it.
        tutorLiveThirdVideoView.setCloseClearViewController(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                liveCourseCommentControlView.setVisibility(View.VISIBLE);
            }
        });
        tutorLiveThirdVideoView.setControllerView(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                liveCourseCommentControlView.setVisibility(View.GONE);
            }
        });
        controller.addControlComponent(tutorLiveThirdVideoView);
        GestureView gestureView = new GestureView(this);
        controller.addControlComponent(gestureView);
        // Seeking is disabled on the controller.
        controller.setCanChangePosition(false);

        /** 监听视频播放状态和播放器状态*/
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        mVideoView.setVideoController(controller);
        // Plays the detail's stream URL through the controller just attached.
        mVideoView.setUrl(entity.getLiveShowUrl());
        mVideoView.start();
    }
}
