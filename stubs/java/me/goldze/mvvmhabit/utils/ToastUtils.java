// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Toast 工具：setView / setGravity 只作用于之后的 Toast，reset 恢复默认
 */
public final class ToastUtils {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static View customView;
    private static boolean hasGravity;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.hasGravity = true;
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void setView(View view) {
        customView = view;
    }

    public static void setView(@LayoutRes int layoutId) {
        customView = LayoutInflater.from(BaseApplication.getInstance()).inflate(layoutId, null);
    }

    /**
     * 恢复默认样式
     */
    public static void reset() {
        customView = null;
        hasGravity = false;
    }

    public static void showShort(String text) {
        show(text);
    }

    /**
     * 可在子线程调用
     */
    public static void showShortSafe(final String text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                show(text);
            }
        });
    }

    private static void show(String text) {
        Toast toast;
        if (customView != null) {
            toast = new Toast(BaseApplication.getInstance());
            toast.setView(customView);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT);
        }
        if (hasGravity) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
