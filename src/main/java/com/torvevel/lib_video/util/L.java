/*
 * Thin wrappers that log error and info messages under one fixed tag.
 */
package com.torvevel.lib_video.util;

import android.util.Log;

/**
 * 播放器日志
 */
public final class L {

    private static final String TAG = "VideoPlayer";

    private L() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
