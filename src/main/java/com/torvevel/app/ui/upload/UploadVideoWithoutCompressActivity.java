/*
 * Lets the user pick a local video, shows its thumbnail and an upload-time estimate, then
 * compresses it to H.264 and uploads it through the view model; if a server video URL is passed in
 * the extras, its thumbnail is shown first. A normal upload goes from onClick to
 * compressVideoInfo, then to setCircleProgress(100), which messages the handler, which calls
 * viewModel.upLoadAuthInfoContinuation. If viewModel.bucketName is already set, onClick resumes
 * with viewModel.continueUploader instead. Both paths report back through callBack: a Boolean
 * false resets the controls, and a String URL is broadcast on RxBus before the screen closes. A
 * BackgroundService is started and bound in initData and stopped and unbound in onDestroy.
 */
package com.torvevel.app.ui.upload;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityUploadVideoWithoutCompressBinding;
import com.torvevel.app.ui.mine.entry.UploadVideoCallBackEntity;
import com.torvevel.app.ui.previewvideo.PreviewVideoActivity;
import com.torvevel.app.ui.upload.service.BackgroundService;
import com.torvevel.app.ui.upload.viewmodel.UploadVideoWithoutCompressViewModel;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UriUtils;
import com.torvevel.app.weight.TitlebarView;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UploadVideoWithoutCompressActivity extends BaseActivity<ActivityUploadVideoWithoutCompressBinding, UploadVideoWithoutCompressViewModel> implements View.OnClickListener, OnNetSuccessCallBack {

    private String groupId;
    /**
     * Local path of the chosen video, replaced by the compressed file's path after compression
     * succeeds; empty means no local video has been picked yet.
     */
    private String filePath = null;

    private String videoUrl;
    /**
     * Remote object key built in compressVideoInfo, of the form videoGroup/<id>_<millis>.mp4, and
     * passed to both upload calls.
     */
    private String uploadPath = null;
    /**
     * Set only when compression returns a non-empty path, so an empty value here means compression
     * did not produce a file.
     */
    private String uploadFilePath = null;
    private BackgroundService backgroundService;
    private BackgroundService.ClientBinder binder;

    /**
     * Uses the no-argument Handler, so it binds to the looper of the thread that builds the
     * activity. Any message, whatever its what value, is taken as the signal to start the upload;
     * setCircleProgress(100) is the only sender shown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Checked before filePath because a failed compression leaves uploadFilePath empty
            // while filePath still holds the original pick.
            if (TextUtils.isEmpty(uploadFilePath)) {
                ToastUtils.showShort("压缩失败");
            } else if (TextUtils.isEmpty(filePath)) {
                ToastUtils.showShort("重命名失败");
            } else {
                viewModel.upLoadAuthInfoContinuation(groupId, uploadPath, new File(filePath), UploadVideoWithoutCompressActivity.this);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_video_without_compress;
    }

    @Override
    public int initVariableId() {
        return BR.uploadVideoWithoutCompressViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Starting the service before binding means it stays running on its own, and not only
        // while this activity is bound to it.
        startBackgroundService();
        bindService();
        // Gives the view model a reference to this activity, for example to call setUploadStatus
        // or setCircleProgress during an upload.
        viewModel.activityObservableField.set(this);
        binding.upLoadImg.setOnClickListener(this);
        binding.upLoadChange.setOnClickListener(this);
        binding.upLoadImgBtn.setOnClickListener(this);
        binding.explain.setOnClickListener(this);
        binding.play.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                binding.tbTitle.setTitle(title);
            }
            groupId = bundle.getString("groupId");
            videoUrl = bundle.getString("videoUrl");
            // A videoUrl extra marks an existing upload: checkBg is shown so the upload button
            // passes its first check, but filePath stays empty until the user picks a new local
            // file.
            if (!TextUtils.isEmpty(videoUrl)) {
                binding.checkBg.setVisibility(View.VISIBLE);
                getVideoThumbnail(videoUrl);
            }

        }
    }

    /**
     * Extracts a frame from a remote URL off the main thread; the placeholder icon and the loading
     * label stay in place if extraction fails.
     */
    public void getVideoThumbnail(String url) {
        binding.upLoadChange.setText("正在加载缩略图");
        binding.ivBg.setImageResource(R.mipmap.ic_icon);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // The two-argument overload is the one MediaMetadataRetriever takes for
                    // network URLs; the headers map is empty.
                    retriever.setDataSource(url, new HashMap<String, String>());

                    // With no time argument, the retriever picks a representative frame itself.
                    return retriever.getFrameAtTime();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // release runs on both the success and the failure path; its own exceptions
                    // are caught so they cannot replace the returned frame.
                    try { retriever.release(); } catch (Exception ex) { ex.printStackTrace(); }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    binding.ivBg.setImageBitmap(bitmap);
                    binding.upLoadChange.setText("修改");
                    binding.play.setVisibility(View.VISIBLE);
                }

            }
        }.execute();
    }


    /**
     * Same as getVideoThumbnail, but reads a local file path, so it uses the one-argument
     * setDataSource.
     */
    public void getLocalVideoThumbnail(String filePath) {
        binding.upLoadChange.setText("正在加载缩略图");
        binding.ivBg.setImageResource(R.mipmap.ic_icon);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(filePath);
                    return retriever.getFrameAtTime();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    try { retriever.release(); } catch (Exception ex) { ex.printStackTrace(); }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    binding.ivBg.setImageBitmap(bitmap);
                    binding.upLoadChange.setText("修改");
                    binding.play.setVisibility(View.VISIBLE);
                }

            }
        }.execute();
    }


    /**
     * 修改上传的文案等
     *
     * @param isUpload
     */
    public void setUploadStatus(boolean isUpload) {
        // The label depends on viewModel.bucketName: a non-empty bucket means an earlier upload
        // can be resumed, so the label reads continue instead of confirm. Passing false shows the
        // uploading label and disables both picker controls.
        binding.upLoadImgBtn.setEnabled(isUpload);
        binding.upLoadImgBtn.setText(isUpload ? (!TextUtils.isEmpty(viewModel.bucketName) ? "继续上传" : "确认上传") : "上传中");
        binding.upLoadImg.setEnabled(isUpload);
        binding.upLoadChange.setEnabled(isUpload);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //重新选择视频
            case R.id.up_load_img:
            case R.id.up_load_change:
                getPicUpload();
                break;
            //确认上传视频
            case R.id.up_load_img_btn:
                // The guards run in order: a video must be shown, a local file must have been
                // picked, and the path must end in lowercase .mp4. For example, clip.MP4 fails the
                // last check.
                if (binding.checkBg.getVisibility() != View.VISIBLE) {
                    ToastUtils.showShort("请先选择上传的视频");
                } else {
                    if (TextUtils.isEmpty(filePath)) {
                        ToastUtils.showShort("当前未修改视频，请先选择要修改的视频，再进行上传");
                    } else {
                        if (!filePath.endsWith(".mp4")) {
                            ToastViewUtils.showToastErrorView("当前视频格式不支持，请选择mp4格式的视频上传");
                        } else {
                            // A stored bucket name means an earlier upload got as far as receiving
                            // upload credentials, so this branch resumes with the saved domain,
                            // operator and signature and skips compression. onActivityResult
                            // clears the bucket name whenever a new file is picked.
                            if (!TextUtils.isEmpty(viewModel.bucketName)) {
                                binding.upload.setVisibility(View.VISIBLE);
                                binding.upLoadImgBtn.setEnabled(false);
                                binding.upLoadImgBtn.setText("正在继续上传");
                                binding.upLoadImg.setEnabled(false);
                                binding.upLoadChange.setEnabled(false);
                                viewModel.continueUploader(viewModel.domainPath, viewModel.bucketName, viewModel.operator, viewModel.signature, groupId, uploadPath, new File(filePath), this);
                            } else {
                                compressVideoInfo();
                            }
                        }
                    }
                }

                break;
            case R.id.explain:
                Bundle bundle = new Bundle();
                // The shooting-requirements page URL is read from SharedPreferences; the toast is
                // shown when no URL has been stored.
                String videoLocationUrl = SPUtils.getInstance().getString("videoLocationUrl");
                if (TextUtils.isEmpty(videoLocationUrl)) {
                    ToastViewUtils.showToastErrorView("不存在视频拍摄要求");
                } else {
                    bundle.putInt("type", 2);
                    bundle.putString("url", videoLocationUrl);
                    startActivity(WebTitleActivity.class, bundle);
                }
                break;
            case R.id.play:
                if (TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(filePath)) {
                    ToastUtils.showShort("暂无播放视频地址");
                } else {
                    Bundle bundlePlay = new Bundle();
                    // A newly picked local file takes priority over the server URL passed in.
                    if (!TextUtils.isEmpty(filePath)) {
                        bundlePlay.putString("filePath", filePath);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        bundlePlay.putString("videoUrl", videoUrl);
                    }
                    startActivity(PreviewVideoActivity.class, bundlePlay);
                }

                break;
            default:
                break;
        }
    }


    public void compressVideoInfo() {

        // The millisecond timestamp keeps keys distinct for one device; a random UUID stands in as
        // the id when Constants.DEVICE_INFO is empty.
        long time = System.currentTimeMillis();
        uploadPath = "videoGroup/" + ((TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().
                toString() : Constants.DEVICE_INFO) + "_" + time + ".mp4");
        binding.upload.setVisibility(View.VISIBLE);
        // The ring starts toward 95 over 15 seconds during compression; reaching 100 is left to
        // onPostExecute, after compression finishes.
        setCircleProgress(95);
        setUploadStatus(false);
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                try {

                    // The config compresses with the ultrafast H.264 preset at scale 1, which
                    // keeps the original resolution.
                    LocalMediaConfig config = new LocalMediaConfig.Buidler()
                            .setVideoPath(filePath)
                            .captureThumbnailsTime(1)
                            .doH264Compress(new AutoVBRMode()
                                    .setVelocity("ultrafast"))
                            .setScale(1f)
                            .build();
                    return new LocalMediaCompress(config).startCompress().getVideoPath();
                } catch (Exception e) {
                    // Any failure is turned into an empty string, which onPostExecute treats as a
                    // compression failure.
                    return "";
                }
            }

            @Override
            protected void onPostExecute(String path) {
                if (!TextUtils.isEmpty(path)) {
                    uploadFilePath = path;
                    // filePath is overwritten so the handler uploads the compressed file and a
                    // later resume uses it too.
                    filePath = path;
                    // The move to 100 runs 500 ms later on the handler; setCircleProgress(100)
                    // then posts the message that starts the upload.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCircleProgress(100);
                        }
                    }, 500);


                } else {
                    ToastViewUtils.showToastErrorView("上传出现了点小错误，请稍后再试");
                    // Turns the controls back on so the user can retry or pick another file.
                    setUploadStatus(true);
                }
            }

        }.execute();
    }

    /**
     * The value 100 is a command rather than a display value: it skips the ring and sends the
     * handler message that starts the upload. Any other value shows the in-progress view and
     * animates the ring to that value over 15000 ms.
     */
    public void setCircleProgress(int progress) {
        if (progress == 100) {
            handler.sendEmptyMessage(0);
        } else {
            binding.ivUpLoadSuccess.setVisibility(View.GONE);
            binding.inUpLoad.setVisibility(View.VISIBLE);
            binding.circleProgress.setProgress(progress, 15000);
        }
    }

    public void getPicUpload() {
        //检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only read access is checked, but both read and write are requested. When access is
            // missing, this call returns without opening the picker.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
        } else {
            choosePhoto();
        }
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        // Request code 1001 matches the check in onActivityResult.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1001) {
            //处理选择的视频，显示预计上传时间和缩略图
            filePath = UriUtils.getPath(this, data.getData());
            // The second argument selects the unit of the returned size; the value is cast to int
            // before the estimate is made.
            int fileSize = (int) FileUtils.getFileOrFilesSize(filePath, 3);
            if (fileSize > 0) {
                binding.timeInfo.setVisibility(View.VISIBLE);
                // Any size up to 119 gives 2 minutes, since 119 / 60 is 1; a size of 300 gives 300
                // / 60 = 5 minutes.
                binding.timeInfo.setText("预计上传时间为" + (fileSize / 60 <= 1 ? 2 : fileSize / 60) + "分钟");
            } else {
                binding.timeInfo.setVisibility(View.GONE);
            }
            // Clearing the bucket name makes the next upload compress and start fresh rather than
            // resume the earlier upload.
            viewModel.bucketName = "";
            if (!TextUtils.isEmpty(filePath)) {
                RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                binding.checkBg.setVisibility(View.VISIBLE);
                getLocalVideoThumbnail(filePath);
            }
        }
    }

    @Override
    public void callBack(Object object) {
        // A Boolean only reports failure; a true value changes nothing here.
        if (object instanceof Boolean) {
            if (!(boolean) object) {
                ToastViewUtils.showToastErrorView("上传出现了点小问题，请重新上传");
                binding.upload.setVisibility(View.GONE);
                setUploadStatus(true);
            }

        } else if (object instanceof String) {
            View layout = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
            TextView text = layout.findViewById(R.id.content);
            text.setText("上传成功");
            // The success text lives in the custom layout, so showShort gets an empty string;
            // reset then restores the default toast for later calls.
            ToastUtils.setView(layout);
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort("");
            ToastUtils.reset();
            UploadVideoCallBackEntity entity = new UploadVideoCallBackEntity();
            entity.setId(groupId);
            entity.setVideoUrl((String) object);
            // Sends the group id and the new video URL, tagged with event code 297, to
            // subscribers, then closes this screen.
            RxBus.getDefault().post(new EventCenter<>(297, entity));
            finish();
        }
    }

    /**
     * 绑定服务
     */

    Intent intentBackground;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            //服务与活动成功绑定
            Log.e("upload", "服务与活动成功绑定");
            //拿到IBinder对象
            binder = (BackgroundService.ClientBinder) iBinder;
            // Holds the bound service instance once the connection is made; it stays null until
            // then.
            backgroundService = binder.getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            //服务与活动成功断开
            Log.e("upload", "服务与活动成功断开");
        }

    };


    private void bindService() {

        Intent intent = new Intent(this, BackgroundService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running, though
        // startBackgroundService has already started it.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * 启动服务
     */
    private void startBackgroundService() {

        intentBackground = new Intent(this, BackgroundService.class);
        startService(intentBackground);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions are swallowed, for example the IllegalArgumentException that unbindService
        // throws if the connection was never bound.
        try {
            if (intentBackground != null) {
                stopService(intentBackground);
            }
            if (serviceConnection != null) {
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
        }
    }

}
