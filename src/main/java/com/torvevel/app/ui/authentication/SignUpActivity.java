/*
 * Runs one registration form whose mode comes from the integer extra "from": 0 signs the current
 * user up for a race, 1 adds a student, 3 edits the passed ManageEntity, and 2 shows the data with
 * editing turned off. initData fills the picker data and asks the view model for certificate
 * types, which return through callBack and fill authItems and hashMap. Pickers write each choice
 * straight into the bound text views. A head image comes from PicSelectorDialog through
 * choosePhoto or takePhoto and then onActivityResult. The submit click checks every field, locks
 * the form and calls the view model's upload or plain variant, and callBack later unlocks the form
 * or posts an event and finishes.
 */
package com.torvevel.app.ui.authentication;

import android.content.Intent;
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
import android.view.WindowManager;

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
import com.torvevel.app.databinding.ActivitySignUpBinding;
import com.torvevel.app.ui.authentication.entity.CityEntity;
import com.torvevel.app.ui.authentication.entity.ExamCertificateEntity;
import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.authentication.entity.ProvinceEntity;
import com.torvevel.app.ui.authentication.entity.SignUpUserEntity;
import com.torvevel.app.ui.authentication.viewmodel.SignUpViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.OnPicListener;
import com.torvevel.app.weight.dialog.PicSelectorDialog;
import com.torvevel.app.weight.timepicker.ConvertUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Acts as the click listener for the form views, as the OnNetSuccessCallBack that the view model's
 * requests report to, and as the OnPicListener whose choosePhoto and takePhoto start the image
 * flows.
 */
public class SignUpActivity extends BaseAppActivity<ActivitySignUpBinding, SignUpViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnPicListener {
    /**
     * Recreated on each head-image click unless the previous dialog is still showing.
     */
    PicSelectorDialog picSelectorDialog;
    /**
     * Sex picker, built on the first click and shown again on later clicks.
     */
    OptionsPickerView pvOptions;
    /**
     * Certificate-type picker over authItems, built on the first click and reused.
     */
    OptionsPickerView pvOptionId;
    OptionsPickerView pvOptionYears;
    // 拍照得到的图片文件
    File picAuthIdFile;
    /**
     * Entry read from the bundle in every mode except 0; its fields seed the form, and its id is
     * sent when editing in mode 3.
     */
    ManageEntity item;
    /**
     * Birthday picker, built once and reused.
     */
    TimePickerView pvTime;
    private String raceId;
    /**
     * Mode read from the bundle; it stays 0 when the activity starts without extras.
     */
    private int from;
    private String roundId;
    private String roundStageId;
    /**
     * Absolute path of the camera file, set only below Android N, where the preview loads it
     * directly.
     */
    private String mTempPhotoPath;
    /**
     * Relative name of the form race/raceId/roundId/roundStageId/millis.jpeg, handed to the upload
     * calls together with the new image file.
     */
    private String headFilePath;
    /**
     * Camera file and name held here until onActivityResult confirms RESULT_OK, so a cancelled
     * shot never replaces an earlier choice.
     */
    private File pendingPhotoFile;
    private String pendingPhotoPath;
    /**
     * FileProvider URI given to the camera on Android N and above; onActivityResult turns it back
     * into a file path for the preview.
     */
    private Uri imageUri;

    /**
     * Certificate type names in the order the server returned them; the chosen name is looked up
     * in hashMap to get the code sent on submit.
     */
    ArrayList<String> authItems = new ArrayList<>();
    /**
     * Maps certificate name to certificate code; an empty map blocks submit and triggers a new
     * request.
     */
    Map<String, String> hashMap = new HashMap<>();
    /**
     * Index order matters, because submit maps "男" (male) to "0" and any other text to "1".
     */
    ArrayList<String> sexItems = new ArrayList<>();
    ArrayList<String> ageItems = new ArrayList<>();

    private OptionsPickerView addressOptions;
    /**
     * Provinces, with options2Items holding each province's city list at the same index, so
     * options2Items.get(i) belongs to options1Items.get(i).
     */
    private ArrayList<ProvinceEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityEntity>> options2Items = new ArrayList<>();
    /**
     * City id sent on submit; 0 means no city is known, and in that case mode 0 falls back to the
     * loaded user's city.
     */
    private long cityId;

    /**
     * -1 until an image source is used, 1 once the gallery is opened, 0 after a camera result;
     * submit uploads a file only when this is above -1 and filePath is set.
     */
    int chooseType = -1;

