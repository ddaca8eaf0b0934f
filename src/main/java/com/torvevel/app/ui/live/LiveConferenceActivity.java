/*
 * Runs the screen for one live meeting: it loads the room by the "id" intent extra, then builds
 * the player, the comment and attendee tabs, and a WebSocket link once the room arrives in
 * callBack. callBack must get the room before anything else works, because loadComment,
 * publishComment and the WebSocket setup all read liveRaceRoomEntity. RxBus events set the server
 * time, trigger comment loads, mirror typed text and start the stream. Broadcasts relayed from
 * WebSocketClientService carry new comments, viewer counts and room notices. A room in its warm-up
 * status plays waiting music through the music presenter and PlaybackService until event 311 stops
 * it and starts the video.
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityLiveConferenceBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.live.viewmodel.LiveConferenceViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.weight.dialog.IntroduceHtmlDialog;
import com.torvevel.app.weight.dialog.OnCancelFocusListener;
import com.torvevel.app.weight.music.IPlayback;
import com.torvevel.app.weight.music.PlaybackService;
import com.torvevel.app.weight.music.controller.MusicPlayerContract;
import com.torvevel.app.weight.music.controller.MusicPlayerPresenter;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.app.weight.video.component.LiveControlViewController;
import com.torvevel.app.weight.video.component.LiveCourseCommentControlView;
import com.torvevel.app.weight.video.component.LiveCourseNormalControlView;
import com.torvevel.app.weight.video.component.PrepareCourseVideoController;
import com.torvevel.app.weight.video.component.PrepareCourseVideoView;
import com.torvevel.app.weight.video.component.TitleCourseControlViewController;
import com.torvevel.app.weight.video.component.TitleCourseVideoView;
import com.torvevel.lib_music.model.PlayList;
import com.torvevel.lib_music.model.Song;
import com.torvevel.lib_music.player.PlayMode;
import com.torvevel.lib_music.source.PreferenceManager;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.component.CompleteView;
import com.torvevel.lib_video.component.ErrorView;
import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.player.VideoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 会议直播
 * 评论、参会人员、webSocket消息、软键盘监听
 */
