/*
 * Builds a centered progress dialog from a layout that holds a progress bar and a title, and hands
 * both views to the caller through two getters. FileDownLoadControl sets the title and moves the
 * bar while a download runs.
 */
package com.torvevel.app.helper.filedownloadhelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvevel.app.R;

public class DownloadFileDialog extends Dialog {

    private Context context;
    ProgressBar update_progress;
    TextView title;

    public DownloadFileDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_download_file);
        // Both outside touches and the back key are ignored, so the dialog closes only when code
        // calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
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
     * Runs after setContentView in the constructor, since findViewById looks up views in the
     * content set there.
     */
    private void initView() {
        update_progress = findViewById(R.id.update_progress);
        title = findViewById(R.id.title);
    }

    public ProgressBar getUpdate_progress() {
        return update_progress;
    }

    public TextView getTitle() {
        return title;
    }
}
