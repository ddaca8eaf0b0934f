// Stand-in for JPush JPushInterface: the push service is not here, so nothing is reported.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * Would tell the push service that the user opened this notification.
     */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