public class LiveConferenceActivity extends BaseVideoActivity<ActivityLiveConferenceBinding, LiveConferenceViewModel, VideoView>
        implements TextView.OnEditorActionListener, TextWatcher, OnRxBusListener,
        PrepareCourseVideoController, TitleCourseControlViewController,
        OnLiveEditListener, OnCancelFocusListener, LiveControlViewController,
        OnNetSuccessCallBack, View.OnClickListener,
        MusicPlayerContract.View, IPlayback.Callback {


    //软键盘
    SoftKeyBoardListener softKeyBoardListener;
    //刷新评论需要服务器校时
    private long serverTime = 0L;
    //webSocket
    private WebSocketClientService.WebSocketClientBinder binder;
    private WebSocketClientService webSClientService;
    private DyBulletScreenClient client;
    Intent intentWebSocket;
    //消息更新广播
    private ChatMessageReceiver chatMessageReceiver;
    //播放器控件
    PrepareCourseVideoView prepareView;
    TitleCourseVideoView titleView;
    LiveCourseNormalControlView liveCourseControlView;
    StandardVideoController controller;
    LiveCourseCommentControlView liveCourseCommentControlView;
    UserEntity userEntity;

    /**
     * Once bound, this keeps the binder, the service and the service's client in fields. A
     * disconnect leaves all three fields as they were.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            client = webSClientService.client;
        }
    };

    //切换评论状态
    private int commentToggleCount = 0;

    //播放器模式切换时同步评论显示状态
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
            // In normal mode the comment overlay is always shown. Full screen restores whatever
            // the last toggle chose.
            if (playerState == VideoView.PLAYER_NORMAL) {
                liveCourseCommentControlView.setCommentStatus(true);
            } else if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                // Worked example: after one toggle the count is 1, and (1-1)%2==0 is true, so
                // comments stay shown. After two toggles the count is 2, and (2-1)%2 is 1, so they
                // stay hidden. With no toggle yet, Java gives (-1)%2 as -1, so full screen starts
                // with comments hidden.
                liveCourseCommentControlView.setCommentStatus((commentToggleCount - 1) % 2 == 0);
                liveCourseControlView.setCommentStatus((commentToggleCount - 1) % 2 == 0);
            }
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    mVideoView.getVideoSize();
                    break;
                default:
                    break;
            }
        }
    };

    //手机旋转
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        // Landscape tells the keyboard listener the screen is full screen. Portrait, and any other
        // orientation value, count as not full screen. The null checks cover a rotation that
        // happens before initData creates the listener.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //这是竖屏
            if (softKeyBoardListener != null) {
                softKeyBoardListener.setIsFullScreen(false);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //这是横屏
            if (softKeyBoardListener != null) {
                softKeyBoardListener.setIsFullScreen(true);
            }
        } else {
            if (softKeyBoardListener != null) {
                softKeyBoardListener.setIsFullScreen(false);
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        //键盘顶起
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initData() {
        super.initData();
        mContext = this;
        // Reads the stored user JSON. If nothing is stored, Gson can yield null. The String branch
        // of callBack checks for null before echoing a comment.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        ///状态栏透明和间距处理
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // Gives the view model a reference to this activity.
        viewModel.activityObservableField.set(LiveConferenceActivity.this);
        mVideoView = (VideoView) findViewById(R.id.player);
        binding.editLiveComment.setOnEditorActionListener(this);
        binding.editLiveComment.addTextChangedListener(this);
        binding.introduce.setOnClickListener(this);

        viewModel.initListener(this);
        //获取会议详情
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without "id" falls back to "0". A non-numeric id makes parseInt throw. The
            // room detail comes back through callBack.
            String courseId = bundle.getString("id", "0");
            viewModel.getLiveRoomInfo(Integer.parseInt(courseId), this);
        }

        //软键盘监听器
        setSoftKeyBoardListener();

        binding.sendComment.setOnClickListener(this);

    }

    private Context mContext;

    /**
     * While the keyboard is up in full screen, the controller's fade-out is stopped so the control
     * bar with its comment box stays visible. Fade-out restarts when the keyboard hides. Nothing
     * changes in normal mode.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                //弹出键盘
                if (controller != null && controller.isFullScreen()) {
                    controller.stopFadeOut();
                }
            }

            @Override
            public void keyBoardHide(int height) {

                if (controller != null && controller.isFullScreen()) {
                    controller.startFadeOut();
                }
            }
        });
    }


    public void loadComment() {
        // Loading comments needs both the room, so it can pass its id, and a server time from
        // event 105. Either one missing only shows a toast.
        if (liveRaceRoomEntity == null) {
            ToastUtils.showShort("未获取到直播详情");
            return;
        }
        if (serverTime == 0) {
            ToastUtils.showShort("未同步服务器时间");
        } else {
            // The server time, not the device clock, is formatted and sent as the time parameter
            // of the comment query.
            viewModel.getLiveRoomCommentList(liveRaceRoomEntity.getId(), "" + DateUtils.formatTimeData(serverTime), LiveConferenceActivity.this);
        }
    }


    @Override
    protected void onResume() {
        // Resumes the video. It also restarts waiting music that onPause paused, but only if a
        // player is bound.
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.play();
        }
    }

    /**
     * Throws away any earlier playback and builds a new controller from the cover, complete,
     * error, comment, control-bar, title and gesture components. The comment, control-bar and
     * title components report back to this activity through its listener interfaces.
     */
    public void initVideo(LiveRaceRoomEntity liveRaceRoomEntity) {
        if (mVideoView == null) {
            return;
        }
        mVideoView.release();
        controller = new StandardVideoController(this);
        controller.setDoubleTapEnable(false);
        controller.setEnableOrientation(true);
        prepareView = new PrepareCourseVideoView(this);
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        thumb.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(liveRaceRoomEntity.getCoverUrl())
                .into(thumb);
        prepareView.initTvName(liveRaceRoomEntity.getName());
        prepareView.setLiveCurrentVideoId(liveRaceRoomEntity.getId());
        prepareView.setShareStatus(false);
        prepareView.initController(this);
        //会议逻辑重复利用直播的数据结构传值
        prepareView.setLiveOfflineInfo(liveOfflineMiddleEntity, true);
        controller.addControlComponent(prepareView);

        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        //评论信息添加
        liveCourseCommentControlView = new LiveCourseCommentControlView(this);
        // The comment overlay starts visible, which matches the PLAYER_NORMAL branch of the state
        // listener.
        liveCourseCommentControlView.setCommentStatus(true);
        controller.addControlComponent(liveCourseCommentControlView);
        //控制栏添加
        liveCourseControlView = new LiveCourseNormalControlView(this);
        liveCourseControlView.setOnLiveEditListener(this);
        //转发事件给当前
        liveCourseControlView.setOnLiveControlViewController(this);
        liveCourseControlView.setCancelEditFocusListener(this);
        liveCourseControlView.setGiftStatus(true);
        controller.addControlComponent(liveCourseControlView);

        titleView = new TitleCourseVideoView(this);
        titleView.setTitle(liveRaceRoomEntity.getName());
        titleView.setCollectStatus(true, false);
        titleView.setMirror2Status(true);
        titleView.setMirrorStatus(false);
        titleView.setShareAndTVStatus(true);
        titleView.initController(this);
        controller.addControlComponent(titleView);
        GestureView gestureView = new GestureView(this);
        controller.addControlComponent(gestureView);
        //直播不能滑动调节进度
        controller.setCanChangePosition(false);
        mVideoView.setVideoController(controller);
        // The stream URL is set for every status, but status 2 starts it right away and status 1
        // starts waiting music instead. Any other status leaves only the cover showing.
        mVideoView.setUrl(liveRaceRoomEntity.getLiveShowUrl());
        //给播放器添加状态监听
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        //判断直播的状态
        if (liveRaceRoomEntity.getStatus() != null && liveRaceRoomEntity.getStatus() == 2) {
            //直播中
            mVideoView.start();
        } else if (liveRaceRoomEntity.getStatus() != null && liveRaceRoomEntity.getStatus() == 1) {
            //预热阶段
            //播放音频
            initMusic();
        }
    }

    @Override
    protected void onPause() {
        // Only the waiting music is paused here. onResume restarts it.
        super.onPause();
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }

    }

    @Override
    protected void onDestroy() {
        // Clears mContext and tears down the music subscription, the cover's timer, the WebSocket
        // service, the binding and the receiver.
        super.onDestroy();
        mContext = null;
        // Every step runs inside a try. A throw, such as unbinding a connection that was never
        // bound, silently skips the steps after it.
        try {
            if (mPresenter != null) {
                mPresenter.unsubscribe();
            }
            if (prepareView != null) {
                prepareView.destroyTimer();
            }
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
        // Nulling the receiver lets doRegisterReceiver's guard register a fresh one if it is
        // called again.
        chatMessageReceiver = null;
    }

    @Override
    public int initVariableId() {
        return BR.liveConferenceViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_conference;
    }

    @Override
    public void onLiveEditListener(String content) {
        // Text sent from the full-screen control bar goes out with comment type 1. The page's own
        // box sends type 0.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("发布的评论内容不能为空");
        } else {
            publishComment(content, 1);
        }
    }

    @Override
    public void onRxBusListener(Object t) {
        String info = null;
        // Every RxBus payload is assumed to be an EventCenter. Any other object makes this cast
        // throw.
        EventCenter eventCenter = (EventCenter) t;
        switch (eventCenter.getEventCode()) {
            //服务器时间
            case 105:
                // Event 105 carries the server time as a boxed long. loadComment needs it to be
                // non-zero.
                serverTime = (long) eventCenter.getData();
                break;
            //加载评论
            case 253:
                loadComment();
                break;
            //同步输入内容
            case 346:
                info = (String) eventCenter.getData();
                // Event 346 copies text into the page's input box. That fires onTextChanged, which
                // pushes the text back to the control bar, so the two boxes stay in step.
                binding.editLiveComment.setText(info);
                break;
            //开始播放
            case 311:
                // Event 311 marks the entity as playing now, ends the music subscription and
                // starts the video stream.
                if (liveOfflineMiddleEntity != null) {
                    liveOfflineMiddleEntity.setPlayNow(true);
                }
                if (mPresenter != null) {
                    mPresenter.unsubscribe();
                }
                if (mVideoView != null) {
                    mVideoView.start();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void collectCourse() {

    }


    @Override
    public void commentCourse() {
        if (liveCourseCommentControlView != null) {
            // Each tap flips visibility on both comment views by the counter's parity. The first
            // tap, with count 0, sets them visible. The counter only moves when the overlay
            // exists.
            liveCourseCommentControlView.setCommentStatus(commentToggleCount % 2 == 0);
            liveCourseControlView.setCommentStatus(commentToggleCount % 2 == 0);
            commentToggleCount++;
        }

    }

    @Override
    public void shareCourse() {

    }


    @Override
    public void gotoStart() {

    }

    @Override
    public void giftCourse() {

    }

    @Override
    public void mirrorCourse() {

    }

    @Override
    public void outTv() {

    }

    @Override
    public void tvCourse() {

    }

    @Override
    public void payContinue() {

    }

    @Override
    public void handleError(Throwable error) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (liveCourseControlView != null) {
            // Mirrors every edit of the page's comment box into the full-screen control bar.
            liveCourseControlView.setContent(charSequence.toString());
        }
    }

    @Override
    public void cancelEditFocus() {
        // Hides the keyboard and clears focus from the page's comment box.
        UIUtils.hideSoftInput(binding.editLiveComment);//隐藏键盘
        binding.editLiveComment.clearFocus();
    }

    private IntroduceHtmlDialog introduceDialog;
    private ArrayList<String> labels;
    LiveRaceRoomEntity liveRaceRoomEntity;

    @Override
    public void callBack(Object data) {
        // The view model replies by type: a LiveRaceRoomEntity is the room detail, and a String is
        // a comment that was just saved.
        if (data instanceof LiveRaceRoomEntity) {
            //初始化直播腰部控件
            liveRaceRoomEntity = (LiveRaceRoomEntity) data;
            //直播间
            labels = new ArrayList<>();
            labels.add("评论");
            labels.add("参会人员");

            // The middle entity is derived from the video list. isLive is true only with no
            // videos. url and currentVideoId come from the first video, with "-1" standing for an
            // empty id. playNow is true with videos or status 2. Example: no videos and status 1
            // give isLive true, url "", currentVideoId = room id and playNow false.
            setCurrentCourseMiddle(liveRaceRoomEntity.getName(),
                    liveRaceRoomEntity.getBannerUrl(),
                    liveRaceRoomEntity.getVideos() == null || liveRaceRoomEntity.getVideos().size() == 0,
                    liveRaceRoomEntity.getVideos() != null && liveRaceRoomEntity.getVideos().size() > 0 ? liveRaceRoomEntity.getVideos().get(0).getUrl() : "",
                    liveRaceRoomEntity.getVideos(),
                    liveRaceRoomEntity.getVideos() != null && liveRaceRoomEntity.getVideos().size() > 0 ? TextUtils.isEmpty(liveRaceRoomEntity.getVideos().get(0).getId()) ? "-1" : liveRaceRoomEntity.getVideos().get(0).getId()
                            : liveRaceRoomEntity.getId().toString(),
                    liveRaceRoomEntity.getStatus(),
                    liveRaceRoomEntity.getLiveShowUrl(),
                    liveRaceRoomEntity.getStartTime(),
                    liveRaceRoomEntity.getVideos() != null && liveRaceRoomEntity.getVideos().size() != 0 || liveRaceRoomEntity.getStatus() != null && liveRaceRoomEntity.getStatus() == 2,
                    "0",
                    liveRaceRoomEntity.getId().toString());
            //评论开关
            liveOfflineMiddleEntity.setIsOpenComment(liveRaceRoomEntity.getIsOpenComment());
            // Gifts are always turned off for meetings. The comment switch comes from the room.
            liveOfflineMiddleEntity.setIsOpenGift(0);
            //webSocket服务
            startWebSClientService();
            //绑定
            bindService();
            // The room id must already be set, because startWebSClientService reads it. The tab
            // labels must exist before initViewPager runs.
            doRegisterReceiver();
            //Tab
            initViewPager();
            //video
            initVideo(liveRaceRoomEntity);
        } else if (data instanceof String) {
            //评论成功 更新评论数据
            String commentString = (String) data;
            // Echoes the user's own comment locally, using the room's head image and username and
            // the current device time. Nothing happens without a stored user or a loaded live
            // detail.
            if (userEntity != null && viewModel.liveDetail.get() != null) {
                VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();
                videoCommentijkBean.setLiveRoomId(viewModel.liveDetail.get().getId());
                videoCommentijkBean.setUserType(1);
                videoCommentijkBean.setContent(commentString);
                videoCommentijkBean.setUserHeadImg(liveRaceRoomEntity.getHeadImgUrl());
                videoCommentijkBean.setUsername(liveRaceRoomEntity.getUsername());
                videoCommentijkBean.setUserId(userEntity.getUserId());
                videoCommentijkBean.setUserOwn(true);
                //评论时间
                videoCommentijkBean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));
                // Posts the built comment as event 103 for subscribers, then empties the input
                // box.
                RxBus.getDefault().post(new EventCenter<>(103, videoCommentijkBean));
                binding.editLiveComment.setText(getResources().getString(R.string.empty));
            }
        }

    }

    private void bindService() {
        // Uses mContext, which initData sets. It must therefore run after initData and before
        // onDestroy clears it.
        bindService(new Intent(mContext, WebSocketClientService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void startWebSClientService() {
        intentWebSocket = new Intent(mContext, WebSocketClientService.class);
        // The service reads urlType 1 and the room id from these extras.
        intentWebSocket.putExtra("urlType", 1);
        intentWebSocket.putExtra("liveRoomId", liveRaceRoomEntity.getId());
        startService(intentWebSocket);
    }

    private void doRegisterReceiver() {
        // The guard stops a repeated room callback from registering a second receiver.
        if (chatMessageReceiver != null) {
            return;
        }
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        // From Android 13 the flag variant is used. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.introduce:
                //会议介绍
                if (introduceDialog != null && introduceDialog.getDialog() != null && introduceDialog.getDialog().isShowing()) {
                } else if (viewModel.liveDetail.get() != null) {
                    // Opens the introduction dialog only if it is not already showing and the live
                    // detail has loaded.
                    introduceDialog = new IntroduceHtmlDialog(viewModel.liveDetail.get().getIntroduction());
                    introduceDialog.setStyle(0, R.style.Dialog_FullScreen);
                    introduceDialog.show(getSupportFragmentManager(), "dialogIntroduce");
                }
                break;
            case R.id.send_comment:
                // The send button publishes as comment type 0 and then hides the keyboard.
                publishComment(binding.editLiveComment.getText().toString(), 0);
                UIUtils.hideSoftInput(binding.editLiveComment);//隐藏键盘
                break;
            default:
                break;
        }
    }

    /**
     * 发布评论
     */
    public void publishComment(String content, int commentId) {
        // Nothing is sent before the room loads. Whitespace-only text is rejected. A null or 0
        // comment switch blocks sending with a toast.
        if (liveRaceRoomEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(content.trim())) {
            ToastViewUtils.showToastErrorView("评论不能为空");
        } else {
            //是否开启评论
            if (liveRaceRoomEntity.getIsOpenComment() == null || liveRaceRoomEntity.getIsOpenComment().intValue() == 0) {
                ToastUtils.showShort("当前会议不可评论");
                return;
            } else {
                // On success the view model calls callBack with the comment string, which echoes
                // it locally.
                viewModel.saveLiveRoomComment(liveRaceRoomEntity.getId(), content, commentId, LiveConferenceActivity.this);
            }


        }
    }

    /**
     * 监听软键盘回车
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the IME send action publishes. Returning true consumes it, and every other action
        // falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            publishComment(binding.editLiveComment.getText().toString(), 0);//0普通
            UIUtils.hideSoftInput(binding.editLiveComment);
            handled = true;
        }
        return handled;
    }


    public void initViewPager() {
        // Removes the previous tab listener before wiring again, so repeated room callbacks do not
        // stack listeners.
        if (listener != null) {
            binding.indicator.removeOnTabSelectedListener(listener);
        }
        // The offscreen limit equals the label count, two, so both the comment page and the
        // attendee page stay alive.
        binding.viewPager.setOffscreenPageLimit(labels.size());
        initFragment();
        binding.indicator.setupWithViewPager(binding.viewPager);
        initControllerTab(binding.indicator, labels, 2);
        binding.appVideoPublish.setVisibility(View.VISIBLE);
    }


    @Override
    public void checkPosition(int position) {
        super.checkPosition(position);
        // The publish bar shows only on tab 0, the comment tab. Each switch also posts event 365.
        binding.appVideoPublish.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        RxBus.getDefault().post(new EventCenter(365));
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        // The view model supplies the fragments and the labels act as page titles, so both lists
        // must line up by index.
        ViewPagerAdapter homePagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewModel.initFragment(), labels);
        binding.viewPager.setAdapter(homePagerAdapter);
    }

    /**
     * Decodes each relayed WebSocket message in two steps. It parses the outer BaseEntity, then
     * re-serializes its data and parses that as VideoWebSocketijkBean, because the data field is
     * not typed. It then branches on the event name.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String activity_content = intent.getStringExtra("message");
            BaseEntity baseEntity = new Gson().fromJson(activity_content, BaseEntity.class);
            VideoWebSocketijkBean webSocketBean = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("wyh", "webSocket接受到内容" + new Gson().toJson(baseEntity.getData()));
            if (webSocketBean.getEvent().equals("sendComment")) {
                //评论
                handlerComment.setCommenList(webSocketBean.getComments());
                handlerComment.startHandler();
            } else if (webSocketBean.getEvent().equals("updateMeetingUser")) {
                //更新观看人数效验
                if (webSocketBean.getActualNumber() != null && liveRaceRoomEntity != null &&
                        liveRaceRoomEntity.getTotalNumber() != null && webSocketBean.getActualNumber() > liveRaceRoomEntity.getTotalNumber()) {
                    webSocketBean.setActualNumber(liveRaceRoomEntity.getTotalNumber());
                }

                // A missing count displays "0". Otherwise the value passes through
                // DigitalUtils.formatNum.
                binding.lookNum.setText(webSocketBean.getActualNumber() == null ? "0" : DigitalUtils.formatNum("" + webSocketBean.getActualNumber(), false));
                //转发到Fragment用户列表更新数据
                RxBus.getDefault().post(new EventCenter(364, activity_content));

            } else if (webSocketBean.getEvent().equals("sendLiveRoomComment")) {
                //更新评论数量
            } else if (webSocketBean.getEvent().equals("liveRoomOnlineNumber")) {
                //在线人数
            } else if (webSocketBean.getEvent().equals("adviceLiveRoomOver")) {
                //直播结束
                ToastUtils.showShort(" 直播已结束 ");
            } else if (webSocketBean.getEvent().equals("adviceLiveRoomLeave")) {
                //讲师离开直播间
                ToastUtils.showShort(" 导师离开直播间 ");
            } else if (webSocketBean.getEvent().equals("adviceExitRoom")) {
                //用户端重复登录
                ToastUtils.showShort(" 您已在其他用户端观看本次会议 ");
                //退出这个界面
                finish();
            }
        }
    }


    /**
     * Creates the shared entity on first use. Strings overwrite only when non-empty, and the video
     * list and status only when present, so earlier values survive. playNow and isLive are always
     * overwritten.
     */
    public void setCurrentCourseMiddle(String mTitle, String bannerUrl, Boolean isLive, String url, List<LiveOfflineRoomVideoEntity> listVideo, String currentVideoId,
                                       Integer liveStatus, String liveShowUrl, String sstartTime, boolean playNow, String sceneId, String roomId) {
        //往滑动的tab传值
        if (liveOfflineMiddleEntity == null) {
            liveOfflineMiddleEntity = new LiveOfflineMiddleEntity();
        }
        if (!TextUtils.isEmpty(roomId)) {
            liveOfflineMiddleEntity.setLiveRoomId(roomId);
        }
        if (!TextUtils.isEmpty(sceneId)) {
            liveOfflineMiddleEntity.setSceneId(sceneId);
        }
        if (!TextUtils.isEmpty(mTitle)) {
            liveOfflineMiddleEntity.setName(mTitle);
        }
        if (!TextUtils.isEmpty(bannerUrl)) {
            liveOfflineMiddleEntity.setThumb(bannerUrl);
        }
        liveOfflineMiddleEntity.setPlayNow(playNow);
        liveOfflineMiddleEntity.setLive(isLive);
        if (listVideo != null && listVideo.size() > 0) {
            liveOfflineMiddleEntity.setListVideo(listVideo);
        }
        if (!TextUtils.isEmpty(currentVideoId)) {
            liveOfflineMiddleEntity.setCurrentVideoId(currentVideoId);
        }
        if (!TextUtils.isEmpty(url)) {
            liveOfflineMiddleEntity.setUrl(url);
        }
        if (liveStatus != null) {//0未开播  1预热中 2直播中    3、被动直播回放中  4、主动直播回放中    5主动直播回放完成
            liveOfflineMiddleEntity.setLiveStatus(liveStatus);

        }
        if (!TextUtils.isEmpty(liveShowUrl)) {
            liveOfflineMiddleEntity.setLiveShowUrl(liveShowUrl);

        }
        if (!TextUtils.isEmpty(sstartTime)) {
            liveOfflineMiddleEntity.setStartTime(sstartTime);
        }
    }

    LiveOfflineMiddleEntity liveOfflineMiddleEntity;
    private IPlayback mPlayer;
    private MusicPlayerContract.Presenter mPresenter;

    /**
     * Creates a music presenter for this view and subscribes it. Playback itself begins in
     * onPlaybackServiceBound.
     */
    public void initMusic() {
        MusicPlayerPresenter mPresenter = new MusicPlayerPresenter(this);
        mPresenter.subscribe();
    }


    @Override
    public void onPlaybackServiceBound(PlaybackService service) {
        // Takes the bound service as the player and registers this activity for its callbacks.
        mPlayer = service;
        mPlayer.registerCallback(this);

        if (mPlayer == null) {
            return;
        }

        // SINGLE is saved to preferences as well as to the player, because playSong reads the mode
        // back from preferences.
        PreferenceManager.setPlayMode(this, PlayMode.SINGLE);
        mPlayer.setPlayMode(PlayMode.SINGLE);

        // Builds a one-song playlist at index 0 around the waiting-music track.
        PlayList playList = new PlayList();
        List<Song> songList = new ArrayList<>();
        Song song = new Song();
        song.setAlbum("");
        song.setArtist("");
        song.setDisplayName("");
        song.setDuration(0);
        song.setFavorite(false);
        song.setId(9999);
        song.setMusicId(99999);
        song.setSize(0);
        song.setTitle("");
        // Uses the room's waiting-music URL when present. Otherwise a fixed default track is used.
        song.setPath(liveRaceRoomEntity != null && !TextUtils.isEmpty(liveRaceRoomEntity.getWaitingMusic()) ? liveRaceRoomEntity.getWaitingMusic() :
                "http://media.example/meeting/bg_music.wav");
        songList.add(song);
        playList.setId(999);
        playList.setCreatedAt(new Date());
        playList.setFavorite(false);
        playList.setName("自定义");
        playList.setNumOfSongs(1);
        playList.setPlayingIndex(0);
        playList.setUpdatedAt(new Date());
        playList.setSongs(songList);
        playSong(playList, 0);
    }


    private void playSong(PlayList playList, int index) {
        if (playList == null) {
            return;
        }

        // The mode saved in onPlaybackServiceBound is applied to the list before it plays from the
        // given index.
        PlayMode playMode = PreferenceManager.lastPlayMode(this);
        playList.setPlayMode(playMode);
        mPlayer.play(playList, index);
    }

    @Override
    public void onPlaybackServiceUnbound() {
        // Pauses any playing music, drops the callback registration and forgets the player, so
        // onResume and onPause skip music from then on.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        mPlayer.unregisterCallback(this);
        mPlayer = null;
    }

    @Override
    public void setPresenter(MusicPlayerContract.Presenter presenter) {
        // This stored presenter is the one that onDestroy and event 311 unsubscribe.
        mPresenter = presenter;
    }

    @Override
    public void updatePlayMode(PlayMode playMode) {

    }

    @Override
    public void updatePlayToggle(boolean isAutoPlaying) {

    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        updatePlayToggle(isPlaying);
    }

    @Override
    public void onSongSetAsFavorite(Song song) {

    }

    @Override
    public void updateFavoriteToggle(boolean isAdded) {

    }

    @Override
    public void onComplete(Song next) {
        // Completion and track switches all route to onSongUpdated, which does nothing on this
        // screen.
        onSongUpdated(next);
    }

    @Override
    public void onSwitchLast(Song last) {
        onSongUpdated(last);
    }

    @Override
    public void onSwitchNext(Song next) {
        onSongUpdated(next);
    }

    @Override
    public void onSongUpdated(Song song) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
