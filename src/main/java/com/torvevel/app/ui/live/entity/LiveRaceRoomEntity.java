/*
 * Describes one live race room: identity, names and images, texts, room and race status, time
 * strings, media and share URLs, live-mode flags, audience numbers, a list of recorded videos and
 * a collect flag. Setters exist for only a few of these, and the rest are read-only here. Unlike
 * its video element type, this class does not implement Serializable.
 */
package com.torvevel.app.ui.live.entity;

import java.util.List;

public class LiveRaceRoomEntity {

    /**
     * id is an Integer but entityId is a Long, so one cannot be passed where the other is expected
     * without conversion.
     */
    private Integer id;
    private Long entityId;
    private String name;
    private String username;
    private String headImgUrl;
    private String coverUrl;
    private String bannerUrl;
    private String intro;
    private String introduction;
    private Integer status;
    private Integer raceStatus;
    /**
     * All three times are kept as raw strings; nothing here parses or checks their format.
     */
    private String startTime;
    private String raceStartTime;
    private String raceEndTime;
    private String dateInfo;
    private String liveShowUrl;
    private String pauseMediaUrl;
    private String waitingMusic;
    private String processUrl;
    private String vrUrl;
    private String shareName;
    private String shareH5Url;
    /**
     * The is* live flags are boxed Integers that read null when absent; only isVideoLive can be
     * set here.
     */
    private Integer isVideoLive;
    private Integer isVrLive;
    private Integer isPhotoLive;
    private Integer isOpenComment;
    /**
     * onlineNumber and actualNumber are strings while totalNumber is an Integer, so comparing or
     * adding them requires parsing first.
     */
    private String onlineNumber;
    private String actualNumber;
    private Integer totalNumber;
    private List<LiveOfflineRoomVideoEntity> videos;
    private Boolean collect;

    public Integer getId() {
        return id;
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRaceStatus() {
        return raceStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getRaceStartTime() {
        return raceStartTime;
    }

    public String getRaceEndTime() {
        return raceEndTime;
    }

    public String getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(String dateInfo) {
        this.dateInfo = dateInfo;
    }

    public String getLiveShowUrl() {
        return liveShowUrl;
    }

    public String getPauseMediaUrl() {
        return pauseMediaUrl;
    }

    public String getWaitingMusic() {
        return waitingMusic;
    }

    public String getProcessUrl() {
        return processUrl;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public String getShareName() {
        return shareName;
    }

    public String getShareH5Url() {
        return shareH5Url;
    }

    public Integer getIsVideoLive() {
        return isVideoLive;
    }

    public void setIsVideoLive(Integer isVideoLive) {
        this.isVideoLive = isVideoLive;
    }

    public Integer getIsVrLive() {
        return isVrLive;
    }

    public Integer getIsPhotoLive() {
        return isPhotoLive;
    }

    public Integer getIsOpenComment() {
        return isOpenComment;
    }

    public String getOnlineNumber() {
        return onlineNumber;
    }

    public String getActualNumber() {
        return actualNumber;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public List<LiveOfflineRoomVideoEntity> getVideos() {
        return videos;
    }

    /**
     * Stores the given list reference, so later changes to that list show up in this room.
     */
    public void setVideos(List<LiveOfflineRoomVideoEntity> videos) {
        this.videos = videos;
    }

    /**
     * Returns a boxed Boolean that can be null; using it directly in an if, or assigning it to a
     * boolean, then throws NullPointerException.
     */
    public Boolean isCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
