/*
 * A CountDownTimer tied to one TextView. On each tick it disables the view and shows the remaining
 * seconds; when it finishes it re-enables the view and shows a retry label. Callers pass the total
 * and the interval in milliseconds, then call start().
 */
package com.torvevel.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时，倒计时期间按钮不可点击
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param textView          显示倒计时的按钮
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Integer division truncates, so 59999 ms shows 59s; the first tick fires right after
        // start with nearly the whole duration left.
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
