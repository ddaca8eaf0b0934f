/*
 * Centered one-button notice that shows the given text, optionally relabels its button, and on a
 * tap reports true to an OnNetSuccessCallBack before closing. Back press and outside taps also
 * close it. Those paths never reach onClick, so the callback fires only for the button.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class GuideDialog extends Dialog implements View.OnClickListener {
    Context context;
    String content;
    String btnName;
    TextView tvContent;
    TextView btn;

    public GuideDialog(Context context, String content, String btnName) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.content = content;
        this.btnName = btnName;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_guide, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The attributes are written back unchanged; only the gravity is set, so the size comes
        // from the layout and the style.
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.content);
        btn = findViewById(R.id.btn);
        tvContent.setText(content);
        // A null or empty btnName keeps the label defined in the layout.
        if (!TextUtils.isEmpty(btnName)) {
            btn.setText(btnName);
        }
        btn.setOnClickListener(this);
    }

    OnNetSuccessCallBack callBack;

    public void setCallBack(OnNetSuccessCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn) {
            // The callback is optional; without it the button only closes the dialog.
            if (callBack != null){
                callBack.callBack(true);
            }
            dismiss();
        }
    }
}
