/*
 * Serializable description of one stage of a race round, with flags for what the stage allows, the
 * user's registered area and group, grading and upload settings, and a local selection mark. Every
 * field is a nullable wrapper or String except isSelect, and videoAllocationFlag is the only
 * wrapper given a starting value.
 */
package com.torvevel.app.ui.match.entity;

import java.io.Serializable;

public class RaceStageDetailEntity implements Serializable {

    /**
     * These Boolean permission flags may be null when unset, and getCanAssess, getCanInteraction
     * and getCanUploadVideo return them unchanged, so unboxing one in a condition throws a
     * NullPointerException unless it is checked first.
     */
    private Boolean isCanAssess;
    private Boolean isCanInteraction;
    private String name;
    private Long id;
    private Long roundId;//轮次ID
    private Integer sequence;//序号
    private Integer type;//阶段类型(0:海选1:晋级)
    private Boolean isCanUploadVideo;//是否可上传视频
    /**
     * Starts at 0 rather than null, so a stage built without setting it reads as 0, though a
     * setter call with null can still clear it.
     */
    private Integer videoAllocationFlag = 0;
    private Integer separateResult;//组间PK或小组赛结果是否分离(0:不分离 1:分离 )
    /**
     * As a primitive it starts false for every new instance, and it is read through getIsSelect
     * rather than an is-prefixed getter.
     */
    private boolean isSelect;//自己封装字段  刚进赛事第一次进来 默认选中第一个阶段 其他阶段切换显示不同逻辑
    private Long myRaceAreaId;//进入赛事所报名的地域
    private Long myGroupId;//进入赛事所报名的团队Id
    private Integer status;//阶段状态
    /**
     * Held as a plain String; nothing here checks that it is one of the listed formula names, and
     * it may be null.
     */
    private String gradeType;//评分公式(SCORE:直接评分，RANK:排名评分，RANK_SCORE:结合排名评分)
    private String uploadVideoMusic;//上传视频背景音乐
    private Integer uploadVideoType;//当前阶段性上传视频类型(1录屏 2拍摄 3系统相册 4都可以)
    private Integer videoDuration;//上传时长

    /**
     * Integer fields such as this one and separateResult should be compared with equals or after a
     * null check, because == on two boxed Integers compares identity outside the small cached
     * range.
     */
    private Integer isShowQueryParam;//当前所属赛事是否筛选(1:是,0:否)

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }

    public Integer getUploadVideoType() {
        return uploadVideoType;
    }

    public void setUploadVideoType(Integer uploadVideoType) {
        this.uploadVideoType = uploadVideoType;
    }

    public Integer getIsShowQueryParam() {
        return isShowQueryParam;
    }

    public void setIsShowQueryParam(Integer isShowQueryParam) {
        this.isShowQueryParam = isShowQueryParam;
    }

    public String getUploadVideoMusic() {
        return uploadVideoMusic;
    }

    public void setUploadVideoMusic(String uploadVideoMusic) {
        this.uploadVideoMusic = uploadVideoMusic;
    }

    public Long getMyRaceAreaId() {
        return myRaceAreaId;
    }

    public void setMyRaceAreaId(Long myRaceAreaId) {
        this.myRaceAreaId = myRaceAreaId;
    }

    public Long getMyGroupId() {
        return myGroupId;
    }

    public void setMyGroupId(Long myGroupId) {
        this.myGroupId = myGroupId;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRoundId() {
        return roundId;
    }

    public void setRoundId(Long roundId) {
        this.roundId = roundId;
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

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Boolean getCanUploadVideo() {
        return isCanUploadVideo;
    }

    public void setCanUploadVideo(Boolean canUploadVideo) {
        isCanUploadVideo = canUploadVideo;
    }

    public Boolean getCanAssess() {
        return isCanAssess;
    }

    public void setCanAssess(Boolean canAssess) {
        isCanAssess = canAssess;
    }

    public Boolean getCanInteraction() {
        return isCanInteraction;
    }

    public void setCanInteraction(Boolean canInteraction) {
        isCanInteraction = canInteraction;
    }

    public Integer getVideoAllocationFlag() {
        return videoAllocationFlag;
    }

    public void setVideoAllocationFlag(Integer videoAllocationFlag) {
        this.videoAllocationFlag = videoAllocationFlag;
    }

    public Integer getSeparateResult() {
        return separateResult;
    }

    public void setSeparateResult(Integer separateResult) {
        this.separateResult = separateResult;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }
}
