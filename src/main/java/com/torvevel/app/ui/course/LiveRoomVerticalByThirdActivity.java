/*
 * Plays a live room's stream in a vertical layout and connects the player's control components to
 * live room actions. initData reads the entity id from the intent extras and asks the view model
 * for room details. The details come back through callBack, which stores the detail bean and room
 * id, builds the player in initVideo, requests the interaction people, starts and binds the
 * WebSocket service, and registers a broadcast receiver. Service messages reach
 * ChatMessageReceiver, which dispatches on the event name to update the control view or post RxBus
 * events. liveRoomId stays -1 until the details arrive, and the share, gift, start and end actions
 * check it first.
 */
package com.torvevel.app.ui.course;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityLiveRoomVerticalByThirdBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomVerticalViewModel;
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
import com.torvevel.app.weight.dialog.LiveMoreFunctionDialog;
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

public class LiveRoomVerticalByThirdActivity extends BaseVideoActivity<ActivityLiveRoomVerticalByThirdBinding, TutorLiveRoomVerticalViewModel, VideoView> implements
        OnNetSuccessCallBack, TitleCourseLiveGuideControlViewController, PrepareCourseVideoController, IControlFinishComponent, OnLiveEditListener, LiveControlViewController {
    private Context mContext;
    private long serverTime = 0;
    /**
     * Filled in by onServiceConnected once the WebSocket service is bound.
     */
    private WebSocketClientService.WebSocketClientBinder binder;
    Intent intentWebSocket;

    private WebSocketClientService webSClientService;
    /**
     * Read from the bound service's client field when the connection is made.
     */
    private DyBulletScreenClient client;
    /**
     * Set only from the detail bean in callBack. Until then it is -1, and actions that need a room
     * refuse to run.
     */
    private int liveRoomId = -1;
    /**
     * Chooses which of getLiveRoomInfo's two id arguments receives entityId.
     */
    private int currentVideoType = 0;
    /**
     * Rebuilt on each initVideo call. The keyboard listener uses it to hold the controls visible
     * while typing.
     */
    StandardVideoController controller;
    TutorLiveThirdVideoView tutorLiveThirdVideoView;
    VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    ShareDialog shareDialog;
    LiveCourseCommentControlView liveCourseCommentControlView;//评论
    CustomDialog customDialog;
    List<LiveInteractionPeopleEntity> liveInteractionPeopleEntities;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_room_vertical_by_third;
    }

    @Override
    public int initVariableId() {
        return BR.tutorLiveRoomVerticalViewModel;
    }

    int entityId;
    /**
     * Only its parity matters. The sound toggle callback in initVideo reads it and then increments
     * it.
     */
    private int voiceTag = 1;
    int liveStatus;
    String startTime;

    @Override
    public void initData() {
        super.initData();
        // Parsed from the JSON stored under "user_info". If it is null, the comment success branch
        // of callBack returns before building the local comment item.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        mContext = this;
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // Gives the view model a reference to this activity.
        viewModel.activityObservableField.set(this);
        mVideoView = findViewById(R.id.player);
        Bundle bundle = getIntent().getExtras();
        // Without extras no detail request is made, so liveRoomId stays -1 and the player is never
        // built.
        if (bundle != null) {
            entityId = bundle.getInt("entityId");
            startTime = bundle.getString("startTime");
            liveStatus = bundle.getInt("liveStatus");
            currentVideoType = bundle.getInt("currentVideoType", 0);
            // Type 0 passes entityId as the first id and type 1 as the second. Any other value
            // sends no request.
            if (currentVideoType == 0) {
                viewModel.getLiveRoomInfo(entityId, 0, LiveRoomVerticalByThirdActivity.this);
            } else if (currentVideoType == 1) {
                viewModel.getLiveRoomInfo(0, entityId, LiveRoomVerticalByThirdActivity.this);
            }
        }
        setSoftKeyBoardListener();
    }

    SoftKeyBoardListener softKeyBoardListener;

    private void setSoftKeyBoardListener() {
        // Marked full screen to match the transparent system bar set above. Showing the keyboard
        // stops the controller's fade-out and hiding it restarts the fade-out, so the controls do
        // not vanish during typing.
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setIsFullScreen(true);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (controller != null) {
                    controller.stopFadeOut();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (controller != null) {
                    controller.startFadeOut();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mContext = null;
        // All teardown steps share one try, so if one step throws, the steps after it are skipped
        // and the exception is swallowed.
        try {
            if (handlerComment != null) {
                // Clears pending comment callbacks before the reference is dropped, so queued
                // comments do not run after destroy.
                handlerComment.removeCallBackHandler();
                handlerComment = null;
            }
            if (tutorLiveThirdVideoView != null) {
                tutorLiveThirdVideoView.destroyTimer();
            }
            if (intentWebSocket != null) {
                // Stops the started service. The service was both started and bound, so it only
                // ends once it is also unbound below.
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
        chatMessageReceiver = null;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the status from the extras' liveStatus and the bean's start time when
        // returning to the page.
        if (tutorLiveThirdVideoView != null)
            if (videoLiveRoomDetailijkBean != null) {
                tutorLiveThirdVideoView.setStatus(liveStatus, videoLiveRoomDetailijkBean.getStartTime());
            }
        // The player is resumed here only while no detail bean has arrived. Once the bean exists,
        // initVideo owns playback.
        if (mVideoView != null && videoLiveRoomDetailijkBean == null) mVideoView.resume();
    }

    /**
     * Registered on the player in initVideo. On each transition to playing it reapplies the mute
     * state from voiceTag and logs the video size.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    // Mutes while voiceTag is odd, matching the sound toggle. It starts at 1, so
                    // playback starts muted until the sound toggle is used.
                    mVideoView.setMute(voiceTag % 2 == 1);
                    int[] size = mVideoView.getVideoSize();
                    Log.e("wyh", "视频宽：" + size[0]);
                    Log.e("wyh", "视频高：" + size[1]);
                    break;
            }
        }
    };

    @Override
    public void shareCourse() {
        // Needs the detail bean, which is only known to be present once liveRoomId is no longer
        // -1.
        if (liveRoomId == -1) {
            ToastViewUtils.showToastErrorView("未同步直播间详情");
            return;
        }
        // Built once from the bean's name and cover, then reused. The share link appends the room
        // id, so room 42 gives H5_SHARE_HOST + "/liveroom/42".
        if (shareDialog != null) {
            shareDialog.show();
        } else {
            shareDialog = new ShareDialog(LiveRoomVerticalByThirdActivity.this, videoLiveRoomDetailijkBean.getName(), "", videoLiveRoomDetailijkBean.getCoverUrl());
            shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/liveroom/" + liveRoomId);
            shareDialog.show();
        }
    }

    @Override
    public void onLiveEditListener(String content) {
        // Catches null or empty text here. publishComment also rejects text that is blank after
        // trimming.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("发布的评论内容不能为空");
            return;
        }
        publishComment(content, 1);
    }

    @Override
    public void attentionUser(boolean isFollow) {

    }


    @Override
    public void collectCourse() {

    }

    @Override
    public void goBack() {
        finishTips(false);
    }

    @Override
    public void tvCourse() {

    }

    @Override
    public void outTv() {

    }

    @Override
    public void mirrorCourse() {

    }

    @Override
    public void gotoTutorHomePage() {

    }

    @Override
    public void gotoStart() {

    }


    @Override
    public void giftCourse() {
        if (liveRoomId == -1) {
            ToastViewUtils.showToastErrorView("未同步直播间详情");
            return;
        }
        // A fresh dialog is created on every tap, holding the current room id.
        LiveGiftDialog liveGiftDialog = new LiveGiftDialog(liveRoomId, 1);
        liveGiftDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
        liveGiftDialog.show(getSupportFragmentManager(), "dialogGiftVenue");
    }

    LiveMoreFunctionDialog liveMoreFunctionDialog;

    @Override
    public void commentCourse() {
        // The function dialog is created and shown on first use. Later calls reuse the same
        // instance: its own buttons only hide it, while the back key dismisses and removes it.
        if (liveMoreFunctionDialog == null) {
            initLiveFunction();
        } else if (liveMoreFunctionDialog.isAdded()) {
            liveMoreFunctionDialog.onStart();
        } else {
            liveMoreFunctionDialog.show(getSupportFragmentManager(), "dialogFunctionVenue");
        }
    }

    public void initLiveFunction() {
        // The first callback gets a boolean hide flag. When it is true, the control view is closed
        // and the comment view hidden, and the flag is posted on RxBus under 356. The second
        // callback gets a boolean result, refreshes the gift effect each time, and posts the
        // result under 355.
        liveMoreFunctionDialog = new LiveMoreFunctionDialog(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                boolean isHiddenDm = (boolean) object;
                ToastViewUtils.showToastNormalView(LiveRoomVerticalByThirdActivity.this, "已隐藏屏幕信息");
                if (isHiddenDm) {
                    if (tutorLiveThirdVideoView != null)
                        tutorLiveThirdVideoView.setCloseControllerStatus(true);
                    if (liveCourseCommentControlView != null)
                        liveCourseCommentControlView.setVisibility(View.GONE);
                }
                RxBus.getDefault().post(new EventCenter<>(356, isHiddenDm));
            }
        }, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                boolean result = (boolean) object;
                if (result) {
                    ToastViewUtils.showToastNormalView(LiveRoomVerticalByThirdActivity.this, "已屏蔽其他用户的礼物特效");
                }
                if (tutorLiveThirdVideoView != null) {
                    tutorLiveThirdVideoView.giftEffect();
                }
                RxBus.getDefault().post(new EventCenter<>(355, result));
            }
        });
        // The dialog is shown as soon as it is built, so the first commentCourse call both creates
        // and opens it.
        liveMoreFunctionDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
        liveMoreFunctionDialog.show(getSupportFragmentManager(), "dialogFunctionVenue");
    }

    @Override
    public void payContinue() {

    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The binder must be the service's WebSocketClientBinder. getService then exposes the
            // instance whose client field is kept here.
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            client = webSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs. binder, webSClientService and client keep their last values.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    //绑定webSocket服务
    private void bindService() {
        Intent bindIntent = new Intent(mContext, WebSocketClientService.class);
        // BIND_AUTO_CREATE attaches to the instance that startWebSClientService has just started,
        // because callBack calls the two in that order.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    //启动信息服务
    private void startWebSClientService() {
        intentWebSocket = new Intent(mContext, WebSocketClientService.class);
        // Reads the detail bean, so it can only run after callBack has stored it.
        intentWebSocket.putExtra("liveRoomId", videoLiveRoomDetailijkBean.getId());
        startService(intentWebSocket);
    }


    private void doRegisterReceiver() {
        // Guards against registering twice if the details are delivered again.
        if (chatMessageReceiver != null) {
            return;
        }
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app carrying the service
        // callback action.
        registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void publishComment(String content, int type) {
        // Comments before the room details load are dropped silently.
        if (videoLiveRoomDetailijkBean == null) {
            return;
        }
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort("发送内容不能为空");
            return;
        }
        // On success the view model reports back through callBack. Its String branch treats the
        // string as the published content.
        viewModel.saveLiveRoomComment(videoLiveRoomDetailijkBean.getId().intValue(), content, type, this);
    }

    UserEntity userEntity;
    private ChatMessageReceiver chatMessageReceiver;

    /**
     * Turns each service broadcast into a VideoWebSocketijkBean and reacts according to its event
     * name.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            // Parsing into the raw BaseEntity class leaves data as Gson's generic map. The next
            // line serializes that map back to JSON and parses it into the typed bean.
            BaseEntity<VideoWebSocketijkBean> baseEntity = new Gson().fromJson(message, BaseEntity.class);
            VideoWebSocketijkBean liveViewMessage = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("wyh", "webSocket接受到内容" + new Gson().toJson(baseEntity.getData()));
            if (liveViewMessage.getEvent().equals("sendComment")) {
                // Hands the received comment list to the comment handler and starts it to show
                // them.
                handlerComment.setCommenList(liveViewMessage.getComments());
                handlerComment.startHandler();
            } else if (liveViewMessage.getEvent().equals("sendLiveRoomComment")) {

            } else if (liveViewMessage.getEvent().equals("liveRoomOnlineNumber")) {
                if (tutorLiveThirdVideoView != null) {
                    // The online number is formatted for display, while the actual count is parsed
                    // as an int for the counter.
                    tutorLiveThirdVideoView.setLookNum(DigitalUtils.formatNum(liveViewMessage.getOnlineNumber(), false));
                    tutorLiveThirdVideoView.setLiveActualNumber(Integer.parseInt(liveViewMessage.getActualCount()));
                }
            } else if (liveViewMessage.getEvent().equals("adviceLiveRoomOver")) {

            } else if (liveViewMessage.getEvent().equals("adviceLiveRoomLeave")) {

            } else if (liveViewMessage.getEvent().equals("adviceLiveRoomRefreshRanking")) {
                // Only a non-empty ranking replaces what the control view shows.
                if (liveViewMessage.getRankingList() != null && liveViewMessage.getRankingList().size() > 0) {
                    if (tutorLiveThirdVideoView != null) {
                        tutorLiveThirdVideoView.setLivePeopleAndActualNum(liveViewMessage.getRankingList());

                    }
                }
            } else if (liveViewMessage.getEvent().equals("sendLiveRoomGift")) {
                if (liveViewMessage.getGift() != null) {
                    // The gift image gets the Constants.giftUrl prefix. The duration is multiplied
                    // by 1000L, so 3 becomes 3000 and the product is computed as a long. The
                    // entity is posted under 348.
                    SendGiftEntity sendGiftEntity = new SendGiftEntity(liveViewMessage.getGift().getUserId(),
                            liveViewMessage.getGift().getGiftId(), liveViewMessage.getGift().getHeadImgUrl(),
                            liveViewMessage.getGift().getUsername(),
                            liveViewMessage.getGift().getGiftName(), Constants.giftUrl + liveViewMessage.getGift().getGiftImg(),
                            liveViewMessage.getGift().getCount(), liveViewMessage.getGift().getDuration() * 1000L);
                    RxBus.getDefault().post(new EventCenter<>(348, sendGiftEntity));
                }
            }
        }
    }


    /**
     * Single callback for several view model requests, told apart by the type of the result.
     */
    @Override
    public void callBack(Object object) {
        if (object instanceof List) {
            // The people list is kept so initVideo can apply it if this response arrives before
            // the control view exists.
            liveInteractionPeopleEntities = (List<LiveInteractionPeopleEntity>) object;
            if (tutorLiveThirdVideoView != null)
                tutorLiveThirdVideoView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
        } else if (object instanceof VideoLiveRoomDetailijkBean) {
            videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) object;
            // Set before initVideo so that the start callback and other guards find a valid id.
            liveRoomId = videoLiveRoomDetailijkBean.getId();
            // With no live show url the player is not built, but the service, receiver and people
            // request still go ahead.
            if (videoLiveRoomDetailijkBean.getLiveShowUrl() != null) {
                initVideo(videoLiveRoomDetailijkBean);
            }
            viewModel.getInteractionPeople(liveRoomId, LiveRoomVerticalByThirdActivity.this);
            startWebSClientService();
            bindService();
            doRegisterReceiver();
        } else if (object instanceof String) {
            ToastUtils.showShort("发布评论成功");
            String content = (String) object;
            if (userEntity == null) return;
            if (videoLiveRoomDetailijkBean == null) return;
            VideoCommentijkBean item = new VideoCommentijkBean();
            item.setLiveRoomId(videoLiveRoomDetailijkBean.getId());
            // Compares int values rather than Integer objects. Type 4 marks the room owner's own
            // comment, and every other user gets 1.
            item.setUserType(videoLiveRoomDetailijkBean.getUserId().intValue() == userEntity.getUserId().intValue() ? 4 : 1);
            item.setContent(content);
            item.setUserHeadImg(userEntity.getHeadImgUrl());
            item.setUsername(userEntity.getUsername());
            item.setUserId(userEntity.getUserId());
            item.setUserOwn(true);
            // Timestamped with the device's current time, because the success result here carries
            // only the text.
            item.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));
            RxBus.getDefault().post(new EventCenter<>(103, item));
            //发布成功
        } else if (object instanceof BaseArrayEntity) {
            ToastUtils.showShort("评论加载完成");
            RxBus.getDefault().post(new EventCenter<>(106, object));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always consumes the back key, so leaving goes through the confirmation in finishTips.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishTips(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishTips(boolean isEndTips) {
        // With liveStatus 3 the page closes at once and no dialog is shown.
        if (liveStatus == 3) {
            finish();
        } else {
            // When isEndTips is true this asks to end the live. When it is false it asks about
            // leaving, and that dialog's cancel button is the pause.
            customDialog = new CustomDialog(LiveRoomVerticalByThirdActivity.this
                    , isEndTips ? "确定结束直播？" : "退出后，将暂停直播，再次进可继续直播。（如需结束直播，请前往页面底部“结束直播”）"
                    , isEndTips ? "取消" : "暂停直播"
                    , isEndTips ? "结束直播" : "继续直播", null);
            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                @Override
                public void onCancelListener() {
                    // The pause path tells the server about leaving only when observableField
                    // holds a room, then finishes. Otherwise it just closes the dialog.
                    if (!isEndTips) {
                        if (viewModel.observableField != null && viewModel.observableField.get() != null) {
                            customDialog.dismiss();
                            viewModel.adviceLiveRoomLeave(viewModel.observableField.get().getId());
                            finish();
                        } else {
                            customDialog.dismiss();
                        }
                    }

                }

                @Override
                public void onSubmitListener(Object object) {
                    // Ending needs a room id. It sends "end", posts event 212 and closes the page.
                    // Without isEndTips this button only dismisses the dialog.
                    if (isEndTips) {
                        if (liveRoomId == -1) {
                            customDialog.dismiss();
                            return;
                        }
                        customDialog.dismiss();
                        viewModel.operationLiveRoom(liveRoomId, "end");
                        RxBus.getDefault().post(new EventCenter<>(212));
                        finish();
                    } else {
                        customDialog.dismiss();
                    }
                }
            });
            if (!customDialog.isShowing()) customDialog.show();
        }
    }

    public void initVideo(VideoLiveRoomDetailijkBean item) {
        // Without the player view from initData nothing is built.
        if (mVideoView == null) {
            return;
        }
        // Repeated calls clear the old components and release the player before a new controller
        // replaces the old one.
        if (controller != null) {
            controller.removeAllControlComponent();
        }
        mVideoView.release();
        controller = new StandardVideoController(this);
        controller.setDoubleTapEnable(false);
        controller.setEnableOrientation(true);
        //1、评论礼物
        liveCourseCommentControlView = new LiveCourseCommentControlView(this);
        liveCourseCommentControlView.setGiftLayout(this);
        controller.addControlComponent(liveCourseCommentControlView);
        //2、控制
        tutorLiveThirdVideoView = new TutorLiveThirdVideoView(LiveRoomVerticalByThirdActivity.this);
        tutorLiveThirdVideoView.setStartLiveCallBack(item, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                // Starting the live requires the synced room id and sends "start" to the view
                // model.
                if (liveRoomId == -1) {
                    ToastUtils.showShort("正在同步直播间数据");
                    return;
                }
                viewModel.operationLiveRoom(liveRoomId, "start");
            }
        });
        tutorLiveThirdVideoView.setFullStatus(false);
        tutorLiveThirdVideoView.setCloseClearViewController(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                // Shows the comment view again after the function dialog's hide action has hidden
                // it.
                liveCourseCommentControlView.setVisibility(View.VISIBLE);
            }
        });
        tutorLiveThirdVideoView.setStatus(liveStatus, item.getStartTime());
        tutorLiveThirdVideoView.initController(this);
        tutorLiveThirdVideoView.setLiveRoomId(item.getId());
        tutorLiveThirdVideoView.setLiveActualNumber(item.getActualNumber());
        // Applies the people list only if that response arrived before this point.
        if (liveInteractionPeopleEntities != null)
            tutorLiveThirdVideoView.setLivePeopleAndActualNum(liveInteractionPeopleEntities);
        // A null online number is shown as "0". Otherwise it is formatted.
        tutorLiveThirdVideoView.setTitle(item.getSpeakerHeadImg(), item.getSpeaker(), item.getOnlineNumber() == null ? "0" : DigitalUtils.formatNum(item.getOnlineNumber().toString(), false)
                , item.getFollow());
        tutorLiveThirdVideoView.setOnLiveEditListener(this);
        tutorLiveThirdVideoView.setOnLiveControlViewController(this);
        // Comments are enabled only when the global flag is set and isOpenComment is null or 0.
        // Gifts are enabled only when isOpenGift is exactly 1.
        tutorLiveThirdVideoView.initCommentAndGift(Constants.controllerEditComment && (item.getIsOpenComment() == null || item.getIsOpenComment() == 0), item.getIsOpenGift() != null && item.getIsOpenGift() == 1);
        tutorLiveThirdVideoView.setTutorThird(1, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {

                // Sound toggle: with voiceTag at 1, setMute(false) unmutes and voiceTag becomes 2.
                // The next tap mutes and sets it to 3, so odd always means muted, in step with the
                // state listener.
                if (mVideoView != null) {
                    mVideoView.setMute(voiceTag % 2 == 0);
                }
                tutorLiveThirdVideoView.setVoiceStatus(voiceTag % 2 == 0);
                voiceTag++;
            }
        }, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                // The second callback asks to end the live.
                finishTips(true);
            }
        });
        controller.addControlComponent(tutorLiveThirdVideoView);

        //3、滑动手势
        GestureView gestureControlView = new GestureView(this);
        controller.addControlComponent(gestureControlView);

        // Seeking is disabled for the live stream.
        controller.setCanChangePosition(false);
        // The listener, controller and url must be set before start, so the first playing state
        // already applies the mute rule.
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(item.getLiveShowUrl());
        mVideoView.start();
    }
}
