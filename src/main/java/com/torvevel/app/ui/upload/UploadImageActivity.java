/*
 * Lets the user pick one image, from the camera or the album, preview it, and upload it through
 * the view model with the ids taken from the launching intent. A pick goes through
 * PicSelectorDialog, which calls back takePhoto or choosePhoto. Those start an activity for
 * result, and onActivityResult moves the chosen file and a remote key into the fields that onClick
 * later reads. The upload disables the controls, and callBack either restores them on a false
 * result or moves on to SubmitApplyActivity when a String arrives.
 */
package com.torvevel.app.ui.upload;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityUploadImageBinding;
import com.torvevel.app.ui.mine.SubmitApplyActivity;
import com.torvevel.app.ui.upload.viewmodel.UploadImageViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.OnPicListener;
import com.torvevel.app.weight.dialog.PicSelectorDialog;

import java.io.File;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UploadImageActivity extends BaseAppActivity<ActivityUploadImageBinding, UploadImageViewModel> implements View.OnClickListener, OnPicListener, OnNetSuccessCallBack {
    /**
     * Kept so that a second tap while the dialog is still showing does not open another one.
     */
    PicSelectorDialog picSelectorDialog;
    /**
     * Local path of the album pick; set only when the returned URI resolved to a non-empty path.
     */
    String filePath;
    int chooseType = -1;  //0 拍照  1相册
    /**
     * These come from the launch extras and stay 0 if no bundle was passed; payType and id go to
     * the upload, and price is forwarded on success.
     */
    private int id;
    private int price;
    private int payType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_image;
    }

    @Override
    public int initVariableId() {
        return BR.uploadImageViewModel;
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
        // The view model reaches this activity through its observable field.
        viewModel.activityObservableField.set(this);
        binding.upLoadImg.setOnClickListener(this);
        binding.upLoadChange.setOnClickListener(this);
        binding.upLoadImgBtn.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
            price = bundle.getInt("price");
            payType = bundle.getInt("payType");
        }

    }

    /**
     * Locks all three controls while an upload runs so that the selection cannot change under it;
     * callBack unlocks them only on a false result.
     */
    public void setUploadStatus(boolean enable) {
        binding.upLoadImgBtn.setEnabled(enable);
        binding.upLoadImgBtn.setText(enable ? "完成" : "上传中");
        binding.upLoadImg.setEnabled(enable);
        binding.upLoadChange.setEnabled(enable);
    }

    /**
     * Remote key sent with the upload; it is replaced on each accepted camera or album result.
     */
    private String headFilePath;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.up_load_img:
            case R.id.up_load_change:
                if (picSelectorDialog != null && picSelectorDialog.getDialog() != null && picSelectorDialog.getDialog().isShowing()) {
                    return;
                }
                picSelectorDialog = new PicSelectorDialog(this);
                picSelectorDialog.setStyle(0, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getSupportFragmentManager(), "dialogPic");
                break;
            case R.id.up_load_img_btn:
                // checkBg becomes visible only in onActivityResult after an accepted result, so
                // past this check chooseType is 0 or 1 and the matching file field is set.
                if (binding.checkBg.getVisibility() != View.VISIBLE) {
                    ToastUtils.showShort("请先选择上传的图片");
                    return;
                }
                setUploadStatus(false);
                // A camera pick uploads the captured file, and an album pick uploads the resolved
                // path.
                viewModel.upLoadImageInfo(payType, id, headFilePath, chooseType == 0 ? picAuthIdFile : new File(filePath), this);
                break;
        }
    }

    @Override
    public void choosePhoto() {
        // Recorded when a usable result arrives, not when the album opens.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1001);
    }

    private String mTempPhotoPath;
    private Uri imageUri;
    /**
     * Values for the capture in progress; they are copied into the live fields only on RESULT_OK,
     * so a cancelled capture keeps the earlier selection.
     */
    private File pendingPhotoFile;
    private String pendingHeadFilePath;

    @Override
    public void takePhoto() {
        // Recorded when a successful result arrives, not when the camera opens.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dirPhotoHead = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);
        if (!dirPhotoHead.exists()) {
            dirPhotoHead.mkdirs();
        }
        // One timestamp names both the local file and the remote key; for example, t=1700 gives a
        // file named "1700.jpeg" and a key ending in "1700.jpeg".
        long cinTime = System.currentTimeMillis();
        File photoFile = new File(dirPhotoHead, cinTime + ".jpeg");
        pendingPhotoFile = photoFile;
        pendingHeadFilePath = "exam/pay/bank/" + cinTime + ".jpeg";
        // From Android N on, the camera gets a content URI from FileProvider7 with read permission
        // granted; older versions get a plain file URI, and the path is kept for the preview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider7.getUriForFile(this, photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            mTempPhotoPath = photoFile.getAbsolutePath();
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        startActivityForResult(takePictureIntent, 1000);
    }

    File picAuthIdFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing for either request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1000:
                chooseType = 0;
                picAuthIdFile = pendingPhotoFile;
                headFilePath = pendingHeadFilePath;
                // Caching is turned off so the preview is always read from the file itself.
                RequestOptions aidRequestOptions = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                binding.checkBg.setVisibility(View.VISIBLE);
                // Below 24 the saved path is loaded directly; otherwise the content URI is first
                // resolved back to a file path.
                if (Build.VERSION.SDK_INT < 24) {
                    Glide.with(this)
                            .load(mTempPhotoPath)
                            .apply(aidRequestOptions)
                            .into(binding.ivBg);
                } else {
                    String lastPath = FileUtil.getFilePathFromURI(this, imageUri);
                    Glide.with(this)
                            .load(lastPath)
                            .apply(aidRequestOptions)
                            .into(binding.ivBg);
                }

                break;
            case 1001:
                // An empty or unresolved path is ignored, which leaves both the selection and the
                // preview as they were.
                String pickedPath = FileUtil.getFilePathFromURI(this, data.getData());
                if (!TextUtils.isEmpty(pickedPath)) {
                    filePath = pickedPath;
                    chooseType = 1;
                    // A new remote key is made on every album pick that resolved to a path.
                    headFilePath = "exam/pay/bank/" + System.currentTimeMillis() + ".jpeg";
                    RequestOptions otRequestOptions = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    binding.checkBg.setVisibility(View.VISIBLE);

                    Glide.with(this)
                            .load(filePath)
                            .apply(otRequestOptions)
                            .into(binding.ivBg);
                }
                break;

        }

    }

    @Override
    public void callBack(Object data) {
        // A Boolean false means the upload failed and the controls are unlocked; true leaves them
        // locked. A String means success.
        if (data instanceof Boolean) {
            if (!(boolean)data) {
                setUploadStatus(true);
            }
        } else if (data instanceof String) {
            ToastUtils.showShort("凭证上传完成");
            // Two events are posted on the bus so that other listeners can react to the finished
            // upload.
            RxBus.getDefault().post(new EventCenter<>(154));
            RxBus.getDefault().post(new EventCenter<>(279));
            // The incoming extras are reused and have price and type 2 added, or a new bundle is
            // made if none was passed.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt("price", price);
            bundle.putInt("type", 2);
            startActivity(SubmitApplyActivity.class, bundle);
            finish();
        }
    }
}
