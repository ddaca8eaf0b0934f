/*
 * Writes network-module messages to Logcat at error level under one fixed tag.
 */
package com.torvevel.app.http;

import android.util.Log;

/**
 * 网络模块日志
 */
public class L {

    private static final String TAG = "http";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
