/*
 * Runs a tutor's portrait live broadcast: it previews the camera, pushes it over RTMP through
 * SrsPublisher, and shows the room's overlay of comments, gifts, viewer counts and a ranking
 * strip. initData reads the room state from the launch extras, shows the start panel, asks the
 * view model for room details and builds the publisher. When the details come back through
 * callBack, the room id is kept, and the web-socket service is started, bound and wired to a
 * broadcast receiver that feeds live events into the UI and RxBus. The lifecycle callbacks pause
 * and resume recording and the wake lock, and onDestroy stops the stream, service and receiver.
 */
package com.torvevel.app.ui.course;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.faucamp.simplertmp.RtmpHandler;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseControllerActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityTutorLiveRoomVerticalBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.live.LiveCommentFragment;
import com.torvevel.app.ijkplayer.utils.MediaUtils;
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomVerticalViewModel;
import com.torvevel.app.ui.live.LiveGiftFragment;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.ui.live.entity.SendGiftEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FullScreenKeyboardHeightProvider;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.OnLineInteractiveRankDialog;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.dialog.UserCardCenterDialog;
import com.torvevel.app.weight.timepicker.DateUtils;

import java.io.IOException;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.ossrs.yasea.SrsCameraView;
import net.ossrs.yasea.SrsEncodeHandler;
import net.ossrs.yasea.SrsPublisher;
import net.ossrs.yasea.SrsRecordHandler;

/**
 * describe: 导师直播
 */
