// Stand-in for the Umeng analytics SDK's MobclickAgent (the served SDK fails bytecode verification
// under Robolectric): there is no analytics service here, so events go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    /**
     * Would send a custom event with its attributes.
     */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
