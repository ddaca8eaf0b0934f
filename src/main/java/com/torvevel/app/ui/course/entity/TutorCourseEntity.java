/*
 * A tutor's course entry. Its descriptive and live-stream fields are read-only, while
 * startTimeInfo, timeDiff and gotoLiveRoom are filled in by callers through setters.
 */
package com.torvevel.app.ui.course.entity;

public class TutorCourseEntity {

    private Integer id;
    private String name;
    private Integer type;
    private String level;
    private String coverImg;
    /**
     * The Integer counters and codes below are boxed, so any of them may be null; compare them
     * with equals or check for null before unboxing.
     */
    private Integer duration;
    private Integer courseNumber;
    private Integer playTimes;
    /**
     * Boxed status code that is null when absent.
     */
    private Integer liveStatus;
    private Integer pushWay;
    private Integer screenType;
    /**
     * Raw start time string. startTimeInfo and timeDiff are stored next to it and are not updated
     * when it changes.
     */
    private String startTime;
    private String startTimeInfo;
    private String timeDiff;
    /**
     * Primitive flag that stays false until setGotoLiveRoom(true) is called.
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

    public Integer getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getCourseNumber() {
        return courseNumber;
    }

    public Integer getPlayTimes() {
        return playTimes;
    }

    public Integer getLiveStatus() {
        return liveStatus;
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

    public String getStartTimeInfo() {
        return startTimeInfo;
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
