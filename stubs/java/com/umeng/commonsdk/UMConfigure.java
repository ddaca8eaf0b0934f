// Stand-in for the Umeng analytics SDK's UMConfigure (the served SDK fails bytecode verification
// under Robolectric): there is no analytics service here, so it records nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Would start the analytics SDK with the app key and channel.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
