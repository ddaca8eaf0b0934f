/*
 * One recorded room video, with id, name, URL and start time as read-only strings. playNow and
 * check are the only settable fields, and both start false. The class implements Serializable.
 */
package com.torvevel.app.ui.live.entity;

import java.io.Serializable;

public class LiveOfflineRoomVideoEntity implements Serializable {

    private String id;
    private String name;
    private String url;
    private String startTime;
    private boolean playNow;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isPlayNow() {
        return playNow;
    }

    public void setPlayNow(boolean playNow) {
        this.playNow = playNow;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
