/*
 * Collects a user's real name, certificate type, certificate number and optional front and back
 * certificate photos, then submits them through the view model as a new certification or as an
 * edit of an existing one. initData reads race, round and stage ids and mode flags from the intent
 * extras, requests the certificate type list and, in edit mode, the current certification. Results
 * come back through callBack as a List, Boolean, String or UserCertificationEntity, and each kind
 * is handled in its own branch. Photo picking runs through PicSelectorDialog, which calls
 * takePhoto or choosePhoto, and takePictureType decides which image pair onActivityResult fills.
 */
package com.torvevel.app.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityAuthenticationRealNameBinding;
import com.torvevel.app.ui.authentication.entity.ExamCertificateEntity;
import com.torvevel.app.ui.authentication.viewmodel.AuthenticationRealNameViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.GradeCardActivity;
import com.torvevel.app.ui.mine.entry.UserCertificationEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.OnPicListener;
import com.torvevel.app.weight.dialog.PicSelectorDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AuthenticationRealNameActivity extends BaseAppActivity<ActivityAuthenticationRealNameBinding, AuthenticationRealNameViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener, OnPicListener {
    /**
     * Maps each certificate display name to its code; the submit path looks up the name shown in
     * authType, and because the result is concatenated with "", a name absent from the map is sent
     * as the text "null".
     */
    Map<String, String> hashMap = new HashMap<>();
    /**
     * Display names in server order, backing the picker; the picker's options1 index selects an
     * entry from this list.
     */
    ArrayList<String> authItems = new ArrayList<>();
    //当前选择的图片：1 证件正面，2 证件反面
    int takePictureType;
    /**
     * Read from the "type" extra, -1 when missing; a value above 0 selects the finish-on-success
     * path and, together with userCertType, edit mode.
     */
    int type;
    /**
     * Read from the "userCertType" extra, -1 when missing; with type > 0, any value of 0 or more
     * makes submit edit the existing certification instead of creating one.
     */
    int userCertType;
    PicSelectorDialog picSelectorDialog;
    OptionsPickerView pvOptionYears;
    /**
     * Remote key for the front image, built as race/raceId/roundId/roundStageId/timestamp.jpeg,
     * e.g. raceId "5", roundId "2", roundStageId "0", timestamp 123456 gives
     * "race/5/2/0/123456.jpeg"; null until an image is picked.
     */
    public String authIdPath;
    public String authIdReversePath;
    /**
     * Local file uploaded under authIdPath; submit sends an image only when both the key and this
     * file are set.
     */
    File picAuthIdFile;
    File picAuthIdReverseFile;
    /**
     * Only assigned below API 24, where the camera writes to a plain file URI and this path is
     * used for display.
     */
    private String mTempPhotoPath;
    /**
     * Camera target file and its remote key; they move into the front or back pair only on
     * RESULT_OK, so a cancelled capture keeps the earlier image.
     */
    private File pendingPhotoFile;
    private String pendingPhotoPath;
    /**
     * Content URI from FileProvider7, set only on API 24 and above, and turned back into a file
     * path for display after capture.
     */
    private Uri imageUri;
    private String roundStageId;
    private String roundId;
    private String raceId;
    /**
     * From the "jumpType" extra; 1 opens GradeCardActivity after a successful submit when type >
     * 0.
     */
    int jumpType;

    /**
     * Locks or unlocks all form inputs together; the submit button is toggled separately, and
     * every failure path calls this with true so the user can retry.
     */
    public void controllerClick(boolean enable) {
        binding.editName.setEnabled(enable);
        binding.editId.setEnabled(enable);
        binding.authType.setEnabled(enable);
        binding.authUpId.setEnabled(enable);
        binding.authUpIdReverse.setEnabled(enable);
    }

    //覆写父类实现方法区
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_authentication_real_name;
    }

    @Override
    public int initVariableId() {
        return BR.authenticationRealNameViewModel;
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
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        binding.authUpId.setOnClickListener(this);
        binding.authUpIdReverse.setOnClickListener(this);
        binding.tvUploadAuth.setOnClickListener(this);
        binding.authType.setOnClickListener(this);
        //传递数据
        Bundle bundle = getIntent().getExtras();
        // Missing ids default to "0" and missing ints to -1; edit mode needs both type > 0 and
        // userCertType > -1, and then getCertInfo loads the current data, which returns as a
        // UserCertificationEntity in callBack.
        if (bundle != null) {
            raceId = bundle.getString("raceId", "0");
            roundId = bundle.getString("roundId", "0");
            roundStageId = bundle.getString("roundStageId", "0");
            jumpType = bundle.getInt("jumpType", -1);
            type = bundle.getInt("type", -1);
            userCertType = bundle.getInt("userCertType", -1);
            if (type > 0 && userCertType > -1) {
                viewModel.getCertInfo(this);
            }
        }
        //获取证件类型列表
        viewModel.listAllCert(this);
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard first so it does not cover the dialog or picker that follows.
        KeyBoardUtils.hideInput(this);
        switch (v.getId()) {
            case R.id.auth_up_id:
                takePictureType = 1;
                // takePictureType is set before this check, so it changes even when the click
                // returns early because a selector dialog is already showing.
                if (picSelectorDialog != null && picSelectorDialog.getDialog() != null && picSelectorDialog.getDialog().isShowing()) {
                    return;
                }
                picSelectorDialog = new PicSelectorDialog(this);
                //0 为 DialogFragment.STYLE_NORMAL
                picSelectorDialog.setStyle(0, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getSupportFragmentManager(), "dialogPic");
                break;
            case R.id.auth_up_id_reverse:
                takePictureType = 2;
                if (picSelectorDialog != null && picSelectorDialog.getDialog() != null && picSelectorDialog.getDialog().isShowing()) {
                    return;
                }
                picSelectorDialog = new PicSelectorDialog(this);
                picSelectorDialog.setStyle(0, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getSupportFragmentManager(), "dialogPic");
                break;
            case R.id.tv_upload_auth:
                // An empty map means the certificate list has not loaded, so the list is requested
                // again and nothing is submitted.
                if (hashMap.size() == 0) {
                    ToastUtils.showShort("证件类型同步失败，请稍后再试");
                    viewModel.listAllCert(this);
                    return;
                }
                if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                    ToastUtils.showShort("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.authType.getText().toString())) {
                    ToastUtils.showShort("证件类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.editId.getText().toString())) {
                    ToastUtils.showShort("证件号码不能为空");
                    return;
                }
                // Button and inputs stay locked until a false Boolean in callBack restores them; a
                // success String never unlocks them, since that path either finishes or shows a
                // dialog.
                binding.tvUploadAuth.setEnabled(false);
                binding.tvUploadAuth.setText("正在上传");
                controllerClick(false);
                // Edit mode needs the record from getCertInfo; without it the form is unlocked and
                // the record is fetched again. editAuthInfo receives both image pairs, which are
                // null for a side that has no new image.
                if (type > 0 && userCertType > -1) {
                    if (result != null) {
                        viewModel.editAuthInfo(result, authIdPath, authIdReversePath, picAuthIdFile, picAuthIdReverseFile, binding.editName.getText().toString(), "" + hashMap.get(binding.authType.getText().toString()), binding.editId.getText().toString(), this);
                    } else {
                        binding.tvUploadAuth.setEnabled(true);
                        binding.tvUploadAuth.setText("保存");
                        controllerClick(true);
                        ToastUtils.showShort("认证信息同步失败，请稍后再试");
                        viewModel.getCertInfo(this);
                    }
                    return;
                }
                // For a new certification the call depends on which image pairs are complete: both
                // sides, front only (true), back only (false) or none. For example, picking only
                // the back image leaves authIdPath null, so the third branch runs.
                if (!TextUtils.isEmpty(authIdPath) && picAuthIdFile != null && !TextUtils.isEmpty(authIdReversePath) && picAuthIdReverseFile != null) {
                    viewModel.upLoadAuthInfo(true, 0, authIdPath, authIdReversePath, picAuthIdFile, picAuthIdReverseFile, binding.editName.getText().toString(), "" + hashMap.get(binding.authType.getText().toString()), binding.editId.getText().toString(), this);
                } else if (!TextUtils.isEmpty(authIdPath) && picAuthIdFile != null) {
                    viewModel.upLoadAuthInfoAlone(true, authIdPath, picAuthIdFile, binding.editName.getText().toString(), "" + hashMap.get(binding.authType.getText().toString()), binding.editId.getText().toString(), this);
                } else if (!TextUtils.isEmpty(authIdReversePath) && picAuthIdReverseFile != null) {
                    viewModel.upLoadAuthInfoAlone(false, authIdReversePath, picAuthIdReverseFile, binding.editName.getText().toString(), "" + hashMap.get(binding.authType.getText().toString()), binding.editId.getText().toString(), this);
                } else {
                    viewModel.uploadAuthInfoWithOutPic(binding.editName.getText().toString(), "" + hashMap.get(binding.authType.getText().toString()), binding.editId.getText().toString(), this);
                }
                break;
            case R.id.auth_type:
                //证件类型选择
                if (pvOptionYears != null) {
                    pvOptionYears.show();
                    return;
                }
                pvOptionYears = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Confirming while the list is still empty shows a toast instead of
                        // indexing into the empty list.
                        if (authItems.size() == 0) {
                            ToastViewUtils.showToastErrorView("正在同步认证类型，请稍后再试");
                        } else {
                            binding.authType.setText(authItems.get(options1));
                        }
                    }
                })
                        .setCancelText("取消")
                        .setSubmitText("保存")
                        .setSubmitColor(0xFFE0FB10)
                        .setCancelColor(0xFFA4A4A4)
                        .setTitleBgColor(0xFF232323)
                        .setBgColor(0xFF232323)
                        .setContentTextSize(20)
                        .setOutSideCancelable(false)
                        .setDividerColor(0xFFFFFFFF)
                        .setTextColorCenter(0xFFFFFFFF)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                pvOptionYears.setPicker(authItems);
                pvOptionYears.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void callBack(Object object) {
        // The list and map are rebuilt together in server order; a duplicated name appears twice
        // in authItems but keeps only the last code in the map.
        if (object instanceof List) {
            List items = (List) object;
            authItems.clear();
            hashMap.clear();
            for (int i = 0; i < items.size(); i++) {
                authItems.add(((ExamCertificateEntity)items.get(i)).getName());
                hashMap.put(((ExamCertificateEntity)items.get(i)).getName(), ((ExamCertificateEntity)items.get(i)).getCode());
            }
        } else if (object instanceof Boolean) {
            //提交失败，恢复可编辑状态
            if (!(Boolean) object) {
                // A true Boolean falls through unhandled and leaves the form locked.
                binding.tvUploadAuth.setEnabled(true);
                binding.tvUploadAuth.setText("保存");
                controllerClick(true);
            }
        } else if (object instanceof String) {
            // A String means the submit succeeded. With type > 0 the screen closes, posting event
            // 196 only for a first-time certification; otherwise a dialog posts event 110 from
            // both buttons, and its confirm button opens SignUpActivity with this screen's extras.
            if (type > 0) {
                if (userCertType > -1) {
                    ToastUtils.showShort("实名认证编辑成功");
                } else {
                    ToastUtils.showShort("实名认证成功");
                    RxBus.getDefault().post(new EventCenter<>(196, 0));
                }
                if (jumpType == 1) {
                    Bundle bundle = new Bundle();
                    // getInt falls back to 0 here, so a missing globalId is forwarded to
                    // GradeCardActivity as 0.
                    if (getIntent().getExtras() != null) {
                        int globalId = getIntent().getExtras().getInt("globalId");
                        String title = getIntent().getExtras().getString("title");
                        bundle.putInt("globalId", globalId);
                        bundle.putString("title", title);
                    }
                    startActivity(GradeCardActivity.class, bundle);
                }
                finish();
            } else {
                //弹出dialog 你的认证信息提交成功，正在审核中
                CustomDialog customDialog = new CustomDialog(this, "您的认证信息提交成功，正在审核中！", "返回赛事", "继续报名", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onCancelListener() {
                        RxBus.getDefault().post(new EventCenter<>(110));
                        finish();
                    }

                    @Override
                    public void onSubmitListener(Object o) {
                        RxBus.getDefault().post(new EventCenter<>(110));
                        startActivity(SignUpActivity.class, getIntent().getExtras());
                        finish();
                    }
                });
                customDialog.show();
            }
        }else if(object instanceof UserCertificationEntity){
            // The record is kept for editAuthInfo on submit; a stored image URL replaces the
            // upload placeholder only when it is non-empty.
            result = (UserCertificationEntity)object;
            binding.editName.setText(result.getRealName());
            binding.editId.setText(TextUtils.isEmpty(result.getIdentityNo()) ? "" : result.getIdentityNo());
            binding.authType.setText(TextUtils.isEmpty(result.getIdentityName()) ? "" : result.getIdentityName());
            if(!TextUtils.isEmpty(result.getFrontPic())){
                binding.idBg.setVisibility(View.VISIBLE);
                binding.ivUpPic.setVisibility(View.GONE);
                Glide.with(this).load(TextUtils.isEmpty(result.getFrontPic()) ? "" : result.getFrontPic()).into(binding.ivAuthUpId);
            }
            if(!TextUtils.isEmpty(result.getReversePic())){
                binding.idBgReverse.setVisibility(View.VISIBLE);
                binding.ivUpReversePic.setVisibility(View.GONE);
                Glide.with(this).load(!TextUtils.isEmpty(result.getReversePic()) ? result.getReversePic() : "").into(binding.ivAuthUpIdReverse);
            }
        }
    }

    /**
     * Null until getCertInfo returns a record; edit-mode submit refuses to proceed while it is
     * null.
     */
    UserCertificationEntity result;

    @Override
    public void onRxBusListener(Object object) {
        // Event code 111 closes this screen; every other code is ignored.
        EventCenter eventCenter = (EventCenter) object;
        if (eventCenter.getEventCode() == 111) {
            finish();
        }
    }

    @Override
    public void takePhoto() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go into a "photoIwu" folder at the external storage root; the folder is created
        // on demand and the mkdirs result is only logged.
        File destDir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);
        if (!destDir.exists()) {
            boolean mkStatus = destDir.mkdirs();
            Log.e("wyh", "mkStatus=" + mkStatus);
        }
        // One timestamp names both the local file and the remote key, so the two share the same
        // file name.
        long timeStamp = System.currentTimeMillis();
        File file = new File(destDir, timeStamp + ".jpeg");
        // Kept aside until the camera returns RESULT_OK.
        pendingPhotoFile = file;
        pendingPhotoPath = "race/" + raceId + "/" + roundId + "/" + roundStageId + "/" + timeStamp + ".jpeg";
        // From API 24 a file URI cannot be passed to another app, so a FileProvider content URI is
        // used with read permission granted; older versions pass the file URI and keep the
        // absolute path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider7.getUriForFile(this, file);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            mTempPhotoPath = file.getAbsolutePath();
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        // Request code 1000 marks camera results and 1001 gallery results in onActivityResult.
        startActivityForResult(captureIntent, 1000);
    }

    @Override
    public void choosePhoto() {
        // ACTION_PICK over external image content, limited to the image MIME type.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //RESULT_OK为-1
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                //拍照
                case 1000:
                    // Only the value 1 targets the front pair, and any other value fills the back
                    // pair.
                    if (takePictureType == 1) {
                        picAuthIdFile = pendingPhotoFile;
                        authIdPath = pendingPhotoPath;
                    } else {
                        picAuthIdReverseFile = pendingPhotoFile;
                        authIdReversePath = pendingPhotoPath;
                    }
                    // Skipping the memory and disk caches makes Glide decode the new file
                    // directly.
                    RequestOptions options = new RequestOptions().skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    if (takePictureType == 1) {
                        binding.idBg.setVisibility(View.VISIBLE);
                    }

                    if (takePictureType == 2) {
                        binding.idBgReverse.setVisibility(View.VISIBLE);
                    }
                    // On API 24 and above the path is recovered from the content URI; below that
                    // the path stored in takePhoto is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        String realFilePath = FileUtil.getFilePathFromURI(this, imageUri);
                        Glide.with(this).load(realFilePath).apply(options).into(takePictureType == 1 ? binding.ivAuthUpId : binding.ivAuthUpIdReverse);
                    } else {
                        Glide.with(this).load(mTempPhotoPath).apply(options).into(takePictureType == 1 ? binding.ivAuthUpId : binding.ivAuthUpIdReverse);
                    }
                    break;
                //相册
                case 1001:
                    // The gallery URI is resolved to a local path and given a fresh timestamp key;
                    // the image pair is assigned before the empty-path check, which only decides
                    // whether a preview is shown.
                    String realFilePath = FileUtil.getFilePathFromURI(this, data.getData());
                    long timeStamp = System.currentTimeMillis();
                    File file = new File(realFilePath);
                    if (takePictureType == 1) {
                        picAuthIdFile = file;
                        authIdPath = "race/" + raceId + "/" + roundId + "/" + roundStageId + "/" + timeStamp + ".jpeg";
                    } else {
                        picAuthIdReverseFile = file;
                        authIdReversePath = "race/" + raceId + "/" + roundId + "/" + roundStageId + "/" + timeStamp + ".jpeg";
                    }
                    if (takePictureType == 1) {
                        binding.idBg.setVisibility(View.VISIBLE);
                    }
                    if (takePictureType == 2) {
                        binding.idBgReverse.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(realFilePath)) {
                        RequestOptions options1 = new RequestOptions().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(this).load(realFilePath).apply(options1).into(takePictureType == 1 ? binding.ivAuthUpId : binding.ivAuthUpIdReverse);
                    }
                    break;
            }
        }
    }
}