    /**
     * Local path of the chosen image, from the camera file or resolved from the gallery URI.
     */
    String filePath;

    /**
     * Does the one-time setup: window and title bar, listeners, picker data and the certificate
     * request, then form state for the mode taken from the intent extras.
     */
    @Override
    public void initData() {
        super.initData();
        // Pans the window to keep the focused field visible when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setSystemBar(SignUpActivity.this, getResources().getColor(R.color.transparent), false, true);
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
        binding.textBirth.setOnClickListener(this);
        binding.textSex.setOnClickListener(this);
        binding.textId.setOnClickListener(this);
        binding.textCity.setOnClickListener(this);
        binding.signUpData.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        sexItems.add("男");
        sexItems.add("女");
        // Adds "1" through "99", 99 entries, so picker index i shows age i + 1.
        for (int i = 1; i < 100; i++) {
            ageItems.add(String.valueOf(i));
        }
        try {
            // A city list cached under "cityJson" takes precedence; the bundled area.json asset is
            // read only when that cache is empty.
            String cityJson = SPUtils.getInstance().getString("cityJson");
            String city =
                    TextUtils.isEmpty(cityJson) ? ConvertUtils.toString(getAssets().open("area.json")) : cityJson;
            options1Items.addAll(new Gson().fromJson(city, new TypeToken<ArrayList<ProvinceEntity>>() {
            }.getType()));
            // Builds options2Items in step with options1Items so the two wheels of the address
            // picker share the province index.
            for (ProvinceEntity provinceEntity : options1Items) {
                options2Items.add(provinceEntity.getChildren());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Certificate types arrive later in callBack as a List; until then authItems and hashMap
        // are empty.
        viewModel.listAllCert(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            raceId = bundle.getString("raceId");
            roundId = bundle.getString("roundId");
            roundStageId = bundle.getString("roundStageId");
            // getInt returns 0 when the key is missing, which selects sign-up mode.
            from = bundle.getInt("from");
            viewModel.setFromField(from);
            // Worked: from 0 shows "立即报名", 1 shows "确认添加", and 2 or 3 show "确认编辑".
            binding.signUpData.setText(from == 0 ? "立即报名" : from == 1 ? "确认添加" : "确认编辑");
            // In view mode 2 the submit row is hidden and the main fields are disabled.
            binding.rlSignUpData.setVisibility(from == 2 ? View.GONE : View.VISIBLE);
            binding.editName.setEnabled(from != 2);
            // Certificate type and number can be edited only when adding or editing; sign-up and
            // view modes lock them.
            if (from == 3 || from == 1) {
                binding.textId.setEnabled(true);
                binding.editId.setEnabled(true);
            } else {
                binding.textId.setEnabled(false);
                binding.editId.setEnabled(false);
            }
            binding.editGroup.setEnabled(from != 2);
            binding.editTeacher.setEnabled(from != 2);
            binding.ivHead.setEnabled(from != 2);
            binding.editIntroduce.setEnabled(from != 2);
            binding.textDanceYear.setEnabled(from != 2);
            // Sign-up asks the view model for the current user's data; the other modes copy values
            // from the passed ManageEntity.
            if (from == 0) {
                viewModel.getUserMsg();
            } else {
                // When no entity was passed, item stays null and the form keeps the layout
                // defaults.
                item = (ManageEntity) bundle.get("ManageEntity");
                binding.tbTitle.setTitle("报名信息");
                if (item != null) {
                    // Each field is copied with null or empty replaced by "" or 0, so the bound
                    // views receive no nulls; a null gender, for example, becomes 0.
                    SignUpUserEntity userEntityField = new SignUpUserEntity();
                    userEntityField.setBirthday(TextUtils.isEmpty(item.getBirthday()) ? "" : item.getBirthday());
                    userEntityField.setIdentityName(TextUtils.isEmpty(item.getIdentityName()) ? "" :
                            item.getIdentityName());
                    userEntityField.setUsername(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    userEntityField.setDanceAge(item.getDanceAge() == null ? 0 : item.getDanceAge());
                    userEntityField.setDanceTeacher(TextUtils.isEmpty(item.getTeacher()) ? "" : item.getTeacher());
                    userEntityField.setCityId(item.getCityId() == null ? 0 : item.getCityId());
                    userEntityField.setDelegation(TextUtils.isEmpty(item.getDelegation()) ? "" : item.getDelegation());
                    userEntityField.setIdCard(TextUtils.isEmpty(item.getIdCard()) ? "" : item.getIdCard());
                    userEntityField.setGender(item.getGender() == null ? 0 : item.getGender());
                    userEntityField.setAreaName(TextUtils.isEmpty(item.getAreaName()) ? "" : item.getAreaName());
                    userEntityField.setHeadImg(TextUtils.isEmpty(item.getHeadImg()) ? "" : item.getHeadImg());
                    userEntityField.setIntroduction(TextUtils.isEmpty(item.getIntroduction()) ? "" :
                            item.getIntroduction());
                    // Seeds cityId so a submit without reopening the city picker keeps the
                    // existing city.
                    cityId = item.getCityId() == null ? 0 : item.getCityId();
                    // Setting the observable pushes every copied value into the bound layout at
                    // once.
                    viewModel.userEntityObservableField.set(userEntityField);
                }
            }
        }
    }

    /**
     * Locks or unlocks the form while a submit is in flight; the certificate fields follow
     * isEnable only in modes 1 and 3 and otherwise stay disabled, as initData set them.
     */
    public void controllerClick(boolean isEnable) {
        binding.ivHead.setEnabled(isEnable);
        binding.editName.setEnabled(isEnable);
        binding.textSex.setEnabled(isEnable);
        binding.textBirth.setEnabled(isEnable);
        binding.textDanceYear.setEnabled(isEnable);
        binding.textCity.setEnabled(isEnable);
        binding.editGroup.setEnabled(isEnable);
        binding.editTeacher.setEnabled(isEnable);
        if (from == 3 || from == 1) {
            binding.textId.setEnabled(isEnable);
            binding.editId.setEnabled(isEnable);
        } else {
            binding.textId.setEnabled(false);
            binding.editId.setEnabled(false);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_up;
    }

    @Override
    public int initVariableId() {
        return BR.signUpViewModel;
    }

    @Override
    public void onClick(View v) {
        KeyBoardUtils.hideInput(SignUpActivity.this);
        switch (v.getId()) {
            case R.id.text_id:
                if (pvOptionId != null) {
                    pvOptionId.show();
                    return;
                }
                // The listener reads authItems when an option is chosen; if certificate types have
                // not arrived yet, it shows a wait toast instead of indexing an empty list.
                pvOptionId = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (authItems.size() == 0) {
                            ToastViewUtils.showToastErrorView("正在同步认证类型，请稍后再试");
                        } else {
                            binding.textId.setText(authItems.get(options1));
                        }
                    }
                }).setCancelText("取消")//取消按钮文字
                        .setSubmitText("保存")//确定按钮文字
                        .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                        .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                        .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                        .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                        .setContentTextSize(20)//滚轮文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();

                pvOptionId.setPicker(authItems);
                pvOptionId.show();
                break;
            case R.id.text_sex:
                // View mode 2 ignores this picker click.
                if (from == 2) return;
                if (pvOptions != null) {
                    pvOptions.show();
                    return;
                }
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        binding.textSex.setText(sexItems.get(options1));
                    }
                }).setCancelText("取消")//取消按钮文字
                        .setSubmitText("保存")//确定按钮文字
                        .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                        .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                        .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                        .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                        .setContentTextSize(20)//滚轮文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();

