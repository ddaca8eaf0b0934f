/*
 * Records a short video over a backing music track and hands the recorded file's path back to the
 * caller. On start it sets the capture size and reads the music URL and duration from the intent.
 * It then shows a permission dialog whose callback either finds the music already on external
 * storage or starts a download, whose local path later arrives as an RxBus event. Tapping the
 * countdown view starts the music, and once the music is prepared it starts the recorder and the
 * timer. The timer's callback keeps timeSync current, and a second tap or the end of the countdown
 * stops recording and loads the recorded file into the player. The recorder is created on the
 * first onResume and prepared again on later ones, and its onPrepared callback resizes the preview
 * surface.
 */
package com.torvevel.app.ui.record;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityMediaVideoRecordBinding;
import com.torvevel.app.helper.filedownloadhelper.FileDownLoadControl;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.record.view.RecordButtonView;
import com.torvevel.app.ui.record.viewmodel.MediaVideoRecordViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.RecordPermissionDialog;
import com.torvevel.app.weight.video.component.RecordVideoView;
import com.torvevel.lib_video.StandardVideoController;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.FileUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.mabeijianxi.smallvideorecord2.MediaRecorderBase;
import com.mabeijianxi.smallvideorecord2.MediaRecorderNative;
import com.mabeijianxi.smallvideorecord2.model.MediaObject;
import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MediaVideoRecordActivity extends BaseActivity<ActivityMediaVideoRecordBinding, MediaVideoRecordViewModel> implements OnRxBusListener, MediaRecorderBase.OnErrorListener, View.OnClickListener, MediaRecorderBase.OnPreparedListener, MediaRecorderBase.OnEncodeListener {
    /**
     * searchFileName is the last path segment of musicUrl, used to find a stored copy;
     * musicFileName is the local music path, set by searchFile or by event 322;
     * videoPreviewFileUrl is the path of the recorded mp4, found after recording stops.
     */
    private String musicUrl, musicFileName, videoPreviewFileUrl, searchFileName;
    /**
     * Allowed recording length in seconds, from the "videoDuration" extra; the countdown runs for
     * recordTime * 1000 ms.
     */
    public int recordTime;
    /**
     * Elapsed recording time in milliseconds, recomputed on every timer tick; a manual stop is
     * refused while it is 3000 or less.
     */
    public long timeSync = 0;
    private String path;
    /**
     * Base file name; playRecordVideo looks for name + ".mp4" under the record_video directory.
     */
    private String name;
    /**
     * Player for the backing music; startRing and stopRing release it and set it to null.
     */
    private MediaPlayer mRingPlayer;
    // 持续拍摄
    private MediaRecorderBase mMediaRecorder;
    /**
     * Returned by setOutputDirectory for the current recorder; buildMediaPart(0) adds a part when
     * recording restarts, and delete() runs when the user confirms leaving.
     */
    private MediaObject mMediaObject;
    /**
     * False until the first start; after that a restart adds a media part and turns record state
     * back on instead of calling startRecord again.
     */
    private boolean startState;

    /**
     * Set in onPause so onResume resumes the preview only if it was playing.
     */
    private boolean isPlaying=false;


    @Override
    public void initParam() {
        super.initParam();
        // Keeps the screen on for the whole activity so it does not dim during a recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        //初始化摄制参数
        initSmallVideoConfig();
        binding.back.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            musicUrl = bundle.getString("uploadVideoMusic");
            recordTime = bundle.getInt("videoDuration");
            // An empty URL or a zero duration shows an error and returns before the dialog, the
            // recorder listener and the countdown handlers are set up, so only the back button
            // works.
            if (TextUtils.isEmpty(musicUrl)) {
                ToastViewUtils.showToastErrorView("音乐播放地址无效");
                return;
            }
            if (recordTime == 0) {
                ToastViewUtils.showToastErrorView("录制时长无效");
                return;
            }
            // For ".../audio/song.mp3" lastIndexOf points at the last slash, giving "song.mp3";
            // with no slash the index is -1 + 1 = 0 and the whole string is kept.
            searchFileName = musicUrl.substring(musicUrl.lastIndexOf("/") + 1);

            // When the dialog calls back, the music directory is searched for searchFileName; a
            // hit sets musicFileName, otherwise a download starts and the path is expected through
            // onRxBusListener.
            RecordPermissionDialog dialog = new RecordPermissionDialog(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object obj) {
                    if (searchFile(new File(Environment.getExternalStorageDirectory() + "/iwu/" + FileDownLoadControl.StorageDirType.RECORD_MUSIC.getType() + "/"), 1)) {

                    } else {
                        new FileDownLoadControl(musicUrl, FileDownLoadControl.StorageDirType.RECORD_MUSIC).checkFileLoad(MediaVideoRecordActivity.this);
                    }
                }
            });
            dialog.setStyle(0, R.style.Dialog_FullScreen);
            dialog.show(getSupportFragmentManager(), "dialogPic");
            viewModel.initListener(this);
            path = Environment.getExternalStorageDirectory() + "/iwu/" + "record_video";
            name = "Video_IWu_App";
            binding.upLoadBtn.setOnClickListener(this);
            binding.reRecord.setOnClickListener(this);

            binding.countdwonview.initCurrentAngle();
            binding.countdwonview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-null timer means a recording is running, so this tap stops it;
                    // otherwise the tap starts one.
                    if (binding.countdwonview.timer != null) {
                        long duration = timeSync;
                        if (duration <= 3000) {
                            ToastViewUtils.showToastErrorView("当前视频录制时间较短，无法保存");
                            return;
                        }
                        // Timers and music are stopped before the recorder, then state 1
                        // (re-record only, no upload) is shown and the file is loaded.
                        resetRecord();
                        changeStatus(1);
                        stopRecord();
                        playRecordVideo();
                    } else {
                        // Recording waits for the music: startRing calls this callback from
                        // onPrepared, so the music and the video start together. Without a local
                        // music file startMusic stops instead, and this callback never runs.
                        startMusic(new OnNetSuccessCallBack() {
                            @Override
                            public void callBack(Object obj) {
                                changeStatus(0);
                                binding.back.setVisibility(View.GONE);
                                binding.tips.setVisibility(View.GONE);
                                // Seconds to milliseconds, e.g. 15 becomes 15000.
                                binding.countdwonview.setCountdownTime(recordTime * 1000);
                                binding.countdwonview.initAnimRadius();
                                binding.countdwonview.startAnimation();
                                // 视频录制
                                if (!startState) {
                                    startState = true;
                                    startRecord();
                                } else {
                                    mMediaObject.buildMediaPart(0);
                                    mMediaRecorder.setRecordState(true);
                                }
                                binding.countdwonview.startCountDownTime(new RecordButtonView.OnCountdownFinishListener() {
                                    @Override
                                    public void countdownFinished() {
                                        // Acts only when the elapsed whole seconds equal
                                        // recordTime; with recordTime 15 and timeSync 15000, 15000
                                        // / 1000 = 15, so state 2 (re-record and upload) is shown.
                                        // If the last tick left timeSync at 14000, nothing
                                        // happens.
                                        if (recordTime == timeSync / 1000) {
                                            changeStatus(2);
                                            stopRing();
                                            stopRecord();
                                            playRecordVideo();
                                        }
                                    }
                                });
                            }
                        });


                    }
                }
            });

            binding.countdwonview.setTimerCallBack(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object obj) {
                    Long time = (Long) obj;
                    // The timer reports the time remaining; e.g. recordTime 10 and 7000 remaining
                    // give timeSync = 10000 - 7000 = 3000.
                    timeSync = recordTime * 1000 - time;
                    // Blinks the red dot: shown in odd elapsed seconds (3000 gives 3, so visible)
                    // and hidden in even ones.
                    binding.redPoint.setVisibility(timeSync / 1000 % 2 == 1 ? View.VISIBLE : View.GONE);
                    binding.recordTime.setText(DigitalUtils.getTime((int) timeSync / 1000));
                }

            });

        }
    }


    /**
     * On success videoPreviewFileUrl is set, and the player is released, pointed at that file and
     * given a controller whose RecordVideoView shows a thumbnail of it.
     */
    private void playRecordVideo() {
        if (searchFile(new File(Environment.getExternalStorageDirectory() + "/iwu/" + "record_video"), 2)) {
        } else {
            ToastViewUtils.showToastErrorView("录制视频查找出错");
            return;
        }
        if (binding.player == null) return;
        binding.player.release();
        binding.player.setUrl(videoPreviewFileUrl);
        StandardVideoController controller = new StandardVideoController(this);
        RecordVideoView recordVideoView = new RecordVideoView(this);
        recordVideoView.setThumbImage(this, videoPreviewFileUrl);
        controller.addControlComponent(recordVideoView);
        binding.player.setVideoController(controller);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the preview only when it is shown and was playing when the activity paused.
        if (binding.player != null && binding.player.getVisibility() == View.VISIBLE && isPlaying) {
            binding.player.resume();
        }
        // The recorder is built once, on the first resume; later resumes call prepare on the same
        // instance, and that instance reports back through onPrepared.
        if (mMediaRecorder == null) {
            initMediaRecorder();
        } else {
            mMediaRecorder.prepare();
        }
    }


    @Override
    protected void onPause() {
        if (binding.player != null && binding.player.getVisibility() == View.VISIBLE) {
            // Read before pause(), so it records whether the player was running at the moment of
            // pausing.
            isPlaying = binding.player.isPlaying();
            binding.player.pause();
        }
        super.onPause();
    }


    /**
     * Any earlier player is stopped and released first, so one track plays at a time. Preparation
     * is asynchronous: the player starts and callBack gets "" in onPrepared. If setDataSource
     * throws IOException, a toast is shown and the callback never runs, so recording does not
     * start.
     */
    private void startRing(String path, OnNetSuccessCallBack callBack) {
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
        mRingPlayer = new MediaPlayer();
        try {
            mRingPlayer.reset();
            mRingPlayer.setDataSource(path);
            mRingPlayer.prepareAsync();
            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mRingPlayer.start();
                    if (callBack != null) {
                        callBack.callBack("");
                    }
                }
            });
        } catch (IOException e) {
            ToastViewUtils.showToastErrorView("音乐文件出现问题");
        }
    }

    private void stopRing() {
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
    }

    /**
     * Walks dirFile depth-first. Type 1 matches searchFileName and stores the path in
     * musicFileName; type 2 matches name + ".mp4" and stores videoPreviewFileUrl. The returned
     * value covers files directly in dirFile, while a match found by the recursive call still sets
     * the field. Any exception, such as listFiles returning null for a missing directory, ends in
     * false.
     */
    private boolean searchFile(File dirFile, int type) {
        try {
            File[] files = dirFile.listFiles();
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (!files[i].isDirectory()) {
                        String tempName = "";
                        if (type == 1) {
                            tempName = searchFileName;
                        } else if (type == 2) {
                            tempName = name + ".mp4";
                        }
                        if (files[i].getName().equals(tempName)) {
                            if (type == 1) {
                                musicFileName = files[i].getPath();
                            } else if (type == 2) {
                                videoPreviewFileUrl = files[i].getPath();
                            }
                            return true;
                        }
                    } else {
                        searchFile(files[i], type);
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 录制分两种可能失败，无音乐文件或者启动了音乐播放
     */
    public void startMusic(OnNetSuccessCallBack back) {
        // With no local music path yet, the recording controls are reset to state 1 and the
        // recorder is stopped; otherwise the music starts and back runs once it plays.
        if (TextUtils.isEmpty(musicFileName)) {
            resetRecord();
            changeStatus(1);
            stopRecord();
        } else {
            startRing(musicFileName, back);
        }
    }

    /**
     * Type 0 shows the recording controls and tips and hides the player; type 1 shows re-record
     * only; type 2 shows re-record and upload. For types 1 and 2 the player is shown, then paused
     * and released, so a preview must be loaded after this call, as playRecordVideo does.
     */
    public void changeStatus(int type) {
        // The back button is shown in every state; a caller that wants it hidden, like the start
        // callback, hides it afterwards.
        binding.back.setVisibility(View.VISIBLE);
        if (type == 0) {
            binding.overRecordContainer.setVisibility(View.GONE);
            binding.recordContainer.setVisibility(View.VISIBLE);
        } else {
            binding.overRecordContainer.setVisibility(View.VISIBLE);
            binding.recordContainer.setVisibility(View.GONE);
        }
        if (type == 1) {
            binding.reRecord.setVisibility(View.VISIBLE);
            binding.upLoadBtn.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.reRecord.setVisibility(View.VISIBLE);
            binding.upLoadBtn.setVisibility(View.VISIBLE);
        }
        binding.player.setVisibility(type == 2 || type == 1 ? View.VISIBLE : View.GONE);
        binding.tips.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        if (binding.player != null && binding.player.getVisibility() == View.VISIBLE) {
            binding.player.pause();
            binding.player.release();
        }
        binding.redPoint.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                backActivity();
                break;
            // Returns to state 0, with the countdown back at the full duration and the elapsed
            // display at zero; resetRecord runs only if a timer is still running. startState stays
            // true, so the next start adds a media part.
            case R.id.re_record:
                if (binding.player != null) {
                    binding.player.pause();
                    binding.player.release();
                }
                changeStatus(0);
                binding.countdwonview.setCountdownTime(recordTime * 1000);
                binding.countdwonview.initAnimRadius();
                binding.countdwonview.initCurrentAngle();
                binding.recordTime.setText(DigitalUtils.getTime(0));
                if (binding.countdwonview.timer != null) {
                    resetRecord();
                }
                break;
            case R.id.up_load_btn:
                // Upload needs a located video; its path is posted on RxBus with event code 323
                // before the activity finishes.
                if (TextUtils.isEmpty(videoPreviewFileUrl)) {
                    ToastViewUtils.showToastErrorView("录制视频查找出错");
                    return;
                }
                if (binding.player != null) {
                    binding.player.pause();
                    binding.player.release();
                }
                RxBus.getDefault().post(new EventCenter<String>(323, videoPreviewFileUrl));
                finish();
                break;
        }
    }

    public void backActivity() {
        // Cancel does nothing; confirm deletes the recorded media, stops timers, music and player,
        // and lets the view model finish the page.
        CustomDialog customDialog = new CustomDialog(MediaVideoRecordActivity.this, "确认退出录制视频页面？"
                , "取消", "确认", null);
        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onCancelListener() {
            }

            @Override
            public void onSubmitListener(Object val) {
                if (mMediaObject != null) mMediaObject.delete();
                resetRecord();
                viewModel.finish();
            }
        });
        customDialog.show();
    }

    /**
     * Cancels the countdown view's animators and timer and nulls the timer, so the next tap is
     * treated as a start; it also stops the music and releases the player, but it does not stop
     * the recorder.
     */
    public void resetRecord() {
        if (binding.countdwonview == null) return;
        if (binding.countdwonview.animator != null) {
            binding.countdwonview.animator.cancel();
        }
        if (binding.countdwonview.animatorBtn != null) {
            binding.countdwonview.animatorBtn.cancel();
        }
        if (binding.countdwonview.timer != null) {
            binding.countdwonview.timer.cancel();
            binding.countdwonview.timer = null;
        }
        stopRing();
        if (binding.player != null) {
            binding.player.pause();
            binding.player.release();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same confirmation dialog as the on-screen back button instead of
        // closing the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           backActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While the preview is shown nothing happens; otherwise the native recorder is told the
        // activity stopped, timers and music are reset, and the screen moves to state 1.
        if (binding.player.getVisibility() == View.VISIBLE) {

        } else {
            if (mMediaRecorder instanceof MediaRecorderNative) {
                ((MediaRecorderNative) mMediaRecorder).activityStop();
            }
            resetRecord();
            changeStatus(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the player and the recorder are released when the activity is destroyed.
        if (binding.player != null) {
            binding.player.release();
        }
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
        }
    }

    @Override
    public void onRxBusListener(Object eventCenter) {
        // Event 322 carries the local music path that startMusic needs before a recording can
        // begin.
        if (((EventCenter) eventCenter).getEventCode() == 322) {
            musicFileName = (String) ((EventCenter) eventCenter).getData();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_media_video_record;
    }

    @Override
    public int initVariableId() {
        return BR.mediaVideoRecordViewModel;
    }


    @Override
    public void onVideoError(int what, int extra) {
    }

    @Override
    public void onAudioError(int what, String message) {
    }

    // 持续拍摄
    private void initMediaRecorder() {
        // Registers this activity for error, encode and prepared callbacks, makes sure the cache
        // directory exists, and names the output folder after the current time in milliseconds, so
        // each recorder instance gets its own folder. The surface holder is set before prepare.
        mMediaRecorder = new MediaRecorderNative();
        mMediaRecorder.setOnErrorListener(this);
        mMediaRecorder.setOnEncodeListener(this);
        mMediaRecorder.setOnPreparedListener(this);
        File f = new File(JianXiCamera.getVideoCachePath());
        if (!FileUtils.checkFile(f)) {
            f.mkdirs();
        }
        String key = String.valueOf(System.currentTimeMillis());
        mMediaObject = mMediaRecorder.setOutputDirectory(key, JianXiCamera.getVideoCachePath() + key);
        mMediaRecorder.setSurfaceHolder(binding.surfaceView.getHolder());
        mMediaRecorder.prepare();
    }

    /**
     * 初始化摄制参数
     */
    public void initSmallVideoConfig() {
        //视频拍摄尺寸宽
        int with = DeviceUtils.getScreenWidth(this);
        //视频拍摄尺寸高
        MediaRecorderConfig config = new MediaRecorderConfig
                .Buidler()
                .smallVideoWidth(with)
                .smallVideoHeight(with * 1080 / 720)
                .captureThumbnailsTime(1)
                .build();
        // These are static fields on MediaRecorderBase, shared by every recorder instance. The
        // height is the width times 1080 / 720, so a width of 720 gives a height of 1080 and a
        // width of 1080 gives 1620.
        MediaRecorderBase.NEED_FULL_SCREEN = false;
        MediaRecorderBase.SMALL_VIDEO_HEIGHT = config.getSmallVideoHeight();
        MediaRecorderBase.SMALL_VIDEO_WIDTH = config.getSmallVideoWidth();
    }


    private void startRecord() {
        if (mMediaRecorder != null) {
            mMediaRecorder.startRecord();
        }
    }

    private void stopRecord() {
        // Record state is switched off before the recorder stops; the finished file is what
        // playRecordVideo then searches for.
        mMediaRecorder.setRecordState(false);
        if (mMediaRecorder != null) {
            mMediaRecorder.stopRecord();
        }
    }

    @Override
    public void onEncodeStart() {
        // The encode callbacks only log; none of them changes the screen or the state.
        Log.e("MediaVideoRecord", "开始处理=");
    }

    @Override
    public void onEncodeProgress(int progress) {
        Log.e("MediaVideoRecord", "正在处理视频=" + progress);
    }

    @Override
    public void onEncodeComplete() {
        Log.e("MediaVideoRecord", "输出地址=" + mMediaObject.getOutputTempTranscodingVideoPath());
    }

    @Override
    public void onEncodeError() {

    }


    @Override
    public void onPrepared() {
        // The preview surface is sized only once the recorder reports it is prepared, because the
        // preview width it scales by is read then.
        initSurfaceView();
    }

    private void initSurfaceView() {
        int w = DeviceUtils.getScreenWidth(this);
        // e.g. a screen 1080 wide, a preview width of 1920 and SMALL_VIDEO_HEIGHT 1620 give a
        // scale of about 1.185, so h = 1280.
        float scale = MediaRecorderBase.mSupportedPreviewWidth * 1f / MediaRecorderBase.SMALL_VIDEO_HEIGHT;
        int h = (int) (w * scale);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.surfaceView.getLayoutParams();
        lp.width = w;
        lp.height = h;
        binding.surfaceView.setLayoutParams(lp);
    }

}
