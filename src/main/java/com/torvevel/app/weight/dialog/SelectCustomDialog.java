/*
 * Bottom-sheet dialog for choosing between an open and a private option. Picking a row moves the
 * check mark to it, passes 0 for open or 1 for private to the listener, then cancels the dialog.
 * It spans the screen width, sits at the bottom and closes on back or an outside tap; callers can
 * preselect with checkStatus.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;

public class SelectCustomDialog extends Dialog implements View.OnClickListener {
    Context context;

    public SelectCustomDialog(Context context) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_select_custom, null));
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * Check marks and tappable rows for the two options, looked up once in initView.
     */
    private ImageView open_check;
    private ImageView private_check;
    private LinearLayout open_container;
    private LinearLayout private_container;

    private void initView() {
        open_check = findViewById(R.id.open_check);
        // The open mark is shown at start, so open is the initial choice unless checkStatus(false)
        // is called.
        open_check.setVisibility(View.VISIBLE);
        private_check = findViewById(R.id.private_check);
        open_container = findViewById(R.id.open_container);
        private_container = findViewById(R.id.private_container);
        open_container.setOnClickListener(this);
        private_container.setOnClickListener(this);
    }

    /**
     * Optional; when null a tap only moves the check mark and closes the dialog.
     */
    public OnDialogCallBackListener onDialogCallBackListener;

    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }

    /**
     * Exactly one mark is visible: true shows the open mark, false shows the private one.
     */
    public void checkStatus(boolean status) {
        open_check.setVisibility(status ? View.VISIBLE : View.GONE);
        private_check.setVisibility(status ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Each row reports its fixed code before cancel(); taps on other views do nothing.
        switch (view.getId()) {
            case R.id.open_container:
                checkStatus(true);
                if (onDialogCallBackListener != null) {
                    onDialogCallBackListener.onSubmitListener(0);
                }
                cancel();
                break;
            case R.id.private_container:
                checkStatus(false);
                if (onDialogCallBackListener != null) {
                    onDialogCallBackListener.onSubmitListener(1);
                }
                cancel();
                break;
        }
    }
}
