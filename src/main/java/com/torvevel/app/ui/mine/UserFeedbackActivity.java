/*
 * Collects a feedback text, a contact string and optional pictures, then submits them through
 * UserFeedbackViewModel. Tapping a picture slot arrives as an event whose CustomFeedbackEntity
 * becomes rvData. A dialog then opens the camera or the gallery, each behind a runtime permission
 * check. onActivityResult writes the resulting local path into that slot through addOrChangePic.
 * On submit each path in picLists is uploaded on its own; callBack gathers the returned strings in
 * upLoadPath and, once their count equals picLists.size(), sends the suggestion with them as a
 * JSON array.
 */
package com.torvevel.app.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityUserFeedbackBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.FeedbackAdapter;
import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.UserFeedbackViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.PictrueDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserFeedbackActivity extends BaseAppActivity<ActivityUserFeedbackBinding, UserFeedbackViewModel> implements View.OnClickListener, OnRxBusListener, OnNetSuccessCallBack {
    FeedbackAdapter feedbackAdapter;
    /**
     * Local file paths of the chosen pictures in list order, rebuilt from scratch by refreshData;
     * its size is the number of upload results callBack waits for before submitting.
     */
    List<String> picLists = new ArrayList<>();
    /**
     * Strings returned by each picture upload, appended by callBack in arrival order and sent as
     * JSON once the count matches picLists.
     */
    List<String> upLoadPath = new ArrayList<>();
    /**
     * The slot the user last tapped; addOrChangePic ignores results while it is null, and
     * refreshData matches list items against its index.
     */
    CustomFeedbackEntity rvData;
    int chooseType = -1;//1:选择图片、0：拍照 -1 默认
    /**
     * Content URI handed to the camera on API 24 and up, read back in onActivityResult to find the
     * saved photo; below 24 mTempPhotoPath plays that role.
     */
    private Uri imageUri;
    private String mTempPhotoPath;
    /**
     * Both request codes serve both permission requests and activity results, so one constant
     * routes the permission callback and the result callback to the same flow.
     */
    private final int GET_PIC_REQUEST_CODE = 1001;//选择文件
    private final int TAKE_PIC_REQUEST_CODE = 1000;//拍照
    File picAuthIdFile;
    PictrueDialog pictrueDialog;
    String authIdPath;
    String filePath;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.userFeedbackViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);//强制性状态栏文字颜色，true深色，反之。

        feedbackAdapter = new FeedbackAdapter();
        binding.rv.setAdapter(feedbackAdapter);

        // The view model receives this activity, which implements OnRxBusListener, so slot taps
        // come back through onRxBusListener.
        viewModel.activityObservableField.set(UserFeedbackActivity.this);
        viewModel.initListener(UserFeedbackActivity.this);

        binding.upLoadBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_load_btn) {
            // Both the feedback text and the contact field must be non-empty; otherwise a toast is
            // shown and nothing is sent, before any loading dialog appears.
            if (TextUtils.isEmpty(binding.etInfo.getText().toString())) {
                ToastUtils.showShort("请填写反馈内容");
                return;
            }

            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtils.showShort("请填写联系方式");
                return;
            }
            // The loading dialog stays up until callBack receives the response containing the
            // marker text.
            showLoadingDialog();
            // Without pictures the suggestion is saved at once with an empty string in place of
            // the picture list.
            if (picLists.size() == 0){
                viewModel.saveSuggestion(binding.etInfo.getText().toString(), binding.etMobile.getText().toString(), "", UserFeedbackActivity.this);
                return;
            }
            // Cleared so results from an earlier attempt do not count toward this submission's
            // total.
            upLoadPath.clear();
            for (int i = 0; i < picLists.size(); i++) {
                // The remote name is "feedback/<millis>_<i>.jpeg"; the loop index keeps names
                // apart when two pictures get the same millisecond, e.g. feedback/1234_0.jpeg and
                // feedback/1234_1.jpeg.
                long stamp = System.currentTimeMillis();
                viewModel.upLoadAuthInfo("feedback/" + stamp + "_" + i + ".jpeg", new File(picLists.get(i)), UserFeedbackActivity.this);
            }
        }
    }


    @Override
    public void onRxBusListener(Object eventCenter) {
        EventCenter event = (EventCenter) eventCenter;
        // Event 205 carries the tapped slot's entity, stored before the dialog opens so the later
        // picture lands in that slot.
        if (event.getEventCode() == 205) {
            rvData = (CustomFeedbackEntity) event.getData();
            // The dialog and its listener are created once and reused on later taps.
            if (pictrueDialog != null) {
                pictrueDialog.show();
            } else {
                pictrueDialog = new PictrueDialog(UserFeedbackActivity.this);
                pictrueDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onCancelListener() {
                        // The cancel button leads to the camera, the submit button to the gallery.
                        chooseType = 0;
                        takePicUpload();
                    }

                    @Override
                    public void onSubmitListener(Object data) {
                        chooseType = 1;
                        getPicUpload();
                    }
                });
                pictrueDialog.show();
            }
        }
    }

    public void takePicUpload() {
        // The camera path needs both storage write and camera; it requests three permissions, and
        // the result handler expects exactly three grants.
        boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    TAKE_PIC_REQUEST_CODE);
        } else {
            takePhoto();
        }
    }

    public void getPicUpload() {
        // Only read access is checked here, but two permissions are requested, matching the two
        // grants the result handler expects.
        boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    GET_PIC_REQUEST_CODE);
        } else {
            choosePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE:
                // The photo is taken only when all three are granted; any denial leaves the screen
                // unchanged with no message.
                if ((grantResults.length == 3) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                    takePhoto();
                }
                break;
            case GET_PIC_REQUEST_CODE:
                if ((grantResults.length == 2) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    choosePhoto();
                }
                break;
            default:
                break;
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go to a "photoIwu" folder at the external storage root, created when missing; the
        // mkdirs result is only logged.
        File picDir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);
        if (!picDir.exists()) {
            boolean mkStatus = picDir.mkdirs();
            Log.e("PhotoDir", "mkStatus=" + mkStatus);
        }

        long stamp = System.currentTimeMillis();
        File tempFile = new File(picDir, stamp + ".jpeg");
        picAuthIdFile = tempFile;
        authIdPath = "user/" + stamp + ".jpeg";
        // From API 24 a FileProvider7 content URI with a read grant is passed to the camera; older
        // versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider7.getUriForFile(UserFeedbackActivity.this, tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            mTempPhotoPath = tempFile.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    private void choosePhoto() {
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentToPickPic, GET_PIC_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, leaving the tapped slot as it was.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case GET_PIC_REQUEST_CODE:
                // The gallery URI is resolved to a file path through FileUtil; an empty path
                // leaves the slot unchanged.
                filePath = FileUtil.getFilePathFromURI(this, intent.getData());
                authIdPath = "user/" + System.currentTimeMillis() + ".jpeg";
                if (!TextUtils.isEmpty(filePath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    addOrChangePic(filePath);
                }
                break;
            case TAKE_PIC_REQUEST_CODE:
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // Uses the same SDK split as takePhoto, so it reads whichever of mTempPhotoPath or
                // imageUri was set there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    addOrChangePic(mTempPhotoPath);
                } else {
                    addOrChangePic(FileUtil.getFilePathFromURI(UserFeedbackActivity.this, imageUri));
                }
                break;
            default:
                break;
        }
    }

    public void addOrChangePic(String path) {
        // Without a tapped slot there is nothing to update.
        if (rvData == null) {
            return;
        }
        // Tapping the "add" placeholder turns it into a picture and, while index is at most 3,
        // appends a fresh placeholder with that index. Example: a list holding only placeholder 1
        // gives index 2, leaving picture 1 and placeholder 2; once the list holds three items
        // index is 4, so none is appended.
        if (rvData.getPath().equals("add")) {
            int index = viewModel.observableList.size() + 1;
            if (index > 3) {
                refreshData(path);
            } else {
                refreshData(path);
                //加号替换
                UserFeedbackItemViewModel itemReplace = new UserFeedbackItemViewModel(viewModel, new CustomFeedbackEntity(index, "add"));
                viewModel.observableList.add(itemReplace);
            }
        } else {
            // Tapping an existing picture replaces its path in place.
            refreshData(path);
        }
        // The whole list is redrawn because both an item change and an insert may have happened.
        feedbackAdapter.notifyDataSetChanged();
    }

    /**
     * Walks the list in order, sets the path on the item whose index matches rvData and collects
     * every non-placeholder path. Example: picture A at 1 and placeholder at 2, tapped 2 with path
     * P, gives picLists [A, P].
     */
    public void refreshData(String path) {
        picLists.clear();
        for (int i = 0; i < viewModel.observableList.size(); i++) {
            CustomFeedbackEntity entity = viewModel.observableList.get(i).observableField.get();
            if (entity.getIndex() == rvData.getIndex()) {
                viewModel.observableList.get(i).observableField.get().setPath(path);
                // setPath changes the entity inside the field, so the field is told explicitly to
                // rebind.
                viewModel.observableList.get(i).observableField.notifyChange();
                picLists.add(path);
            } else if (!"add".equals(entity.getPath())) {
                picLists.add(entity.getPath());
            }
        }
    }

    @Override
    public void callBack(Object data) {
        // Only String results are handled; other payloads are ignored.
        if (data instanceof String) {
            String res = (String) data;
            // A response containing the marker text means the suggestion was saved, ending the
            // flow.
            if (res.contains("意见反馈")) {
                //提交完成，关闭加载框
                dismissLoadingDialog();
            } else {
                upLoadPath.add(res);
                // Submits once, when the last expected upload answers; with three pictures the
                // third result triggers saveSuggestion.
                if (upLoadPath.size() == picLists.size()) {
                    viewModel.saveSuggestion(binding.etInfo.getText().toString(), binding.etMobile.getText().toString(), new Gson().toJson(upLoadPath), UserFeedbackActivity.this);
                }
            }
        }
    }
}
