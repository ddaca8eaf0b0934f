/*
 * Describes one entered video with its uploader and the race, round, stage, area and group it
 * belongs to. It also holds a serial number, video and cover URLs, status and grade. Counters
 * include likeTime, commentTime, clickTime and popularValue, and there are flags for voting,
 * upload, delete, favorite and check. Most values are read-only, but grade, groupName, some
 * counters, isBallot and several flags have setters, so callers can change them on an existing
 * record.
 */
package com.torvevel.app.ui.match.entity;

public class VideoRecordRaceEntity {

    private Long id;
    /**
     * userId is an Integer while the race, round and stage ids are Long, so comparing ids needs
     * matching types.
     */
    private Integer userId;
    private String username;
    private String headImg;
    private Long raceId;
    private String raceName;
    private Long roundId;
    private String roundName;
    private Long stageId;
    private String raceAreaName;
    private String groupName;
    private Integer serialNo;
    private String url;
    private String coverUrl;
    private Integer status;
    private Integer grade;
    private Integer likeTime;
    /**
     * commentTime is the only primitive counter and reads 0 when absent. likeTime, clickTime and
     * popularValue may be null.
     */
    private int commentTime;
    private Integer clickTime;
    private Integer popularValue;
    /**
     * isBallot is an Integer, not a Boolean, so callers compare it with a number.
     */
    private Integer isBallot;
    private Boolean canUploadVideo;
    private Boolean enableDelete;
    private Boolean favorite;
    /**
     * All five flags are boxed Booleans and may be null, so test them with Boolean.TRUE.equals or
     * a null check before unboxing.
     */
    private Boolean check;

    public Long getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Long getRaceId() {
        return raceId;
    }

    public String getRaceName() {
        return raceName;
    }

    public Long getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public Long getStageId() {
        return stageId;
    }

    public String getRaceAreaName() {
        return raceAreaName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(Integer likeTime) {
        this.likeTime = likeTime;
    }

    public int getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(int commentTime) {
        this.commentTime = commentTime;
    }

    public Integer getClickTime() {
        return clickTime;
    }

    public Integer getPopularValue() {
        return popularValue;
    }

    public Integer getIsBallot() {
        return isBallot;
    }

    public void setIsBallot(Integer isBallot) {
        this.isBallot = isBallot;
    }

    public Boolean getCanUploadVideo() {
        return canUploadVideo;
    }

    public Boolean getEnableDelete() {
        return enableDelete;
    }

    public void setEnableDelete(Boolean enableDelete) {
        this.enableDelete = enableDelete;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
