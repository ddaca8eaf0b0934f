/*
 * Lets the user edit their profile (head image, name, gender, birthday, region, dance years and
 * intro) and submit it through the view model. initData reads the stored user JSON and the
 * province/city list, fills the view model and wires the click listeners. Each picker and the
 * image dialog is built on its first tap and reused afterwards. The head image path goes dialog,
 * permission check, camera or gallery intent, then onActivityResult, which records the file and
 * upload key for the save. Saving locks the inputs until callBack reports false.
 */
package com.torvevel.app.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityEditMineBinding;
import com.torvevel.app.ui.authentication.entity.CityEntity;
import com.torvevel.app.ui.authentication.entity.ProvinceEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.EditMineViewModel;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.PictrueDialog;
import com.torvevel.app.weight.timepicker.ConvertUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EditMineActivity extends BaseAppActivity<ActivityEditMineBinding, EditMineViewModel> implements View.OnClickListener, OnNetSuccessCallBack {
    OptionsPickerView pvOptions;
    OptionsPickerView pvOptionYears;
    ArrayList<String> sexItems = new ArrayList<>();
    ArrayList<String> ageItems = new ArrayList<>();
    PictrueDialog pictrueDialog;
    /**
     * Starts as the stored user's city id, is replaced only when the region picker is confirmed,
     * and is sent as a decimal string on save.
     */
    private long cityId;
    private OptionsPickerView addressOptions;
    /**
     * Province list; options2Items is parallel to it, so index i there holds the cities of
     * province i and both picker indices address the two lists directly.
     */
    private ArrayList<ProvinceEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityEntity>> options2Items = new ArrayList<>();
    UserEntity userEntity;
    String authIdPath;
    File picAuthIdFile;
    /**
     * The file the camera was told to write; it is copied to picAuthIdFile only on a successful
     * camera result, so a cancelled shot leaves the earlier choice in place.
     */
    private File pendingPhotoFile;
    /**
     * Set only below Android 7.0, where the camera writes to a plain file URI and the preview
     * loads from this path.
     */
    private String mTempPhotoPath;
    String filePath;
    /**
     * Set only on Android 7.0 and above, where the camera writes through a FileProvider content
     * URI.
     */
    private Uri imageUri;
    boolean haveChoose=false;
    /**
     * -1 until an image is taken or picked; then 0 for the camera and 1 for the gallery.
     */
    int chooseType=-1;
    TimePickerView pvTime;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_mine;
    }

    @Override
    public int initVariableId() {
        return BR.editMineViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                viewModel.finish();
            }
        });
        // Hands the view model a reference to this activity.
        viewModel.activityObservableField.set(this);
        // getCityId is read straight from the parsed result, so a profile is expected under
        // "user_info" before this screen opens.
        userEntity=new Gson().fromJson(SPUtils.getInstance().getString("user_info"),UserEntity.class);
        cityId=userEntity.getCityId();
        // Index 0 is "男" and index 1 is "女", matching the gender codes "0" and "1" used for the
        // preselection and on save.
        sexItems.add("男");
        sexItems.add("女");
        // Holds "1" to "99", so index i shows the value i + 1; this is why the dance-year
        // preselection subtracts 1 (a stored 5 selects index 4, which shows "5").
        for (int i = 1; i < 100; i++) {
            ageItems.add(String.valueOf(i));

        }
        try {
            String area = SPUtils.getInstance().getString("cityJson");
            // A cached region JSON in SPUtils takes priority; when it is empty the bundled
            // area.json asset is read instead.
            String json=TextUtils.isEmpty(area)? ConvertUtils.toString(getAssets().open("area.json")):area;
            Gson gson2 = new Gson();
            ArrayList<ProvinceEntity> provinceEntities = gson2.fromJson(json, new TypeToken<ArrayList<ProvinceEntity>>() {
            }.getType());
            options1Items.addAll(provinceEntities);
            // Builds the parallel city list in province order; a null children list is kept as a
            // null entry, which the region callback checks for.
            for (ProvinceEntity provinceEntity : options1Items) {
                options2Items.add(provinceEntity.getChildren());

            }
        } catch (Exception e) {
            // A read or parse failure leaves the lists with whatever was added before the failure,
            // possibly empty.
            e.printStackTrace();
        }

        viewModel.userEntityObservableField.set(userEntity);
        // Forces the bound views to refresh even though the field was just set.
        viewModel.userEntityObservableField.notifyChange();
        binding.ivHead.setOnClickListener(this);
        binding.textSex.setOnClickListener(this);
        binding.textBirth.setOnClickListener(this);
        binding.textCity.setOnClickListener(this);
        binding.saveEdit.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {

        //1.仅使用隐藏键盘方法
        KeyBoardUtils.hideInput(this);
        switch (v.getId()) {
            case R.id.save_edit:
                // The first empty field shows its toast and returns before anything is locked or
                // sent.
                if (TextUtils.isEmpty(binding.editName.getText().toString())){
                    ToastUtils.showShort("名字不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textSex.getText().toString())){
                    ToastUtils.showShort("性别不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textBirth.getText().toString())){
                    ToastUtils.showShort("生日不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textCity.getText().toString())){
                    ToastUtils.showShort("地区不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textDanceYear.getText().toString())){
                    ToastUtils.showShort("舞龄不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.editIntro.getText().toString())){
                    ToastUtils.showShort("自我介绍不能为空");
                    return;
                }
                // Disables the save button and all inputs so nothing changes while the request
                // runs; callBack undoes this when the result is false.
                binding.saveEdit.setEnabled(false);
                binding.saveEdit.setText("正在保存");
                controllerClick(false);
                // With no new image the stored head image URL is sent as is, or an empty string
                // when there is none.
                if (!haveChoose){
                    // Gender text "男" maps to "0" and anything else to "1"; the birthday is sent
                    // in the picker's yyyy-MM-dd form.
                    viewModel.editMyInfo(userEntity!=null&&!TextUtils.isEmpty(userEntity.getHeadImgUrl())?userEntity.getHeadImgUrl():"", binding.editName.getText().toString(), binding.textSex.getText().toString().equals("男")?"0":"1", binding.textBirth.getText().toString(), binding.editIntro.getText().toString(), binding.textDanceYear.getText().toString(), cityId + "",this);

                }else {
                    // The upload file depends on chooseType, which records the source of the last
                    // image actually taken or picked: 0 sends the camera file picAuthIdFile, anything else sends
                    // the gallery path in filePath. authIdPath is the "user/<millis>.jpeg" key set
                    // when that image was taken or picked.
                    viewModel.upLoadHeadUrl(authIdPath, chooseType==0?picAuthIdFile:new File(filePath), binding.editName.getText().toString(), binding.textSex.getText().toString().equals("男")?"0":"1", binding.textBirth.getText().toString(), binding.editIntro.getText().toString(), binding.textDanceYear.getText().toString(), cityId + "",this);
                }

                break;
            case R.id.iv_head:
                // The dialog is created once and reused on later taps.
                if (pictrueDialog != null) {
                    pictrueDialog.show();
                } else {
                    pictrueDialog = new PictrueDialog(this);
                    pictrueDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onCancelListener() {
                            //拍照
                            takePicUpload();

                        }

                        @Override
                        public void onSubmitListener(Object o) {
                            getPicUpload();
                        }
                    });
                    pictrueDialog.show();
                }

                break;
            case R.id.text_birth:
                // Once built the picker is reused, so the preselection from the stored birthday is
                // applied only on the first tap; later taps keep the last pick.
                if (pvTime != null) {
                    pvTime.show();
                    return;
                }
                //时间选择器
                Calendar selectedDate = Calendar.getInstance();
                if (userEntity!=null&&!TextUtils.isEmpty(userEntity.getBirthday())){
                    // The stored birthday is split on "-" into year, month and day, the same shape
                    // the picker writes back.
                    String[] arrays = userEntity.getBirthday().split("-");

                    // Calendar months count from zero, so a stored month of 3 becomes index 2.
                    selectedDate.set(Integer.valueOf(arrays[0]), Integer.valueOf(arrays[1])-1, Integer.valueOf(arrays[2]));
                }

                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Month index 0 is January and index 11 is December, so the range runs from the
                // first of January to the last of December of the given years.
                startDate.set(1900, 0, 1);
                endDate.set(2020, 11, 31);
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Formats back to yyyy-MM-dd, the shape the split above and the save
                        // expect.
                        String s = new SimpleDateFormat("yyyy-MM-dd").format(date);


                        binding.textBirth.setText(s);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("保存")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("")
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                        .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                        .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                        .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff)
                        .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                        .build();

                pvTime.show();
                break;
            case R.id.text_sex:
                // Returning here has the same effect as break, since nothing follows the switch.
                if (pvOptions != null) {
                    pvOptions.show();
                    return;
                }
                //性别
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        binding.textSex.setText(sexItems.get(options1));

                    }
                }).setCancelText("取消").setSubmitText("保存")

                        .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                        .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                        .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                        .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                        .setContentTextSize(20)//设置选项item文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff)
                        .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                        .build();

                pvOptions.setPicker(sexItems);
                // Preselects by the stored gender code; a code other than "0" or "1" leaves the
                // picker at its default first item.
                if (userEntity!=null&&userEntity.getGender().equals("0")){
                    pvOptions.setSelectOptions(0);
                }else if (userEntity!=null&&userEntity.getGender().equals("1")){
                    pvOptions.setSelectOptions(1);
                }
                pvOptions.show();
                break;
            case R.id.text_city:
                if (addressOptions != null) {
                    addressOptions.show();
                    return;
                }
                //地区选择器
                addressOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Skips provinces whose city list is null, leaving the text and cityId
                        // unchanged.
                        if (options2Items.get(options1) == null) {
                            return;
                        }
                        // The shown text joins the province and city names with no separator.
                        cityId = options2Items.get(options1).get(option2).getId();
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1).getAreaName()
                                + options2Items.get(options1).get(option2).getAreaName();
                        binding.textCity.setText(tx);

                    }
                }).setCancelText("取消").setSubmitText("保存")

                        .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                        .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                        .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                        .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                        .setContentTextSize(20)//设置选项item文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff)
                        .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                        .build();

                addressOptions.setPicker(options1Items, options2Items);//二级选择器
                //根据用户所在城市设置默认选中的省市
                if (userEntity!=null&&!TextUtils.isEmpty(userEntity.getCity())){
                    long  citytId=userEntity.getCityId();
                    int firstPosition=0;
                    int secondPositon=0;
                    long tempId=0;
                    // Finds the city whose id matches and records its position and parent id;
                    // break leaves only the inner loop, so scanning goes on through later
                    // provinces. With no match both positions stay 0 and the first province and
                    // city are selected.
                    for (int i=0;i<options2Items.size();i++){
                        for(int ii=0;options2Items.get(i) != null && ii<options2Items.get(i).size();ii++){
                            // Ids are compared through intValue(), so a city id of 1203 found as
                            // the third city of a province records position 2 and that city's
                            // parent id.
                            if(options2Items.get(i).get(ii).getId().intValue()==citytId){
                                secondPositon=ii;
                                tempId=options2Items.get(i).get(ii).getParentId();
                                break;
                            }
                        }
                    }
                    // Maps the parent id to the province's index in options1Items, so a parent id
                    // of 12 selects whichever index holds the province with id 12.
                    for(int i=0;i<options1Items.size();i++){
                        if (options1Items.get(i).getId().intValue()==tempId){
                            firstPosition=i;
                            break;
                        }
                    }
                    addressOptions.setSelectOptions(firstPosition,secondPositon);

                }
                addressOptions.show();
                break;
            case R.id.text_dance_year:
                if (pvOptionYears != null) {
                    pvOptionYears.show();
                    return;
                }
                //舞龄
                pvOptionYears = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        binding.textDanceYear.setText(ageItems.get(options1));

                    }
                }).setCancelText("取消").setSubmitText("保存")

                        .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                        .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                        .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                        .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                        .setContentTextSize(20)//设置选项item文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff)
                        .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                        .build();
                pvOptionYears.setPicker(ageItems);
                // Wheel index is the stored dance age minus one, following the "1" to "99" layout
                // of ageItems.
                if (userEntity!=null&&userEntity.getDanceAge()!=null&&userEntity.getDanceAge()>=0){
                    pvOptionYears.setSelectOptions(userEntity.getDanceAge()-1);
                }
                pvOptionYears.show();
                break;
        }

    }
    /**
     * Needs both storage write and camera permissions; otherwise it asks for three permissions
     * under code 1000, and onRequestPermissionsResult starts the camera only if all three are
     * granted.
     */
    public void takePicUpload() {
        /*申请多个权限*/
        if (ContextCompat.checkSelfPermission
                (this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission
                        (this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhoto();


        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, 1000);

        }
    }

    public void getPicUpload()
    {
        // Without read access it asks for read and write under code 1001, and the gallery opens
        // only if both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);

        } else {

            choosePhoto();

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request codes match those used for the camera and gallery intents, but permission
        // results and activity results arrive through separate callbacks.
        switch (requestCode) {
            case 1000:
                // The length check matches the three permissions requested in takePicUpload; any
                // denial leaves the user to tap again.
                if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED  && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case 1001:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    choosePhoto();
                }
                break;
        }


    }
    private void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //获取SD卡的目录
        File photoDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);
        if (!photoDirectory.exists()) {
            boolean mkStatus = photoDirectory.mkdirs();
            Log.e("EditMineActivity", "mkStatus=" + mkStatus);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The millisecond timestamp gives each shot its own file name, which later also forms the
        // upload key.
        File photo = new File(photoDirectory, currentTimeMillis + ".jpeg");
        pendingPhotoFile=photo;
        //如果当前的系统为Android 7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider7.getUriForFile(this, photo);
            //将获取到的图片路径转化为uri路径 其value值为MediaStore.EXTRA_OUTPUT
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            //获如果当前的系统为Android 7.0以下
            mTempPhotoPath = photo.getAbsolutePath();
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }

        // The result comes back to onActivityResult under code 1000, which is also the camera's
        // permission code.
        startActivityForResult(openCameraIntent, 1000);
    }

    /**
     * 图片选择
     */

    private void choosePhoto() {
        // Picks from external images; the result carries a content URI that onActivityResult
        // resolves to a file path.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 所有类型则写 "image/*"
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery leaves haveChoose and the preview unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A usable camera shot or gallery pick sets haveChoose, and nothing sets it back. Every
        // later save then goes through upLoadHeadUrl instead of keeping the stored head image URL.
        String originalPicPath = "";
        // originalPicPath collects the resolved local path for the preview and, for the gallery,
        // the upload.
        switch (requestCode) {

            case 1000://意图拍照
                picAuthIdFile=pendingPhotoFile;
                // The file name names both the local file and the upload key, so the two always
                // match for a camera shot.
                authIdPath="user/"+picAuthIdFile.getName();
                chooseType=0;
                haveChoose=true;
                // Memory and disk caching are turned off so the preview always reloads the newly
                // written file.
                RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Glide.with(this)
                            .load(mTempPhotoPath)
                            .apply(options)
                            .into(binding.ivHead);
                } else {

                    // On Android 7.0 and above the preview path is resolved from the content URI
                    // the camera wrote to.
                    originalPicPath=FileUtil.getFilePathFromURI(this, imageUri);

                    Glide.with(this)
                            .load(originalPicPath)
                            .apply(options)
                            .into(binding.ivHead);

                }
                break;
            case 1001://意图选择本地图片
                // The picked content URI is resolved to a local file path for both the preview and
                // the upload.
                originalPicPath=FileUtil.getFilePathFromURI(this, data.getData());
                // With no resolvable path the pick is ignored and any earlier choice is kept.
                if (!TextUtils.isEmpty(originalPicPath)) {
                    filePath=originalPicPath;
                    // The gallery upload key takes the current time rather than the source file's
                    // name.
                    authIdPath="user/"+System.currentTimeMillis()+".jpeg";
                    chooseType=1;
                    haveChoose=true;

                    RequestOptions options2 = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(this)
                            .load(originalPicPath)
                            .apply(options2)
                            .into(binding.ivHead);

                }
                break;
        }
    }
    /**
     * Toggles every editable field and the head image; the save button is handled separately by
     * the callers.
     */
    public void controllerClick(boolean controller){

        binding.ivHead.setEnabled(controller);
        binding.editName.setEnabled(controller);
        binding.textSex.setEnabled(controller);
        binding.textBirth.setEnabled(controller);
        binding.textCity.setEnabled(controller);
        binding.textDanceYear.setEnabled(controller);
        binding.editIntro.setEnabled(controller);
    }
    @Override
    public void callBack(Object o) {
        // Only a Boolean false unlocks the form; any other value, including true, leaves the
        // inputs and save button as they are here.
        if (o instanceof Boolean&&!(boolean)o){
            binding.saveEdit.setEnabled(true);
            binding.saveEdit.setText("保存");
            controllerClick(true);
        }
    }
}
