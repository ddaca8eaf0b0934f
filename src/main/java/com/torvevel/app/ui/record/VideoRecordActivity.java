/*
 * Records a video of a set length while a background track plays, then previews the result and
 * hands the saved file back to the caller. initData reads the track URL and the length in seconds
 * from the intent extras, then shows a permission dialog. That dialog's callback looks for an
 * already downloaded copy of the track, and otherwise starts a download. A tap on the countdown
 * button starts the music first, and recording and the countdown only begin once the player is
 * prepared. Recording stops on a second tap or when the countdown ends, after which the file is
 * found by name under DCIM/Camera and loaded into the preview player. The upload button posts
 * event 323 with that file path and closes the page, while event 322 can supply the local music
 * path.
 */
package com.torvevel.app.ui.record;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityVideoRecordBinding;
import com.torvevel.app.helper.filedownloadhelper.FileDownLoadControl;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.record.utils.CameraUtils;
import com.torvevel.app.ui.record.view.RecordButtonView;
import com.torvevel.app.ui.record.viewmodel.VideoRecordViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.RecordPermissionDialog;
import com.torvevel.app.weight.video.component.RecordVideoView;
import com.torvevel.lib_video.StandardVideoController;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class VideoRecordActivity extends BaseActivity<ActivityVideoRecordBinding, VideoRecordViewModel>
        implements View.OnClickListener, OnRxBusListener {

    private CameraUtils cameraUtils;
    /**
     * Folder the camera writes into and that playRecordVideo and syncDCIM search or rebuild the
     * file path from.
     */
    private String path;
    /**
     * Base file name, fixed once in initData and reused by every re-record; searchFile and
     * syncDCIM both expect the file to be this name plus ".mp4".
     */
    private String name;
    private String musicUrl;
    /**
     * Used in seconds: the countdown is set to recordTime * 1000 milliseconds.
     */
    public int recordTime;  //视频录制时长
    /**
     * Elapsed milliseconds, derived from the countdown's remaining time in the timer callback, and
     * read when deciding whether a stop is allowed.
     */
    public long timeSync = 0;  //视频点击停止录制时的时间记录
    /**
     * Full local path of the track, set either by searchFile type 1 or by RxBus event 322; while
     * it is empty, startMusic refuses to start recording.
     */
    private String musicFileName;
    /**
     * Last path segment of musicUrl; for "…/music/a.mp3" it is "a.mp3", and searchFile type 1
     * compares file names against it.
     */
    private String searchFileName; // 需要查找的音乐的文件名称
    /**
     * Path of the recorded file, set by searchFile type 2 and required by the upload button.
     */
    private String videoPreviewFileUrl; // 视频预览播放内容地址
    private MediaPlayer mRingPlayer;
    /**
     * Set only after the music has started; every changeStatus call clears it, and onPause reads
     * it.
     */
    private boolean isRecording = false; // 是否录制中
    /**
     * Snapshot taken in onPause so that onResume only restarts preview playback that was running
     * before.
     */
    private boolean isPlaying = false; // 是否播放中

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.back.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is set up, so cameraUtils stays null and the buttons have no
        // handlers.
        if (null != bundle) {
            this.musicUrl = bundle.getString("uploadVideoMusic");
            recordTime = bundle.getInt("videoDuration");
            if (TextUtils.isEmpty(this.musicUrl)) {
                ToastViewUtils.showToastErrorView("音乐播放地址无效");
            } else if (recordTime == 0) {
                ToastViewUtils.showToastErrorView("录制时长无效");
            } else {
                searchFileName = musicUrl.substring(musicUrl.lastIndexOf("/") + 1);
                // 开启权限申请
                RecordPermissionDialog pictureVerifyDialog = new RecordPermissionDialog(new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object data) {
                        // 查找是否已经下载过了，没有的话就下载
                        if (!searchFile(new File(Environment.getExternalStorageDirectory() + "/iwu/" + FileDownLoadControl.StorageDirType.RECORD_MUSIC.getType() + "/"), 1)) {
                            FileDownLoadControl fileDownLoadControl = new FileDownLoadControl(musicUrl, FileDownLoadControl.StorageDirType.RECORD_MUSIC);
                            fileDownLoadControl.checkFileLoad(VideoRecordActivity.this);
                        }
                    }
                });
                pictureVerifyDialog.setStyle(0, R.style.Dialog_FullScreen);
                pictureVerifyDialog.show(getSupportFragmentManager(), "dialogPic");

                //录制视频
                viewModel.initListener(this);
                cameraUtils = new CameraUtils();

                // The callback receives the chosen preview size, or null on failure, and that size
                // sets the surface height.
                cameraUtils.create(binding.surfaceView, this, new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object data) {
                        if (null == data) {
                            ToastViewUtils.showToastErrorView("当前高度设置失败");
                            return;
                        }
                        Camera.Size size = (Camera.Size) data;
                        initSurfaceView(size);
                    }
                });

                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera";
                name = "Video_IWu_App_" + System.currentTimeMillis();

                // 录制按钮点击
                binding.upLoadBtn.setOnClickListener(this);
                binding.reRecord.setOnClickListener(this);
                binding.countdwonview.initCurrentAngle();
                // A non-null timer is the marker for an active recording, because resetRecord
                // nulls it; this decides between stop and start.
                binding.countdwonview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //当点击录制按钮时，点击时是否时录制中：录制/停止
                        if (null != binding.countdwonview.timer) {
                            //进行：停止RecordButtonView的倒计时以及内部的录制倒计时
                            // 注意倒计时结束前停止录制
                            if (timeSync <= 3000) {
                                ToastViewUtils.showToastErrorView("当前视频录制时间较短，无法保存");
                                return;
                            }
                            // A manual stop cancels the timer and music first, then shows the
                            // state without the upload button (type 1), stops the camera and loads
                            // the preview.
                            resetRecord();
                            changeStatus(1);
                            cameraUtils.stopRecord();
                            // 播放视频
                            playRecordVideo();
                        } else {
                            // Recording starts inside the prepared callback so that video and
                            // music begin together; if no music path is known the callback never
                            // runs.
                            startMusic(new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object data) {
                                    // 音乐开始播放后才进行真正的录制
                                    changeStatus(0);
                                    isRecording = true;
                                    binding.back.setVisibility(View.GONE);
                                    binding.tips.setVisibility(View.GONE);
                                    //设置倒计时时长
                                    binding.countdwonview.setCountdownTime(recordTime * 1000);
                                    //初始化动画半径
                                    binding.countdwonview.initAnimRadius();
                                    //开始执行动画
                                    binding.countdwonview.startAnimation();
                                    //录制
                                    cameraUtils.startRecord(path, name);
                                    //开启RecordButtonView的倒计时
                                    binding.countdwonview.startCountDownTime(new RecordButtonView.OnCountdownFinishListener() {
                                        @Override
                                        public void countdownFinished() {
                                            //倒计时结束
                                            if (recordTime == timeSync / 1000) {
                                                changeStatus(2);
                                                stopRing();
                                                cameraUtils.stopRecord();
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
                    public void callBack(Object data) {
                        Long time = (Long) data;
                        // Data is the remaining milliseconds. With recordTime 10 and 7000 ms
                        // remaining, timeSync is 3000, so the label shows 3 s and the red point is
                        // visible because 3 % 2 is 1, making it blink once per second.
                        timeSync = recordTime * 1000 - time;
                        binding.redPoint.setVisibility(timeSync / 1000 % 2 == 1 ? View.VISIBLE : View.GONE);
                        binding.recordTime.setText(DigitalUtils.getTime((int) timeSync / 1000));
                    }
                });
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_record;
    }

    @Override
    public int initVariableId() {
        return BR.videoRecordViewModel;
    }

    /**
     * 初始化SurfaceView的宽高
     */
    public void initSurfaceView(Camera.Size size) {
        int width = DeviceUtils.getScreenWidth(this);
        // Keeps the preview's aspect ratio across the screen width; a 1920x1080 size on a 1080 px
        // wide screen gives a height of 1920 px.
        int height = (int) (width * (((float) size.width / (float) size.height)));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.surfaceView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.surfaceView.setLayoutParams(layoutParams);
    }

    private void playRecordVideo() {
        // Finds the file named name plus ".mp4" under path; on success it releases the player,
        // sets the URL, and attaches a new controller with a thumbnail component, without starting
        // playback.
        if (!searchFile(new File(path), 2)) {
            ToastViewUtils.showToastErrorView("录制视频查找出错");
        } else {
            if (null == binding.player) {
                return;
            }
            binding.player.release();
            binding.player.setUrl(videoPreviewFileUrl);
            StandardVideoController controller = new StandardVideoController(this);
            RecordVideoView recordVideoView = new RecordVideoView(this);
            recordVideoView.setThumbImage(VideoRecordActivity.this, videoPreviewFileUrl);
            controller.addControlComponent(recordVideoView);
            binding.player.setVideoController(controller);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the preview was visible and was playing at the last onPause.
        if (null != binding.player && binding.player.getVisibility() == View.VISIBLE && isPlaying) {
            // 播放器恢复播放
            binding.player.resume();
        }
    }

    @Override
    protected void onPause() {
        // While the preview is shown it is paused; otherwise a recording in progress is stopped
        // and its file loaded into the player.
        if (null != binding.player && binding.player.getVisibility() == View.VISIBLE) {
            isPlaying = binding.player.isPlaying();
            // 播放器暂停
            binding.player.pause();
        } else if (isRecording) {
            // 暂停录制
            cameraUtils.stopRecord();
            // 播放录制视频
            playRecordVideo();
        }
        super.onPause();
    }


    private void startRing(String musicPath, OnNetSuccessCallBack callBack) {
        // Any earlier player is stopped and released so only one track plays.
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
        mRingPlayer = new MediaPlayer();
        try {
            mRingPlayer.reset();
            mRingPlayer.setDataSource(musicPath);
            // Preparation is asynchronous; onPrepared starts playback and then runs the caller's
            // callback with an empty string.
            mRingPlayer.prepareAsync();
            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer arg0) {
                    mRingPlayer.start();
                    if (null != callBack) {
                        callBack.callBack("");
                    }
                }
            });

        } catch (IOException e) {
            // When setDataSource fails, the callback never runs, so recording is not started.
            ToastViewUtils.showToastErrorView("音乐文件出现问题");
        }
    }

    private void stopRing() {
        // Does nothing when no player exists, so it can be called on every reset.
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
    }


    /**
     * Depth-first search that stops at the first match and writes its path into musicFileName
     * (type 1) or videoPreviewFileUrl (type 2); any other type never matches, and any exception,
     * such as from a missing folder, yields false.
     */
    private boolean searchFile(File fileDir, int searchType) {
        try {
            //列出fileDir目录下的所有文件和目录
            File[] files = fileDir.listFiles();
            int len = 0;
            // An empty folder leaves len at 0, so the loop is skipped and the method returns
            // false.
            if (files.length > 0) len = files.length;
            for (int i = 0; i < len; i++) {
                if (files[i].isDirectory()) {//如果文件是一个目录则进行递归查找
                    if (searchFile(files[i], searchType)) {
                        return true;
                    }
                } else {//如果是文件则比较文件名
                    if (searchType == 1) {
                        if (files[i].getName().equals(searchFileName)) {
                            musicFileName = files[i].getPath(); //完整的文件名
                            return true;
                        }
                    } else if (searchType == 2) {
                        if (files[i].getName().equals(name + ".mp4")) {
                            videoPreviewFileUrl = files[i].getPath();
                            return true;
                        }
                    }
                }
            }

        } catch (Exception f) {
            return false;
        }
        return false;
    }

    public void startMusic(OnNetSuccessCallBack callBack) {
        // Without a local track, this resets the countdown and shows the stopped state instead of
        // recording.
        if (TextUtils.isEmpty(musicFileName)) {
            resetRecord();
            changeStatus(1);
            cameraUtils.stopRecord();
        } else {
            startRing(musicFileName, callBack);
        }
    }

    /**
     * 更改界面相关按钮展示及显示
     *
     * @param type 0：录制中 1：已经停止录制 （上传按钮隐藏） 2：显示上传按钮
     */
    public void changeStatus(int type) {
        // Cleared for every type, including 0.
        isRecording = false;
        binding.back.setVisibility(View.VISIBLE);
        // 录制时和重新录制时UI变化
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

        // 视频播放及隐藏
        binding.player.setVisibility(type == 2 || type == 1 ? View.VISIBLE : View.GONE);
        // 说明内容显示隐藏
        binding.tips.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // 关闭视频播放页面，避免占用资源
        if (null != binding.player && binding.player.getVisibility() == View.VISIBLE) {
            binding.player.pause();
            binding.player.release();
        }
        binding.redPoint.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_record:
                // 停止视频播放，重置状态
                if (null != binding.player) {
                    binding.player.pause();
                    binding.player.release();
                }
                // Returns to the recording layout, refills the countdown to the full length, and
                // resets the angle and time label; name is unchanged, so the next recording reuses
                // the same file name.
                changeStatus(0);
                binding.countdwonview.setCountdownTime(recordTime * 1000);
                //初始化动画半径
                binding.countdwonview.initAnimRadius();
                binding.countdwonview.initCurrentAngle();
                binding.recordTime.setText(com.torvevel.app.utils.DigitalUtils.getTime(0));
                // Cancels a countdown that is still running from an unfinished recording.
                if (null != binding.countdwonview.timer) {
                    resetRecord();
                }
                break;

            case R.id.back:
                // 返回
                backActivity();
                break;

            case R.id.up_load_btn:
                // Asks the media scanner to index the file before the path is handed on.
                syncDCIM();
                if (TextUtils.isEmpty(videoPreviewFileUrl)) {
                    ToastViewUtils.showToastErrorView("录制视频查找出错");
                    return;
                } else {
                    if (null != binding.player) {
                        binding.player.pause();
                        binding.player.release();
                    }
                    // Event 323 carries the recorded file path to whichever listener receives it,
                    // and the page then closes.
                    RxBus.getDefault().post(new EventCenter<>(323, videoPreviewFileUrl));
                    finish();
                }
                break;
        }
    }

    /**
     * 返回时弹出确认框，确认后重置录制并关闭页面
     */
    public void backActivity() {
        // Closing only happens after confirmation; cancelling leaves recording and playback as
        // they were.
        CustomDialog cameraDialog = new CustomDialog(this, "确认退出录制视频页面？", "取消", "确认", null);
        cameraDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onSubmitListener(Object data) {
                // 重置录制并关闭页面
                resetRecord();
                viewModel.finish();
            }

            @Override
            public void onCancelListener() {

            }
        });
        cameraDialog.show();
    }

    /**
     * 重制视频录制
     */
    public void resetRecord() {
        // Cancels both animators and the timer, and nulls the timer so the button's next tap
        // starts a recording; it also stops the music and releases the player, but does not stop
        // the camera.
        if (null == binding.countdwonview) {
            return;
        }
        if (null != binding.countdwonview.animator) {
            binding.countdwonview.animator.cancel();
        }
        if (null != binding.countdwonview.animatorBtn) {
            binding.countdwonview.animatorBtn.cancel();
        }
        if (null != binding.countdwonview.timer) {
            binding.countdwonview.timer.cancel();
            binding.countdwonview.timer = null;
        }
        // 停止音乐播放
        stopRing();
        if (null != binding.player) {
            binding.player.pause();
            binding.player.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监控返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With the preview hidden, the page is still in recording mode, so the camera is stopped
        // and the page moves to the stopped state.
        if (binding.player.getVisibility() != View.VISIBLE) {
            if (null != cameraUtils) cameraUtils.stop();
            resetRecord();
            changeStatus(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != binding.player) {
            binding.player.release();
        }
        if (null != cameraUtils) {
            cameraUtils.destroy();
        }
    }

    @Override
    public void onRxBusListener(Object message) {
        EventCenter eventCenter = (EventCenter) message;
        //处理录制视频音乐链接
        if (eventCenter.getEventCode() == 322) {
            musicFileName = (String) eventCenter.getData();
        }
    }

    /**
     * 通知相册更新
     */
    public void syncDCIM() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Rebuilds the same path that the camera wrote and that searchFile type 2 looks for.
        String videoPath = path + File.separator + name + ".mp4";
        File f = new File(videoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
