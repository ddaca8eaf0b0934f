// Stand-in for smallvideorecord2 DeviceUtils (the recorder library's device helpers).
package com.mabeijianxi.smallvideorecord2;

import android.content.Context;
import android.os.Build;

public class DeviceUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True on ZTE phones.
     */
    public static boolean isZte() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("zte");
    }
}
