/*
 * Holds one live-room comment: who posted it (id, type, name, avatar address), its text and time,
 * and the userOwn and systemMessage flags read through isUserOwn and isSystemMessage. liveRoomId
 * can be set but has no getter, so nothing reads it through this class. Every field stays null or
 * false until its setter runs.
 */
package com.torvevel.app.ijkplayer.bean;

public class VideoCommentijkBean {

    private int liveRoomId;
    /**
     * Long and Integer wrappers, unlike the int room id, let an unset user id or type stay null,
     * so callers that unbox them must check for null first.
     */
    private Long userId;
    private Integer userType;
    private String username;
    private String userHeadImg;
    private String content;
    private String commentTime;
    private boolean userOwn;
    private boolean systemMessage;

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public boolean isUserOwn() {
        return userOwn;
    }

    public void setUserOwn(boolean userOwn) {
        this.userOwn = userOwn;
    }

    public boolean isSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(boolean systemMessage) {
        this.systemMessage = systemMessage;
    }
}
