/*
 * Runs the screen where a user picks a gallery video (type 0) or records one (type 1) for a race
 * round and uploads it. The chosen file is shown as a preview. It is then compressed to H.264 on a
 * background AsyncTask, and the compressed path reaches the view model through a Handler message
 * once setCircleProgress is called with 100. Upload results come back through callBack, either as
 * a Boolean failure flag or as a String success message, and they drive the button state, the
 * success views, RxBus events and closing the screen. A recorded file arrives through an RxBus
 * event rather than an activity result, and its arrival clears any stored upload credentials so
 * the next upload starts from scratch.
 */
package com.torvevel.app.ui.upload;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityUpLoadVideoBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.CustomMatchEntity;
import com.torvevel.app.ui.record.VideoRecordActivity;
import com.torvevel.app.ui.upload.viewmodel.UploadVideoViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UriUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.MemoryDialog;
import com.torvevel.app.weight.dialog.RecordPermissionDialog;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

import java.io.File;
import java.util.UUID;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Reads its mode and race identifiers from the intent extras, previews one video, and serves as
 * the upload callback (callBack) and the RxBus listener (onRxBusListener) for the view model.
 */
@SuppressLint("SetTextI18n")
public class UploadVideoActivity extends BaseAppActivity<ActivityUpLoadVideoBinding, UploadVideoViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener {
    /**
     * raceId, roundId and roundStageId come from the intent extras. uploadPath is the remote
     * object key built from them, rebuilt at each fresh upload and reused unchanged when a stored
     * upload is continued.
     */
    private String raceId, roundId, roundStageId, uploadPath;
    private boolean mechanismUpload;//机构赛事
    private String checkId;//机构赛事-自检--ID
    private int uploadVideoType;//分类：0、视频上传，1、视频录制
    private String uploadVideoMusic;//分类为视频录制，音乐名称
    /**
     * Recording length taken from the extras in type 1 and passed on to VideoRecordActivity.
     */
    private int videoDuration;
    /**
     * Filled from the picked file's metadata; an empty width or height makes the type-0 upload
     * button refuse to start.
     */
    String orientation, width, height;//拿到视频的旋转角度,高宽
    /**
     * Path of the recorded file, delivered by the RxBus event with code 323.
     */
    private String videoPreviewFileUrl;
    /**
     * Source file for a type-0 upload; it is also set to the recorded path when a recording
     * arrives.
     */
    private String localPath;
    /**
     * File actually sent: first the source path, then replaced by the compressor's output once
     * compression succeeds.
     */
    private String uploadFilePath = null;
    // 压缩完成
    Handler handler = new Handler() {
        // Receives the message sent by setCircleProgress(100), so this is where the real upload
        // begins after compression. Any message reaching this handler starts an upload.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 上传文件
            if (TextUtils.isEmpty(uploadFilePath)) {
                ToastUtils.showShort("压缩失败");
            } else {
                if (TextUtils.isEmpty(uploadFilePath)) {
                    ToastUtils.showShort("重命名失败");
                } else {
                    // The check ID is sent only for mechanism uploads and an empty string
                    // otherwise. The file is the compressed output stored in uploadFilePath.
                    viewModel.upLoadAuthInfoContinuation(raceId, roundId, mechanismUpload ? checkId : "", uploadPath, new File(uploadFilePath), UploadVideoActivity.this);
                }
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // Sets a transparent system bar colour.
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // The activity registers itself as the view model's listener.
        viewModel.initListener(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
            }
        });
        // Gives the view model a reference to this activity.
        viewModel.activityObservableField.set(this);
        binding.upLoadVideo.setOnClickListener(this);
        binding.upLoadChange.setOnClickListener(this);
        binding.upLoadVideoBtn.setOnClickListener(this);
        binding.upload.setOnClickListener(this);
        // With no extras, every ID stays null and uploadVideoType stays 0, so the screen runs in
        // gallery-pick mode.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            raceId = extras.getString("raceId");
            roundId = extras.getString("roundId");
            roundStageId = extras.getString("roundStageId");
            mechanismUpload = extras.getBoolean("mechanismUpload");
            checkId = extras.getString("checkId");
            uploadVideoType = extras.getInt("uploadVideoType");
            // Recording mode swaps the tips, titles and button texts; the music name and duration
            // are kept for the recorder screen.
            if (uploadVideoType == 1) {
                uploadVideoMusic = extras.getString("uploadVideoMusic");
                videoDuration = extras.getInt("videoDuration");
                binding.tips.setText("视频要求：\n1、请使用竖屏方式拍摄；\n2、拍摄时请将人物放在视频拍摄位置中央，并保持背景干净无广告；\n3、请将音乐播放音量调至合适大小。");
                binding.title.setText("录制视频");
                binding.tbTitle.setTitle("录制视频");
                binding.des.setText("点击录制视频");
                binding.upLoadChange.setText("重新录制");
            }
        }
    }

    /**
     * Locks or unlocks the pick and change buttons so the source file cannot be swapped while
     * compression or upload is running.
     */
    public void controllerClick(boolean isClick) {
        binding.upLoadVideo.setEnabled(isClick);
        binding.upLoadChange.setEnabled(isClick);
    }

    @Override
    public void onClick(View v) {
        // The pick button and the change button share one branch; both open the permission dialog
        // that fits the current mode.
        switch (v.getId()) {
            case R.id.up_load_change:
            case R.id.up_load_video:
                if (uploadVideoType == 0) {
                    // The file picker opens only after the dialog reports back through its
                    // callback.
                    MemoryDialog memoryDialog = new MemoryDialog(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object obj) {
                            choosePhoto();
                        }
                    });
                    memoryDialog.setStyle(0, R.style.Dialog_FullScreen);
                    memoryDialog.show(getSupportFragmentManager(), "dialogPic");
                } else if (uploadVideoType == 1) {
                    // Once the dialog confirms, the recorder starts with the music name and
                    // duration. Its result comes back later through onRxBusListener, not through
                    // onActivityResult.
                    RecordPermissionDialog dialogPic = new RecordPermissionDialog(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object obj) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uploadVideoMusic", uploadVideoMusic);
                            bundle.putInt("videoDuration", videoDuration);
                            startActivity(VideoRecordActivity.class, bundle);
                        }
                    });
                    dialogPic.setStyle(0, R.style.Dialog_FullScreen);
                    dialogPic.show(getSupportFragmentManager(), "dialogPic");
                }
                break;
            case R.id.up_load_video_btn:
                if (uploadVideoType == 0) {
                    // A preview must be showing and the metadata must have been read, otherwise
                    // nothing is uploaded.
                    if (binding.checkBg.getVisibility() != View.VISIBLE || TextUtils.isEmpty(height) || TextUtils.isEmpty(width)) {
                        ToastUtils.showShort("请先选择上传的视频");
                        return;
                    }
                } else if (uploadVideoType == 1) {
                    if (binding.checkBg.getVisibility() != View.VISIBLE) {
                        ToastUtils.showShort("请先录制上传的视频");
                        return;
                    }
                    //已有上传凭证，继续上传
                    if (!TextUtils.isEmpty(viewModel.bucketName)) {
                        // Resume path: stored credentials exist, so compression and the
                        // confirmation dialog are skipped. The upload continues with the
                        // uploadPath and uploadFilePath from the earlier attempt, so the same key
                        // and the same compressed file are used.
                        binding.upload.setVisibility(View.VISIBLE);
                        binding.upLoadVideoBtn.setEnabled(false);
                        binding.upLoadVideoBtn.setText("正在继续上传");
                        controllerClick(false);
                        //启动上传
                        viewModel.continueUploader(viewModel.domainPath, viewModel.bucketName, viewModel.operator, viewModel.signature, raceId, roundId, mechanismUpload ? checkId : "", uploadPath, new File(uploadFilePath), this);
                        return;
                    }
                    // A fresh recorded-video upload needs explicit confirmation; the
                    // compress-and-upload sequence runs only from the submit callback.
                    CustomDialog customDialog = new CustomDialog(this, "参赛视频上传后不可更改\n是否确认上传？", "取消", "确认上传", null);
                    customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onSubmitListener(Object obj) {
                            long currentTime = System.currentTimeMillis();
                            //以防为空先判空
                            String deviceInfo = TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().toString() : Constants.DEVICE_INFO;
                            // Example: raceId r1, roundId 5, roundStageId 2, device info dev and a
                            // time of 1000 give race/r1/5/2/video/dev_1000.mp4. The timestamp
                            // keeps repeated uploads from the same device apart.
                            uploadPath = "race/" + raceId + "/" + roundId + "/" + roundStageId + "/video/" + deviceInfo + "_" + currentTime + ".mp4";
                            // A recording is uploaded from its preview path, not from localPath.
                            uploadFilePath = videoPreviewFileUrl;
                            binding.upload.setVisibility(View.VISIBLE);
                            // Shows the progress overlay and animates it toward 95 during
                            // compression; the jump to 100 comes only after compression succeeds.
                            setCircleProgress(95);
                            binding.upLoadVideoBtn.setEnabled(false);
                            binding.upLoadVideoBtn.setText("正在上传");
                            controllerClick(false);
                            // Compression blocks its thread, so it runs in doInBackground, and the
                            // UI is updated in onPostExecute on the main thread.
                            new AsyncTask<Void, Void, String>() {
                                // 后台压缩
                                @Override
                                protected String doInBackground(Void... params) {
                                    // 第一步，创建压缩配置
                                    LocalMediaConfig config = null;
                                    String isOk = "";
                                    try {
                                        // Compresses the current uploadFilePath to H.264 using
                                        // AutoVBRMode at the ultrafast setting, with scale 1.0 and
                                        // a thumbnail time of 1.
                                        config = new LocalMediaConfig.Buidler()
                                                .setVideoPath(uploadFilePath)
                                                .captureThumbnailsTime(1)
                                                .doH264Compress(new AutoVBRMode().setVelocity("ultrafast"))
                                                .setScale(1.0f)
                                                .build();
                                        // 第二步，压缩。注意，此方法会阻断线程，如需快速响应。需另行开辟线程
                                        isOk = new LocalMediaCompress(config).startCompress().getVideoPath();
                                        return isOk;
                                    } catch (Exception e) {
                                    }
                                    // Any exception leaves isOk as an empty string, which
                                    // onPostExecute treats as a failure.
                                    return isOk;
                                }

                                // 压缩完成
                                @Override
                                public void onPostExecute(String isOk) {
                                    // On success the compressed path replaces the source path.
                                    // After 500 ms, setCircleProgress(100) then sends the handler
                                    // message that starts the upload.
                                    if (!TextUtils.isEmpty(isOk)) {
                                        uploadFilePath = isOk;
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                setCircleProgress(100);
                                            }
                                        }, 500);
                                        Log.e("wyh", "压缩地址为=" + isOk);
                                    } else {
                                        // On failure the upload button and the pick controls are
                                        // unlocked again so the user can retry.
                                        ToastViewUtils.showToastErrorView("上传出现了点小错误，请稍后再试");
                                        binding.upLoadVideoBtn.setEnabled(true);
                                        binding.upLoadVideoBtn.setText("确认上传");
                                        controllerClick(true);
                                    }
                                }
                            }.execute();
                        }

                        @Override
                        public void onCancelListener() {

                        }
                    });
                    customDialog.show();
                    return;
                }
                // Reached when uploadVideoType is 0 and the preview and metadata checks have
                // passed. Any other type value that is not 1 also falls through to here, with no
                // checks.
                upLoadVideoInfo();
                break;
        }
    }

    /**
     * Builds a new remote key, shows progress, locks the controls, picks the source file for the
     * mode, then compresses it. It ends the same way as the recording path: after compression,
     * setCircleProgress(100) triggers the upload.
     */
    public void upLoadVideoInfo() {
        long currentTime = System.currentTimeMillis();
        //以防为空先判空
        String deviceInfo = TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().toString() : Constants.DEVICE_INFO;
        uploadPath = "race/" + raceId + "/" + roundId + "/" + roundStageId + "/video/" + deviceInfo + "_" + currentTime + ".mp4";

        binding.upload.setVisibility(View.VISIBLE);

        setCircleProgress(95);

        binding.upLoadVideoBtn.setEnabled(false);
        binding.upLoadVideoBtn.setText("正在上传");
        controllerClick(false);

        // Gallery uploads use the picked file and recordings use the preview path. For any other
        // type, uploadFilePath keeps its earlier value.
        if (uploadVideoType == 0) {
            uploadFilePath = localPath;
        } else if (uploadVideoType == 1) {
            uploadFilePath = videoPreviewFileUrl;
        }

        new AsyncTask<Void, Void, String>() {
            // 后台压缩
            @Override
            protected String doInBackground(Void... params) {
                // 第一步，创建压缩配置
                LocalMediaConfig config = null;
                String isOk = "";
                try {
                    config = new LocalMediaConfig.Buidler()
                            .setVideoPath(uploadFilePath)
                            .captureThumbnailsTime(1)
                            .doH264Compress(new AutoVBRMode().setVelocity("ultrafast"))
                            .setScale(1.0f)
                            .build();
                    // 第二步，压缩。注意，此方法会阻断线程，如需快速响应。需另行开辟线程
                    isOk = new LocalMediaCompress(config).startCompress().getVideoPath();
                    return isOk;
                } catch (Exception e) {
                }
                return isOk;
            }

            // 压缩完成
            @Override
            public void onPostExecute(String isOk) {
                // A non-empty result becomes the upload file. After 500 ms, setCircleProgress(100)
                // hands it to the handler.
                if (!TextUtils.isEmpty(isOk)) {
                    uploadFilePath = isOk;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCircleProgress(100);
                        }
                    }, 500);
                } else {
                    // Compression failed: restore the confirm text and unlock the controls without
                    // uploading.
                    ToastViewUtils.showToastErrorView("上传出现了点小错误，请稍后再试");
                    binding.upLoadVideoBtn.setEnabled(true);
                    binding.upLoadVideoBtn.setText("确认上传");
                    controllerClick(true);
                }
            }
        }.execute();
    }

    /**
     * The value 100 is a trigger, not a display value: it sends message 0 so the handler starts
     * the upload. Any other value shows the in-progress view and animates the ring to that value.
     */
    public void setCircleProgress(int progress) {
        if (progress == 100) {
            handler.sendEmptyMessage(0);
        } else {
            binding.ivUpLoadSuccess.setVisibility(View.GONE);
            binding.inUpLoad.setVisibility(View.VISIBLE);
            // The second argument, 15000, is passed to the progress view along with the target
            // value.
            binding.circleProgress.setProgress(progress, 15000);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_up_load_video;
    }

    @Override
    public int initVariableId() {
        return BR.uploadVideoViewModel;
    }

    /**
     * Opens the system picker for external video media; the chosen item returns to
     * onActivityResult under request code 1001.
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1001 is handled; cancelled or other results leave the
        // current preview and fields unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1001) {
                    // Turns the returned content URI into a file path, which becomes localPath.
                    String path = UriUtils.getPath(this, data.getData());
                    localPath = path;
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    try {
                        // A failure to open the file is swallowed, so the reads below go ahead on
                        // the same retriever.
                        media.setDataSource(path);
                    } catch (RuntimeException ex) {
                    }
                    // Rotation is read along with width and height; only width and height are
                    // checked before uploading.
                    orientation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION); // 拿到视频的旋转角度
                    width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    try {
                        media.release();
                    } catch (Exception ex) {
                    }
                    Log.e("wyh", width + "==" + height + "==" + orientation);
                    // The preview appears only for a non-empty path. Caching is off in both memory
                    // and disk so each pick is decoded from the file itself.
                    if (!TextUtils.isEmpty(path)) {
                        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                        binding.checkBg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(path).apply(options).into(binding.ivBg);
                    }
                }
        }
    }

    /**
     * Reports the upload result: a Boolean false means failure, a String carries the success
     * message, and a Boolean true changes nothing here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void callBack(Object obj) {
        // With no upload view in the binding, the result is ignored and the UI is left as it is.
        if (binding.upload == null) {
            return;
        }
        if (obj instanceof Boolean) {
            Boolean success = (Boolean) obj;
            if (!success) {
                // The error toast is delayed by 1500 ms, while the button, the controls and the
                // hidden overlay are restored at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastViewUtils.showToastErrorView("上传出现了点小问题，请重新上传");
                    }
                }, 1500);
                binding.upLoadVideoBtn.setEnabled(true);
                binding.upLoadVideoBtn.setText("确认上传");
                controllerClick(true);
                binding.upload.setVisibility(View.GONE);
            }
        } else if (obj instanceof String) {
            //成功
            ToastUtils.showShort((String) obj);
            // Completes the ring to 100 using a second argument of 2000. After 2000 ms the
            // in-progress view is swapped for the success icon.
            binding.circleProgress.setProgress(100, 2000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivUpLoadSuccess.setVisibility(View.VISIBLE);
                    binding.inUpLoad.setVisibility(View.GONE);
                }
            }, 2000);
            // Mechanism uploads post event code 127 and close the screen by themselves; other
            // uploads post 255 and ask the user where to go next.
            if (mechanismUpload) {
                RxBus.getDefault().post(new EventCenter<>(127));
                // A gallery upload shows a centred toast with a custom layout and closes the
                // screen after 3000 ms.
                if (uploadVideoType == 0) {
                    //机构赛事跳转
                    View view = LayoutInflater.from(IWuApplication.getIns()).inflate(R.layout.toast_view_type, null);
                    TextView toastMessage = view.findViewById(R.id.content);
                    toastMessage.setText("您的视频已经上传成功\n我们正在审核，请您耐心等待。");
                    // The custom view and gravity are set just before the empty-text show call and
                    // cleared by reset right after it.
                    ToastUtils.setView(view);
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("");
                    ToastUtils.reset();
                    binding.recordUploadSuccess.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                } else if (uploadVideoType == 1) {
                    // A recorded upload hides the progress overlay, shows the record success view
                    // and closes the screen after 2000 ms.
                    binding.upload.setVisibility(View.GONE);
                    binding.recordUploadSuccess.setVisibility(View.VISIBLE);
                    binding.recordUploadSuccess.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
            } else {
                RxBus.getDefault().post(new EventCenter<>(255));
                //正常跳转
                CustomDialog customDialog = new CustomDialog(this, "您的视频已经上传成功，我们正在快马加鞭的审核，请您耐心等待。", "返回首页", "我的视频", "上传成功");
                // Both buttons post event code 112 with the round and stage IDs, then close the
                // screen. Only the checkMyVideo flag differs: true on submit, false on cancel.
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object obj) {
                        CustomMatchEntity customMatchEntity = new CustomMatchEntity();
                        customMatchEntity.setCheckMyVideo(true);
                        customMatchEntity.setRoundId(roundId);
                        customMatchEntity.setRoundStageId(roundStageId);
                        RxBus.getDefault().post(new EventCenter<>(112, customMatchEntity));
                        finish();
                    }

                    @Override
                    public void onCancelListener() {
                        CustomMatchEntity customMatchEntity = new CustomMatchEntity();
                        customMatchEntity.setCheckMyVideo(false);
                        customMatchEntity.setRoundId(roundId);
                        customMatchEntity.setRoundStageId(roundStageId);
                        RxBus.getDefault().post(new EventCenter<>(112, customMatchEntity));
                        finish();
                    }
                });
                customDialog.show();
            }
        }
    }

    /**
     * The object is cast to EventCenter without a type check, so every object posted here must be
     * an EventCenter.
     */
    @Override
    public void onRxBusListener(Object obj) {
        EventCenter eventCenter = (EventCenter) obj;
        if (eventCenter.getEventCode() == 323) {
            // Clearing the stored credentials empties bucketName, so the next confirm runs a fresh
            // compress and upload instead of continuing an old one.
            viewModel.domainPath = "";
            viewModel.signature = "";
            viewModel.operator = "";
            viewModel.bucketName = "";
            // The event data is the recorded file path. It becomes both the preview path and
            // localPath, and a non-empty path is shown with caching off.
            videoPreviewFileUrl = (String) eventCenter.getData();
            localPath = videoPreviewFileUrl;
            if (!TextUtils.isEmpty(localPath)) {
                RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                binding.checkBg.setVisibility(View.VISIBLE);
                Glide.with(this).load(videoPreviewFileUrl).apply(options).into(binding.ivBg);
            }
        }
    }
}
