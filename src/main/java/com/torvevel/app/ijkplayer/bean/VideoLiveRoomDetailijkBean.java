/*
 * Carries a live room's details: identity, state, speaker, schedule, stream addresses, viewer
 * counts, comment and gift switches, a floating button and a follow flag. Most fields have only
 * getters, so this class never changes them; only status, skipDuration and follow can be changed
 * after the object is filled. Being Serializable lets the object be passed as an Intent or Bundle
 * extra.
 */
package com.torvevel.app.ijkplayer.bean;

import java.io.Serializable;

public class VideoLiveRoomDetailijkBean implements Serializable {

    /**
     * Wrapper types let a missing value stay null; unboxing an absent id, status or count throws a
     * NullPointerException.
     */
    private Integer id;
    private Integer userId;
    private String name;
    private Integer type;
    private Integer status;
    private Integer liveMode;
    private String coverUrl;
    private String speaker;
    private String speakerHeadImg;
    private String startTime;
    private String endTime;
    private Integer duration;
    private Long skipDuration;
    private String liveShowUrl;
    private String livePushUrl;
    /**
     * The online number is text while actualNumber is an Integer, so the two counts must be read
     * differently.
     */
    private String onlineNumber;
    private Integer actualNumber;
    /**
     * isOpenComment and isOpenGift are Integers, not booleans, so callers compare numbers and must
     * allow for null.
     */
    private Integer isOpenComment;
    private Integer isOpenGift;
    private String floatButtonName;
    private String floatButtonUrl;
    private boolean follow;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLiveMode() {
        return liveMode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerHeadImg() {
        return speakerHeadImg;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public Long getSkipDuration() {
        return skipDuration;
    }

    public void setSkipDuration(Long skipDuration) {
        this.skipDuration = skipDuration;
    }

    public String getLiveShowUrl() {
        return liveShowUrl;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }

    public String getOnlineNumber() {
        return onlineNumber;
    }

    public Integer getActualNumber() {
        return actualNumber;
    }

    public Integer getIsOpenComment() {
        return isOpenComment;
    }

    public Integer getIsOpenGift() {
        return isOpenGift;
    }

    public String getFloatButtonName() {
        return floatButtonName;
    }

    public String getFloatButtonUrl() {
        return floatButtonUrl;
    }

    /**
     * Named getFollow rather than isFollow, unlike the is-prefixed boolean getters of the other
     * beans.
     */
    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
