/*
 * Turns a push notification into navigation: it parses the extras JSON, picks a target screen and
 * either starts it at once or, when isStart is false, stores messageType and bundle in static
 * fields. callBackDealMessage later opens the stored target and clears both fields.
 * analysisPushData handles vendor-channel payloads by reading their JSON, reporting the open to
 * JPush and passing a NotificationMessage to dealMessage. The static fields are the only state
 * shared between calls.
 */
package com.torvevel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.live.LiveRoomsActivity;
import com.torvevel.app.ui.live.LiveRoomsVerticalFullScreenActivity;
import com.torvevel.app.ui.setting.MessageActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DealPushMessage {

    /**
     * These keys are read from the vendor payload in analysisPushData.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";//app自定义的数据



    /**
     * Holds the pending target saved when isStart is false; null means nothing is pending.
     */
    public static MessageType messageType;
    /**
     * Holds the extras for the pending target. The OTHER paths without a jump URL leave it
     * untouched, and the OTHER branch of callBackDealMessage does not read it.
     */
    public static Bundle bundle;
    public enum MessageType{
        COURSE,
        ONLINE_RACE,
        OFFLINE_RACE,
        LIVE_ROOM,
        LIVE_ROOM_VERTICAL,
        WEB_VIEW,
        OTHER
    }
    /**
     * 处理推送消息
     * @param context
     * @param isStart 是否直接打开对应页面，否则保存起来稍后处理
     * @param message
     */
    public static void dealMessage(Context context,boolean isStart, NotificationMessage message) {
        //先判断有没有数据,如果没有数据,先跳出去再说
        if (message==null){
            // A null message saves nothing and starts nothing, so any earlier pending target
            // remains.
            return;
        }
        if (!TextUtils.isEmpty(message.notificationExtras)) {
            try {
                // Extras values are read as strings. A non-numeric id in parseInt below ends in
                // the catch, and the message is dropped.
                Map<String, String> map = toStringMap(message.notificationExtras);
                // jumpType "1" means jumpUrl opens in WebTitleActivity; any other value resolves
                // jumpUrl through NetProvider.
                String jumpType = map.get("jumpType");
                String jumpUrl = map.get("jumpUrl");
                // This local bundle shadows the static field; it is copied there only on the save
                // paths.
                Bundle bundle = new Bundle();

                //如果跳转地址为空，就直接打开通知
                if (TextUtils.isEmpty(jumpUrl)) {
                    if (!isStart) {
                        messageType = MessageType.OTHER;
                    } else {
                        Intent intent = new Intent(context, MessageActivity.class);
                        bundle = new Bundle();
                        bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                        bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                        intent.putExtras(bundle);
                        // NEW_TASK is required because the context may not be an Activity;
                        // CLEAR_TOP reuses an existing instance of the target.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                    // The return skips the jumpType handling below, so a notification without a
                    // URL always ends at the message list.
                    return;
                }

                if (!TextUtils.isEmpty(jumpType) && jumpType.equals("1")) {
                    if (!TextUtils.isEmpty(map.get("title"))) {
                        bundle.putString("title", map.get("title"));
                    }
                    bundle.putInt("type", 2);
                    bundle.putString("url", jumpUrl);
                    if (!isStart) {
                        messageType = MessageType.WEB_VIEW;
                        DealPushMessage.bundle = bundle;
                    } else {
                        Intent intent1 = new Intent(context, WebTitleActivity.class);
                        bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                        bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                        intent1.putExtras(bundle);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    }
                } else {
                    // jumpUrl must resolve to an entry whose getClazz gives the target; when
                    // either is null, the method returns without saving or starting anything.
                    final NetProvider netRouter = NetProvider.getItem(jumpUrl);
                    if (netRouter == null) {
                        return;
                    }
                    Class<?> tClass = netRouter.getClazz();
                    if (tClass == null) {
                        return;
                    }
                    if (tClass == CourseDetailsActivity.class) {
                        // When opening directly, any saved message is cleared. For target classes
                        // other than the three below, a saved message opens the message list.
                        messageType = !isStart ? MessageType.COURSE : null;
                        // A missing id defaults to 0.
                        bundle.putInt("courseId", map.get("courseId") != null ? Integer.parseInt(map.get("courseId")) : 0);
                        bundle.putInt("type", map.get("type") != null ? Integer.parseInt(map.get("type")) : 0);
                    } else if (tClass == LiveRoomsActivity.class) {
                        messageType = !isStart ? MessageType.LIVE_ROOM : null;
                        bundle.putInt("liveRoomId", map.get("liveRoomId") != null ? Integer.parseInt(map.get("liveRoomId")) : 0);
                        // liveType and currentVideoType are fixed at 1 for pushes into either live
                        // room.
                        bundle.putInt("liveType", 1);
                        bundle.putString("coverImg", map.get("coverImg"));
                        bundle.putInt("currentVideoType", 1);
                    } else if (tClass == LiveRoomsVerticalFullScreenActivity.class) {
                        messageType = !isStart ? MessageType.LIVE_ROOM_VERTICAL : null;
                        bundle.putInt("liveRoomId", map.get("liveRoomId") != null ? Integer.parseInt(map.get("liveRoomId")) : 0);
                        bundle.putInt("liveType", 1);
                        bundle.putString("coverImg", map.get("coverImg"));
                        bundle.putInt("currentVideoType", 1);
                    } else {
                        // An unmatched class is still started directly, with only the notification
                        // text. When saved, it becomes OTHER, which opens the message list.
                        messageType = !isStart ? MessageType.OTHER : null;
                    }
                    if (!isStart) {
                        DealPushMessage.bundle = bundle;
                    } else {
                        Intent intent1 = new Intent(context, tClass);
                        bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                        bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                        intent1.putExtras(bundle);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    }
                }
            } catch (Exception e) {
                // Any failure, including invalid extras JSON, is only logged, and no screen is
                // opened.
                Log.e("AppLog", e.getMessage() + " parse error");
            }
        } else {
            // Without extras this behaves like an empty jumpUrl: it saves OTHER or opens the
            // message list.
            if (!isStart) {
                messageType = MessageType.OTHER;
            } else {
                Intent intent = new Intent(context, MessageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 处理之前保存下来的推送消息，打开对应页面
     * @param activity
     */
    public static void callBackDealMessage(BaseActivity activity) {
        // With nothing pending, the method does nothing, so calling it more than once is harmless.
        if (messageType != null)  {
            if (messageType.equals(MessageType.COURSE)) {
                // BaseActivity's startActivity(Class, Bundle) opens the saved target with the
                // saved extras.
                activity.startActivity(CourseDetailsActivity.class, bundle);
            } else if (messageType.equals(MessageType.ONLINE_RACE)) {

            } else if (messageType.equals(MessageType.OFFLINE_RACE)) {

            } else if (messageType.equals(MessageType.LIVE_ROOM)) {
                activity.startActivity(LiveRoomsActivity.class, bundle);
            } else if (messageType.equals(MessageType.LIVE_ROOM_VERTICAL)) {
                activity.startActivity(LiveRoomsVerticalFullScreenActivity.class, bundle);
            } else if (messageType.equals(MessageType.WEB_VIEW)) {
                activity.startActivity(WebTitleActivity.class, bundle);
            }else{
                // This branch covers OTHER: the message list opens without the saved bundle.
                Intent intent = new Intent(activity, MessageActivity.class);
                activity.startActivity(intent);
            }
            // Clearing both fields makes each saved message open at most once.
            messageType = null;
            bundle = null;
        }
    }
    /**
     * Maps the rom_type byte to a name for the log text; 7 and any unknown value fall back to
     * "jpush".
     */
    private static String getPushSDKName(byte sdk) {
        String name;
        switch (sdk) {
            case 0:
                name = "jpush";
                break;

            case 1:
                name = "xiaomi";
                break;

            case 2:
                name = "huawei";
                break;

            case 3:
                name = "meizu";
                break;

            case 4:
                name = "oppo";
                break;

            case 5:
                name = "vivo";
                break;

            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
        }

        return name;
    }

    /**
     * Flattens the top-level JSON object into strings, so {"courseId":12} gives "12". JSON null
     * becomes Java null, so the null checks in dealMessage treat it as absent.
     */
    private static Map<String, String> toStringMap(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.isNull(key) ? null : object.optString(key));
        }
        return map;
    }



    /**
     * 厂商回调的，处理厂商推送的方法
     *
     * @param finishAc 是否在处理后关闭这个activity
     * @param isStart  是否直接打开对应页面
     */
    public static void analysisPushData(Activity activity, String data, boolean finishAc, boolean isStart) {
        String openMsg = data;
        try {
            JSONObject object = new JSONObject(openMsg);
            // optString returns "" for a missing key and optInt returns 0, so a sparse payload
            // still parses and reports platform 0.
            final String msgId = object.optString(KEY_MSGID);
            final byte platform = (byte) object.optInt(KEY_WHICH_PUSH_SDK);
            final String title = object.optString(KEY_TITLE);
            final String content = object.optString(KEY_CONTENT);
            final String extras = object.optString(KEY_EXTRAS);//app自定义的数据

            StringBuilder msg = new StringBuilder();
            msg.append("msgId:")
                    .append(String.valueOf(msgId))
                    .append("\n")
                    .append("title:")
                    .append(String.valueOf(title))
                    .append("\n")
                    .append("content:")
                    .append(String.valueOf(content))
                    .append("\n")
                    .append("extras:")
                    .append(String.valueOf(extras))
                    .append("\n")
                    .append("platform:")
                    .append(getPushSDKName(platform));
            // The open is reported before any navigation, even when the extras are empty.
            JPushInterface.reportNotificationOpened(activity, msgId, platform);//统计厂商点击事件
            // With empty extras the click is only reported; nothing is opened or saved.
            if (!TextUtils.isEmpty(extras)) {
                //如果极光这边点击后，需要处理业务逻辑
                NotificationMessage message = new NotificationMessage();
                message.notificationExtras = extras;
                message.notificationTitle = title;
                message.notificationContent = content;
                dealMessage(activity, isStart, message);
            }
        } catch (Exception e) {
            Log.w("AppLog", "parse notification error");
        }
        // This runs after the try block, so the activity is closed even when parsing fails.
        if (finishAc) {
            activity.finish();
        }
    }
}