                pvOptions.setPicker(sexItems);
                pvOptions.show();
                break;
            case R.id.text_dance_year:
                if (from == 2) return;
                if (pvOptionYears != null) {
                    pvOptionYears.show();
                    return;
                }
                // Built into a local variable on this click; the chosen index maps into ageItems,
                // so index 0 writes "1".
                OptionsPickerView yearOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        binding.textDanceYear.setText(ageItems.get(options1));
                    }
                }).setCancelText("取消")//取消按钮文字
                        .setSubmitText("保存")//确定按钮文字
                        .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                        .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                        .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                        .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                        .setContentTextSize(20)//滚轮文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                yearOptions.setPicker(ageItems);
                yearOptions.show();
                break;
            case R.id.text_city:
                if (from == 2) return;
                // Stops before building the picker while the province or city lists are empty, as
                // they are after a failed load.
                if (options1Items.size() == 0 || options2Items.size() == 0) {
                    ToastViewUtils.showToastErrorView("正在加载省市区数据，请稍后再试");
                    return;
                }
                if (addressOptions != null) {
                    addressOptions.show();
                    return;
                }
                addressOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options2Items.get(options1) == null) {
                            return;
                        }
                        // Worked: options1 = 2 and options2 = 5 take the sixth city of the third
                        // province, store its id and show "province-city".
                        cityId = options2Items.get(options1).get(options2).getId();
                        binding.textCity.setText(options1Items.get(options1).getAreaName() + "-" + options2Items.get(options1).get(options2).getAreaName());
                    }
                }).setCancelText("取消")//取消按钮文字
                        .setSubmitText("保存")//确定按钮文字
                        .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                        .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                        .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                        .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                        .setContentTextSize(20)//滚轮文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff) //设置选中项文字颜色
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                addressOptions.setPicker(options1Items, options2Items);
                addressOptions.show();
                break;
            case R.id.text_birth:
                if (from == 2) return;
                if (pvTime != null) {
                    pvTime.show();
                    return;
                }
                // selectedDate starts the wheels at today; the range runs from 1 January 1900 to
                // 31 December 2020, because Calendar months count from 0 (0 is January, 11 is
                // December).
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);
                endDate.set(2020, 11, 31);
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Formats the choice as year-month-day with zero padding, so 9 March 2001
                        // becomes "2001-03-09".
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String time = sdf.format(date);
                        binding.textBirth.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("保存")//确定按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("")//标题文字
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
                        .isCenterLabel(false)
                        .setDividerColor(0xffffffff)
                        .setTextColorCenter(0xffffffff)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                pvTime.show();
                break;
            case R.id.sign_up_data:
                // Without the certificate map the chosen type name cannot become a code, so submit
                // asks for the list again and stops.
                if (hashMap.size() == 0) {
                    ToastUtils.showShort("证件类型同步失败，请稍后再试");
                    viewModel.listAllCert(this);
                    return;
                }
                // Checks run in form order and stop at the first empty field with that field's own
                // toast.
                if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                    ToastUtils.showShort("名字不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textSex.getText().toString())) {
                    ToastUtils.showShort("性别不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textBirth.getText().toString())) {
                    ToastUtils.showShort("生日不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textId.getText().toString())) {
                    ToastUtils.showShort("证件类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.editId.getText().toString())) {
                    ToastUtils.showShort("证件号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textDanceYear.getText().toString())) {
                    ToastUtils.showShort("舞龄不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.textCity.getText().toString())) {
                    ToastUtils.showShort("地区不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.editGroup.getText().toString())) {
                    ToastUtils.showShort("代表队不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.editTeacher.getText().toString())) {
                    ToastUtils.showShort("老师不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.editIntroduce.getText().toString())) {
                    ToastUtils.showShort("自我介绍不能为空");
                    return;
                }
                // Disables the button and fields before the request; callBack re-enables them only
                // on a false result, while an Integer result finishes the activity.
                binding.signUpData.setEnabled(false);
                binding.signUpData.setText("正在上传");
                controllerClick(false);
                if (from == 0) {
                    // If no city was chosen in sign-up mode, the loaded user's city id is used
                    // when that user is present.
                    if (cityId == 0 && viewModel.userEntityObservableField.get() != null) {
                        cityId = viewModel.userEntityObservableField.get().getCityId();
                    }
                    // A new image is uploaded only when a source was used and a local path was
                    // resolved; chooseType 0 sends the camera file, and 1 sends a File built from
                    // the gallery path.
                    if (chooseType > -1 && !TextUtils.isEmpty(filePath)) {//用户选择了修改头像
                        viewModel.saveRaceApplyRecordUpLoad(headFilePath, chooseType == 0 ? picAuthIdFile : new File(filePath), from, raceId, binding.editId.getText().toString(), "" + hashMap.get(binding.textId.getText().toString()), binding.editName.getText().toString(), (viewModel.userEntityObservableField != null && viewModel.userEntityObservableField.get() != null) ? viewModel.userEntityObservableField.get().getHeadImg() : "", binding.textSex.getText().toString().equals("男") ? "0" : "1", binding.textDanceYear.getText().toString(), binding.editGroup.getText().toString(), binding.textBirth.getText().toString(), binding.editTeacher.getText().toString(), binding.editIntroduce.getText().toString(), "" + cityId, "", this);
                        return;
                    }
                    // Without a new image, the loaded user's existing headImg is sent, or "" when
                    // none is loaded; the last text argument is "" here, whereas modes 1 and 3
                    // pass the city text.
                    viewModel.saveRaceApplyRecord(from, raceId, binding.editId.getText().toString(), "" + hashMap.get(binding.textId.getText().toString()), binding.editName.getText().toString(), (viewModel.userEntityObservableField != null && viewModel.userEntityObservableField.get() != null) ? viewModel.userEntityObservableField.get().getHeadImg() : "", binding.textSex.getText().toString().equals("男") ? "0" : "1", binding.textDanceYear.getText().toString(), binding.editGroup.getText().toString(), binding.textBirth.getText().toString(), binding.editTeacher.getText().toString(), binding.editIntroduce.getText().toString(), "" + cityId, "", this);
                } else if (from == 1) {
                    if (chooseType > -1 && !TextUtils.isEmpty(filePath)) {//用户选择了修改头像
                        viewModel.addOrgStudent(headFilePath, chooseType == 0 ? picAuthIdFile : new File(filePath), from, "" + hashMap.get(binding.textId.getText().toString()), binding.editId.getText().toString(), binding.editName.getText().toString(), (viewModel.userEntityObservableField != null && viewModel.userEntityObservableField.get() != null) ? viewModel.userEntityObservableField.get().getHeadImg() : "", binding.textSex.getText().toString().equals("男") ? "0" : "1", binding.textDanceYear.getText().toString(), binding.editGroup.getText().toString(), binding.textBirth.getText().toString(), binding.editTeacher.getText().toString(), binding.editIntroduce.getText().toString(), "" + cityId, binding.textCity.getText().toString(), this);
                        return;
                    }
                    // Same values as the upload variant without the name and file, with the
                    // certificate code placed before the certificate number.
                    viewModel.addOrgStudent(from, "" + hashMap.get(binding.textId.getText().toString()), binding.editId.getText().toString(), binding.editName.getText().toString(), (viewModel.userEntityObservableField != null && viewModel.userEntityObservableField.get() != null) ? viewModel.userEntityObservableField.get().getHeadImg() : "", binding.textSex.getText().toString().equals("男") ? "0" : "1", binding.textDanceYear.getText().toString(), binding.editGroup.getText().toString(), binding.textBirth.getText().toString(), binding.editTeacher.getText().toString(), binding.editIntroduce.getText().toString(), "" + cityId, binding.textCity.getText().toString(), this);
                } else if (from == 3) {//编辑
                    if (chooseType > -1 && !TextUtils.isEmpty(filePath)) {//用户选择了修改头像
                        // Editing sends item's id, so it relies on item having come from the
                        // bundle; here the certificate code and number move to the end of the
                        // argument list.
                        viewModel.updateOrgStudentEdit(headFilePath, chooseType == 0 ? picAuthIdFile : new File(filePath), from, item.getId().toString(), binding.editName.getText().toString(), (viewModel.userEntityObservableField != null && viewModel.userEntityObservableField.get() != null) ? viewModel.userEntityObservableField.get().getHeadImg() : "", binding.textSex.getText().toString().equals("男") ? "0" : "1", binding.textDanceYear.getText().toString(), binding.editGroup.getText().toString(), binding.textBirth.getText().toString(), binding.editTeacher.getText().toString(), binding.editIntroduce.getText().toString(), "" + cityId, binding.textCity.getText().toString(), "" + hashMap.get(binding.textId.getText().toString()), binding.editId.getText().toString(), this);
                        return;
                    }
                    viewModel.updateOrgStudentEdit(from, item.getId().toString(), binding.editName.getText().toString(), (viewModel.userEntityObservableField != null && viewModel.userEntityObservableField.get() != null) ? viewModel.userEntityObservableField.get().getHeadImg() : "", binding.textSex.getText().toString().equals("男") ? "0" : "1", binding.textDanceYear.getText().toString(), binding.editGroup.getText().toString(), binding.textBirth.getText().toString(), binding.editTeacher.getText().toString(), binding.editIntroduce.getText().toString(), "" + cityId, binding.textCity.getText().toString(), "" + hashMap.get(binding.textId.getText().toString()), binding.editId.getText().toString(), this);
                }
                break;
            case R.id.iv_head:
                // Ignores the click while an earlier dialog is still showing, so dialogs do not
                // stack.
                if (picSelectorDialog != null && picSelectorDialog.getDialog() != null && picSelectorDialog.getDialog().isShowing()) {
                    return;
                }
                picSelectorDialog = new PicSelectorDialog(this);
                picSelectorDialog.setStyle(0, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getSupportFragmentManager(), "dialogPic");

                break;
        }
    }

    @Override
    public void choosePhoto() {
        chooseType = 1;
        Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(photoIntent, 1001);

    }

    @Override
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File path = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);
        // The mkdirs result is only logged; the camera is started either way.
        if (!path.exists()) {
            boolean b = path.mkdirs();
            Log.e("wyh", "mkStatus=" + b);
        }
        long timeMillis = System.currentTimeMillis();
        // This local shadows the field of the same name; the field is replaced only after a
        // successful result.
        File picAuthIdFile = new File(path, timeMillis + ".jpeg");

        // Kept aside until the camera returns RESULT_OK.
        pendingPhotoFile = picAuthIdFile;
        // The same millis value names the local file and this path, so raceId r1, roundId k2,
        // roundStageId s3 and millis T give race/r1/k2/s3/T.jpeg.
        pendingPhotoPath = "race/" + raceId + "/" + roundId + "/" + roundStageId + "/" + timeMillis + ".jpeg";
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider7.getUriForFile(this, picAuthIdFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            mTempPhotoPath = picAuthIdFile.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        startActivityForResult(intent, 1000);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000://拍照完成回调
                // 拍照得到的图片也需要上传
                chooseType = 0;
                // Promotes the pending file and name only now; filePath is set only if a pending
                // file exists.
                picAuthIdFile = pendingPhotoFile;
                headFilePath = pendingPhotoPath;
                if (picAuthIdFile != null) {
                    filePath = picAuthIdFile.getAbsolutePath();
                }
                // Memory and disk caching are off so the preview loads the newly written file
                // instead of a cached bitmap.
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Glide.with(SignUpActivity.this).load(mTempPhotoPath).apply(options).into(binding.ivHead);
                } else {
                    String filePathTemp = FileUtil.getFilePathFromURI(this, imageUri);
                    Glide.with(this).load(filePathTemp).apply(options).into(binding.ivHead);
                }
                break;
            case 1001:
                // data carries the picked image's content URI; FileUtil resolves it to a local
                // path, which may come back empty.
                Uri uri = data.getData();
                filePath = FileUtil.getFilePathFromURI(this, uri);
                //修改图片需要上传文件
                long timeMillis = System.currentTimeMillis();
                // A new timestamped name is built for each gallery pick, with the same layout as
                // the camera name.
                headFilePath = "race/" + raceId + "/" + roundId + "/" + roundStageId + "/" + timeMillis + ".jpeg";
                // An empty path skips the preview, and submit then takes the branch without an
                // upload.
                if (!TextUtils.isEmpty(filePath)) {
                    RequestOptions requestOptions = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(SignUpActivity.this).load(filePath).apply(requestOptions).into(binding.ivHead);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void callBack(Object req) {
        if (req instanceof List) {
            // The cast is unchecked; any List that arrives here is read as ExamCertificateEntity
            // items.
            List<ExamCertificateEntity> data = (List<ExamCertificateEntity>) req;
            // Clears both collections so a repeated request replaces the old entries instead of
            // adding to them; when a name appears twice, hashMap keeps the last code.
            authItems.clear();
            hashMap.clear();
            for (int i = 0; i < data.size(); i++) {
                authItems.add(data.get(i).getName());
                hashMap.put(data.get(i).getName(), data.get(i).getCode());
            }
        } else if (req instanceof Boolean) {
            // Only false is handled: it restores the mode's button text and unlocks the fields,
            // while true changes nothing.
            if (!((Boolean) req)) {
                binding.signUpData.setEnabled(true);
                binding.signUpData.setText(from == 0 ? "立即报名" : from == 1 ? "确认添加" : "确认编辑");
                controllerClick(true);
            }
        } else if (req instanceof Integer) {
            Integer data = (Integer) req;
            // Code 0 posts event 111, and any other code posts 115.
            if (data == 0) {
                RxBus.getDefault().post(new EventCenter<>(111));
            } else {
                RxBus.getDefault().post(new EventCenter<>(115));
            }
            // Worked: 0 shows the sign-up toast, 3 the edit toast, and any other value, such as 1,
            // the add toast.
            ToastUtils.showShort(data == 0 ? "实名认证报名成功" : data == 3 ? "用户修改成功" : "机构添加用户成功");
            // Closes the form after every Integer result, whatever its value.
            finish();
        }
    }
}
