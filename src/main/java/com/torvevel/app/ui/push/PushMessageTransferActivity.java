/*
 * Opened from a push notification tap, this screen reads the message payload from its launching
 * intent. It then either restarts the app through WelcomeActivity, forwarding the payload, or
 * shows its layout and hands the payload to DealPushMessage. data must be read before initRecycle
 * runs, because initRecycle forwards it.
 */
package com.torvevel.app.ui.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.torvevel.app.R;
import com.torvevel.app.ui.login.LoginActivity;
import com.torvevel.app.ui.welcome.WelcomeActivity;
import com.torvevel.app.utils.DealPushMessage;

import me.goldze.mvvmhabit.utils.recovery.AppStatusManager;

/**
 * 极光推送 消息通知 中转activity
 */
public class PushMessageTransferActivity extends AppCompatActivity {
    String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传过来的值
        data = handleOpenClick();
        // When initRecycle has already started WelcomeActivity, this screen closes at once without
        // inflating a layout.
        if (initRecycle()) {
            finish();
        } else {
            // Otherwise the payload is parsed here; the last flag is true exactly when
            // LoginActivity.instance is null.
            setContentView(R.layout.activity_push_message_transfer);
            //解析消息内容
            DealPushMessage.analysisPushData(this,data, true, LoginActivity.instance==null?true:false);
        }
    }

    /**
     * Acts only when the app status is -1. It adds pushData only for a non-empty payload, so
     * WelcomeActivity may get an empty bundle, and it returns true exactly when it started that
     * activity.
     */
    public boolean initRecycle() {
        if (AppStatusManager.getInstance().getAppStatus() == 
                -1) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(data)) {
                bundle.putString("pushData", data);
            }
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 turns off the enter and exit animations, so the closing transfer screen
        // is not visibly animated.
        overridePendingTransition(0, 0);
    }

    /**
     * 自定义消息点击事件.
     */
    private String handleOpenClick() {
        Log.d("dev", "用户点击打开了通知中转");
        // Prefers the intent's data URI. It falls back to the JMessageExtra string extra only when
        // that URI is absent or empty, and it returns null when neither is present.
        String content = null;
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(content) && getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString("JMessageExtra");
        }

        Log.w("dev", "msg content is " + content);
        return content;
    }
}
