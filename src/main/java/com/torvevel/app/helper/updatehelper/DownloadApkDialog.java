/*
 * Builds a centered dialog holding only a progress bar, exposed through getUpdate_progress so a
 * caller can set its value and later dismiss the dialog.
 */
package com.torvevel.app.helper.updatehelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.torvevel.app.R;

public class DownloadApkDialog extends Dialog {

    private Context context;
    ProgressBar update_progress;

    public DownloadApkDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_download_apk);
        // Outside touches and the back key are ignored, so only code can dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A transparent window background lets the layout's own drawing show without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.module_public_dialogAnimBottomAndFade);
        window.setGravity(Gravity.CENTER);
        initView();
    }

    /**
     * Must run after setContentView, which supplies the views that findViewById searches.
     */
    private void initView() {
        update_progress = findViewById(R.id.update_progress);
    }

    public ProgressBar getUpdate_progress() {
        return update_progress;
    }
}
