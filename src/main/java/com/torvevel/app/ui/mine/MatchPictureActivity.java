/*
 * Lets the user pick a picture from the gallery or take one with the camera. It then passes the
 * local path and a generated upload path, together with the sceneId and sceneName extras, to
 * MatchPictureUploadActivity. The upload button opens PicSelectorDialog, which calls choosePhoto
 * or takePhoto on this OnPicListener, and these start activities for results with request codes
 * 1001 and 1000. onActivityResult builds the next bundle from fields that takePhoto sets, and
 * onSaveInstanceState and onRestoreInstanceState keep those fields across recreation. Bus code 310
 * closes this screen.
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

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMatchPictureBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.MatchPictureViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.OnPicListener;
import com.torvevel.app.weight.dialog.PicSelectorDialog;

import java.io.File;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MatchPictureActivity extends BaseAppActivity<ActivityMatchPictureBinding, MatchPictureViewModel> implements OnPicListener, OnRxBusListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_picture;
    }

    @Override
    public int initVariableId() {
        return BR.matchPictureViewModel;
    }

    /**
     * Local path resolved from a gallery pick in onActivityResult.
     */
    String filePath;
    PicSelectorDialog picSelectorDialog;
    /**
     * Set by takePhoto and read in onActivityResult: mTempPhotoPath below API 24, imageUri from 24
     * on, and headFilePath in both.
     */
    private String mTempPhotoPath;//照相机的路径
    File picAuthIdFile;
    private String headFilePath;
    private Uri imageUri;
    private String sceneId, sceneName;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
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
        binding.upLoadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early while a dialog from an earlier tap is still showing, so repeated
                // taps do not stack dialogs.
                if (picSelectorDialog != null && picSelectorDialog.getDialog() != null && picSelectorDialog.getDialog().isShowing())
                    return;
                picSelectorDialog = new PicSelectorDialog(MatchPictureActivity.this);
                picSelectorDialog.setStyle(0, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getSupportFragmentManager(), "dialogPic");
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sceneId = bundle.getString("sceneId");
            sceneName = bundle.getString("sceneName");
        }
    }

    @Override
    public void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);

        //"image/*"是指所有图片
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picked image's Uri comes back in the result intent and is read in case 1001.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void takePhoto() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Photos go in a photoIwu folder at the root of external storage; mkdirs creates it and
        // any parents on first use, and its result is only logged.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);

        if (!file.exists()) {
            boolean mkStatus = file.mkdirs();
            Log.e("wyh", "mkStatus=" + mkStatus);
        }
        // A millisecond timestamp names the file, so a timestamp of 1234 gives 1234.jpeg locally
        // and distinguish/1234.jpeg as the upload path.
        String fileName = System.currentTimeMillis() + ".jpeg";

        picAuthIdFile = new File(file, fileName);
        headFilePath = "distinguish/" + fileName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件

            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider7.getUriForFile(MatchPictureActivity.this, picAuthIdFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        } else {
            mTempPhotoPath = picAuthIdFile.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may cause this activity to be destroyed; saving these fields lets
        // onActivityResult still find the photo after recreation.
        outState.putParcelable("imageUri", imageUri);
        outState.putString("tempPhotoPath", mTempPhotoPath);
        outState.putString("headFilePath", headFilePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUri = savedInstanceState.getParcelable("imageUri");
        mTempPhotoPath = savedInstanceState.getString("tempPhotoPath");
        headFilePath = savedInstanceState.getString("headFilePath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result starts nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 拍摄照片
                case 1000:
                    Bundle bundle1 = new Bundle();
                    // Below API 24 the absolute path stored by takePhoto is used directly; from 24
                    // on the path is resolved back from the content Uri through FileUtil.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        bundle1.putString("url", mTempPhotoPath);
                        bundle1.putString("uploadPath", headFilePath);
                    } else {
                        bundle1.putString("url", FileUtil.getFilePathFromURI(this, imageUri));
                        bundle1.putString("uploadPath", headFilePath);
                    }
                    bundle1.putString("sceneId", sceneId);
                    bundle1.putString("sceneName", sceneName);
                    startActivity(MatchPictureUploadActivity.class, bundle1);
                    break;
                // 从相册选择
                case 1001:
                    filePath = FileUtil.getFilePathFromURI(this, data.getData());
                    // A gallery pick gets a new timestamped upload path; when the Uri does not
                    // resolve to a non-empty path, nothing is started.
                    headFilePath = "distinguish/" + System.currentTimeMillis() + ".jpeg";
                    if (!TextUtils.isEmpty(filePath)) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", filePath);
                        bundle2.putString("uploadPath", headFilePath);
                        bundle2.putString("sceneId", sceneId);
                        bundle2.putString("sceneName", sceneName);
                        startActivity(MatchPictureUploadActivity.class, bundle2);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRxBusListener(Object data) {
        EventCenter eventCenter = (EventCenter) data;
        switch (eventCenter.getEventCode()) {
            // Code 310 finishes this screen; other codes are ignored.
            case 310:
                finish();
                break;
            default:
                break;
        }
    }
}