public class TutorLiveRoomVerticalActivity extends BaseControllerActivity<ActivityTutorLiveRoomVerticalBinding,
        TutorLiveRoomVerticalViewModel>
        implements OnNetSuccessCallBack,
        SrsEncodeHandler.SrsEncodeListener, SrsRecordHandler.SrsRecordListener,
        RtmpHandler.RtmpListener, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Start panel shown before streaming; once it is GONE, controllerVisible treats the room as
     * live and lets taps toggle the overlay.
     */
    private LinearLayout rlStart;//开始直播的逻辑
    private TextView desTitle;
    private TextView startTimeInfo;
    private TextView startLive;
    private LinearLayout mLlLiveRoom;
    private LinearLayout mTopContainer;
    private RelativeLayout mRootController;
    private EditText editLive;
    private ImageView appLiveFinishMenu;
    private ImageView appRlFinish;
    private LinearLayout appLiveTopUser;
    private TextView appVideoLiveUserLook;
    private TextView appTutorUserName;
    private RoundImageView liveHead;
    /**
     * Room state from the launch extras: 1 not started, 2 paused, 3 ended; it picks the start
     * panel text and whether ending needs a confirmation.
     */
    int liveStatus;
    String startTime;
    int entityId;
    /**
     * Stays -1 until room details arrive in callBack; start, share, ranking and end actions all
     * check it before using the room.
     */
    private int liveRoomId = -1;
    /**
     * 0 sends entityId to getLiveRoomInfo as the first id, 1 sends it as the second; any other
     * value skips the detail request.
     */
    private int currentVideoType = 0;
    private TextView mActualNum;
    private LinearLayout mLivePeople;
    /**
     * Room details from the view model; holds the push URL and the room id, name and cover used
     * for sharing and comments.
     */
    VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    /**
     * Taken from the bound web-socket service in onServiceConnected.
     */
    private DyBulletScreenClient client;
    private ImageView mShare;
    /**
     * Built on the first share tap and reused after that.
     */
    ShareDialog shareDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutor_live_room_vertical;
    }

    @Override
    public int initVariableId() {
        return BR.tutorLiveRoomViewModel;
    }

    /**
     * Order matters here: the view stub must be inflated before the launch extras are applied,
     * because every start-panel view is looked up during that inflation.
     */
    @Override
    public void initData() {
        super.initData();
        // Tracks the keyboard height so that a drop to 0 from a positive height (keyboard closed)
        // also drops focus from the comment box.
        new FullScreenKeyboardHeightProvider(this).init().setHeightListener(new FullScreenKeyboardHeightProvider.HeightListener() {
            @Override
            public void onHeightChanged(int height) {
                // tempInputHeight holds the previous height; for example 800 then 0 hides the
                // input, while 0 then 0 does nothing.
                if (height == 0 && tempInputHeight > height) {
                    UIUtils.hideSoftInput(editLive);
                    editLive.clearFocus();
                }
                tempInputHeight = height;
            }
        });
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        //先获取用户信息
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the display on while the phone is held still during a
        // broadcast.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen bright during streaming. It is acquired here and again in onResume, and
        // released in onPause and on back press.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // With reference counting off, the acquire in onResume never stacks, so a single release
        // frees the lock however many times it was acquired.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        // Gives the view model a reference back to this activity.
        viewModel.activityObservableField.set(this);
        initViewContent(binding.rootScreen);
        initViewStub();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entityId = bundle.getInt("entityId");
            startTime = bundle.getString("startTime");
            liveStatus = bundle.getInt("liveStatus");
            currentVideoType = bundle.getInt("currentVideoType", 0);
            // Status 1 fills the countdown text; 2 and 3 rewrite the panel text here, and 3 also
            // hides the start button, end menu and actual-count view.
            if (liveStatus == 1) {
                //未开始
                initStartTime();
            } else if (liveStatus == 2) {
                //暂停
                desTitle.setText("直播已暂停");
                startTimeInfo.setVisibility(View.INVISIBLE);
                startLive.setText("继续直播");

            } else if (liveStatus == 3) {
                //结束
                desTitle.setText("直播已结束，回放生成中");
                startTimeInfo.setVisibility(View.INVISIBLE);
                startLive.setVisibility(View.INVISIBLE);
                appLiveFinishMenu.setVisibility(View.GONE);
                mActualNum.setVisibility(View.GONE);
            }
            // The detail result reaches callBack, which sets liveRoomId and starts the socket
            // service.
            if (currentVideoType == 0) {
                viewModel.getLiveRoomInfo(entityId, 0, this);
            } else if (currentVideoType == 1) {
                viewModel.getLiveRoomInfo(0, entityId, this);
            }
        }
        startLive.setOnClickListener(this);
        // Sets up the camera and publisher; the preview sizing runs only after layout.
        initPushVideo();
        addComment();
        // Both fragments are replaced with commitAllowingStateLoss, so a commit after state saving
        // does not throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.app_gift_container, LiveGiftFragment.getInstance(null)).commitAllowingStateLoss();
    }

    /**
     * Puts the comment list fragment into its container and replaces any earlier one.
     */
    public void addComment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.live_comment_container, LiveCommentFragment.getInstance(null)).commitAllowingStateLoss();
    }

    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private CountDownTimer countDownTimerTemp;

    /**
     * Counts down to startTime when it lies ahead; when it has passed, status 1 shows the
     * start-now text with an empty timer.
     */
    public void initStartTime() {
        //倒计时的问题--先初始化正常的数据
        if (liveStatus != 3) {
            //未结束需要有个状态的问题，开始前的问题
            long diff = DateUtils.parseDate(startTime).getTime() - System.currentTimeMillis();
            // diff is the milliseconds left before the start time; for a start 90 s away it is
            // 90000, and the timer then ticks once each second for 90 seconds.
            if (diff > 0) {
                //说明未到时间
                if (liveStatus == 1) {
                    desTitle.setText("距课程直播开始还有");
                    startTimeInfo.setVisibility(View.VISIBLE);
                    startLive.setText("开始直播");
                }
                // Each tick works out the remaining time from the startTime string and the current
                // time formatted with the default pattern, instead of using millisUntilFinished.
                countDownTimerTemp = new CountDownTimer(diff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Elements 0 to 3 of the result are shown with day, hour, minute and
                        // second labels, joined by colons.
                        long[] redius = DigitalUtils.getDistanceTimes(startTime, timeStamp2Date(System.currentTimeMillis(), null));
                        StringBuilder sb = new StringBuilder();
                        sb.append(redius[0]).append("天").append(":")
                                .append(redius[1]).append("时").append(":")
                                .append(redius[2]).append("分").append(":")
                                .append(redius[3]).append("秒");
                        startTimeInfo.setText(sb.toString());
                    }

                    @Override
                    public void onFinish() {
                        // The finish text reuses elements 0 to 2 and writes the fixed value 1 into
                        // the seconds slot.
                        long[] redius = DigitalUtils.getDistanceTimes(startTime, timeStamp2Date(System.currentTimeMillis(), null));
                        StringBuilder sb = new StringBuilder();
                        sb.append(redius[0]).append("天").append(":")
                                .append(redius[1]).append("时").append(":").append(redius[2]).append("分").append(":").append(1).append("秒");
                        startTimeInfo.setText(sb.toString());
                    }
                };
                // The timer keeps running until it finishes or onDestroy cancels it.
                countDownTimerTemp.start();
            } else {
                // Start time already reached: only status 1 changes the text, so a paused room
                // keeps its resume wording.
                if (liveStatus == 1) {
                    desTitle.setText("开播时间到了，马上开播");
                    startLive.setText("开始直播");
                    startTimeInfo.setText("");
                }
            }
        }
    }


    // 时间戳转日期  time 时间的毫秒值
    public static String timeStamp2Date(long time, String format) {
        // A null or empty format falls back to year-month-day with 24-hour time; the formatter
        // uses the default locale and time zone.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";// 默认的日期格式
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    /**
     * Handles the start button, the top close button and the end-live menu; other views use their
     * own listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_live:
                //通过开始直播，把流的地址传递出去，需要先判断liveRoomId
                if (liveRoomId != -1) {
                    viewModel.operationLiveRoom(liveRoomId, "start");
                    // The start request above is sent even when the push URL is missing; in that
                    // case only a toast is shown and the panel stays up.
                    if (videoLiveRoomDetailijkBean != null && videoLiveRoomDetailijkBean.getLivePushUrl() != null) {
                        rlStart.setVisibility(View.GONE);
                        // Publishing starts on the push URL before the camera is started again,
                        // and hiding the panel turns on overlay toggling.
                        mPublisher.startPublish(videoLiveRoomDetailijkBean.getLivePushUrl());
                        mPublisher.startCamera();
                    } else {
                        ToastUtils.showShort("推流地址为空，请稍后再试");
                    }
                } else {
                    // Details not loaded yet, so no room id to start.
                    ToastUtils.showShort("正在同步直播间数据");
                }
                break;
            case R.id.app_rl_finish:
                finishTips(false);
                break;
            case R.id.app_live_finish_menu:
                finishTips(true);
                break;
        }
    }

    CustomDialog customDialog;

    /**
     * Shows a pause-or-end confirmation; isEndTips true asks to end the broadcast, false asks to
     * pause and leave.
     */
    public void finishTips(boolean isEndTips) {
        // An ended room has nothing to pause or end, so it closes at once.
        if (liveStatus == 3) {
            finish();
        } else {
            // The left button is cancel for ending and pause for leaving, and the right button is
            // end or continue.
            customDialog = new CustomDialog(this, isEndTips ? "确定结束直播？" : "退出后，将暂停直播，再次进可继续直播。（如需结束直播，请前往页面底部“结束直播”）",
                    isEndTips ? "取消" : "暂停直播",
                    isEndTips ? "结束直播" : "继续直播", null);
            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                @Override
                public void onCancelListener() {
                    // In the pause variant the left button tells the server the tutor left and
                    // closes the activity, but only once observableField holds a room; otherwise
                    // the dialog stays open.
                    if (!isEndTips) {
                        if (viewModel.observableField != null && viewModel.observableField.get() != null) {
                            customDialog.dismiss();
                            viewModel.adviceLiveRoomLeave(viewModel.observableField.get().getId());
                            finish();
                        }
                    } else {
                        customDialog.dismiss();
                    }
                }

                @Override
                public void onSubmitListener(Object object) {
                    // Ending needs a known room id; otherwise, or in the pause variant where this
                    // is continue, it just closes the dialog.
                    if (isEndTips && liveRoomId != -1) {
                        customDialog.dismiss();
                        viewModel.operationLiveRoom(liveRoomId, "end");
                        // Posts event 212 on RxBus, with no payload, to other subscribers before
                        // the activity closes.
                        RxBus.getDefault().post(new EventCenter<>(212));
                        finish();
                    } else {
                        customDialog.dismiss();
                    }
                }
            });
            // The dialog field is replaced on every call, so this check only looks at the new
            // instance.
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        }
    }

    /**
     * Back is consumed and shows the pause dialog, so the room is never left without the prompt.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishTips(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Logged-in user parsed from the stored user_info JSON; it can be null if nothing is stored.
     */
    UserEntity userEntity;

    /**
     * Single network callback from the view model, sent on by the result's runtime type.
     */
    @Override
    public void callBack(Object object) {
        // A List is taken to be interaction people and fills the ranking strip.
        if (object instanceof List) {
            List<LiveInteractionPeopleEntity> list = (List<LiveInteractionPeopleEntity>) object;
            setLivePeopleAndActualNum(list);
        } else if (object instanceof VideoLiveRoomDetailijkBean) {
            // Room details: keeps the room id and then brings up the web-socket link.
            videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) object;
            liveRoomId = videoLiveRoomDetailijkBean.getId();//房间Id
            // An ended room skips the interaction-people request, so the strip stays empty.
            if (liveStatus != 3) {
                viewModel.getInteractionPeople(liveRoomId, this);
            }
            //需要在给Websocket绑定参数
            startWebSClientService();
            // The service is started first with the room id extra and then bound to get its
            // client; the receiver registration runs only once.
            bindService();
            doRegisterReceiver();
            // getOnlineNumber and getActualNumber are turned into strings with toString, so both
            // must be non-null here.
            appVideoLiveUserLook.setText(DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getOnlineNumber().toString(), false) + "人浏览");
            mActualNum.setText(DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getActualNumber().toString(), false));
            appTutorUserName.setText(videoLiveRoomDetailijkBean.getSpeaker());
            Glide.with(IWuApplication.getIns()).load(videoLiveRoomDetailijkBean.getSpeakerHeadImg()).into(liveHead);
        } else if (object instanceof String) {
            ToastUtils.showShort("发布评论成功");
            String strComment = ((String) object);
            if (userEntity != null && videoLiveRoomDetailijkBean != null) {
                VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();
                videoCommentijkBean.setLiveRoomId(videoLiveRoomDetailijkBean.getId());
                // The comment is marked type 4 when the commenter is the room owner and 1
                // otherwise.
                videoCommentijkBean.setUserType(videoLiveRoomDetailijkBean.getUserId().intValue() == userEntity.getUserId().intValue() ? 4 : 1);
                videoCommentijkBean.setContent(strComment);
                videoCommentijkBean.setUserHeadImg(userEntity.getHeadImgUrl());
                videoCommentijkBean.setUsername(userEntity.getUsername());
                videoCommentijkBean.setUserId(userEntity.getUserId());
                videoCommentijkBean.setUserOwn(true);
                videoCommentijkBean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));
                // Event 103 carries the locally built comment, so it shows up without waiting for
                // the socket.
                RxBus.getDefault().post(new EventCenter<>(103, videoCommentijkBean));
                // Clears the input only when a comment was built; with no user or details the text
                // stays.
                editLive.setText(getResources().getString(R.string.empty));
            }
        }
    }

    /**
     * Created in initPushVideo; stream lifecycle and error callbacks all go through it.
     */
    private SrsPublisher mPublisher;
    private PowerManager.WakeLock wakeLock;

    /**
     * Builds the publisher on the camera view and sends encode, record and RTMP events to this
     * activity's listener methods.
     */
    public void initPushVideo() {
        SrsCameraView srsCameraView = (SrsCameraView) findViewById(R.id.glsurfaceview_camera);
        srsCameraView.initCamera();
        mPublisher = new SrsPublisher(srsCameraView);
        mPublisher.setEncodeHandler(new SrsEncodeHandler(this));
        mPublisher.setRecordHandler(new SrsRecordHandler(this));
        mPublisher.setRtmpHandler(new RtmpHandler(this));
        // Posted so the sizes below are read after layout; before the first layout pass the
        // measured width and height are 0.
        binding.glsurfaceviewCamera.post(new Runnable() {
            @Override
            public void run() {
                binding.rootInfo.setLayoutParams(new LinearLayout.LayoutParams(binding.rootScreen.getMeasuredWidth(), binding.rootScreen.getMeasuredHeight()));
                binding.glsurfaceviewCamera.setLayoutParams(new RelativeLayout.LayoutParams(binding.rootScreen.getMeasuredWidth(), binding.rootScreen.getMeasuredHeight()));
                rlStart.setLayoutParams(new RelativeLayout.LayoutParams(binding.rootScreen.getMeasuredWidth(), binding.rootScreen.getMeasuredHeight()));
                // The camera's supported sizes are landscape, so true swaps the container sides
                // before matching.
                Point size = getOptimalPreviewSize(true, mPublisher.getCamera().getParameters().getSupportedPreviewSizes(),
                        binding.glsurfaceviewCamera.getMeasuredWidth(), binding.glsurfaceviewCamera.getMeasuredHeight());
                // The matrix scales the view to the preview's aspect ratio; its values are copied
                // onto the view properties below.
                Matrix matrix = calculateSurfaceHolderTransform(size);
                float[] values = new float[9];
                matrix.getValues(values);
                // Pivot at the origin makes the view scale from its top-left corner, which matches
                // a matrix that scales before it translates.
                srsCameraView.setPivotX(0);
                srsCameraView.setPivotY(0);
                srsCameraView.setTranslationX(values[2]);
                srsCameraView.setTranslationY(values[5]);
                srsCameraView.setScaleX(values[0]);
                srsCameraView.setScaleY(values[4]);
                srsCameraView.invalidate();
                // Preview keeps the camera's landscape order, while output swaps the sides to give
                // a portrait stream, for example preview 1920x1080 and output 1080x1920.
                mPublisher.setPreviewResolution(size.x, size.y);
                mPublisher.setOutputResolution(size.y, size.x);
                mPublisher.setVideoHDMode();
                // The hardware encoder is chosen after the resolutions are set.
                mPublisher.switchToHardEncoder();
                //强制竖屏
                mPublisher.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
                // The camera starts here for the preview; startPublish on the start button
                // connects the stream later.
                mPublisher.startCamera();
            }
        });
    }

    /**
     * calculate surfaceView transform, to make sure preview ratio
     *
     * @param size is the preview size
     * @return matrix
     */
    public Matrix calculateSurfaceHolderTransform(Point size) {
        // Stretches one axis so the preview fills the surface at its own aspect ratio and centres
        // it; the other axis keeps scale 1.
        int surfaceHeight = binding.glsurfaceviewCamera.getMeasuredHeight();
        int surfaceWidth = binding.glsurfaceviewCamera.getMeasuredWidth();
        // Worked example: size 1920x1080 gives previewRatio 1080/1920 = 0.5625.
        float previewRatio = size.y / ((float) size.x);
        // A 1080x2160 surface has ratio 0.5, which is below 0.5625, so the full-screen branch is
        // taken.
        boolean isFullScreenPreview = surfaceWidth / (float) surfaceHeight < previewRatio;
        float scaleX, scaleY, translateX, translateY;
        // full screen means some one dimension is matched, scaleRatio is 1.
        if (isFullScreenPreview) {
            // Continuing the example: scaleX = 0.5625 / 0.5 = 1.125, so the width grows from 1080
            // to 1215.
            scaleX = previewRatio / (surfaceWidth / (float) surfaceHeight);
            scaleY = 1;
        } else {
            scaleX = 1;
            scaleY = (surfaceWidth / (float) surfaceHeight) / previewRatio;
        }
        // Centring offset; in the example translateX = (1080 - 1215) / 2 = -67.5 and translateY =
        // 0.
        translateX = (surfaceWidth - (surfaceWidth * scaleX)) / 2;
        translateY = (surfaceHeight - (surfaceHeight * scaleY)) / 2;

        // postScale and then postTranslate give scale first and shift second, matching the
        // pivot-at-origin view transform.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(translateX, translateY);
        return matrix;
    }

    /**
     * Returns an exact match for the container sides if one exists, otherwise the size whose
     * width-to-height ratio is closest.
     */
    public static Point getOptimalPreviewSize(boolean cameraAheadScreen,
                                              List<Camera.Size> sizes, int containerWidth, int containerHeight) {
        // For a 1080x2160 portrait container, true makes the target 2160x1080.
        if (cameraAheadScreen) {
            int x = containerHeight;
            int y = containerWidth;
            containerWidth = x;
            containerHeight = y;
        }
        // Exact match is tried first; for example a listed 2160x1080 is returned directly.
        for (Camera.Size size : sizes) {
            if (size.width == containerWidth && size.height == containerHeight) {
                return new Point(size.width, size.height);
            }
        }
        Point bestSize = null;
        Camera.Size optimalSize = null;
        float minDiffRatio = Float.MAX_VALUE;
        // Integer sides are cast to float so the ratio keeps its fraction; 2160/1080 gives 2.0.
        float targetRatio = (float) containerWidth / containerHeight;
        for (Camera.Size size : sizes) {
            float ratio = (float) size.width / size.height;
            float diffRatio = Math.abs(targetRatio - ratio);
            // Strict less-than keeps the first of several equally close sizes; for target 2.0,
            // 1920x1080 (1.778) beats 1280x960 (1.333).
            if (diffRatio < minDiffRatio) {
                minDiffRatio = diffRatio;
                optimalSize = size;
            }
        }
        // An empty size list leaves optimalSize null, and this dereference then throws.
        bestSize = new Point(optimalSize.width, optimalSize.height);
        return bestSize;
    }

    /**
     * Recording is paused and the screen lock released while the activity is hidden; onResume
     * undoes both.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPublisher != null) {
            // Pausing recording is separate from stopping the stream, which happens in onDestroy
            // or on an error.
            mPublisher.pauseRecord();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Releases the wake lock on back press after the default handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Resumes recording and acquires the wake lock again; the lock is not reference counted, so
     * this never stacks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPublisher != null) {
            mPublisher.resumeRecord();
        }
        // Called with this activity and false on every resume.
        MediaUtils.muteAudioFocus(this, false);
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    //开启服务的一些数据
    Intent intentWebSocket;
    /**
     * Keeps the bound service and its client once the bind started by bindService connects.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        /**
         * 与服务器端交互的接口方法 绑定服务的时候被回调，在这个方法获取绑定Service传递过来的IBinder对象，
         * 通过这个IBinder对象，实现宿主和Service的交互。
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The binder gives the service instance, and its client field is copied for this
            // activity.
            binder = (WebSocketClientService.WebSocketClientBinder) service;
            webSClientService = binder.getService();
            client = webSClientService.client;

        }

        /**
         * 当取消绑定的时候被回调。但正常情况下是不被调用的，它的调用时机是当Service服务被意外销毁时，
         * 例如内存的资源不足时，这个方法才被自动调用。
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    /**
     * Tears down in order: comment handler, countdown, stream, then service and receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the comment handler's pending work so nothing fires after destroy.
        if (handlerComment != null) {
            handlerComment.removeCallBackHandler();
            handlerComment = null;
        }
        if (countDownTimerTemp != null) {
            countDownTimerTemp.cancel();
        }
        if (mPublisher != null) {
            mPublisher.stopPublish();
            mPublisher.stopRecord();
        }
        // unbindService throws IllegalArgumentException if the connection was never bound, which
        // happens when the activity closes before room details arrive; the catch absorbs that.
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
        // Cleared so a later doRegisterReceiver call would register again.
        chatMessageReceiver = null;
    }

    /**
     * Receives web-socket messages passed on by the service as JSON in the message extra, and
     * sends each to the UI by event name.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // The extra is parsed as a BaseEntity whose data is turned back into JSON and read as
            // VideoWebSocketijkBean, so the inner shape can change with the event.
            String chat_content = intent.getStringExtra("message");
            BaseEntity baseEntity = new Gson().fromJson(chat_content, BaseEntity.class);
            VideoWebSocketijkBean wsChatInfo = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("wyh", "webSocket接受到内容" + new Gson().toJson(baseEntity.getData()));
            // getEvent must be non-null, because equals is called on it directly.
            if (wsChatInfo.getEvent().equals("sendComment")) {
                handlerComment.setCommenList(wsChatInfo.getComments());
                handlerComment.startHandler();
            } else if (wsChatInfo.getEvent().equals("sendLiveRoomComment")) {
                //直播间评论在此不做处理
            } else if (wsChatInfo.getEvent().equals("liveRoomOnlineNumber")) {
                // The live count updates the header text and the actual-count view.
                appVideoLiveUserLook.setText(DigitalUtils.formatNum(wsChatInfo.getOnlineNumber(), false) + "人在看");
                mActualNum.setText(DigitalUtils.formatNum(wsChatInfo.getActualCount(), false));
            } else if (!(wsChatInfo.getEvent().equals("adviceLiveRoomOver") || wsChatInfo.getEvent().equals("adviceLiveRoomLeave"))) {
                //这里是排行榜和礼物的数据
                if (wsChatInfo.getEvent().equals("adviceLiveRoomRefreshRanking")) {
                    // Over and leave notices fall outside this branch and are ignored; an empty
                    // ranking list keeps the old strip.
                    if (wsChatInfo.getRankingList() != null && wsChatInfo.getRankingList().size() > 0) {
                        setLivePeopleAndActualNum(wsChatInfo.getRankingList());
                    }
                } else if (wsChatInfo.getEvent().equals("sendLiveRoomGift")) {
                    if (wsChatInfo.getGift() != null) {
                        // The gift image path is joined onto Constants.giftUrl and the duration is
                        // turned from seconds to milliseconds, for example 3 becomes 3000.
                        SendGiftEntity sendGiftEntity =
                                new SendGiftEntity(wsChatInfo.getGift().getUserId(), wsChatInfo.getGift().getGiftId(), wsChatInfo.getGift().getHeadImgUrl(), wsChatInfo.getGift().getUsername(), wsChatInfo.getGift().getGiftName(), Constants.giftUrl + wsChatInfo.getGift().getGiftImg(), wsChatInfo.getGift().getCount(), wsChatInfo.getGift().getDuration() * 1000L);
                        // Event 348 hands the gift to the gift fragment's subscribers.
                        RxBus.getDefault().post(new EventCenter<>(348, sendGiftEntity));
                    }
                }
            }
        }
    }


    private WebSocketClientService webSClientService;
    private WebSocketClientService.WebSocketClientBinder binder;

    //开启连接的服务
    private void bindService() {
        //bind service 更新当前活动数据
        bindService(new Intent(this, WebSocketClientService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * The room id travels as an intent extra; this runs only after details arrive, because it
     * reads videoLiveRoomDetailijkBean.
     */
    private void startWebSClientService() {
        intentWebSocket = new Intent(this, WebSocketClientService.class);
        intentWebSocket.putExtra("liveRoomId", videoLiveRoomDetailijkBean.getId());
        startService(intentWebSocket);
    }

    /**
     * Null until the first room details arrive; the null check in doRegisterReceiver keeps
     * registration to once.
     */
    private TutorLiveRoomVerticalActivity.ChatMessageReceiver chatMessageReceiver;

    /**
     * Listens for the service's callback action; a second call while registered returns early, so
     * repeated detail results add no duplicate receivers.
     */
    private void doRegisterReceiver() {
        if (chatMessageReceiver != null) {
            return;
        }
        chatMessageReceiver = new TutorLiveRoomVerticalActivity.ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        // From Android 13, registering a receiver for other apps' broadcasts needs an export flag;
        // RECEIVER_NOT_EXPORTED lets only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }


    /**
     * 该发布评论
     *
     * @param strMsg 评论内容
     * @param type   信息类型，1为用户发布，2为系统提示
     */
    public void publishComment(String strMsg, int type) {
        // Does nothing until room details load; the saved comment comes back to callBack as a
        // String.
        if (videoLiveRoomDetailijkBean == null) {
            return;
        }
        viewModel.saveLiveRoomComment(videoLiveRoomDetailijkBean.getId(), strMsg, type, this);
    }

    /**
     * Last keyboard height seen by the listener in initData.
     */
    int tempInputHeight = 0;

    /**
     * Only the IME send action is handled; returning true consumes it so the keyboard does not act
     * on it as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //判断是否是“发送”键
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Whitespace-only text is rejected, but accepted text is sent untrimmed.
            if (TextUtils.isEmpty(editLive.getText().toString().trim())) {
                ToastViewUtils.showToastErrorView("发送内容不能为空");
                return true;
            } else {
                //发布评论
                publishComment(editLive.getText().toString(), 1);
                // The input text is cleared later in callBack once the server confirms the
                // comment.
                UIUtils.hideSoftInput(editLive);
                return true;
            }
        }
        return false;
    }

    /**
     * Time of the last weak-network toast, 0 when the next warning may show.
     */
    private long systemCurrentTime = 0;

    @Override
    public void onEncodeIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    /**
     * Every encoder, RTMP and record error shows its message and stops both publishing and
     * recording; a failure while stopping is swallowed.
     */
    private void handleException(Exception e) {
        try {
            ToastUtils.showShort(e.getMessage() + "");
            mPublisher.stopPublish();
            mPublisher.stopRecord();
        } catch (Exception e1) {
        }
    }

    /**
     * Limits the weak-network toast: the first call toasts and stores the time, later calls stay
     * silent until 60 seconds have passed, and then the timer resets.
     */
    @Override
    public void onNetworkWeak() {
        if (systemCurrentTime == 0) {
            systemCurrentTime = System.currentTimeMillis();
            ToastUtils.showShort("网络信号弱");
        } else {
            // For example weak at 0 s toasts, at 30 s nothing, at 61 s it resets silently, and the
            // next weak event toasts again.
            if (System.currentTimeMillis() - systemCurrentTime >= 60 * 1000) {
                systemCurrentTime = 0;
            }
        }
    }

    @Override
    public void onNetworkResume() {
    }

    @Override
    public void onRtmpConnecting(String msg) {

    }

    @Override
    public void onRtmpConnected(String msg) {
        ToastUtils.showShort("连接直播间成功");
    }

    @Override
    public void onRtmpVideoStreaming() {

    }

    @Override
    public void onRtmpAudioStreaming() {

    }

    @Override
    public void onRtmpStopped() {
    }

    @Override
    public void onRtmpDisconnected() {
    }

    @Override
    public void onRtmpVideoFpsChanged(double fps) {
    }

    @Override
    public void onRtmpVideoBitrateChanged(double bitrate) {
    }

    @Override
    public void onRtmpSocketException(SocketException e) {
        handleException(e);
    }

    @Override
    public void onRtmpIOException(IOException e) {
        handleException(e);
    }

    @Override
    public void onRtmpIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    @Override
    public void onRtmpIllegalStateException(IllegalStateException e) {
        handleException(e);
    }

    @Override
    public void onRecordPause() {
    }

    @Override
    public void onRecordResume() {
    }

    @Override
    public void onRecordStarted(String msg) {
    }

    @Override
    public void onRecordFinished(String msg) {
    }

    @Override
    public void onRecordIOException(IOException e) {
        handleException(e);
    }

    @Override
    public void onRecordIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    /**
     * Click count for the gift button; even means the next tap blocks effects, odd means it
     * unblocks.
     */
    private int giftTag = 0;

    /**
     * true shows the closed-gift icon and false the open one.
     */
    public void setBottomGiftImg(boolean effectsBlocked) {
        gift_controller.setImageResource(effectsBlocked ? R.mipmap.ic_live_gift_close_transport_logo : R.mipmap.ic_live_gift_open_transport_logo);
    }

    /**
     * First tap: giftTag 0 is even, so it toasts, shows the blocked icon, posts 355 with true and
     * moves to 1; the second tap posts false.
     */
    public void giftEffect() {
        if (giftTag % 2 == 0) {
            ToastViewUtils.showToastNormalView(this, "已屏蔽其他用户的礼物特效");
        }
        setBottomGiftImg(giftTag % 2 == 0);
        // Other subscribers get the block flag on event 355.
        RxBus.getDefault().post(new EventCenter<>(355, giftTag % 2 == 0));
        giftTag++;
    }

    /**
     * Inflates the controller stub and wires its views; every later findViewById here depends on
     * this inflation.
     */
    public void initViewStub() {
        ViewStub stub = (ViewStub) findViewById(R.id.controller_root);
        stub.inflate();
        app_top_right_root = findViewById(R.id.app_top_right_root);
        app_bottom_root = findViewById(R.id.app_bottom_root);
        iv_close_clear = findViewById(R.id.iv_close_clear);
        clear_controller = findViewById(R.id.clear_controller);
        gift_controller = findViewById(R.id.gift_controller);
        function = findViewById(R.id.function);
        // Starting state: clear and gift buttons shown, restore button and function hidden.
        clear_controller.setVisibility(View.VISIBLE);
        iv_close_clear.setVisibility(View.GONE);
        gift_controller.setVisibility(View.VISIBLE);
        function.setVisibility(View.GONE);
        // Restore shows the side and bottom bars, gift and comment containers again, and posts 356
        // with false.
        iv_close_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app_top_right_root.setVisibility(View.VISIBLE);
                app_bottom_root.setVisibility(View.VISIBLE);
                binding.appGiftContainer.setVisibility(View.VISIBLE);
                binding.liveCommentContainer.setVisibility(View.VISIBLE);
                iv_close_clear.setVisibility(View.GONE);
                RxBus.getDefault().post(new EventCenter<>(356, false));
            }
        });
        // Clear hides the overlays, gift and comment panes, shows the restore button, and posts
        // 356 with true.
        clear_controller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app_top_right_root.setVisibility(View.INVISIBLE);
                app_bottom_root.setVisibility(View.INVISIBLE);
                binding.appGiftContainer.setVisibility(View.GONE);
                binding.liveCommentContainer.setVisibility(View.GONE);
                iv_close_clear.setVisibility(View.VISIBLE);
                RxBus.getDefault().post(new EventCenter<>(356, true));
            }
        });
        gift_controller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftEffect();
            }
        });
        // The start panel and room views also come from the inflated stub, so initData must call
        // this before using them.
        rlStart = findViewById(R.id.rl_start);
        desTitle = findViewById(R.id.des_title);
        startTimeInfo = findViewById(R.id.start_time_info);
        startLive = findViewById(R.id.start_live);
        mTopContainer = findViewById(R.id.top_container);
        mLlLiveRoom = findViewById(R.id.ll_live_room);
        mRootController = findViewById(R.id.root_controller);
        // Tapping the root toggles the top and room containers once streaming has begun.
        mRootController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controllerVisible();
            }
        });
        editLive = findViewById(R.id.edit_live);
        appLiveFinishMenu = findViewById(R.id.app_live_finish_menu);
        editLive.setOnEditorActionListener(this);
        appLiveFinishMenu.setOnClickListener(this);
        // The focus listener is set but does nothing; the keyboard listener in initData handles
        // focus.
        editLive.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        appRlFinish = findViewById(R.id.app_rl_finish);
        appLiveTopUser = findViewById(R.id.app_live_top_user);
        appVideoLiveUserLook = findViewById(R.id.look_num);
        appTutorUserName = findViewById(R.id.app_video_live_user);
        liveHead = findViewById(R.id.live_head);
        appRlFinish.setOnClickListener(this);
        mActualNum = findViewById(R.id.actual_num);
        mLivePeople = findViewById(R.id.live_people);
        mShare = findViewById(R.id.share);
        // Sharing needs the room id; the link is the H5 host plus /liveroom/ and that id.
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastErrorView("未同步直播间详情");
                } else {
                    //直播间Id
                    if (shareDialog != null) {
                        shareDialog.show();
                    } else {
                        shareDialog = new ShareDialog(TutorLiveRoomVerticalActivity.this, videoLiveRoomDetailijkBean.getName(), "",
                                videoLiveRoomDetailijkBean.getCoverUrl());
                        // The URL is set only when the dialog is built, so later shares reuse the
                        // first room id.
                        shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/liveroom" + "/" + liveRoomId);
                        shareDialog.show();
                    }
                }
            }
        });
        // The actual-count view opens the full-screen interaction ranking for this room.
        mActualNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(TutorLiveRoomVerticalActivity.this, "正在同步直播间信息");
                } else {
                    //打开 人数互动排行榜的弹窗
                    OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                    dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                    dialog.show(getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                }
            }
        });
    }

    /**
     * Tap count for the overlay toggle; even hides the containers and odd shows them.
     */
    private int controllerToggleCount = 0;

    //下面的控制层
    private void controllerVisible() {
        // Works only when the start panel is gone; the first tap hides both containers and the
        // next shows them.
        if (rlStart != null && rlStart.getVisibility() == View.GONE) {
            if (mTopContainer != null && mLlLiveRoom != null) {
                mTopContainer.setVisibility(controllerToggleCount % 2 == 0 ? View.GONE : View.VISIBLE);
                mLlLiveRoom.setVisibility(controllerToggleCount % 2 == 0 ? View.GONE : View.VISIBLE);
                controllerToggleCount++;
            }
        }
    }

    /**
     * Views from the inflated controller stub, set in initViewStub.
     */
    private LinearLayout app_top_right_root;//屏蔽部分
    private LinearLayout app_bottom_root;
    private ImageView iv_close_clear;
    private ImageView clear_controller;
    private ImageView gift_controller;
    private ImageView function;

    /**
     * Rebuilds the ranking strip; the list passed in is reversed in place, so the caller's order
     * changes.
     */
    public void setLivePeopleAndActualNum(List<LiveInteractionPeopleEntity> interactionPeopleEntities) {
        mLivePeople.removeAllViews();
        // Reversing and then adding each view at index 0 keeps the original order on screen, with
        // the first entry leftmost.
        Collections.reverse(interactionPeopleEntities);
        // Badge backgrounds, added from third place to first, so that after the reverse they fall
        // in rank order.
        List<Integer> resListDrawable = new ArrayList<>();
        if (interactionPeopleEntities.size() >= 3) {
            resListDrawable.add(R.drawable.shape_view_round_6_99e68553);
        }
        if (interactionPeopleEntities.size() >= 2) {
            resListDrawable.add(R.drawable.shape_view_round_6_999498a5);
        }
        if (interactionPeopleEntities.size() >= 1) {
            resListDrawable.add(R.drawable.shape_view_round_6_99fbb645);
        }
        // Trace for [A, B, C]: reversed to [C, B, A], so C takes the 99e68553 shape, B the
        // 999498a5 one and A the 99fbb645 one; a fourth entry gets no badge.
        if (interactionPeopleEntities != null && interactionPeopleEntities.size() > 0) {
            for (int i = 0; i < interactionPeopleEntities.size(); i++) {
                final LiveInteractionPeopleEntity itemUser = interactionPeopleEntities.get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_interaction_people_item, null, false);
                RoundImageView roundImageView = itemView.findViewById(R.id.people_head);

                if (TextUtils.isEmpty(itemUser.getHeadImageUrl())) {
                    roundImageView.setImageResource(R.mipmap.ic_default_head);
                } else {
                    Glide.with(IWuApplication.getInstance()).load(itemUser.getHeadImageUrl()).into(roundImageView);
                }
                TextView peopleNum = itemView.findViewById(R.id.people_num);
                // Each badge is used once; entries past the third keep the layout's default
                // background.
                if (resListDrawable.size() > 0) {
                    peopleNum.setBackgroundResource(resListDrawable.get(0));
                    resListDrawable.remove(0);
                }
                peopleNum.setText(DigitalUtils.formatNum(itemUser.getInteractionValue() == null ? "0" : (itemUser.getInteractionValue() + ""), false));
                // Each head opens the user card dialog for that entry's user id.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开该用户的名片弹窗
                        UserCardCenterDialog userCardCenterDialog = new UserCardCenterDialog(itemUser.getUserId());
                        userCardCenterDialog.setStyle(0, R.style.Dialog_FullScreen);
                        userCardCenterDialog.show(getSupportFragmentManager(), "dialogCenterCardVenue");
                    }
                });
                // Inserting at the front puts the last reversed entry, the list's first, at the
                // far left.
                mLivePeople.addView(itemView, 0);
            }
        }
    }

    /**
     * Shows or hides the top and room containers with the animation passed in by the base class;
     * mTopContainer is null before initViewStub runs.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisibility, Animation animation) {
        super.onVisibilityChanged(isVisibility, animation);
        if (mTopContainer != null) {
            mTopContainer.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
            mLlLiveRoom.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
            mTopContainer.startAnimation(animation);
            mLlLiveRoom.startAnimation(animation);
        }
    }
}
