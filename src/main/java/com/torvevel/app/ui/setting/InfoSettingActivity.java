/*
 * Provides a profile-editing screen where tapping the city, birthday or sex row opens a picker.
 * Each picker writes the chosen value straight into that row's text view. The city picker is built
 * and configured once in initData and reused on every tap, with its listener attached again on
 * each tap. The sex picker lives in a new bottom-anchored SexDialog built on each tap. The date
 * picker is also created fresh each time, and its range ends at today.
 */
package com.torvevel.app.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityInfosettingViewBinding;
import com.torvevel.app.ui.setting.viewmodel.InfoSettingModel;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.sexpicker.SexPicker;
import com.torvevel.app.weight.timepicker.DatePicker;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.Calendar;

import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InfoSettingActivity extends BaseAppActivity<ActivityInfosettingViewBinding, InfoSettingModel> {
    /**
     * Created and configured in initData. showCityPick depends on that setup having run first.
     */
    private CityPickerView cityPickerView;
    public static final int RESULT_MODIFY_ADDRESS = 16;
    /**
     * Replaced on every tap of the sex row, so onDestroy only dismisses the most recently created
     * dialog.
     */
    private SexDialog mDialog;
    /**
     * Holds the sex currently highlighted in the picker. It is copied to the label only when
     * confirm is tapped.
     */
    private String sex;
    /**
     * Set to true once a city has been chosen in the city picker.
     */
    private boolean hasModify=false;
    private static final int REQUEST_EDIT_NICK = 22;
    private static final int REQUEST_EDIT_BIO = 23;

    @Override
    public void initParam() {

        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        binding.tbTitle.setTitleSize(18);
        //实例化 CityConfig配置类
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市") //标题名称
                .titleTextSize(18) //标题字号
                .titleTextColor("#585858") //标题文字颜色
                .titleBackgroundColor("#E9E9E9") //标题背景颜色
                .confirTextColor("#585858")  //确认按钮文字颜色
                .confirmText("确定") //确认按钮文字
                .confirmTextSize(16) //确认按钮字号
                .cancelTextColor("#585858") //取消按钮文字颜色
                .cancelText("取消") //取消按钮文字
                .cancelTextSize(16) //取消按钮字号
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS) //显示类，只显示省份，省份市级，省市县（区）
                .showBackground(true) //是否显示半透明背景
                .visibleItemsCount(5) // 可见条目数
                .province("浙江省") //默认显示的省份
                .city("杭州市") //默认显示省份下面的城市
                .district("西湖区") //默认显示省市下面的县（区）
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .cityCyclic(true)//城市滚轮是否可以循环滚动
                .districtCyclic(true)//县（区）滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_tv) //自定义item的布局
                .setCustomItemTextViewId(R.id.tv) //自定义item布局里的textViewid
                .drawShadows(true)  //滚轮显示模糊效果
                .setLineColor("#cccccc") //中间横线的颜色
                .setLineHeigh(2) //中间横线的高度
                .setShowGAT(true) //设置是否显示港澳台数据
                .build();
        //使用CityPickerView前需要先调用init方法
        cityPickerView = new CityPickerView();
        cityPickerView.init(this);
        cityPickerView.setConfig(cityConfig);

        // Each row opens its own picker. Nothing is saved here; results only change the row's
        // text.
        binding.rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPick();
            }
        });
        binding.rlBrithday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePick();
            }
        });
        binding.rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexPick();
            }
        });

        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ToastUtils.showShortSafe("aa");
            }
        });

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
               viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    private void showSexPick() {
        View view = View.inflate(this, R.layout.dilog_sex_pciker_view, null);
        // The inflated view is handed to the dialog before show(), because SexDialog.onCreate uses
        // it as the dialog's content.
        mDialog = new SexDialog(this, view);
        SexPicker picker = (SexPicker) view.findViewById(R.id.pvPickView);
        ArrayList<String> data = new ArrayList<>();
        data.add("女");
        data.add("男");
        picker.setData(data);
        // Selecting index 0 and seeding sex from the same entry keeps the field in step with what
        // is shown. Confirming without scrolling then stores the first entry.
        picker.setSelected(0);
        sex = data.get(0);
        picker.setOnSelectListener(new SexPicker.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Only updates the pending value; the visible label changes on confirm.
                sex = text;
            }
        });

        view.findViewById(R.id.tv_sexdialog_cancel).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Cancel leaves both tvSex and the previous label untouched.
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_sexdialog_sure).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                binding.tvSex.setText(sex);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void showDatePick() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_icon)
                .error(R.mipmap.ic_launcher);
        // Opening the date picker also reloads the head image from the bundled icon, with a
        // placeholder and an error fallback.
        Glide.with(this)
                .load(R.mipmap.ic_icon)
                .apply(options)
                .into(binding.ivHead);

        Calendar c = Calendar.getInstance();
        Calendar c_minDate = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12. This matches the 1-based
        // month passed to setRangeStart(1960, 1, 1).
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DATE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        DatePicker picker = new DatePicker(this, 0);

        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setCancelText("取消");
        picker.setCancelTextSize(16);
        picker.setSubmitText("确定");
        picker.setSubmitTextSize(16);
        picker.setTitleText("选择日期");
        picker.setTitleTextSize(18);
        picker.setTopBackgroundColor(ResourcesUtils.getColor(this, R.color.pop_title_color));
        picker.setBackgroundColor(ResourcesUtils.getColor(this, R.color.pop_title_color));
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRangeStart(1960, 1, 1);
        // The range ends today, so future birthdays can't be picked. The wheel also opens on
        // today.
        picker.setRangeEnd(year, month, date);
        picker.setResetWhileWheel(false);
        picker.setSelectedItem(year, month, date);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three strings are joined with hyphens exactly as the picker delivers them,
                // with no padding or reformatting.
                StringBuffer stringBuffer =  new StringBuffer().append(year).append("-").append(month).append("-").append(day);
                binding.tvBrithday.setText(stringBuffer.toString());
            }
        });
         picker.show();
    }

    private void showCityPick() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard first so it doesn't cover the picker wheels.
        imm.hideSoftInputFromWindow(binding.rlCity.getWindowToken(), 0);
        // The listener is set again on each open and replaces the previous one on the shared
        // picker.
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The province, city and district names are joined with no separator.
                binding.tvCity.setText(new StringBuffer().append(province.getName()).append(city.getName()).append(district.getName()).toString());
                hasModify=true;
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        cityPickerView.showCityPicker();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible dialog so its window isn't left attached to a destroyed
        // activity.
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only passes the result on; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_infosetting_view;
    }

    @Override
    public int initVariableId() {
        return BR.infoModel;
    }

    /**
     * Dialog that shows a prepared view at full width along the bottom of the screen. It has no
     * title, no default padding and uses the pop-up background colour.
     */
    public class SexDialog extends Dialog{

        Activity context;
        View view;
        public SexDialog(Activity context, View view) {
            super(context);
            this.context = context;
            this.view = view;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Must run before setContentView, because Android rejects window features requested
            // after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
            setContentView(view);
            Display d = context.getWindowManager().getDefaultDisplay();
            android.view.WindowManager.LayoutParams params = getWindow().getAttributes(); // 获取对话框当前的参数值
            // Widens the dialog to the full screen width. The attributes must be written back with
            // setAttributes to take effect.
            params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.BOTTOM);//可以调节弹出框位置
            getWindow().getDecorView().setPadding(0,0,0,0);//去除默认的上下间距
            getWindow().getDecorView().setBackgroundColor(ResourcesUtils.getColor(context,R.color.pop_title_color)); //设置窗口背景色
        }


    }
}
