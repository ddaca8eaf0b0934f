// Replacement for Android-PickerView view.BasePickerView: the bottom panel (title bar + wheels) both pickers share.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * The panel is built in code and added over the decor view on show(): a dimmed full-size layer,
 * at its bottom a title bar (cancel, title, submit) and a row of wheels.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final ViewGroup decorView;
    protected final FrameLayout rootView;
    protected final LinearLayout wheelsView;
    protected final TextView btnCancel;
    protected final TextView btnSubmit;
    protected final TextView tvTitle;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击面板外部
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        btnCancel = titleButton(options.textContentCancel, options.textColorCancel);
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleBar.addView(btnCancel, lpCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
                dismiss();
            }
        });

        btnSubmit = titleButton(options.textContentConfirm, options.textColorConfirm);
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleBar.addView(btnSubmit, lpSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });

        tvTitle = new TextView(context);
        tvTitle.setText(options.textContentTitle);
        tvTitle.setTextColor(options.textColorTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(tvTitle, lpTitle);

        wheelsView = new LinearLayout(context);
        wheelsView.setOrientation(LinearLayout.HORIZONTAL);
        wheelsView.setGravity(Gravity.CENTER);
        wheelsView.setBackgroundColor(options.bgColorWheel);
        content.addView(wheelsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Hands the selection to the listener; v is the submit button.
     */
    protected abstract void returnData(View v);

    public void show() {
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * This stub removes the panel at once, unlike the library, which first plays a slide-out
     * animation and removes the panel only when it ends, so isShowing() here turns false straight
     * after this call.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * A new wheel in the wheel row, styled from the options.
     */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor and setTextSize exist only from API 29, so on older devices
        // this stub ignores textColorCenter and textSizeContent and the wheels keep the platform
        // style; the library's own wheel applies both on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    context.getResources().getDisplayMetrics()));
        }
        wheelsView.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView titleButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }
}
