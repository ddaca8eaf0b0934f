/*
 * Shows or hides the soft keyboard through the system InputMethodManager, either for one EditText
 * or for whatever view has focus in an Activity. Each method skips the call when the service is
 * unavailable.
 */
package com.torvevel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的打开和关闭
 */
public class KeyBoardUtils {

    /**
     * 打开软键盘，输入框获得焦点
     */
    public static void openKeybord(EditText editText) {
        // The field is made focusable and focused first, since the input method only shows for the
        // view it is currently serving.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭输入框的软键盘
     */
    public static void closeKeybord(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 关闭页面上当前焦点所在的软键盘
     */
    public static void hideInput(Activity activity) {
        if (activity == null) {
            return;
        }
        // With no focused view the decor view is used, so there is still a window token to pass to
        // hideSoftInputFromWindow.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
