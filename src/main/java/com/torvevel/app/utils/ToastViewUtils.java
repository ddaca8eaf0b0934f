/*
 * Shows toasts built from custom layouts, centred on screen. The overloads without a Context use
 * the application instance. Every overload funnels into show, which reposts itself to the main
 * looper when called from another thread, then inflates the layout, fills its content TextView and
 * shows it. The short variants use LENGTH_SHORT; the "normal" ones use the second layout with
 * LENGTH_LONG.
 */
package com.torvevel.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;

/**
 * 自定义样式的 Toast：居中的 toast_view（一般提示、错误提示）和 toast_view_type（较长的说明）。
 * 可在任意线程调用，显示在主线程进行
 */
public class ToastViewUtils {

    /**
     * Bound to the main looper once, so posts from any thread run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 操作成功等一般提示
     */
    public static void showToastView(String message) {
        showToastView(IWuApplication.getIns(), message);
    }

    public static void showToastView(Context context, String message) {
        show(context, R.layout.toast_view, message, Toast.LENGTH_SHORT);
    }

    /**
     * 失败、出错提示
     */
    public static void showToastErrorView(String message) {
        showToastErrorView(IWuApplication.getIns(), message);
    }

    public static void showToastErrorView(Context context, String message) {
        show(context, R.layout.toast_view, message, Toast.LENGTH_SHORT);
    }

    /**
     * 较长的说明性提示
     */
    public static void showToastNormalView(String message) {
        showToastNormalView(IWuApplication.getIns(), message);
    }

    public static void showToastNormalView(Context context, String message) {
        show(context, R.layout.toast_view_type, message, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final int layoutId, final String message, final int duration) {
        if (context == null) {
            return;
        }
        // A toast must be created and shown on a looper thread. Off the main thread, the same call
        // is posted and this invocation returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    show(context, layoutId, message, duration);
                }
            });
            return;
        }
        // The application context is preferred so the toast does not hold an Activity. The given
        // context is used if that is null.
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        View view = LayoutInflater.from(appContext).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.content)).setText(message);
        Toast toast = new Toast(appContext);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
