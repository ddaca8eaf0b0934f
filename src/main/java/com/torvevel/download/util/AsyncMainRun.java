/*
 * Posts a runnable to the main thread's queue, so it runs later and never inline.
 */
package com.torvevel.download.util;

import android.os.Handler;
import android.os.Looper;

public class AsyncMainRun {

    public static void run(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

}
