/*
 * Lets the user take photos with the camera and adds each one to a grid with a running selection
 * number, up to maxCheckNum taken from the intent. When the limit is reached, unselected items are
 * marked as not checkable. On submit, the selected photos are sorted by selection number, highest
 * first, and each is uploaded under its own remote key. callBack collects the returned paths into
 * upLoadPath until it matches picLists, then sends them comma-joined with raceId. On success it
 * posts event 383 and closes. imageUri, picAuthIdFile and mTempPhotoPath carry the capture target
 * from takePhoto to onActivityResult.
 */
package com.torvevel.app.ui.mine;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityCheckPictureBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.CheckPictureEntity;
import com.torvevel.app.ui.mine.itemmodel.CheckPictureItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.CheckPictureViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.dialog.CameraDialog;
import com.torvevel.app.weight.dialog.LoadingResultDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;

public class CheckPictureActivity extends BaseAppActivity<ActivityCheckPictureBinding, CheckPictureViewModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {
    /**
     * Held weakly and checked in permissionCamera so a second camera dialog is not opened while
     * one is showing.
     */
    private WeakReference<CameraDialog> cameraDialogWeakReference;
    private Uri imageUri;
    /**
     * Target file for the current capture; it is reused by onActivityResult on API N and above.
     */
    File picAuthIdFile;
    private String mTempPhotoPath;
    /**
     * Filled by callBack with one path per finished upload; its size is compared with picLists to
     * know when all uploads are done.
     */
    List<String> upLoadPath = new ArrayList<>();
    /**
     * The entities selected for the current submit, rebuilt on each click of submit.
     */
    List<CheckPictureEntity> picLists = new ArrayList<>();
    private String raceId;
    private LoadingResultDialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_check_picture;
    }

    @Override
    public int initVariableId() {
        return BR.checkPictureViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                // Gives every grid item a 1dp inset on all four sides.
                outRect.set(DensityUtil.dip2px(CheckPictureActivity.this, 1f), DensityUtil.dip2px(CheckPictureActivity.this, 1f), DensityUtil.dip2px(CheckPictureActivity.this, 1f), DensityUtil.dip2px(CheckPictureActivity.this, 1f));
            }
        });
        binding.back.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        viewModel.initLoadImage();
        //这里是获取传递过来的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt gives 0 when the key is missing, and raceId stays null without the
            // extra.
            int max = bundle.getInt("maxCheckNum");
            viewModel.maxCheckNum.set(max);
            raceId = bundle.getString("raceId");
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        int code = eventCenter.getEventCode();
        switch (code) {
            // Only event code 268 closes this screen; every other code is ignored.
            case 268:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Both lists are cleared so a repeated submit does not mix in results from an
                // earlier attempt.
                picLists.clear();
                upLoadPath.clear();
                for (MultiItemViewModel multiItemViewModel : viewModel.observableList) {
                    if (multiItemViewModel instanceof CheckPictureItemViewModel) {
                        CheckPictureItemViewModel checkPictureItemViewModel = (CheckPictureItemViewModel) multiItemViewModel;
                        // Items with checkNum above -1 are taken as selected; -1 marks unselected
                        // items, as the limit check in onActivityResult also assumes.
                        if (checkPictureItemViewModel.observableField.get().getCheckNum() > -1) {
                            picLists.add(checkPictureItemViewModel.observableField.get());
                        }
                    }
                }
                // With nothing selected it returns before the button is disabled or the loading
                // dialog is shown.
                if (picLists.size() == 0) return;
                binding.submit.setEnabled(false);
                toggleLoading(true);
                // Sorts in descending checkNum order, so selections 1, 3, 2 upload as 3, 2, 1;
                // equal numbers compare as 0.
                Collections.sort(picLists, new Comparator<CheckPictureEntity>() {
                    @Override
                    public int compare(CheckPictureEntity t0, CheckPictureEntity t1) {
                        if (t0.getCheckNum() == t1.getCheckNum()) return 0;
                        return (t0.getCheckNum() - t1.getCheckNum()) > 0 ? -1 : 1;
                    }
                });
                upLoadPath.clear();
                for (int i = 0; i < picLists.size(); i++) {
                    // Adding the index keeps keys distinct inside one loop: in the same
                    // millisecond t, three files get t, t+1 and t+2.
                    long createTime = System.currentTimeMillis() + i;
                    // When DEVICE_INFO is empty, each file gets its own new random UUID instead of
                    // a shared device code.
                    String deviceCode = TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().toString() : Constants.DEVICE_INFO;
                    // The remote key is live/offline/filter/<deviceCode>_<createTime>.jpeg, and
                    // the local file is resolved from the entity's URI; results come back to
                    // callBack.
                    viewModel.upLoadAuthInfo("live/offline/filter/" + deviceCode + "_" + createTime + ".jpeg", new File(FileUtil.getFilePathFromURI(this, picLists.get(i).getLocalUri())), this);
                }
                break;
        }
    }


    public void permissionCamera() {
        // Returns only if the earlier dialog is still alive and showing; if it is gone or hidden,
        // a new one is built.
        if (cameraDialogWeakReference != null && cameraDialogWeakReference.get() != null && cameraDialogWeakReference.get().getDialog() != null && cameraDialogWeakReference.get().getDialog().isShowing()) {
            return;
        }
        // Any callback from the dialog starts the capture, and the passed object is ignored.
        CameraDialog cameraDialog = new CameraDialog(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object obj) {
                takePhoto();
            }
        });
        cameraDialog.setStyle(0, R.style.Dialog_FullScreen);
        cameraDialog.show(getSupportFragmentManager(), "dialogPic");
        cameraDialogWeakReference = new WeakReference<>(cameraDialog);

    }


    public void takePhoto() {

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File mTempPhotos = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);
        // Creates the photo folder under the external storage root if it is missing.
        if (!mTempPhotos.exists()) {
            mTempPhotos.mkdirs();
        }
        picAuthIdFile = new File(mTempPhotos, System.currentTimeMillis() + ".jpeg");
        // On API N and above, a FileProvider URI with a read grant is passed to the camera; older
        // versions pass a plain file URI built from mTempPhotoPath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider7.getUriForFile(this, picAuthIdFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            mTempPhotoPath = picAuthIdFile.getAbsolutePath();
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        // Request code 1000 is matched in onActivityResult.
        startActivityForResult(captureIntent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture adds nothing to the grid.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String realPath = FileUtil.getFilePathFromURI(this, imageUri);
                // Prefers the remembered picAuthIdFile and falls back to the path resolved from
                // imageUri.
                Uri localUri = refreshPicture(picAuthIdFile != null ? picAuthIdFile : new File(realPath));
                CheckPictureEntity model = new CheckPictureEntity(localUri);
                // Each new photo takes the next checkNum, so after two captures they hold 1 and 2,
                // and the newest uploads first.
                viewModel.checkNum.set(viewModel.checkNum.get() + 1);
                model.setCheckNum(viewModel.checkNum.get());
                // Inserted at index 1, after the list's first item, so the newest photo comes
                // first among the photos.
                viewModel.observableList.add(1, new CheckPictureItemViewModel(viewModel, model));
            } else {
                Uri localUri = refreshPicture(new File(mTempPhotoPath));
                CheckPictureEntity model = new CheckPictureEntity(localUri);
                viewModel.checkNum.set(viewModel.checkNum.get() + 1);
                model.setCheckNum(viewModel.checkNum.get());
                viewModel.observableList.add(1, new CheckPictureItemViewModel(viewModel, model));

            }
            //已选满，禁止再选未选中的item
            if (viewModel.checkNum.get() == viewModel.maxCheckNum.get()) {
                for (MultiItemViewModel multiItemViewModel : viewModel.observableList) {
                    if (multiItemViewModel instanceof CheckPictureItemViewModel) {
                        CheckPictureItemViewModel checkPictureItemViewModel = (CheckPictureItemViewModel) multiItemViewModel;
                        if (checkPictureItemViewModel.observableField.get().getCheckNum() == -1) {
                            checkPictureItemViewModel.observableField.get().setCanCheck(false);
                            checkPictureItemViewModel.observableField.notifyChange();
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the file into the system gallery, asks the media scanner to scan it, and returns the
     * gallery URI when the insert gave one, else the file URI.
     */
    public Uri refreshPicture(File file) {
        String imagePath = null;
        try {
            //把文件插入到系统图库
            ContentResolver contentResolver = getContentResolver();
            imagePath = MediaStore.Images.Media.insertImage(contentResolver, file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            // If the insert throws, the file's own URI is returned with no scan broadcast and no
            // delete.
            return Uri.fromFile(file);
        }
        //通知图库更新
        Uri localUri = Uri.fromFile(file);
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
        sendBroadcast(localIntent);
        // The source file is deleted only when insertImage gave a path, so the returned URI then
        // points at the gallery copy.
        if (!TextUtils.isEmpty(imagePath) && file != null && file.exists()) {
            file.delete();
        }
        return TextUtils.isEmpty(imagePath) ? Uri.fromFile(file) : Uri.parse(imagePath);
    }

    @Override
    public void callBack(Object obj) {
        // String results are collected as uploaded paths, and Boolean results end the upload flow.
        if (obj instanceof String) {
            String imagePath = (String) obj;
            upLoadPath.add(imagePath);
            // With 3 selected photos, the third returned path triggers the send; earlier ones only
            // accumulate.
            if (upLoadPath.size() == picLists.size()) {
                String joinedPaths = "";
                for (String path : upLoadPath) {
                    // Joins the paths with commas and no leading comma, e.g. "a,b,c".
                    joinedPaths += (TextUtils.isEmpty(joinedPaths) ? "" : ",") + path;
                }
                viewModel.uploadDiscernPhotoList(joinedPaths, raceId, this);
            }
        } else if (obj instanceof Boolean) {
            Boolean result = (Boolean) obj;
            toggleLoading(false);
            // On failure the error toast appears and submit is re-enabled for a retry; on success
            // event 383 is posted and the screen closes.
            if (!result) {
                ToastViewUtils.showToastErrorView("图片上传失败，请稍后重试");
                binding.submit.setEnabled(true);
            } else {
                RxBus.getDefault().post(new EventCenter<String>(383));
                finish();
            }
        }
    }

    public void toggleLoading(boolean isShow) {
        if (isShow) {
            // A new dialog is created only when none is showing, and hiding dismisses the last one
            // created.
            if (loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing()) return;
            loadingDialog = new LoadingResultDialog("正在上传中...");
            loadingDialog.setStyle(0, R.style.Dialog_FullScreen);
            loadingDialog.show(getSupportFragmentManager(), "dialogLoading");
        } else {
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }
}
