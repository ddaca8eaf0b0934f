/*
 * Modal two-button dialog with an optional title that neither the back key nor a tap outside can
 * close. The left button notifies onCancelListener and then cancels; the right one cancels first
 * and then calls onSubmitListener with a fixed string. setTimerCountListener can lock the right
 * button for a countdown, with the handler updating its label once a second until it can be
 * tapped.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;

/**
 * 自定义对话框
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    Context context;

    String content;

    String leftBottom;

    String rightBottom;

    TextView tvContent;

    TextView tvLeftBtn;

    TextView tvRightBtn;

    TextView tvTitle;

    LinearLayout dialog_title;

    /**
     * Remaining seconds, shared between setTimerCountListener and the handler.
     */
    int count;

    String title;

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * dialog, which must have one. Each message takes one from count: setTimerCountListener(3)
     * shows "(3)", then "(2)" and "(1)" a second apart, and at zero the button is enabled with its
     * plain label and no new message is sent.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            count--;
            if (count == 0) {
                tvRightBtn.setEnabled(true);
                tvRightBtn.setTextColor(getContext().getResources().getColor(R.color.color_E0FB10));
                tvRightBtn.setText(rightBottom);
            } else {
                tvRightBtn.setText(rightBottom + "(" + count + ")");
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    public OnDialogCallBackListener onDialogCallBackListener;

    public CustomDialog(Context context, String content, String leftBottom, String rightBottom, String title) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.content = content;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
        this.title = title;
        // initView runs right after this, so every view field is set before the constructor
        // returns.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_custom, null));
        // 设置窗口特征
        Window win = getWindow();
        // 获取窗口的属性
        WindowManager.LayoutParams lp = win.getAttributes();
        // 设置显示位置
        win.setGravity(Gravity.CENTER);
        // 设置窗口属性
        win.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * count should be at least 1, because the handler stops only when its decrement lands exactly
     * on zero.
     */
    public void setTimerCountListener(int count) {
        tvRightBtn.setEnabled(false);
        tvRightBtn.setTextColor(getContext().getResources().getColor(R.color.text_hint));
        tvRightBtn.setText(rightBottom + "(" + count + ")");
        this.count = count;
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }

    private void initView() {
        tvContent = findViewById(R.id.content);
        tvLeftBtn = findViewById(R.id.left_btn);
        tvRightBtn = findViewById(R.id.right_btn);
        tvTitle = findViewById(R.id.title);
        dialog_title = findViewById(R.id.dialog_title);
        // A null or empty title hides the whole title bar rather than showing an empty one.
        if(TextUtils.isEmpty(title)){
            dialog_title.setVisibility(View.GONE);
        }else{
            tvTitle.setText(title);
            dialog_title.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        tvLeftBtn.setText(leftBottom);
        tvRightBtn.setText(rightBottom);
        tvLeftBtn.setOnClickListener(this);
        tvRightBtn.setOnClickListener(this);
    }

    /**
     * Replaces the plain content set in initView with styled text.
     */
    public void setContent(Spannable span) {
        tvContent.setText(span);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                if (onDialogCallBackListener != null) {
                    onDialogCallBackListener.onCancelListener();
                }
                cancel();
                break;
            case R.id.right_btn:
                cancel();
                if (onDialogCallBackListener != null) {
                    onDialogCallBackListener.onSubmitListener("跳转到实名认证页面");
                }
                break;
        }
    }
}
