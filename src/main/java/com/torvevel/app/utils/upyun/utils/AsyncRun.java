/*
 * Queues a Runnable on the main thread's looper; run returns at once and the work runs later, in
 * posting order.
 */
package com.torvevel.app.utils.upyun.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 切到主线程执行
 */
public class AsyncRun {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void run(Runnable r) {
        HANDLER.post(r);
    }
}
