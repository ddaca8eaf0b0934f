/*
 * Runs the presenter's side of a live room. It previews the camera and pushes it as an RTMP stream
 * through SrsPublisher, and it shows a start/pause/end panel, viewer counts, a top-three
 * interaction ranking, comments and gift effects. initData reads the launch extras, sets the panel
 * text from liveStatus and asks the view model for room details. Those details come back through
 * callBack, which stores liveRoomId and the push URL, then starts and binds the WebSocket service
 * and registers a receiver whose broadcasts update counts, rankings, comments and gifts. Starting
 * and ending go through onClick and finishTips, and onDestroy stops publishing and unwinds the
 * service, binding and receiver.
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.faucamp.simplertmp.RtmpHandler;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseControllerActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityTutorLiveRoomBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ijkplayer.live.LiveCommentFragment;
import com.torvevel.app.ijkplayer.utils.MediaUtils;
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomViewModel;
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
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.OnLineInteractiveRankFullScreenDialog;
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
 * description：直播间 导员推流视角
 */
public class TutorLiveRoomActivity extends BaseControllerActivity<ActivityTutorLiveRoomBinding, TutorLiveRoomViewModel> implements OnNetSuccessCallBack,SrsEncodeHandler.SrsEncodeListener,
        SrsRecordHandler.SrsRecordListener, RtmpHandler.RtmpListener, View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Full-screen panel shown before streaming. onClick hides it once publishing starts, and
     * controllerVisible only toggles the bars while it is GONE.
     */
    private LinearLayout rlStart; //开始直播dialog
    private TextView desTitle; //直播描述
    private TextView startTimeInfo; // 直播开始时间 Info
    private TextView startLive; // 直播开始状态
    private LinearLayout mTopContainer; //顶部
    private LinearLayout mLlLiveRoom; //底部
    private RelativeLayout mRootController; //点击切换控制栏显示
    private ImageView mShare; //分享直播间
    private TextView mActualNum; //当前进入直播间真人数量
    private LinearLayout mLivePeople; //前三名用户信息

    private EditText editLive;//发布评论
    private ImageView appLiveFinishMenu; //右上角关闭直播间
    private ImageView appRlFinish; // 左上角关闭直播间

    private LinearLayout appLiveTopUser; //顶部直播间用户的个人信息
    private TextView appVideoLiveUserLook; //人浏览
    private TextView appTutorUserName; //主讲人名称
    private RoundImageView liveHead; //主讲人头像

    private LinearLayout app_top_right_root; //summary根布局
    private LinearLayout app_bottom_root; //底部控制栏
    private ImageView clear_controller; //clear left
    private ImageView iv_close_clear; //关闭clear left
    private ImageView function; //function
    private ImageView gift_controller; //gift
    /***RTMP推流**/
    private SrsPublisher mPublisher;

    /*保持屏幕常亮*/
    private PowerManager.WakeLock wakeLock;

    /**
     * Created only when the scheduled start is still in the future, so it can stay null; onDestroy
     * cancels it if present.
     */
    private CountDownTimer countDownTimer;

    /**声明webService服务**/
    Intent intentWebSocket;
    /**
     * Assigned from the bound service's client field in onServiceConnected.
     */
    private DyBulletScreenClient client;
    private WebSocketClientService.WebSocketClientBinder binder;
    private WebSocketClientService webSClientService;

    /**
     * Null until callBack receives room details; onClick, publishComment and callBack's comment
     * branch check it before use.
     */
    VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    /**
     * -1 means room details have not arrived yet; the start button, share button, ranking tap and
     * end-confirm path all refuse to act while it holds this value.
     */
    private int liveRoomId = -1;
    int entityId; //直播录播
    int liveStatus; //状态 1.未开播 2.暂停 3.已结束
    /**
     * Chooses which argument of getLiveRoomInfo carries entityId; defaults to 0 when the extra is
     * absent.
     */
    private int currentVideoType = 0; //0表示直播  1表示录播
    /**
     * Parsed from the "user_info" JSON string in SPUtils; callBack checks it for null before
     * building a local comment.
     */
    UserEntity userEntity; //当前用户信息
    SoftKeyBoardListener softKeyBoardListener;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutor_live_room;
    }

    @Override
    public int initVariableId() {
        return BR.tutorLiveRoomViewModel;
    }

    /**
     * Scheduled start as a date-time string, parsed by DateUtils.parseDate and compared against
     * the current time by DigitalUtils.getDistanceTimes.
     */
    String startTime;

    @Override
    public void initParam() {
        super.initParam();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Last keyboard height reported, kept so a drop to 0 can be told apart from repeated 0
     * reports.
     */
    int tempInputHeight = 0;

    @Override
    public void initData() {
        super.initData();

        // Hides the input only on a shown-to-hidden transition. For example, heights 0 then 600
        // just store 600, and a following 0 sees 600 > 0, hides the soft input and clears focus
        // from editLive.
        new FullScreenKeyboardHeightProvider(this).init().setHeightListener(new FullScreenKeyboardHeightProvider.HeightListener() {
            @Override
            public void onHeightChanged(int height) {
                if (height == 0) {
                    if (tempInputHeight > height) {
                        UIUtils.hideSoftInput(editLive);
                        editLive.clearFocus();
                    }
                }
                tempInputHeight = height;
            }
        });
        /***统一手机状态栏颜色代码**/
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // Gson returns null for a null string, so userEntity can be null when no user info is
        // saved.
        String user = SPUtils.getInstance().getString("user_info");
        userEntity = new Gson().fromJson(user, UserEntity.class);
        /*保持常亮*/
        wakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // Not reference counted, so a single release undoes any number of acquire calls; onResume
        // acquires again on every resume and onPause releases.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        viewModel.activityObservableField.set(this);
        // Views are looked up in initViewStub, which must run before the liveStatus branch below
        // because that branch writes to desTitle, startTimeInfo, startLive and others.
        initViewContent(binding.rootScreen);
        initViewStub();
        Bundle extras = getIntent().getExtras();
        // Without extras no room details are requested, so liveRoomId stays -1 and the start,
        // share and ranking actions stay blocked.
        if (extras != null) {
            entityId = extras.getInt("entityId");
            startTime = extras.getString("startTime");
            liveStatus = extras.getInt("liveStatus");
            currentVideoType = extras.getInt("currentVideoType", 0);

            // Status 1 shows a countdown or a ready message, 2 offers to continue, and 3 hides
            // every start control, the end menu and the actual-viewer count.
            if (liveStatus == 1) { //开始直播
                initStartTime();
            } else if (liveStatus == 2) { //暂停直播
                desTitle.setText("直播已暂停");
                startTimeInfo.setVisibility(View.INVISIBLE);
                startLive.setText("继续直播");
            } else if (liveStatus == 3) { //结束直播
                desTitle.setText("直播已结束，回放生成中");
                startTimeInfo.setVisibility(View.INVISIBLE);
                startLive.setVisibility(View.INVISIBLE);
                appLiveFinishMenu.setVisibility(View.GONE);
                mActualNum.setVisibility(View.GONE);
            }
            // A value of 0 sends entityId as the first argument and 1 sends it as the second; any
            // other value requests nothing.
            if (currentVideoType == 0) {
                viewModel.getLiveRoomInfo(entityId, 0, this); //直播
            } else if (currentVideoType == 1) {
                viewModel.getLiveRoomInfo(0, entityId, this); //录播
            }
        }

        startLive.setOnClickListener(this);
        // The camera preview is set up here even before the presenter taps start; publishing
        // begins only in onClick.
        initPushVideo();
        addComment();
        setSoftKeyBoardListener();
        // Replacing rather than adding keeps a single gift fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.app_gift_container, LiveGiftFragment.getInstance(null)).commitAllowingStateLoss();
    }

    /**
     * While the keyboard is up, the top user bar, the close button and the comment list are hidden
     * so the input has room, and they are restored when it hides.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setIsFullScreen(true);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                appLiveTopUser.setVisibility(View.GONE);
                appRlFinish.setVisibility(View.GONE);
                binding.liveCommentContainer.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide(int height) {
                appLiveTopUser.setVisibility(View.VISIBLE);
                appRlFinish.setVisibility(View.VISIBLE);
                binding.liveCommentContainer.setVisibility(View.VISIBLE);

            }
        });
    }

    public void addComment() {
        // replace keeps at most one comment fragment in the container if this is called again.
        getSupportFragmentManager().beginTransaction().replace(R.id.live_comment_container, LiveCommentFragment.getInstance(null)).commitAllowingStateLoss();
    }

    /**
     * 未开播 统计开始时间
     */
    public void initStartTime() {
        // Status 3 leaves the panel unchanged; initData calls this only for status 1.
        if (liveStatus != 3) {
            Date startDate = DateUtils.parseDate(startTime);
            // Example: a start of 10:00:00 and a current time of 09:58:30 give 90000 ms, so the
            // timer below ticks once per second for 90 seconds.
            long millisUntilStart = startDate.getTime() - System.currentTimeMillis(); //直播开始时间
            if (millisUntilStart > 0) { //未开播，距离开播时间还剩余
                desTitle.setText("距课程直播开始还有");
                startTimeInfo.setVisibility(View.VISIBLE);
                startLive.setText("开始直播");
                // Each tick recomputes the remaining time from startTime and the clock instead of
                // using millisUntilFinished.
                countDownTimer = new CountDownTimer(millisUntilStart, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The qualified form reads the String field holding the scheduled start.
                        // Indexes 0 to 3 of the result are printed as days, hours, minutes and
                        // seconds.
                        long[] times = DigitalUtils.getDistanceTimes(TutorLiveRoomActivity.this.startTime, timeStamp2Date(System.currentTimeMillis(), null));
                        StringBuffer sb = new StringBuffer();
                        sb.append(times[0] + "天");
                        sb.append(":" + times[1] + "时");
                        sb.append(":" + times[2] + "分");
                        sb.append(":" + times[3] + "秒");
                        startTimeInfo.setText(sb.toString());
                    }

                    @Override
                    public void onFinish() {
                        // The final update repeats the tick layout but always writes 1 second in
                        // place of the computed seconds.
                        long[] times = DigitalUtils.getDistanceTimes(TutorLiveRoomActivity.this.startTime, timeStamp2Date(System.currentTimeMillis(), null));
                        StringBuffer sb = new StringBuffer();
                        sb.append(times[0] + "天");
                        sb.append(":" + times[1] + "时");
                        sb.append(":" + times[2] + "分");
                        sb.append(":1秒");
                        startTimeInfo.setText(sb.toString());
                    }
                }.start();
            } else { //开播时间已经到了，马上开播
                desTitle.setText("开播时间到了，马上开播");
                startLive.setText("开始直播");
                startTimeInfo.setText("");
            }
        }
    }

    /**
     * time is used as epoch milliseconds by new Date. A null or empty format
     * falls back to "yyyy-MM-dd HH:mm:ss", and the default locale and time zone apply.
     */
    public static String timeStamp2Date(long time, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is built on each call, so no formatter state is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    @Override
    public void onClick(View v) {
        // Dispatches the start button and the two close buttons; any other view registered with
        // this listener falls through and does nothing.
        switch (v.getId()) {
            case R.id.start_live:
                if (liveRoomId == -1) {
                    ToastUtils.showShort("正在同步直播间数据");
                    return;
                }
                // The start request is sent to the view model before the push URL is checked.
                viewModel.operationLiveRoom(liveRoomId, "start");
                if (videoLiveRoomDetailijkBean != null && videoLiveRoomDetailijkBean.getLivePushUrl() != null) {
                    rlStart.setVisibility(View.GONE);
                    // Publishing needs the push URL from the room details, and startCamera is
                    // called again after the preview already began in initPushVideo.
                    mPublisher.startPublish(videoLiveRoomDetailijkBean.getLivePushUrl());
                    mPublisher.startCamera();
                } else {
                    ToastUtils.showShort("推流地址为空，请稍后再试");
                }
                break;
            case R.id.app_live_finish_menu:  //结束直播间
                finishTips(true);
                break;
            case R.id.app_rl_finish: //退出
                finishTips(false);
                break;
        }
    }

    /***
     * 退出直播间提示
     */
    CustomDialog customDialog;

    /**
     * An ended room exits at once. Otherwise the end variant (isEndTips true) ends the room on
     * submit, and the pause variant leaves the room through its cancel callback.
     */
    public void finishTips(boolean isEndTips) {
        if (liveStatus == 3) {
            finish();
            return;
        }
        customDialog = new CustomDialog(this, isEndTips ? "确定结束直播？" : "退出后，将暂停直播，再次进可继续直播。（如需结束直播，请前往页面底部“结束直播”）",
                isEndTips ? "取消" : "暂停直播", isEndTips ? "结束直播" : "继续直播", null);
        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onCancelListener() {
                if (!isEndTips) {
                    // Leaving uses the id held in viewModel.observableField rather than
                    // liveRoomId; if that value is absent the dialog only closes and the activity
                    // stays open.
                    if (viewModel.observableField != null && viewModel.observableField.get() != null) {
                        customDialog.dismiss();
                        viewModel.adviceLiveRoomLeave(viewModel.observableField.get().getId().intValue());
                        finish();
                    } else {
                        customDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSubmitListener(Object object) {
                // Ending requires a known room: it sends "end", posts EventCenter code 212 and
                // finishes; without a room id the dialog just closes.
                if (isEndTips && liveRoomId != -1) {
                    customDialog.dismiss();
                    viewModel.operationLiveRoom(liveRoomId, "end");
                    RxBus.getDefault().post(new EventCenter(212));
                    finish();
                } else {
                    customDialog.dismiss();
                }
            }
        });
        if (!customDialog.isShowing()) {
            customDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishTips(false);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void callBack(Object object) {
        if (object instanceof List) {
            List<LiveInteractionPeopleEntity> list = (List<LiveInteractionPeopleEntity>) object;
            setLivePeopleAndActualNum(list);
        } else if (object instanceof VideoLiveRoomDetailijkBean) {
            videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) object;
            liveRoomId = videoLiveRoomDetailijkBean.getId();
            /**请求互动排行**/
            if (liveStatus != 3) {
                viewModel.getInteractionPeople(liveRoomId, this);
            }
            /**启用websocket服务**/
            startWebSClientService();
            bindService();
            doRegisterReceiver();

            // Online and actual counts are formatted through DigitalUtils.formatNum from the
            // detail's numeric fields converted to strings.
            appVideoLiveUserLook.setText(DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getOnlineNumber().toString(), false) + "人浏览");
            mActualNum.setText(DigitalUtils.formatNum(videoLiveRoomDetailijkBean.getActualNumber().toString(), false));
            appTutorUserName.setText(videoLiveRoomDetailijkBean.getSpeaker());
            Glide.with(IWuApplication.getIns()).load(videoLiveRoomDetailijkBean.getSpeakerHeadImg()).into(liveHead);
        } else if (object instanceof String) {
            ToastUtils.showShort("发布评论成功");
            String comment = (String) object;
            // The comment is echoed locally only when both the current user and the room detail
            // are known; the success toast shows either way.
            if (userEntity != null && videoLiveRoomDetailijkBean != null) {
                VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();
                videoCommentijkBean.setLiveRoomId(videoLiveRoomDetailijkBean.getId());        //直播间
                // User type 4 marks a comment from the room's own speaker (detail userId equal to
                // the current user id), and 1 marks anyone else.
                videoCommentijkBean.setUserType(videoLiveRoomDetailijkBean.getUserId().intValue() == userEntity.getUserId().intValue() ? 4 : 1);  //主讲人本人为4
                videoCommentijkBean.setContent(comment);    //内容
                videoCommentijkBean.setUserHeadImg(userEntity.getHeadImgUrl()); //头像
                videoCommentijkBean.setUsername(userEntity.getUsername());     //名字
                videoCommentijkBean.setUserId(userEntity.getUserId());        //发布用户id
                videoCommentijkBean.setUserOwn(true);        //当前用户发布的
                videoCommentijkBean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, System.currentTimeMillis()));            //发布时间
                // The built comment is posted on RxBus with code 103, and the input is then
                // cleared.
                RxBus.getDefault().post(new EventCenter(103, videoCommentijkBean));
                editLive.setText(getResources().getString(R.string.empty));
            }
        }
    }

    /**
     * Wires encode, record and RTMP callbacks back to this activity, then defers sizing until
     * after layout, because measured sizes are 0 before the first layout pass.
     */
    public void initPushVideo() {
        SrsCameraView mCameraView = (SrsCameraView) findViewById(R.id.glsurfaceview_camera);
        mCameraView.initCamera();

        mPublisher = new SrsPublisher(mCameraView);
        mPublisher.setEncodeHandler(new SrsEncodeHandler(this));
        mPublisher.setRecordHandler(new SrsRecordHandler(this));
        mPublisher.setRtmpHandler(new RtmpHandler(this));

        // 布局测量完成后再按预览尺寸缩放相机画面
        binding.glsurfaceviewCamera.post(new Runnable() {
            @Override
            public void run() {
                // The info layer, camera view and start panel are all forced to the root's
                // measured size, so the preview transform below works on full-screen dimensions.
                binding.rootInfo.setLayoutParams(new LinearLayout.LayoutParams(binding.rootScreen.getMeasuredWidth(), binding.rootScreen.getMeasuredHeight()));
                binding.glsurfaceviewCamera.setLayoutParams(new RelativeLayout.LayoutParams(binding.rootScreen.getMeasuredWidth(), binding.rootScreen.getMeasuredHeight()));
                rlStart.setLayoutParams(new RelativeLayout.LayoutParams(binding.rootScreen.getMeasuredWidth(), binding.rootScreen.getMeasuredHeight()));
                // portrait is false, so the view's width and height are matched against camera
                // sizes as given.
                Point mSize = getOptimalPreviewSize(false, mPublisher.getCamera().getParameters().getSupportedPreviewSizes(),
                        binding.glsurfaceviewCamera.getMeasuredWidth(), binding.glsurfaceviewCamera.getMeasuredHeight());
                Matrix mTransform = calculateSurfaceHolderTransform(mSize);
                float[] mMatrixValues = new float[9];
                mTransform.getValues(mMatrixValues);
                // Pivot at 0,0 makes the view's scale and translation match the matrix, which
                // scales about the origin and then translates.
                mCameraView.setPivotX(0);
                mCameraView.setPivotY(0);
                mCameraView.setTranslationX(mMatrixValues[Matrix.MTRANS_X]);
                mCameraView.setTranslationY(mMatrixValues[Matrix.MTRANS_Y]);
                mCameraView.setScaleX(mMatrixValues[Matrix.MSCALE_X]);
                mCameraView.setScaleY(mMatrixValues[Matrix.MSCALE_Y]);
                mCameraView.invalidate();
                // The output resolution swaps x and y relative to the preview size.
                mPublisher.setPreviewResolution(mSize.x, mSize.y);
                mPublisher.setOutputResolution(mSize.y, mSize.x);
                mPublisher.setVideoHDMode();
                mPublisher.switchToHardEncoder();
                mPublisher.setScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);
                mPublisher.startCamera();
            }
        });
    }

    /**
     * Computes a center-crop transform that scales the view along one axis so the preview keeps
     * its aspect ratio and overflows equally on both sides.
     */
    public Matrix calculateSurfaceHolderTransform(Point surfaceSize) {
        int width = binding.glsurfaceviewCamera.getMeasuredWidth();
        int height = binding.glsurfaceviewCamera.getMeasuredHeight();

        float targetRatio = (float) surfaceSize.x / surfaceSize.y;
        float surfaceRatio = (float) width / height;


        float scaleX, scaleY;
        // A view narrower than the preview is stretched horizontally; otherwise it is stretched
        // vertically. Example: a 2340x1080 view (2.1667) and a 1920x1080 preview (1.7778) take the
        // else branch, so scaleY = 2.1667 / 1.7778 ≈ 1.219.
        if (surfaceRatio < targetRatio) {
            scaleX = targetRatio / surfaceRatio;
            scaleY = 1f;
        } else {
            scaleX = 1f;
            scaleY = surfaceRatio / targetRatio;
        }

        // Negative offsets re-center the enlarged axis. Continuing the example, deltaY = (1080 -
        // 1.219 * 1080) / 2 ≈ -118 pixels, and deltaX = 0.
        float deltaX = (width - scaleX * width) / 2f;
        float deltaY = (height - scaleY * height) / 2f;

        Matrix matrix = new Matrix();
        // Scale first and translate after, so the offsets are in view pixels and not scaled again.
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(deltaX, deltaY);

        return matrix;
    }

    /**
     * Returns an exact size match if one exists, otherwise the size with the closest width/height
     * ratio. Example: a 2340x1080 target (2.167) with 1920x1080 (1.778) and 1280x960 (1.333)
     * available picks 1920x1080. On equal ratio gaps the earlier entry wins because the comparison
     * is strict.
     */
    public static Point getOptimalPreviewSize(boolean portrait, List<Camera.Size> supportedPreviewSizes, int width, int height) {
        // 竖屏时需要交换宽度和高度
        int targetWidth = portrait ? height : width;
        int targetHeight = portrait ? width : height;
        // 寻找分辨率
        for (Camera.Size size : supportedPreviewSizes) {
            if (size.width == targetWidth && size.height == targetHeight) {
                return new Point(size.width, size.height);
            }
        }
        float ratio = (float) targetWidth / targetHeight;
        float min = Float.MAX_VALUE;
        Camera.Size optimalSize = null;
        for (Camera.Size size : supportedPreviewSizes) {
            float newRatio = (float) size.width / size.height;
            if (Math.abs(ratio - newRatio) < min) {
                optimalSize = size;
                min = Math.abs(ratio - newRatio);
            }
        }
        return new Point(optimalSize.width, optimalSize.height);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mPublisher) {
            mPublisher.pauseRecord();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mPublisher) {
            mPublisher.resumeRecord();
        }
        MediaUtils.muteAudioFocus(this, false); //允许其后台播放
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPublisher) {
            mPublisher.stopPublish();
            mPublisher.stopRecord();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            if (handlerComment != null) {
                handlerComment.removeCallBackHandler();
                handlerComment = null;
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
        chatMessageReceiver = null;
    }

    /**
     * Receives socket messages relayed by the WebSocket service as broadcasts, and updates the
     * room UI according to each event name.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String content = intent.getStringExtra("message");
            BaseEntity baseEntity = new Gson().fromJson(content, BaseEntity.class);
            // The data payload is turned back into JSON and parsed again, which converts Gson's
            // generic data object into the typed socket bean.
            VideoWebSocketijkBean videoWebSocketijkBean = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
            Log.e("wyh", "webSocket接受到内容" + new Gson().toJson(baseEntity.getData()));
            // The sendLiveRoomComment, adviceLiveRoomOver and adviceLiveRoomLeave events are
            // received but change nothing here.
            if (videoWebSocketijkBean.getEvent().equals("sendComment")) {
                handlerComment.setCommenList(videoWebSocketijkBean.getComments());
                handlerComment.startHandler();
            } else if (videoWebSocketijkBean.getEvent().equals("sendLiveRoomComment")) {
            } else if (videoWebSocketijkBean.getEvent().equals("liveRoomOnlineNumber")) { //在线值
                appVideoLiveUserLook.setText(DigitalUtils.formatNum(videoWebSocketijkBean.getOnlineNumber(), false) + "人浏览");
                mActualNum.setText(DigitalUtils.formatNum(videoWebSocketijkBean.getActualCount(), false));
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomOver")) {
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomLeave")) {
            } else if (videoWebSocketijkBean.getEvent().equals("adviceLiveRoomRefreshRanking")) { // 前三名的头像和值
                // Empty or missing rankings are skipped, so the last shown top three stay in
                // place.
                if (videoWebSocketijkBean.getRankingList() != null && videoWebSocketijkBean.getRankingList().size() > 0) {
                    setLivePeopleAndActualNum(videoWebSocketijkBean.getRankingList());
                }
            } else if (videoWebSocketijkBean.getEvent().equals("sendLiveRoomGift")) {
                if (videoWebSocketijkBean.getGift() != null) { //发送礼物
                    // Gift duration is multiplied by 1000, turning seconds into milliseconds; the
                    // image path is prefixed with Constants.giftUrl.
                    SendGiftEntity sendGiftEntity = new SendGiftEntity(videoWebSocketijkBean.getGift().getUserId(),
                            videoWebSocketijkBean.getGift().getGiftId(),
                            videoWebSocketijkBean.getGift().getHeadImgUrl(),
                            videoWebSocketijkBean.getGift().getUsername(),
                            videoWebSocketijkBean.getGift().getGiftName(),
                            Constants.giftUrl + videoWebSocketijkBean.getGift().getGiftImg(),
                            videoWebSocketijkBean.getGift().getCount(),
                            videoWebSocketijkBean.getGift().getDuration() * 1000L
                    );
                    RxBus.getDefault().post(new EventCenter(348, sendGiftEntity)); //发送礼物给礼物Fragment

                }
            }
        }
    }

    /**
     * Stores the service binder and its client once binding completes; a disconnect only logs.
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
    private ChatMessageReceiver chatMessageReceiver;

    private void bindService() {
        Intent bindIntent = new Intent(this, WebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service for the binding if it is not already running.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void startWebSClientService() {
        // The room id goes to the service as an extra, so videoLiveRoomDetailijkBean must already
        // be set when this runs.
        intentWebSocket = new Intent(this, WebSocketClientService.class);
        intentWebSocket.putExtra("liveRoomId", videoLiveRoomDetailijkBean.getId());
        startService(intentWebSocket);

    }

    /***
     * 注册广播
     */
    private void doRegisterReceiver() {
        // The null check makes registration happen once; onDestroy sets the field back to null
        // after unregistering.
        if (chatMessageReceiver != null) return;
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.torvevel.servicecallback.content");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

    }


    /**
     * type 0表示评论 1表示提问
     */
    public void publishComment(String comment, int type) {
        // Comments typed before the room details arrive are dropped without any message.
        if (videoLiveRoomDetailijkBean == null) return;
        viewModel.saveLiveRoomComment(videoLiveRoomDetailijkBean.getId(), comment, type, this);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (actionId) {
            // Whitespace-only text is rejected, but the untrimmed text is sent as type 1, a
            // question.
            case EditorInfo.IME_ACTION_SEND:
                if (TextUtils.isEmpty(editLive.getText().toString().trim())) {
                    ToastViewUtils.showToastErrorView("发送内容不能为空");
                    return true;
                }
                publishComment(editLive.getText().toString(), 1);
                // The keyboard is hidden right away, but the input is cleared only once callBack
                // receives the saved comment.
                UIUtils.hideSoftInput(editLive);
                return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /////////////////////////网络状态监听器/////////////////////////////////
    private long systemCurrentTime = 0;

    @Override
    public void onNetworkResume() {

    }

    @Override
    public void onNetworkWeak() { //当前手机网络如果发生变化，需要每隔1分钟提醒用户一次，
        if (systemCurrentTime == 0) {
            systemCurrentTime = System.currentTimeMillis();
            ToastUtils.showShort("网络信号弱");
        } else {
            if (System.currentTimeMillis() - systemCurrentTime >= 1000 * 60) {
                systemCurrentTime = 0;
            }
        }
    }

    ////////////////////SRS 推流 ////////////////////////////////////////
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
    public void onEncodeIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    /**
     * Shows the exception message and stops publishing and recording; any failure while stopping
     * is ignored so a callback never throws from here.
     */
    private void handleException(Exception e) {
        try {
            ToastUtils.showShort(e.getMessage() + "");
            mPublisher.stopPublish();
            mPublisher.stopRecord();
        } catch (Exception e1) {
        }
    }

    @Override
    public void onRtmpConnecting(String msg) {
    }

    @Override
    public void onRtmpConnected(String msg) {
        // Only a successful connection gives feedback; the other RTMP and record callbacks with
        // empty bodies ignore their events.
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
    public void onRtmpAudioBitrateChanged(double bitrate) {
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
    public void onRecordIOException(IOException e) {
        handleException(e);
    }

    @Override
    public void onRecordIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    /**
     * The parity of this counter sets the gift-effect state: an even value means the next tap
     * turns blocking on.
     */
    private int giftTag = 0;

    public void setBottomGiftImg(boolean effectsBlocked) {
        // A true argument shows the "closed" gift icon, and false shows the "open" icon.
        gift_controller.setImageResource(effectsBlocked ? R.mipmap.ic_live_gift_close_transport_logo : R.mipmap.ic_live_gift_open_transport_logo);
    }

    public void giftEffect() {
        // Example: on the first tap giftTag is 0, so the toast shows, the closed icon is set and
        // code 355 is posted with true. On the second tap giftTag is 1, so false is posted with no
        // toast.
        if (giftTag % 2 == 0) {
            ToastViewUtils.showToastNormalView(this, "已屏蔽其他用户的礼物特效");
        }
        setBottomGiftImg(giftTag % 2 == 0);
        RxBus.getDefault().post(new EventCenter(355, giftTag % 2 == 0));
        giftTag++;
    }

    public void initViewStub() {
        // The controller layout exists only after the stub is inflated, so every findViewById for
        // the controls must come after inflate.
        ViewStub viewStub = (ViewStub) findViewById(R.id.controller_root);
        viewStub.inflate();
        app_top_right_root = findViewById(R.id.app_top_right_root);
        app_bottom_root = findViewById(R.id.app_bottom_root);
        iv_close_clear = findViewById(R.id.iv_close_clear);
        clear_controller = findViewById(R.id.clear_controller);
        gift_controller = findViewById(R.id.gift_controller);
        function = findViewById(R.id.function);

        // Initially only the clear and gift buttons show; the restore button appears only after
        // clearing.
        iv_close_clear.setVisibility(View.GONE);
        clear_controller.setVisibility(View.VISIBLE);
        gift_controller.setVisibility(View.VISIBLE);
        function.setVisibility(View.GONE);

        iv_close_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the bars, gift and comment containers, hides itself and posts code 356
                // with false.
                app_top_right_root.setVisibility(View.VISIBLE);
                app_bottom_root.setVisibility(View.VISIBLE);
                binding.appGiftContainer.setVisibility(View.VISIBLE);
                binding.liveCommentContainer.setVisibility(View.VISIBLE);


                iv_close_clear.setVisibility(View.GONE);
                RxBus.getDefault().post(new EventCenter(356, false));
            }
        });
        clear_controller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bars become INVISIBLE so they keep their space, the gift and comment
                // containers become GONE, and code 356 is posted with true.
                app_top_right_root.setVisibility(View.INVISIBLE);
                app_bottom_root.setVisibility(View.INVISIBLE);
                binding.appGiftContainer.setVisibility(View.GONE);
                binding.liveCommentContainer.setVisibility(View.GONE);
                iv_close_clear.setVisibility(View.VISIBLE);
                RxBus.getDefault().post(new EventCenter(356, true));
            }
        });
        gift_controller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftEffect();
            }
        });

        rlStart = (LinearLayout) findViewById(R.id.rl_start);
        desTitle = (TextView) findViewById(R.id.des_title);
        startTimeInfo = (TextView) findViewById(R.id.start_time_info);
        startLive = (TextView) findViewById(R.id.start_live);
        mTopContainer = (LinearLayout) findViewById(R.id.top_container);
        mLlLiveRoom = (LinearLayout) findViewById(R.id.ll_live_room);
        mRootController = (RelativeLayout) findViewById(R.id.root_controller);
        // Tapping the stream area toggles the top and bottom bars through controllerVisible.
        mRootController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controllerVisible();
            }
        });

        editLive = (EditText) findViewById(R.id.edit_live);
        appLiveFinishMenu = (ImageView) findViewById(R.id.app_live_finish_menu);
        editLive.setOnEditorActionListener(this);
        editLive.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        appLiveFinishMenu.setOnClickListener(this);
        appRlFinish = (ImageView) findViewById(R.id.app_rl_finish);
        appLiveTopUser = (LinearLayout) findViewById(R.id.app_live_top_user);
        appVideoLiveUserLook = (TextView) findViewById(R.id.look_num);
        appTutorUserName = (TextView) findViewById(R.id.app_video_live_user);
        liveHead = (RoundImageView) findViewById(R.id.live_head);
        appRlFinish.setOnClickListener(this);

        ////////////交互数据实时展示///////////////
        mActualNum = (TextView) findViewById(R.id.actual_num);
        mLivePeople = (LinearLayout) findViewById(R.id.live_people);


        mShare = (ImageView) findViewById(R.id.share);
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastErrorView("未同步直播间详情");
                    return;
                }
                // The share dialog is built once from the room's name and cover and then reused;
                // the link is H5_SHARE_HOST plus "/liveroom/" plus the room id.
                if (shareDialog != null) {
                    shareDialog.show();
                } else {
                    shareDialog = new ShareDialog(TutorLiveRoomActivity.this, videoLiveRoomDetailijkBean.getName(), "", videoLiveRoomDetailijkBean.getCoverUrl());
                    shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/liveroom/" + liveRoomId);
                    shareDialog.show();
                }
            }
        });

        mActualNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(TutorLiveRoomActivity.this, "正在同步直播间信息");
                    return;
                } else {
                    // A new full-screen ranking dialog is created for the room on each tap,
                    // sliding in from the right.
                    OnLineInteractiveRankFullScreenDialog onLineInteractiveRankFullScreenDialog = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                    onLineInteractiveRankFullScreenDialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                    onLineInteractiveRankFullScreenDialog.show(getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                }
            }
        });
    }

    /**
     * Taps are counted so that the first toggle (count 0) hides the bars, the second shows them,
     * and so on.
     */
    private int toggleCount = 0; //奇数显示开始结束，偶数不显示
    ShareDialog shareDialog;

    /***
     * 开始直播前，底部信息不显示
     */
    private void controllerVisible() {
        // The toggle works only after the start panel is GONE, that is, after publishing began.
        if (rlStart != null && rlStart.getVisibility() == View.GONE)
            if (mTopContainer != null && mLlLiveRoom != null) {
                mTopContainer.setVisibility(toggleCount % 2 == 0 ? View.GONE : View.VISIBLE);
                mLlLiveRoom.setVisibility(toggleCount % 2 == 0 ? View.GONE : View.VISIBLE);
                toggleCount++;
            }
    }

    /**
     * Rebuilds the ranking row from scratch. The list is reversed in place and every view is
     * inserted at index 0, so the row ends up in the list's original order.
     */
    public void setLivePeopleAndActualNum(List<LiveInteractionPeopleEntity> entityList) {
        mLivePeople.removeAllViews();
        Collections.reverse(entityList);
        List<Integer> back = new ArrayList<>();
        // Backgrounds are queued so each place keeps its own style for up to three entries.
        // Example: [A, B, C] reverses to [C, B, A], which take 99e68553, 999498a5 and 99fbb645;
        // with [A, B], B gets 999498a5 and A gets 99fbb645.
        if (entityList.size() >= 3) {
            back.add(R.drawable.shape_view_round_6_99e68553);
        }
        if (entityList.size() >= 2) {
            back.add(R.drawable.shape_view_round_6_999498a5);
        }
        if (entityList.size() >= 1) {
            back.add(R.drawable.shape_view_round_6_99fbb645);
        }
        if (entityList != null && entityList.size() > 0) {
            for (LiveInteractionPeopleEntity itemUser : entityList) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_interaction_people_item, null, false);
                RoundImageView roundImageView = view.findViewById(R.id.people_head);
                // An empty head-image URL falls back to the default head mipmap instead of loading
                // through Glide.
                if (TextUtils.isEmpty(itemUser.getHeadImageUrl())) {
                    roundImageView.setImageResource(R.mipmap.ic_default_head);
                } else {
                    Glide.with(IWuApplication.getInstance()).load(itemUser.getHeadImageUrl()).into(roundImageView);
                }
                TextView textView = view.findViewById(R.id.people_num);
                // Entries beyond the queued backgrounds keep the item layout's own background.
                if (back.size() > 0) {
                    textView.setBackgroundResource(back.get(0));
                    back.remove(0);
                }
                // A null interaction value is shown as "0".
                textView.setText(DigitalUtils.formatNum(itemUser.getInteractionValue() == null ? "0" : itemUser.getInteractionValue() + "", false));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each head opens a user card for that entry's user id.
                        UserCardCenterDialog userCardCenterDialog = new UserCardCenterDialog(itemUser.getUserId());
                        userCardCenterDialog.setStyle(0, R.style.Dialog_FullScreen);
                        userCardCenterDialog.show(getSupportFragmentManager(), "dialogCenterCardVenue");
                    }
                });
                mLivePeople.addView(view, 0);
            }
        }


    }

    @Override
    protected void onVisibilityChanged(boolean visibility, Animation anim) {
        super.onVisibilityChanged(visibility, anim);
        // Both containers come from initViewStub, so a non-null mTopContainer means mLlLiveRoom is
        // set too; the animation from the base class is applied to both.
        if (mTopContainer != null) {
            mTopContainer.setVisibility(visibility ? View.VISIBLE : View.GONE);
            mLlLiveRoom.setVisibility(visibility ? View.VISIBLE : View.GONE);
            mTopContainer.startAnimation(anim);
            mLlLiveRoom.startAnimation(anim);
        }
    }
}
