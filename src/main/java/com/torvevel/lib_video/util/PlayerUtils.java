/*
 * Static helpers for the player: finding the Activity behind a Context, reading the screen size
 * with or without the navigation bar, formatting milliseconds as clock time, and checking for a
 * connected mobile network.
 */
package com.torvevel.lib_video.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

public final class PlayerUtils {

    private PlayerUtils() {
    }

    /**
     * 从 context 一层层向里找出 Activity，找不到时返回 null
     */
    public static Activity scanForActivity(Context context) {
        // Unwraps one ContextWrapper base context per call until an Activity is found; a null
        // context, or one that is neither kind, ends the search with null.
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 屏幕宽度，isIncludeNav 为 true 时包含导航栏
     */
    public static int getScreenWidth(Context context, boolean isIncludeNav) {
        if (isIncludeNav) {
            // Real metrics include the navigation bar, while the resources' display metrics give
            // only the usable area.
            return getRealMetrics(context).widthPixels;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度，isIncludeNav 为 true 时包含导航栏
     */
    public static int getScreenHeight(Context context, boolean isIncludeNav) {
        if (isIncludeNav) {
            return getRealMetrics(context).heightPixels;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    /**
     * 毫秒转成 mm:ss，满一小时为 h:mm:ss
     */
    public static String stringForTime(int timeMs) {
        // Examples: 65000 ms gives 01:05; 3725000 ms is 3725 s, shown as 1:02:05; anything under
        // 1000 ms gives 00:00.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    /**
     * 当前活动网络是否为移动网络
     */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Returns false when there is no ConnectivityManager or no active network, or when the
        // active network is not connected or not mobile.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
