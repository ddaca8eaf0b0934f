/*
 * Keyboard-driven input dialog that opens the soft keyboard shortly after it is shown and reports
 * the field's text when it closes. A layout listener on the outer container measures how much of
 * the window the keyboard covers. It dismisses the dialog once that height drops back to zero. The
 * overridden dismiss hands the current text to the OnNetSuccessCallBack on each call, whether from
 * the confirm button or from the keyboard hiding. Separately, the IME send action passes the text
 * to an OnLiveEditListener and clears the field.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.utils.UIUtils;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class InputGiftNumDialog extends Dialog implements TextView.OnEditorActionListener {
    Context context;
    private EditText mEditLiveComment;
    private TextView mConfirm;
    private boolean isVertical;   //是否是竖屏
    /**
     * Keyboard height measured on the previous layout pass; it starts at 0, so the first pass can
     * never trigger a dismiss.
     */
    private int mLastDiff = 0;
    private OnLiveEditListener onLiveEditListener;
    private OnNetSuccessCallBack onNetSuccessCallBack;
    /**
     * Bound to the looper of the thread that builds the dialog; the delayed keyboard request runs
     * there.
     */
    private Handler handler=new Handler();

    public InputGiftNumDialog(@NonNull Context context, boolean isVertical, OnNetSuccessCallBack onNetSuccessCallBack) {
        super(context, R.style.module_public_DialogStyle_transport);
        this.context = context;
        this.onNetSuccessCallBack = onNetSuccessCallBack;
        this.isVertical = isVertical;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_input_gift_num, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.LEFT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Confirm hides the keyboard before dismissing, and the overridden dismiss then delivers
        // the text.
        mConfirm = findViewById(R.id.confirm);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.hideSoftInput(mEditLiveComment);
                dismiss();
            }
        });

        mEditLiveComment = findViewById(R.id.edit_live_comment);
        mEditLiveComment.setOnEditorActionListener(this);

        RelativeLayout rlOutsideView = (RelativeLayout) findViewById(R.id.rl_outside_view);
        rlOutsideView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r2 = new Rect();
                InputGiftNumDialog.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r2);
                // Root view height minus the bottom of the visible frame is the height covered by
                // the keyboard. For example, 2000 - 1200 = 800 px while it is up, and 2000 - 2000
                // = 0 once it is gone.
                int kbHeight = InputGiftNumDialog.this.getWindow().getDecorView().getRootView().getHeight() - r2.bottom;
                // close once the soft keyboard has been hidden
                if (kbHeight <= 0 && mLastDiff > 0) {
                    // Only a drop from a positive height to zero closes the dialog, so layout
                    // passes before the keyboard first opens, when both values are 0, are ignored.
                    InputGiftNumDialog.this.dismiss();
                }
                mLastDiff = kbHeight;
            }
        });

    }

    /**
     * content must be non-null, since its length places the cursor at the end; "12", for example,
     * puts the cursor at index 2.
     */
    public void setInitContent(String content) {
        if (mEditLiveComment != null) {
            mEditLiveComment.setText(content);
        }
        mEditLiveComment.setSelection(content.length());
    }

    @Override
    public void dismiss() {
        // The text is read after the window closes; the EditText still holds it, so the callback
        // sees what was typed, or whatever a send left in the field.
        super.dismiss();
        if (onNetSuccessCallBack != null){
            onNetSuccessCallBack.callBack(mEditLiveComment.getText().toString());
        }
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested 300 ms after show returns, through the handler, rather than
        // inside show itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(mEditLiveComment);
            }
        },300);

    }

    /**
     * 显示软件盘
     */
    public void showKeyboard(EditText mEtContent) {
        // A null field is ignored. Focus is enabled and requested first because showSoftInput acts
        // on the view that holds focus.
        if (mEtContent != null) {
            //设置可获得焦点
            mEtContent.setFocusable(true);
            mEtContent.setFocusableInTouchMode(true);
            //请求获得焦点
            mEtContent.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEtContent, 0);
        }
    }


    public void setOnLiveEditListener(OnLiveEditListener onLiveEditListener) {
        this.onLiveEditListener = onLiveEditListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is consumed; returning false for other actions leaves the default
        // IME handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            UIUtils.hideSoftInput(mEditLiveComment);
            // The text is captured before the field is cleared, so the listener receives what was
            // typed.
            String content = mEditLiveComment.getText().toString();

            //清空输入框 置空
            mEditLiveComment.setText(getContext().getResources().getString(R.string.empty));

            //处理数据 回调
            if (onLiveEditListener != null) {
                onLiveEditListener.onLiveEditListener(content);
            }
            return true;
        }
        return false;
    }
}
