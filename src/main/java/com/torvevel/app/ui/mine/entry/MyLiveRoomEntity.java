/*
 * Holds one live room: boxed id, status, pushWay and screenType, name, cover URL, start time,
 * startTimeInfo, timeDiff and a gotoLiveRoom flag. name, startTime, startTimeInfo, timeDiff and
 * gotoLiveRoom have setters and can be updated in place; the rest are read-only and the boxed ones
 * may be null.
 */
package com.torvevel.app.ui.mine.entry;

public class MyLiveRoomEntity {

    private Integer id;
    private String name;
    private String coverUrl;
    private Integer status;
    private Integer pushWay;
    private Integer screenType;
    private String startTime;
    private String startTimeInfo;
    /**
     * timeDiff is a String, so any arithmetic on it needs parsing first.
     */
    private String timeDiff;
    /**
     * gotoLiveRoom is primitive and stays false until setGotoLiveRoom(true) is called.
     */
    private boolean gotoLiveRoom;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getPushWay() {
        return pushWay;
    }

    public Integer getScreenType() {
        return screenType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeInfo(String startTimeInfo) {
        this.startTimeInfo = startTimeInfo;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public boolean isGotoLiveRoom() {
        return gotoLiveRoom;
    }

    public void setGotoLiveRoom(boolean gotoLiveRoom) {
        this.gotoLiveRoom = gotoLiveRoom;
    }
}
