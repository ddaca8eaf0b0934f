/*
 * Carries the state of an offline live room: a status and start time, the video list and current
 * video id, preview and playback links, scene ids, and comment and gift switches. It implements
 * Serializable so the whole object can travel as one value, which under Java serialization also
 * needs every element of listVideo to be serializable. Most fields have no access modifier, so
 * classes in the same package can set them directly instead of using the setters.
 */
package com.torvevel.app.ui.live.entity;

import java.io.Serializable;
import java.util.List;

public class LiveOfflineMiddleEntity implements Serializable {
    /**
     * Package-private, like the fields up to pauseMediaUrl, so same-package code may write it
     * without the setter; only isOpenComment and isOpenGift are private.
     */
    Integer liveStatus;//签到直播状态
    String currentVideoId;//当前视频
    String liveShowUrl;//云剪辑预览地址
    String startTime;//直播签到开始时间
    List<LiveOfflineRoomVideoEntity> listVideo;//全部视频
    String sceneId;
    String name;
    String thumb;
    /**
     * Boxed Boolean whose accessors are named getLive and setLive rather than after the field; it
     * is null until set, so unboxing it in a condition throws.
     */
    Boolean isLive;
    String url;
    /**
     * Kept apart from sceneId with its own accessors; nothing in this class copies one into the
     * other or keeps them in step.
     */
    String sceneIdFinal;
    /**
     * Primitive, so it reads false until set, unlike the boxed fields, which read null.
     */
    boolean playNow;
    String liveRoomId;
    String pauseMediaUrl;
    /**
     * isOpenComment and isOpenGift are Integer values rather than booleans; they are null until
     * set and the class gives no meaning to any value.
     */
    private Integer isOpenComment;
    private Integer isOpenGift;

    public Integer getIsOpenComment() {
        return isOpenComment;
    }

    public void setIsOpenComment(Integer isOpenComment) {
        this.isOpenComment = isOpenComment;
    }

    public Integer getIsOpenGift() {
        return isOpenGift;
    }

    public void setIsOpenGift(Integer isOpenGift) {
        this.isOpenGift = isOpenGift;
    }

    public String getPauseMediaUrl() {
        return pauseMediaUrl;
    }

    public void setPauseMediaUrl(String pauseMediaUrl) {
        this.pauseMediaUrl = pauseMediaUrl;
    }

    public String getSceneIdFinal() {
        return sceneIdFinal;
    }

    public void setSceneIdFinal(String sceneIdFinal) {
        this.sceneIdFinal = sceneIdFinal;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public boolean isPlayNow() {
        return playNow;
    }

    public void setPlayNow(boolean playNow) {
        this.playNow = playNow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public Boolean getLive() {
        return isLive;
    }

    public void setLive(Boolean live) {
        isLive = live;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<LiveOfflineRoomVideoEntity> getListVideo() {
        return listVideo;
    }

    public void setListVideo(List<LiveOfflineRoomVideoEntity> listVideo) {
        this.listVideo = listVideo;
    }

    public String getCurrentVideoId() {
        return currentVideoId;
    }

    public void setCurrentVideoId(String currentVideoId) {
        this.currentVideoId = currentVideoId;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveShowUrl() {
        return liveShowUrl;
    }

    public void setLiveShowUrl(String liveShowUrl) {
        this.liveShowUrl = liveShowUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
