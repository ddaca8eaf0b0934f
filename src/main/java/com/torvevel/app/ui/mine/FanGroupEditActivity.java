/*
 * Builds and publishes a fan-group post made of text plus either up to nine pictures or one video,
 * and keeps an unfinished post as a per-user draft in SPUtils. initData restores any draft for the
 * resolved userId. Clicks, picker results and RxBus events from thumbnail items then edit the
 * shared state in chooseType, localPicPath and localPath, and they enable or disable the two
 * picker buttons so that pictures and video stay exclusive. Publishing sends media through the
 * view model, which reports back to callBack. A String result is an uploaded path that starts the
 * next picture upload or the final save, and a Boolean result ends the flow. Back navigation reads
 * the same state to decide what draft to offer saving.
 */
package com.torvevel.app.ui.mine;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityFanGroupEditBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.FeedbackAdapter;
import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.FanGroupEditViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UriUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.MemoryDialog;
import com.torvevel.app.weight.dialog.ScreenLoadingDialog;
import com.torvevel.lib_transition.TransitionType;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * The activity is passed as the upload callback to every view-model upload and save call, and to
 * viewModel.initListener. Its TextWatcher methods are empty.
 */
public class FanGroupEditActivity extends BaseActivity<ActivityFanGroupEditBinding, FanGroupEditViewModel> implements View.OnClickListener, TextWatcher, OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Parsed from the "userId" extra, with the stored user_info used when the extra gives nothing
     * above zero. It also forms the suffix of all three draft keys.
     */
    int userId;

    FeedbackAdapter feedbackAdapter;

    /**
     * Set as soon as a picker is launched, before any result arrives, so publish and
     * judgeSaveContent also check localPicPath and localPath rather than trusting this value
     * alone.
     */
    int chooseType = -1;//-1为未选择，0为选图片，1为选视频
    private ScreenLoadingDialog loadingDialog;
    /**
     * Local paths of the chosen pictures, in the same order as the thumbnail list. addOrChangePic
     * disables the picture button at nine entries.
     */
    private List<String> localPicPath = new ArrayList<>();

    /**
     * Queue of pictures not yet handed to the uploader. The head is removed as each upload is
     * started.
     */
    private List<String> tempPicPath = new ArrayList<>();

    private String localPath;//视频本地地址（限制一个视频）

    boolean videoHorizontal = false;//视频是否为横版

    /**
     * Remote paths in the order uploads complete. When its size reaches localPicPath's size,
     * callBack saves the post.
     */
    List<String> upLoadPath = new ArrayList<>();//上传完成路径

    /**
     * Set by compressVideoInfo and reused by a later publish tap, so a resumed upload targets the
     * same remote name and file.
     */
    private String uploadPathInfo = null;//上传视频路径
    private String uploadFilePath = null;//上传视频本地地址

    @Override
    public TransitionType initTransitionStatus() {
        return TransitionType.FADE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fan_group_edit;
    }

    @Override
    public int initVariableId() {
        return BR.fanGroupEditViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Transparent system bar colour, so the reveal animation below shows behind it.
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.initListener(this);
        viewModel.activityObservableField.set(this);
        binding.back.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String userId1 = bundle.getString("userId");
            if (!TextUtils.isEmpty(userId1)) {
                // Integer.parseInt throws on a non-numeric extra, which would stop initData here.
                userId = Integer.parseInt(userId1);
            } else {
                userId = 0;
            }
        }
        Gson gson = new Gson();
        UserEntity userEntity = gson.fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        // Falls back to the logged-in user from stored JSON when no usable id came in the intent,
        // for example when the extra is missing or "0".
        if (userId <= 0 && userEntity != null) {
            userId = userEntity.getUserId().intValue();
        }
        // Posted so it runs after layout, when revealRoot has a real width and height for the
        // reveal radius. createCircularReveal needs API 21 (LOLLIPOP).
        binding.revealRoot.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    revealRed();
                }
            }
        });
        binding.uploadPic.setOnClickListener(this);
        binding.uploadVideo.setOnClickListener(this);
        binding.videoDelete.setOnClickListener(this);
        binding.videoUpload.setOnClickListener(this);
        binding.publish.setOnClickListener(this);
        feedbackAdapter = new FeedbackAdapter();
        binding.rvPic.setAdapter(feedbackAdapter);
        // Insets each thumbnail by 5px on all sides, so neighbouring items end up 10px apart.
        binding.rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                outRect.set(5, 5, 5, 5);
            }
        });
        // Draft keys are suffixed with the user id, so each account on the device keeps its own
        // text, picture list and video path.
        String string = SPUtils.getInstance().getString("celebrityUserId-" + userId);
        String imageUrlStr = SPUtils.getInstance().getString("imgUrls-" + userId);
        String localPathStr = SPUtils.getInstance().getString("videoUrl-" + userId);
        if (!TextUtils.isEmpty(string)) {
            binding.editText.setText(string);
        }
        // The picture draft is a JSON string array. Restoring it selects picture mode and disables
        // the video picker. A parse failure is swallowed and leaves the picture part of the draft
        // unused.
        if (!TextUtils.isEmpty(imageUrlStr)) {
            try {
                Type listType = new TypeToken<ArrayList<String>>() {
                }.getType();
                ArrayList<String> imgUrl = gson.fromJson(imageUrlStr, listType);
                int fileSize = imgUrl.size();
                if (fileSize > 0) {
                    localPicPath.addAll(imgUrl);
                    binding.uploadVideo.setImageResource(R.mipmap.ic_fan_group_edit_video_unable);
                    binding.uploadVideo.setEnabled(false);
                    binding.rvPic.setVisibility(View.VISIBLE);
                    chooseType = 0;
                    addOrChangePic();
                }
            } catch (Exception e) {
                //草稿解析失败时忽略
            }
        }
        // A video draft disables both pickers. Because it runs after the picture block, it would
        // win with chooseType 1 if both keys held values.
        if (!TextUtils.isEmpty(localPathStr)) {
            binding.uploadPic.setImageResource(R.mipmap.ic_fan_group_edit_pic_unable);
            binding.uploadPic.setEnabled(false);
            binding.uploadVideo.setImageResource(R.mipmap.ic_fan_group_edit_video_unable);
            binding.uploadVideo.setEnabled(false);
            binding.videoContainer.setVisibility(View.VISIBLE);
            localPath = localPathStr;
            readVideoOrientation(localPathStr);
            getLocalVideoThumbnail(localPathStr);
            chooseType = 1;
        }
    }

    private void revealRed() {
        animateRevealColor(binding.revealRoot, R.color.color_101011);
    }

    /**
     * The reveal starts at the horizontal centre of the top edge; for example, left 0 and right
     * 1080 give cx 540 and cy 0.
     */
    private void animateRevealColor(ViewGroup viewRoot, @ColorRes int color) {
        int cx = (viewRoot.getLeft() + viewRoot.getRight()) / 2;
        int cy = 0;
        animateRevealColorFromCoordinates(viewRoot, color, cx, cy);
    }

    private Animator animateRevealColorFromCoordinates(ViewGroup viewRoot, @ColorRes int color, int x, int y) {
        // The diagonal is the end radius. For 1080x1920 it is about 2203, which exceeds the
        // roughly 1994 from top-centre to a bottom corner, so the circle covers the whole view.
        float finalRadius = (float) Math.hypot(viewRoot.getWidth(), viewRoot.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(viewRoot, x, y, 0f, finalRadius);
        // The new colour is applied before start, so the expanding circle exposes it.
        viewRoot.setBackgroundColor(ContextCompat.getColor(this, color));
        anim.setDuration(1000);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
        return anim;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Same handling as the hardware back key in onKeyDown.
                judgeSaveContent();
                break;
            case R.id.upload_pic:
                // MemoryDialog is shown first, and the gallery picker is launched only from its
                // callback.
                MemoryDialog memoryDialog = new MemoryDialog(new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object result) {
                        choosePhoto();
                    }
                });
                memoryDialog.setStyle(0, R.style.Dialog_FullScreen);
                memoryDialog.show(getSupportFragmentManager(), "dialogPhotoPic");
                break;
            case R.id.upload_video:
                MemoryDialog memoryDialog1 = new MemoryDialog(new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object result) {
                        chooseVideo();
                    }
                });
                memoryDialog1.setStyle(0, R.style.Dialog_FullScreen);
                memoryDialog1.show(getSupportFragmentManager(), "dialogVideoPic");
                break;
            // Removing the video re-enables both pickers and returns to the unselected state. The
            // thumbnail container is hidden rather than cleared.
            case R.id.video_delete:
                binding.uploadPic.setImageResource(R.mipmap.ic_fan_group_edit_picture);
                binding.uploadPic.setEnabled(true);

                binding.uploadVideo.setImageResource(R.mipmap.ic_fan_group_edit_video);
                binding.uploadVideo.setEnabled(true);
                localPath = "";
                binding.videoContainer.setVisibility(View.GONE);
                chooseType = -1;
                break;
            case R.id.publish: {
                // Refuses to publish when the text is empty and neither pictures nor a video
                // exist.
                if (TextUtils.isEmpty(binding.editText.getText().toString()) && localPicPath.size() == 0 && TextUtils.isEmpty(localPath)) {
                    ToastViewUtils.showToastErrorView("请确保填写过发布内容");
                    return;
                }
                // The dialog stays up until callBack receives a Boolean from the final save.
                loadingDialog = new ScreenLoadingDialog(this);
                loadingDialog.show();
                // Text-only post: it goes straight to saveFansClubExchange with empty media fields
                // and type "0".
                if (chooseType == -1 || (localPicPath.size() == 0 && TextUtils.isEmpty(localPath))) {
                    //无图片发布
                    viewModel.saveFansClubExchange(userId + "", binding.editText.getText().toString(), "", "", "0", this);
                } else if (chooseType == 0 && localPicPath.size() > 0) {
                    //判断是否有本地图片
                    tempPicPath.clear();
                    upLoadPath.clear();
                    tempPicPath.addAll(localPicPath);
                    if (localPicPath.size() > 0) {
                        long millis = System.currentTimeMillis();
                        // Remote names are publish/<millis>_<device>.jpeg, with a random UUID used
                        // when DEVICE_INFO is empty.
                        String device = TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().toString() : Constants.DEVICE_INFO;
                        viewModel.upLoadAuthInfo("publish/" + millis + "_" + device + ".jpeg", new File(localPicPath.get(0)), this);
                        if (tempPicPath.size() > 0) {
                            tempPicPath.remove(0);
                        }
                    }
                } else if (chooseType == 1 && !TextUtils.isEmpty(localPath)) {
                    //判断是否有视频
                    if (!TextUtils.isEmpty(viewModel.bucketName)) {
                        //继续上传视频
                        viewModel.continueUploader(viewModel.domainPath, viewModel.bucketName, viewModel.operator, viewModel.signature, uploadPathInfo, new File(uploadFilePath), this);
                    } else {
                        compressVideoInfo();
                    }
                }
            }
            break;
        }
    }

    /**
     * Request code 1001 marks picture picks and 1002 marks video picks in onActivityResult.
     */
    private void choosePhoto() {
        chooseType = 0;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1001);
    }

    private void chooseVideo() {
        chooseType = 1;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns here, and chooseType keeps the value set when the picker
        // opened.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            // The content URI is resolved to a file path, and an empty result adds nothing.
            String path = UriUtils.getPath(FanGroupEditActivity.this, data.getData());
            if (!TextUtils.isEmpty(path)) {
                localPicPath.add(path);
            }
            if (!TextUtils.isEmpty(path) && localPicPath.size() > 0) {
                binding.uploadVideo.setImageResource(R.mipmap.ic_fan_group_edit_video_unable);
                binding.uploadVideo.setEnabled(false);
                binding.rvPic.setVisibility(View.VISIBLE);
                addOrChangePic();
            }
        } else if (requestCode == 1002) {
            // readVideoOrientation runs before the emptiness check. It catches its own errors, so
            // an empty or unreadable path only leaves videoHorizontal unchanged.
            localPath = UriUtils.getPath(FanGroupEditActivity.this, data.getData());
            readVideoOrientation(localPath);
            if (!TextUtils.isEmpty(localPath)) {
                binding.uploadPic.setImageResource(R.mipmap.ic_fan_group_edit_pic_unable);
                binding.uploadPic.setEnabled(false);
                binding.uploadVideo.setImageResource(R.mipmap.ic_fan_group_edit_video_unable);
                binding.uploadVideo.setEnabled(false);
                binding.videoContainer.setVisibility(View.VISIBLE);
                getLocalVideoThumbnail(localPath);
            }
        }
    }

    /**
     * Extracts a frame on a background thread so decoding does not block the UI. onPostExecute
     * runs on the main thread, and a null frame leaves the current image in place.
     */
    public void getLocalVideoThumbnail(String filePath) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Bitmap bitmap = null;
                try {
                    retriever.setDataSource(filePath);
                    bitmap = retriever.getFrameAtTime();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
                }

                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap b) {
                if (b != null) {
                    binding.videoUpload.setImageBitmap(b);
                }
            }
        }.execute();

    }

    /**
     * Runs synchronously on the calling thread. Rotation 90 or 270 swaps the stored dimensions;
     * for example, 1920x1080 with rotation 90 becomes 1080x1920, so videoHorizontal is false. If
     * any metadata value is missing, the previous value is kept. callBack maps it to post type "4"
     * or "3".
     */
    private void readVideoOrientation(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (!TextUtils.isEmpty(rotation) && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                if (Integer.parseInt(rotation) == 90 || Integer.parseInt(rotation) == 270) {
                    String temp = width;
                    width = height;
                    height = temp;
                }
                if (Integer.parseInt(width) > Integer.parseInt(height)) {
                    videoHorizontal = true;
                } else {
                    videoHorizontal = false;
                }
            }
        } catch (Exception ex) {
            //视频信息读取失败时忽略
        } finally {
            try { media.release(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Rebuilds the thumbnail list from localPicPath. At nine pictures there is no add tile and the
     * picture button is disabled. From one to eight, an "add" tile is appended whose index equals
     * the count; three pictures, for example, give indices 0, 1, 2 plus add at 3. At zero nothing
     * is rebuilt, but the adapter is still notified.
     */
    public void addOrChangePic() {
        int feedbackItemEntityListSize = localPicPath.size();
        if (feedbackItemEntityListSize == 9) {
            reloadData();
            binding.uploadPic.setImageResource(R.mipmap.ic_fan_group_edit_pic_unable);
            binding.uploadPic.setEnabled(false);
        } else if (feedbackItemEntityListSize > 0 && feedbackItemEntityListSize < 9) {
            reloadData();
            //添加最后一个
            FanGroupUploadPictureItemViewModel picItemViewModel = new FanGroupUploadPictureItemViewModel(viewModel, new CustomFeedbackEntity(viewModel.observableList.size(), "add"));
            viewModel.observableList.add(picItemViewModel);
        }
        feedbackAdapter.notifyDataSetChanged();
    }


    /**
     * Each entity's index equals its position in localPicPath.
     */
    private void reloadData() {
        //重新加载
        viewModel.observableList.clear();
        for (int i = 0; i < localPicPath.size(); i++) {
            FanGroupUploadPictureItemViewModel picItemViewModel = new FanGroupUploadPictureItemViewModel(viewModel, new CustomFeedbackEntity(i, localPicPath.get(i)));
            viewModel.observableList.add(picItemViewModel);
        }
    }

    /**
     * Event 338 is a thumbnail tap, and only the "add" tile opens the picker. Event 339 deletes a
     * thumbnail.
     */
    @Override
    public void onRxBusListener(Object data) {
        EventCenter eventCenter = (EventCenter) data;
        int code = eventCenter.getEventCode();
        if (code == 338) {
            //选择图片
            CustomFeedbackEntity itemEntity = (CustomFeedbackEntity) eventCenter.getData();
            if (itemEntity.getPath().equals("add")) {
                choosePhoto();
            }
        } else if (code == 339) {
            //删除图片
            CustomFeedbackEntity itemEntity = (CustomFeedbackEntity) eventCenter.getData();
            int deleteIndex = -1;
            boolean hasAdd = false;
            // A full list has no add tile, so deleting from it re-enables the picture button and
            // appends an add tile after the removal.
            if (localPicPath.size() == 9) {
                binding.uploadPic.setImageResource(R.mipmap.ic_fan_group_edit_picture);
                binding.uploadPic.setEnabled(true);
                hasAdd = true;
            }
            // Items are matched by the index stored in their entity, but deleteIndex records the
            // list position. That position is what is removed from localPicPath.
            for (int i = 0; i < viewModel.observableList.size(); i++) {
                if (viewModel.observableList.get(i).observableField.get().getIndex() == itemEntity.getIndex()) {
                    deleteIndex = i;
                    viewModel.observableList.remove(i);
                    if (hasAdd) {
                        FanGroupUploadPictureItemViewModel picItemViewModel = new FanGroupUploadPictureItemViewModel(viewModel, new CustomFeedbackEntity(viewModel.observableList.size(), "add"));
                        viewModel.observableList.add(picItemViewModel);
                    }
                    break;
                }
            }
            // Skips removal when nothing matched (-1) or the position lies past the end of
            // localPicPath.
            if (deleteIndex > -1 && localPicPath.size() - 1 >= deleteIndex) {
                localPicPath.remove(deleteIndex);
            }
            // When the last picture is gone, the video picker returns and the empty list is
            // hidden.
            if (localPicPath.size() == 0) {
                binding.uploadVideo.setImageResource(R.mipmap.ic_fan_group_edit_video);
                binding.uploadVideo.setEnabled(true);
                viewModel.observableList.clear();
                binding.rvPic.setVisibility(View.GONE);
            }
            chooseType = localPicPath.size() == 0 ? -1 : 0;
        }
    }

    /**
     * Decides what to persist on leaving. With no media, empty text clears all three draft keys
     * and exits silently, while non-empty text asks whether to save it alone. With pictures, the
     * paths are saved as JSON; with a video, its path is saved. Answering "否" finishes without
     * touching storage, so any older draft survives.
     */
    public void judgeSaveContent() {
        if (chooseType == -1 || (localPicPath.size() == 0 && TextUtils.isEmpty(localPath))) {
            if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                SPUtils.getInstance().put("celebrityUserId-" + userId, "");
                SPUtils.getInstance().put("imgUrls-" + userId, "");
                SPUtils.getInstance().put("videoUrl-" + userId, "");
                finishActivity();
            } else {
                CustomDialog customDialog = new CustomDialog(FanGroupEditActivity.this, "是否保存本次编辑？", "否", "是", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onCancelListener() {
                        finishActivity();
                    }

                    @Override
                    public void onSubmitListener(Object result) {
                        SPUtils.getInstance().put("celebrityUserId-" + userId, binding.editText.getText().toString());
                        SPUtils.getInstance().put("imgUrls-" + userId, "");
                        SPUtils.getInstance().put("videoUrl-" + userId, "");
                        finishActivity();
                    }
                });
                customDialog.show();
            }
        } else if (chooseType == 0 && localPicPath.size() > 0) {
            CustomDialog customDialog = new CustomDialog(FanGroupEditActivity.this, "是否保存本次编辑？", "否", "是", null);
            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                @Override
                public void onCancelListener() {
                    finishActivity();
                }

                @Override
                public void onSubmitListener(Object result) {
                    SPUtils.getInstance().put("celebrityUserId-" + userId, binding.editText.getText().toString());
                    SPUtils.getInstance().put("imgUrls-" + userId, new Gson().toJson(localPicPath));
                    SPUtils.getInstance().put("videoUrl-" + userId, "");
                    finishActivity();
                }
            });
            customDialog.show();
        } else if (chooseType == 1 && !TextUtils.isEmpty(localPath)) {
            CustomDialog customDialog = new CustomDialog(FanGroupEditActivity.this, "是否保存本次编辑？", "否", "是", null);
            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                @Override
                public void onCancelListener() {
                    finishActivity();
                }

                @Override
                public void onSubmitListener(Object result) {
                    SPUtils.getInstance().put("celebrityUserId-" + userId, binding.editText.getText().toString());
                    SPUtils.getInstance().put("imgUrls-" + userId, "");
                    SPUtils.getInstance().put("videoUrl-" + userId, localPath);
                    finishActivity();
                }
            });
            customDialog.show();
        } else {
            finishActivity();
        }
    }

    /**
     * Back is consumed, and the activity closes only through judgeSaveContent's paths.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            judgeSaveContent();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * A Boolean is the outcome of saveFansClubExchange. It always dismisses the loading dialog,
     * and success clears the draft, posts event 342 and finishes. False leaves the screen open for
     * another attempt.
     */
    @Override
    public void callBack(Object result) {
        if (result instanceof Boolean) {
            loadingDialog.dismiss();
            boolean hasSuccess = (boolean) result;
            if (hasSuccess) {
                SPUtils.getInstance().put("celebrityUserId-" + userId, "");
                SPUtils.getInstance().put("imgUrls-" + userId, "");
                SPUtils.getInstance().put("videoUrl-" + userId, "");
                ToastViewUtils.showToastView("发布成功");
                RxBus.getDefault().post(new EventCenter<>(342));
                finishActivity();
            }
        } else if (result instanceof String) {
            String uploadPath = (String) result;
            // Video uploads are recognised by name, since compressVideoInfo builds publish/...mp4.
            // Any other path is treated as a finished picture.
            if (uploadPath.contains("mp4") && uploadPath.contains("publish")) {
                //视频上传成功
                viewModel.saveFansClubExchange(userId + "", binding.editText.getText().toString(), "", uploadPath, videoHorizontal ? "4" : "3", this);
            } else {
                // The chain continues: each completed picture starts the next queued one. With a,
                // b, c, path A sends b, path B sends c, and path C brings upLoadPath to 3, which
                // triggers the save.
                upLoadPath.add(uploadPath);
                //再次判断图片缓存列表,循环上传
                if (tempPicPath.size() > 0) {
                    long millis = System.currentTimeMillis();
                    String device = TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().toString() : Constants.DEVICE_INFO;
                    viewModel.upLoadAuthInfo("publish/" + millis + "_" + device + ".jpeg", new File(tempPicPath.get(0)), this);
                    tempPicPath.remove(0);
                }
                // Joins the remote paths with commas, for example "pA,pB,pC". Type "1" is used for
                // a single picture and "2" for several.
                if (upLoadPath.size() == localPicPath.size()) {
                    String upLoadEntity = "";
                    for (String item : upLoadPath) {
                        upLoadEntity += (!TextUtils.isEmpty(upLoadEntity) ? "," : "") + item;
                    }
                    viewModel.saveFansClubExchange(userId + "", binding.editText.getText().toString(), upLoadEntity, "", (upLoadPath.size() == 1 ? 1 : 2) + "", this);
                }
            }
        }
    }

    /**
     * Remote video names are publish/<device>_<millis>.mp4, the reverse order of the picture
     * names. Both the name and the local file are kept in fields so that a later publish can
     * resume through continueUploader.
     */
    public void compressVideoInfo() {
        long millis = System.currentTimeMillis();
        String device = TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().toString() : Constants.DEVICE_INFO;
        uploadPathInfo = "publish/" + device + "_" + millis + ".mp4";
        uploadFilePath = localPath;
        viewModel.upLoadAuthInfoContinuation(uploadPathInfo, new File(uploadFilePath), this);
    }

}
