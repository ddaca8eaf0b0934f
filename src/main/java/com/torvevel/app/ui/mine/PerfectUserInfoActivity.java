/*
 * Lets the user fill in a name, a sex and an avatar, then submits them through the view model. The
 * avatar comes from the camera (request 1000) or the gallery (request 1001). onActivityResult
 * records the choice in chooseType, haveChoose, authIdPath and the file fields, and shows an
 * uncached Glide preview. On save, the name is checked and the controls are locked. Then either
 * editMyInfo runs with an empty avatar argument, or upLoadHeadUrl runs with the chosen file.
 * callBack unlocks the controls when the view model reports false.
 */
package com.torvevel.app.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityPerfectUserInfoBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.PerfectUserInfoViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.weight.dialog.OnPicListener;
import com.torvevel.app.weight.dialog.PicSelectorDialog;

import java.io.File;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PerfectUserInfoActivity extends BaseAppActivity<ActivityPerfectUserInfoBinding, PerfectUserInfoViewModel> implements View.OnClickListener, OnPicListener, OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Set only below Android N, and read by the request-1000 branch on those versions.
     */
    private String mTempPhotoPath;
    /**
     * Content Uri used on Android N and above, both as the camera output and to resolve the
     * preview path.
     */
    private Uri imageUri;
    /**
     * -1 means nothing chosen, 0 means camera and 1 means gallery; on save it decides which file
     * is uploaded.
     */
    int chooseType = -1;
    boolean haveChoose = false;
    PicSelectorDialog picSelectorDialog;
    File picAuthIdFile;
    /**
     * Holds the camera target until the result arrives, so a cancelled capture does not replace an
     * earlier choice.
     */
    File pendingPhotoFile;

    //头像上传成功的时候需要去获取文件 需要参数
    String authIdPath;
    /**
     * Gallery path resolved from the picked Uri, used only when chooseType is 1.
     */
    String filePath;
    /**
     * Starts at 1, the same value the girl button sets, and is sent as a string such as "1".
     */
    int sex = 1;


    /**
     * 初始化方法，注意binding.xx 就是数据绑定的类  调用set方法就是给ViewData 赋值
     */
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.ivHead.setOnClickListener(this);
        binding.saveEdit.setOnClickListener(this);
        binding.sexBoy.setOnClickListener(this);
        binding.sexGirl.setOnClickListener(this);
        // Gives the view model a reference back to this activity.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);

        //获取上个页面传参
        Bundle bundle = getIntent().getExtras();
        // The optional "uri" extra reaches schemeData only when it is non-empty.
        if (bundle != null) {
            String uri = bundle.getString("uri");
            if (!TextUtils.isEmpty(uri)) {
                viewModel.schemeData.set(uri);
            }
        }
    }


    /**
     * Passing false locks every input and shows "正在上传" while a request runs; passing true restores
     * "完成".
     */
    public void controllerClick(boolean enable) {
        binding.saveEdit.setText(enable ? "完成" : "正在上传");
        binding.saveEdit.setEnabled(enable);
        binding.ivHead.setEnabled(enable);
        binding.editName.setEnabled(enable);
        binding.sexBoy.setEnabled(enable);
        binding.sexGirl.setEnabled(enable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:  //修改头像
                // A new dialog is built only when none exists or the current one is not showing,
                // so repeated taps do not stack dialogs.
                if (picSelectorDialog == null || (picSelectorDialog.getDialog() == null || !picSelectorDialog.getDialog().isShowing())) {
                    picSelectorDialog = new PicSelectorDialog(this);
                    //设置全屏
                    picSelectorDialog.setStyle(0, R.style.Dialog_FullScreen);
                    picSelectorDialog.show(getSupportFragmentManager(), "dialogPic");
                }
                break;
            case R.id.save_edit: //提交
                String name = binding.editName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("名字不能为空");
                    return;
                }
                // The controls stay locked until callBack receives false.
                controllerClick(false);
                // Without a picked image, only the name and sex are sent. Otherwise authIdPath is
                // the upload key, with the camera file for type 0 or a File from filePath for type
                // 1.
                if (!haveChoose) {
                    //没有选择的话 就直接修改名字 用旧头像
                    viewModel.editMyInfo("", binding.editName.getText().toString(), sex + "", this);  //提交用户信息

                } else {
                    //有选择 主动去上传头像
                    viewModel.upLoadHeadUrl(authIdPath, chooseType == 0 ? picAuthIdFile : new File(filePath), binding.editName.getText().toString(), sex + "", this);  //提交用户信息
                }
                break;
            case R.id.sex_boy:
                // Each sex button stores its value and swaps the two backgrounds, so only the
                // selected one is highlighted.
                sex = 0;
                binding.sexGirl.setBackgroundResource(R.drawable.shape_bg);
                binding.sexBoy.setBackgroundResource(R.drawable.shape_match_sort_btn);
                break;
            case R.id.sex_girl:
                sex = 1;
                binding.sexGirl.setBackgroundResource(R.drawable.shape_match_sort_btn);
                binding.sexBoy.setBackgroundResource(R.drawable.shape_bg);
                break;
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_perfect_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.perfectUserInfoViewModel;
    }

    @Override
    public void takePhoto() {
        // 出现系统的拍照
        Intent intentPic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Target folder under the external storage root; the result of mkdirs is only logged.
        File path = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);
        if (!path.exists()) {
            Log.e("dev", "mkStatus=" + path.mkdirs());
        }
        //需要加上文件名 ，要不然保存的时候只是目录  copy后缀名名字
        long value = System.currentTimeMillis();
        // The name comes from the current time in milliseconds, e.g. "<millis>.jpeg", so each
        // capture gets its own file.
        File fileTemp = new File(path, value + ".jpeg");
        pendingPhotoFile = fileTemp;
        // From Android N on, the camera gets a FileProvider7 content Uri with a read grant; older
        // versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentPic.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider7.getUriForFile(this, fileTemp);
            //将拍摄的照片保存到指定Uri
            intentPic.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            //拍照后照片的路径(用于显示)
            mTempPhotoPath = fileTemp.getAbsolutePath();
            Uri mOutPutFileUri = Uri.fromFile(new File(mTempPhotoPath));
            intentPic.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        }
        startActivityForResult(intentPic, 1000);
    }

    @Override
    public void choosePhoto() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 开启一个带有返回值的Activity，请求码为1001
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return early and leave any earlier choice unchanged.
        if (resultCode != RESULT_OK) return;
        // The choice is recorded per request code once its result is usable.
        switch (requestCode) {
            case 1000:
                chooseType = 0;
                haveChoose = true;
                // The pending camera file becomes the upload file only after the capture has
                // succeeded.
                picAuthIdFile = pendingPhotoFile;
                // The upload key reuses the captured file's name, e.g. "user/<millis>.jpeg".
                authIdPath = "user/" + picAuthIdFile.getName();
                // Memory and disk caches are skipped so the preview always shows the newly written
                // file.
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Glide.with(this).load(mTempPhotoPath).apply(options)
                            .into(binding.ivHead);
                } else {
                    // On N and above, the preview path is resolved from the content Uri through
                    // FileUtil.
                    String filePathFromURI = FileUtil.getFilePathFromURI(PerfectUserInfoActivity.this, imageUri);
                    Glide.with(this).load(filePathFromURI).apply(options)
                            .into(binding.ivHead);
                }
                break;
            case 1001:
                // Resolves the gallery's returned content Uri to a file path.
                String pickedPath = FileUtil.getFilePathFromURI(PerfectUserInfoActivity.this, data.getData());
                // If the path cannot be resolved, the preview is not updated and any earlier choice is kept.
                if (!TextUtils.isEmpty(pickedPath)) {
                    filePath = pickedPath;
                    chooseType = 1;
                    haveChoose = true;
                    // The gallery upload key is built from the current time, not from the picked
                    // file's name.
                    authIdPath = "user/" + System.currentTimeMillis() + ".jpeg";
                    RequestOptions options2 = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(this).load(filePath).apply(options2).into(binding.ivHead);
                }
                break;
        }
    }

    @Override
    public void callBack(Object object) {
        // Only Boolean false unlocks the controls; true or any other object leaves them locked.
        if (object instanceof Boolean) {
            if (!(Boolean) object) {
                controllerClick(true);
            }
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        // Expects every bus object to be an EventCenter; only event code 309 passes
        // Constants.PUSH_ID to updateRegId.
        EventCenter eventCenter = (EventCenter) object;
        if (eventCenter.getEventCode() == 309) {
            viewModel.updateRegId(Constants.PUSH_ID);
        }
    }
}
