/*
 * Shows a year, month and day wheel picker and passes the chosen date to onNetSuccessCallBack as a
 * yyyy-MM-dd string. The constructor stores a preset date string, a type and a flag; initData
 * parses the preset into the selected day, sets the allowed range, builds the picker and shows it
 * only when type is 0. startNow moves the earliest allowed day to today; otherwise the range
 * starts at a fixed early date. Both confirm and cancel dismiss the fragment.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentThreeChoiceBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class ThreeChoiceDialog extends BaseDialogFragment<FragmentThreeChoiceBinding, BaseViewModel> {
    BaseActivity baseActivity;
    TimePickerView pvTime;
    /**
     * Only 0 makes initData show the picker; any other value builds it without showing it.
     */
    private int type;
    /**
     * Preset date with year first; either dots or dashes may separate the parts.
     */
    private String original;
    /**
     * When true, days before today cannot be chosen.
     */
    boolean startNow;
    private OnNetSuccessCallBack onNetSuccessCallBack;

    public ThreeChoiceDialog(String original, int type, boolean startNow, OnNetSuccessCallBack onNetSuccessCallBack) {
        this.type = type;
        this.original = original;
        this.onNetSuccessCallBack = onNetSuccessCallBack;
        this.startNow = startNow;
    }

    /**
     * No-argument constructor, as the fragment framework requires; it leaves original empty, type
     * 0 and startNow false.
     */
    public ThreeChoiceDialog() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_three_choice;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that the base dialog fragment binds its view model to.
        return BR.recyclerModel;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero stops the dialog window from darkening the activity behind it.
        params.dimAmount = 0;
        window.setAttributes(params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        baseActivity = (BaseActivity) getActivity();
        // Starts at the current moment, which is the selected day when no preset is given.
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(original)) {
            // Dots become dashes so that one split handles both forms. The result must have at
            // least three numeric parts, year first.
            original = original.replaceAll("\\.", "-");
            String[] dates = original.split("-");
            // Calendar months are zero-based, so a month part of 5 is stored as 4.
            selectedDate.set(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]) - 1, Integer.valueOf(dates[2]));
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Today's year, month and day are taken from this instant when startNow is set.
        long time = System.currentTimeMillis();
        Calendar nowCalender = Calendar.getInstance();
        nowCalender.setTimeInMillis(time);
        if (startNow) {
            startDate.set(nowCalender.get(Calendar.YEAR), nowCalender.get(Calendar.MONTH), nowCalender.get(Calendar.DAY_OF_MONTH));
        } else {
            // Month 0 is January in Calendar, so this is the first day of that year.
            startDate.set(1900, 0, 1);
        }
        // Month 11 is December, so the range ends on the last day of that year.
        endDate.set(2120, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(baseActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The no-argument constructor leaves onNetSuccessCallBack null, so the date is only
                // delivered by an instance made with the four-argument constructor.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Only the date part is returned; the wheels for hours, minutes and seconds are
                // switched off.
                String dateStr = sdf.format(date);
                if (onNetSuccessCallBack != null) {
                    onNetSuccessCallBack.callBack(dateStr);
                }
                // Dismisses on every confirm, even when no callback is set.
                dismiss();
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the fragment without calling the callback.
                dismiss();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("保存")//确定按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFFE0FB10)//确定按钮文字颜色
                .setCancelColor(0xFFA4A4A4)//取消按钮文字颜色
                .setTitleBgColor(0xFF232323)//标题背景颜色 Night mode
                .setBgColor(0xFF232323)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFFFFFFFF)
                .setTextColorCenter(0xFFFFFFFF)//设置选中项的颜色
                .setDecorView((ViewGroup) baseActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Other type values leave the built picker hidden.
        if (type == 0) {
            pvTime.show();
        }
    }
}
