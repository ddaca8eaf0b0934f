/*
 * Holds one system tip for the video chat together with its time, both as plain strings set by the
 * constructor and replaceable through the setters.
 */
package com.torvevel.app.ijkplayer.bean;

public class VideoChatSystemijkBean {
    private String systemTips;
    private String commentTime;

    public VideoChatSystemijkBean(String systemTips, String commentTime) {
        this.systemTips = systemTips;
        this.commentTime = commentTime;
    }


    public String getSystemTips() {
        return systemTips;
    }

    public void setSystemTips(String systemTips) {
        this.systemTips = systemTips;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }
}
