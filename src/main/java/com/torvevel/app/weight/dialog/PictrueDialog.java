/*
 * Builds a three-row bottom sheet in code on a plain Dialog and reports the tapped row to an
 * OnDialogCallBackListener that is set after construction. The constructor lays out the rows and
 * pins the window to the bottom at full width. onClick closes the dialog first and then calls the
 * listener, so the callback runs with the dialog already dismissed.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;

/**
 * Bottom menu to pick a picture source. "拍照" calls onCancelListener, "从相册选择" calls
 * onSubmitListener(null), "取消" only closes. The dialog can be shown again after closing.
 */
public class PictrueDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional; while it is null, a tap on any row only closes the dialog.
     */
    private OnDialogCallBackListener onDialogCallBackListener;
    private final TextView takePhoto;
    private final TextView choosePhoto;
    private final TextView cancel;

    public PictrueDialog(@NonNull Context context) {
        super(context, R.style.module_public_DialogStyle);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF232323);
        takePhoto = item(context, "拍照", density);
        choosePhoto = item(context, "从相册选择", density);
        cancel = item(context, "取消", density);
        root.addView(takePhoto);
        View line = new View(context);
        line.setBackgroundColor(0x1AFFFFFF);
        // The divider uses max so it stays at least one pixel high on low-density screens, where
        // the cast alone would give 0.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        root.addView(choosePhoto);
        View gap = new View(context);
        gap.setBackgroundColor(0xFF161718);
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density)));
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        // Full width, wrapped height and bottom gravity make the window sit as a sheet at the foot
        // of the screen, animated by the given style.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnimBottomAndFade);
        // Touching outside the sheet cancels it without calling the listener.
        setCanceledOnTouchOutside(true);
        takePhoto.setOnClickListener(this);
        choosePhoto.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }

    private static TextView item(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (52 * density)));
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes before the null check, so every row, cancel included, closes the dialog.
        dismiss();
        if (onDialogCallBackListener == null) {
            return;
        }
        // Rows are matched by identity against the stored fields; the cancel row matches neither
        // branch and calls nothing.
        if (v == takePhoto) {
            onDialogCallBackListener.onCancelListener();
        } else if (v == choosePhoto) {
            onDialogCallBackListener.onSubmitListener(null);
        }
    }
}
