/*
 * A mutable holder for the playback state and position reported by a cast device; both fields are
 * null until set.
 */
package com.torvevel.lib_screen.entity;

/**
 * 投屏设备返回的播放信息：state 为 TRANSITIONING、PLAYING、PAUSED_PLAYBACK、STOPPED 等，
 * timePosition 为 "时:分:秒" 形式的播放位置
 */
public class AVTransportInfo {

    private String state;
    private String timePosition;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(String timePosition) {
        this.timePosition = timePosition;
    }
}
