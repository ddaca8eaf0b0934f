// Stand-in for JPush JPushInterface: the push service is not here, so nothing is reported.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * Would start the push service; there is none here.
     */
    public static void init(Context context) {
    }

    /**
     * Would give the id the push service registered this device under; none is registered here.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Would tell the push service that the user opened this notification.
     */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
