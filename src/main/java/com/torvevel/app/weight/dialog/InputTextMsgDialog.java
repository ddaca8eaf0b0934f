/*
 * Comment-entry dialog that opens the soft keyboard shortly after it is shown. It hands each
 * message to an OnLiveEditListener, from either the send button or the IME send action, and clears
 * the field each time. The width of the input row depends on isVertical. A layout listener on the
 * outer container tracks the keyboard height and closes the dialog when the keyboard goes away.
 * The overridden dismiss then reports the field's remaining text to an OnNetSuccessCallBack.
 * Sending does not close the dialog directly; closing follows from the keyboard hiding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.utils.UIUtils;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class InputTextMsgDialog extends Dialog implements TextView.OnEditorActionListener {
    Context context;
    private EditText mEditLiveComment;
    private boolean isVertical;   //是否是竖屏
    /**
     * Keyboard height from the previous layout pass; it starts at 0, so the first pass cannot
     * close the dialog.
     */
    private int mLastDiff = 0;
    private OnLiveEditListener onLiveEditListener;
    private OnNetSuccessCallBack onNetSuccessCallBack;
    /**
     * Bound to the looper of the constructing thread, which runs the delayed keyboard request.
     */
    private Handler handler = new Handler();

    public InputTextMsgDialog(@NonNull Context context, boolean isVertical, OnNetSuccessCallBack onNetSuccessCallBack) {
        super(context, R.style.module_public_DialogStyle_transport);
        this.context = context;
        this.onNetSuccessCallBack = onNetSuccessCallBack;
        this.isVertical = isVertical;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_input_text, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.LEFT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mEditLiveComment = findViewById(R.id.edit_live_comment);
        mEditLiveComment.setOnEditorActionListener(this);

        LinearLayout llLiveEdit = (LinearLayout) findViewById(R.id.ll_live_edit);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llLiveEdit.getLayoutParams();
        // A true isVertical gives the dp_190 width and false gives dp_240. getDimension already
        // returns pixels, truncated here to int.
        layoutParams.width = (int) context.getResources().getDimension(isVertical ? R.dimen.dp_190 : R.dimen.dp_240);

        RelativeLayout rlOutsideView = (RelativeLayout) findViewById(R.id.rl_outside_view);
        rlOutsideView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r2 = new Rect();
                InputTextMsgDialog.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r2);
                // Root height minus the visible-frame bottom is the height covered by the
                // keyboard. For example, 1920 - 1100 = 820 px with the keyboard up, and 0 after it
                // hides.
                int kbHeight = InputTextMsgDialog.this.getWindow().getDecorView().getRootView().getHeight() - r2.bottom;
                // close once the soft keyboard has been hidden
                if (kbHeight <= 0 && mLastDiff > 0) {
                    // Only a drop from a positive height to zero closes the dialog, so passes
                    // before the keyboard first opens are ignored.
                    InputTextMsgDialog.this.dismiss();
                }
                mLastDiff = kbHeight;
            }
        });

        TextView tvSendComment = findViewById(R.id.send_comment);
        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the keyboard here lets the layout listener close the dialog once the
                // keyboard has gone.
                UIUtils.hideSoftInput(mEditLiveComment);
                // Captured before the field is cleared, so the listener gets the typed text, while
                // a later dismiss reports the cleared field instead.
                String content = mEditLiveComment.getText().toString();

                //清空输入框 置空
                mEditLiveComment.setText(getContext().getResources().getString(R.string.empty));

                //处理数据 回调
                if (onLiveEditListener != null) {
                    onLiveEditListener.onLiveEditListener(content);
                }

            }
        });
    }

    /**
     * content must be non-null, since its length moves the cursor to the end; "abc", for example,
     * places it at index 3.
     */
    public void setInitContent(String content) {
        if (mEditLiveComment != null) {
            mEditLiveComment.setText(content);
        }
        mEditLiveComment.setSelection(content.length());
    }

    @Override
    public void dismiss() {
        // Every close path runs through here, so the callback receives whatever text remains in
        // the field at that moment.
        super.dismiss();
        if (onNetSuccessCallBack != null) {
            onNetSuccessCallBack.callBack(mEditLiveComment.getText().toString());
        }
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested 300 ms after show returns, through the handler, rather than
        // within show.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(mEditLiveComment);
            }
        }, 300);

    }

    /**
     * 显示软件盘
     */
    public void showKeyboard(EditText mEtContent) {
        // A null field is ignored. Focus is enabled and requested first because showSoftInput
        // targets the focused view.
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
        // Only the send action is consumed; other IME actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            UIUtils.hideSoftInput(mEditLiveComment);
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
