package com.torvevel.app.weight.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Collects the options of a CustomTimePickerView (a start/end date range picker) and builds it.
 * Each setter returns the builder so the options can be chained.
 */
public class CustomTimePickerBuilder {

    final Context context;
    final OnTimeSelectListener timeSelectListener;
    boolean[] type = new boolean[]{true, true, true, false, false, false};
    String cancelText = "取消";
    String submitText = "确定";
    String titleText = "";
    int titleSize;
    boolean outSideCancelable = true;
    boolean cyclic;
    int titleColor = Color.WHITE;
    int submitColor = 0xFFE0FB10;
    int cancelColor = 0xFFA4A4A4;
    int titleBgColor = 0xFF232323;
    int bgColor = 0xFF232323;
    Calendar date;
    Calendar startDate;
    Calendar endDate;
    String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    boolean centerLabel;
    int dividerColor;
    int textColorCenter = Color.WHITE;
    ViewGroup decorView;

    public CustomTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * Which of year, month, day, hour, minute and second get a wheel.
     */
    public CustomTimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public CustomTimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CustomTimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    /**
     * @param titleSize size in sp
     */
    public CustomTimePickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public CustomTimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Whether a tap outside the picker closes it.
     */
    public CustomTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /**
     * Kept for the callers; the wheels stop at both ends whatever is set.
     */
    public CustomTimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public CustomTimePickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public CustomTimePickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public CustomTimePickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public CustomTimePickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public CustomTimePickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    /**
     * The date the wheels and both range fields start on; today when not set.
     */
    public CustomTimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public CustomTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public CustomTimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * Kept for the callers; every item carries its label.
     */
    public CustomTimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public CustomTimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public CustomTimePickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * The view the picker is laid over; the activity's content view when not set.
     */
    public CustomTimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public CustomTimePickerView build() {
        return new CustomTimePickerView(this);
    }
}
