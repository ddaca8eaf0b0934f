package com.torvevel.app.weight.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Date wheel picker shown as a dialog: a top bar with cancel, title and submit, and year, month
 * and day wheels below it. Submit reports the chosen date as text, the month and day with two
 * digits ("2020", "03", "09").
 */
public class DatePicker {

    /**
     * The only mode: year, month and day wheels.
     */
    public static final int YEAR_MONTH_DAY = 0;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    /**
     * Kept for the callers' signature; only YEAR_MONTH_DAY exists.
     */
    private final int mode;
    private Dialog dialog;
    private OnYearMonthDayPickListener listener;
    private int gravity = Gravity.BOTTOM;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private CharSequence cancelText = "取消";
    private CharSequence submitText = "确定";
    private CharSequence titleText = "";
    private int cancelTextSize;
    private int submitTextSize;
    private int titleTextSize;
    private int cancelTextColor = 0xFFA4A4A4;
    private int submitTextColor = 0xFFE0FB10;
    private int titleTextColor = Color.WHITE;
    private int topBackgroundColor = 0xFF232323;
    private int backgroundColor = 0xFF232323;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear, endMonth, endDay;
    private int selectedYear, selectedMonth, selectedDay;
    private boolean resetWhileWheel = true;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        endYear = now.get(Calendar.YEAR);
        endMonth = now.get(Calendar.MONTH) + 1;
        endDay = now.get(Calendar.DAY_OF_MONTH);
        selectedYear = endYear;
        selectedMonth = endMonth;
        selectedDay = endDay;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * @param textSize size in sp
     */
    public void setCancelTextSize(int textSize) {
        this.cancelTextSize = textSize;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextSize(int textSize) {
        this.submitTextSize = textSize;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextSize(int textSize) {
        this.titleTextSize = textSize;
    }

    public void setTopBackgroundColor(int color) {
        this.topBackgroundColor = color;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    /**
     * Month is 1-based.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * With false, changing the year or month keeps the month and day already chosen (as far as
     * the new year or month has them); with true they go back to the first one.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds the dialog from the current settings and shows it.
     */
    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        dismiss();
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        int pad = (int) (15 * density);
        TextView cancel = barText(cancelText, cancelTextSize, cancelTextColor, pad);
        TextView title = barText(titleText, titleTextSize, titleTextColor, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(submitText, submitTextSize, submitTextColor, pad);
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        top.addView(title, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final DateWheelGroup wheels = new DateWheelGroup(activity);
        wheels.setRangeStart(startYear, startMonth, startDay);
        wheels.setRangeEnd(endYear, endMonth, endDay);
        wheels.setResetWhileWheel(resetWhileWheel);
        wheels.setTextColor(Color.WHITE, 0xFF999999);
        wheels.select(selectedYear, selectedMonth, selectedDay);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad / 2, pad, pad);
        wheels.addTo(row, true, true, true);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCanceledOnTouchOutside(true);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedYear = wheels.getYear();
                selectedMonth = wheels.getMonth();
                selectedDay = wheels.getDay();
                d.dismiss();
                if (listener != null) {
                    listener.onDatePicked(String.valueOf(selectedYear), DateWheelGroup.twoDigits(selectedMonth),
                            DateWheelGroup.twoDigits(selectedDay));
                }
            }
        });
        dialog = d;
        d.show();
    }

    private TextView barText(CharSequence text, int sizeSp, int color, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(pad, 0, pad, 0);
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return view;
    }
}
