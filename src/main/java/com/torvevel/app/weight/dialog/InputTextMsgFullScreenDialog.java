/*
 * Shows a left-anchored, non-cancelable dialog for typing a comment with the system soft keyboard.
 * show() opens the dialog and, 300 ms later, focuses the edit field and raises the keyboard. A
 * layout listener compares the window height with the visible frame and dismisses the dialog once
 * the keyboard goes from open to closed. Sending, by the button or the IME send action, hides the
 * keyboard, clears the field and passes the typed text to the OnLiveEditListener, while dismiss()
 * reports whatever text is left to the OnNetSuccessCallBack. Every text change restyles the send
 * button.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.utils.UIUtils;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

/**
 * 系统软键盘dialog
 */
public class InputTextMsgFullScreenDialog extends Dialog implements TextView.OnEditorActionListener, TextWatcher {

    private EditText mEditLiveComment;
    private OnLiveEditListener onLiveEditListener;
    /**
     * Keyboard height in pixels seen at the previous layout pass; it starts at 0, so the first
     * layout can never count as the keyboard closing.
     */
    private int mLastDiff = 0;
    /**
     * Bound to the looper of the thread that builds the dialog; used only for the delayed keyboard
     * request in show().
     */
    private Handler handler = new Handler();
    Context context;
    private OnNetSuccessCallBack onNetSuccessCallBack;
    TextView sendComment;
    private boolean isVertical;

    public InputTextMsgFullScreenDialog(Context context, boolean isVertical, OnNetSuccessCallBack onNetSuccessCallBack) {
        super(context, R.style.module_public_DialogStyle_transport);
        this.context = context;
        this.onNetSuccessCallBack = onNetSuccessCallBack;
        this.isVertical = isVertical;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_input_text_full_screen, null));
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setGravity(Gravity.LEFT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mEditLiveComment = findViewById(R.id.edit_live_comment);
        mEditLiveComment.setOnEditorActionListener(this);
        mEditLiveComment.addTextChangedListener(this);
        LinearLayout liveEdit = findViewById(R.id.ll_live_edit);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) liveEdit.getLayoutParams();
        // The edit row is dp_190 wide in vertical mode and dp_240 otherwise; the params object is
        // changed in place before the dialog is first laid out.
        linearParams.width = (int) context.getResources().getDimension(isVertical ? R.dimen.dp_190 : R.dimen.dp_240);
        RelativeLayout rootView = findViewById(R.id.rl_outside_view);
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Pixels of the window covered from below. For example, a root view 2000 high
                // whose visible frame ends at 1200 gives 800, meaning the keyboard is up; with the
                // keyboard down the diff is 0 or less.
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                // Dismisses only on a change from open to closed: mLastDiff > 0 needs an earlier
                // pass with the keyboard up, so the first layout (diff 0, last 0) keeps the dialog
                // open.
                if (heightDiff <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                mLastDiff = heightDiff;

            }
        });
        sendComment = findViewById(R.id.send_comment);
        sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.hideSoftInput(mEditLiveComment);
                // The text is read before the field is reset so the listener gets what was typed;
                // the reset fires onTextChanged, which restyles the button.
                String mEditString = mEditLiveComment.getText().toString();
                mEditLiveComment.setText(getContext().getResources().getString(R.string.empty));
                if (onLiveEditListener != null) {
                    onLiveEditListener.onLiveEditListener(mEditString);
                }

            }
        });
    }

    public void setInitContent(String content) {
        if (mEditLiveComment != null) {
            mEditLiveComment.setText(content);
        }
        // Puts the cursor after the prefilled text; content must not be null because its length is
        // read.
        mEditLiveComment.setSelection(content.length());
    }

    @Override
    public void dismiss() {
        // Runs after the window closes, whether by a keyboard close or a direct call, so an unsent
        // draft reaches the callback; after a send it gets whatever value the field was reset to.
        super.dismiss();
        if (onNetSuccessCallBack != null) {
            onNetSuccessCallBack.callBack(mEditLiveComment.getText().toString());
        }
    }

    @Override
    public void show() {
        super.show();
        // showKeyboard runs 300 ms after super.show(), once the dialog window is on screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(mEditLiveComment);
            }
        }, 300);
    }

    /**
     * Makes the field focusable, focuses it and asks the input method service to show the keyboard
     * for it; a null field does nothing.
     */
    public void showKeyboard(EditText inputText) {
        if (inputText != null) {
            inputText.setFocusable(true);
            inputText.setFocusableInTouchMode(true);
            inputText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(inputText, 0);
        }
    }


    public void setOnLiveEditListener(OnLiveEditListener onLiveEditListener) {
        this.onLiveEditListener = onLiveEditListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEND is consumed and returns true, running the same steps as the send
        // button; any other action returns false so default handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            UIUtils.hideSoftInput(mEditLiveComment);
            String mEditString = mEditLiveComment.getText().toString();
            mEditLiveComment.setText(getContext().getResources().getString(R.string.empty));
            if (onLiveEditListener != null) {
                onLiveEditListener.onLiveEditListener(mEditString);
            }
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, including the setText calls from sending and from setInitContent.
        switchCommentBtn();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 切换发送按钮的是否置灰
     */
    public void switchCommentBtn() {
        // hasContent is true when the field is empty: the button is then disabled with the 232323
        // shape and hint color, while non-empty text enables it with the login-button shape and
        // 232323 text.
        boolean hasContent = TextUtils.isEmpty(mEditLiveComment.getText().toString());
        sendComment.setEnabled(!hasContent);
        sendComment.setBackgroundResource(hasContent ? R.drawable.shape_view_round_18_232323 : R.drawable.shape_login_btn_18);
        sendComment.setTextColor(hasContent ? getContext().getResources().getColor(R.color.text_hint) : getContext().getResources().getColor(R.color.color_232323));
    }
}
