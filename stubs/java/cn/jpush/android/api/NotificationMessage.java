// Stand-in for JPush NotificationMessage (the push service is not here): the fields of a notification.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage() {
    }
}
