/*
 * Lets the user publish a local video picked on another screen. initData reads a LocalVideoEntity
 * from the launching intent, shows its thumbnail, and reads the video's width, height and rotation
 * to decide whether it plays horizontally. Pressing publish disables the controls and compresses
 * the video with H.264 in a background AsyncTask. On success the task posts to the handler, which
 * passes the compressed file, the upload key, the visibility mode and the introduction text to the
 * view model. The view model answers through callBack: a false Boolean re-enables the controls,
 * and a String means success, so the activity posts event code 268 on RxBus and closes.
 */
package com.torvevel.app.ui.mine;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityEditPublishVideoBinding;
import com.torvevel.app.ui.mine.entry.LocalVideoEntity;
import com.torvevel.app.ui.mine.viewmodel.EditPublishVideoViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.SelectCustomDialog;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

import java.io.File;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * description：编辑发布视频
 */


public class EditPublishVideoActivity extends BaseAppActivity<ActivityEditPublishVideoBinding, EditPublishVideoViewModel>
        implements View.OnClickListener, OnNetSuccessCallBack {
    /**
     * Set only in initData from the "LocalVideoEntity" extra; the orientation check, the publish
     * click and the upload all read its path, so the activity expects that extra.
     */
    LocalVideoEntity result;//选中的本地视频数据

    /**
     * 上传文件路径 mine/video/时间戳.mp4
     */
    private String uploadPath;
    /**
     * Holds the original video path when publish is pressed, and is replaced by the compressed
     * file's path in onPostExecute before the handler reads it.
     */
    private String uploadFilePath = null;//压缩后的上传文件
    SelectCustomDialog selectCustomDialog;//选择对话框
    /**
     * Written by the visibility dialog's submit callback and passed unchanged to upLoadAuthInfo.
     */
    int mode = 0;//0代表公开可见 1代表仅自己可见
    //预览的video是否是横向的
    boolean videoHorizontal = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_publish_video;
    }

    @Override
    public int initVariableId() {
        return BR.editPublishVideoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Makes the status bar transparent.
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        // Only the left title-bar button does anything; it closes the screen through the view
        // model.
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }

        });

        viewModel.activityObservableField.set(this);

        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            result = (LocalVideoEntity) bundleExtra.get("LocalVideoEntity");
            if (result != null) {
                // Glide loads the thumbnail from a file URI built from the entity's path.
                Glide.with(this)
                        .load(Uri.fromFile(new File(result.getPath())))
                        .into(binding.upLoadThumb);
            }
        }

        //获取视频的宽高、旋转角度等属性
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource can throw on an unreadable file; the empty catch then leaves
            // videoHorizontal false.
            retriever.setDataSource(result.getPath());


            String widthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            // Orientation is decided only when all three metadata strings are present; otherwise
            // videoHorizontal keeps its false default.
            if (!TextUtils.isEmpty(rotationString) && !TextUtils.isEmpty(widthString) && !TextUtils.isEmpty(heightString)) {
                // A clip stored as 1920x1080 with rotation 90 swaps to width 1080 and height 1920,
                // so it counts as vertical.
                if (Integer.parseInt(rotationString) == 90 || Integer.parseInt(rotationString) == 270) {
                    //顺时针旋转了90度或270度
                    String temp = widthString;
                    widthString = heightString;
                    heightString = temp;
                }
                // A square video, with equal width and height, counts as not horizontal.
                if (Integer.parseInt(widthString) > Integer.parseInt(heightString)) {
                    //预览界面播放的是水平的视频
                    videoHorizontal = true;
                } else {
                    videoHorizontal = false;
                }
            }

        } catch (Exception e) {

        } finally {
            try {
                // The release runs in finally, so the retriever is released whether or not reading
                // succeeded; any error from release itself is ignored.
                retriever.release();
            } catch (Exception e) {
            }
        }

        binding.upLoadVideoBtn.setOnClickListener(this);
        binding.videoStatus.setOnClickListener(this);
    }

    /**
     * 所有控件是否可点击
     *
     * @param enable
     */
    public void controllerClick(boolean enable) {
        // Disabling the input, the visibility picker and the button blocks a second publish while
        // compression and upload run. The button label shows which state it is in.
        binding.editIntroduce.setEnabled(enable);
        binding.videoStatus.setEnabled(enable);
        binding.upLoadVideoBtn.setEnabled(enable);
        binding.upLoadVideoBtn.setText(enable ? "发布" : "正在上传");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.up_load_video_btn:
                // An empty introduction only shows a toast; nothing is compressed or uploaded.
                if (TextUtils.isEmpty(binding.editIntroduce.getText().toString()))
                    ToastUtils.showShort("请填写介绍");
                else {
                    // Controls stay disabled until onPostExecute gets an empty result or callBack
                    // receives false.
                    controllerClick(false);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(result.getPath());
                    } catch (RuntimeException ex) {
                        // Assume this is a corrupt video file
                    }

                    //原始视频的旋转角度
                    String rotationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

                    //原始视频的宽度
                    String widthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

                    //原始视频的高度
                    String heightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    try {
                        retriever.release();
                    } catch (Exception e) {
                    }

                    //创建视频地址
                    long timeStamp = System.currentTimeMillis();

                    //创建视频缓冲目录
                    File bufferAssets = new File(getFilesDir(), "upload_assets");
                    // Creates the upload_assets folder under the app's internal files directory if
                    // it is missing.
                    if (!bufferAssets.exists()) {
                        //目录不存在就进行创建操作
                        bufferAssets.mkdirs();
                    }

                    // The upload key is built from the current time in milliseconds: a timestamp
                    // of 123456 gives "mine/video/123456.mp4".
                    uploadPath = "mine/video/" + timeStamp + ".mp4";
                    uploadFilePath = result.getPath();

                    // doInBackground runs the compression off the UI thread. It returns an empty
                    // string on any exception, and onPostExecute treats that as failure.
                    AsyncTask<Void, Void, String> uploadTask = new AsyncTask<Void, Void, String>() {
                        //压缩的过程可以放在这里，在异步线程中进行
                        @Override
                        protected String doInBackground(Void... voids) {
                            String outPutFile = "";
                            try {
                                LocalMediaConfig.Buidler buidler = new LocalMediaConfig.Buidler();
                                // Compresses the original file with auto VBR H.264 at the
                                // "ultrafast" preset. A scale of 1.0 keeps the source resolution,
                                // and a thumbnail is captured at time 1.
                                final LocalMediaConfig config = buidler
                                        .setVideoPath(uploadFilePath)
                                        .captureThumbnailsTime(1)
                                        .doH264Compress(new AutoVBRMode().setVelocity("ultrafast"))
                                        .setScale(1.0f)
                                        .build();

                                LocalMediaCompress mediaCompress = new LocalMediaCompress(config);
                                // startCompress runs synchronously on the worker thread; the video
                                // path in the returned config is the compressed output file.
                                final LocalMediaConfig draftFileUploadConfig = mediaCompress.startCompress();
                                outPutFile = draftFileUploadConfig.getVideoPath();
                            } catch (Exception e) {

                            }
                            return outPutFile;
                        }

                        //压缩完成后在UI线程中执行
                        @Override
                        protected void onPostExecute(String s) {
                            // Runs on the UI thread. A non-empty path is stored and message 0 is
                            // sent to the handler; an empty one shows an error toast and
                            // re-enables the controls.
                            if (!TextUtils.isEmpty(s)) {
                                uploadFilePath = s;
                                handler.sendEmptyMessage(0);
                                Log.e("wyh", "压缩地址为=" + s);
                            } else {
                                ToastViewUtils.showToastErrorView("上传出现了点小错误，请稍后再试");
                                controllerClick(true);
                            }
                        }
                    };
                    uploadTask.execute();
                }
                break;
            case R.id.video_status:
                // The dialog is created on the first tap and reused after that, so its listener is
                // set only once.
                if (selectCustomDialog != null) {
                    selectCustomDialog.show();
                } else {
                    selectCustomDialog = new SelectCustomDialog(this);
                    selectCustomDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onSubmitListener(Object object) {
                            // The submitted object is cast to Integer and stored in mode. Only 0
                            // and 1 change the label; any other value changes mode but leaves the
                            // label as it was.
                            int integer = (Integer) object;
                            mode = integer;
                            if (integer == 0) {
                                binding.videoStatus.setText("公开（所有人可见）");
                            } else if (integer == 1) {
                                binding.videoStatus.setText("私密（仅自己可见）");
                            }
                        }

                        @Override
                        public void onCancelListener() {

                        }
                    });
                    selectCustomDialog.show();
                }
                break;
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is not checked, so any message sent here starts the upload as long as a
            // file path is set.
            if (TextUtils.isEmpty(uploadFilePath)) {
                ToastUtils.showShort("压缩失败");
                return;
            }
            if (TextUtils.isEmpty(uploadFilePath)) {
                ToastUtils.showShort("重命名失败");
                return;
            }
            // This activity is passed as the OnNetSuccessCallBack, so the upload result comes back
            // through callBack.
            viewModel.upLoadAuthInfo(videoHorizontal, result, uploadPath, new File(uploadFilePath), mode, binding.editIntroduce.getText().toString(), EditPublishVideoActivity.this);
        }
    };

    @Override
    public void callBack(Object object) {
        // A Boolean reports whether the request succeeded; only false needs handling here, by
        // re-enabling the controls for a retry.
        if (object instanceof Boolean) {
            boolean isSuccessCallBack = (boolean) object;
            if (!isSuccessCallBack) {
                controllerClick(true);
            }
        } else if (object instanceof String) {
            ToastUtils.showShort("视频上传成功");
            // Posts event code 268 on the RxBus before closing the screen.
            RxBus.getDefault().post(new EventCenter<>(268));
            finish();
        }
    }


}
