/*
 * Holds one course's detail as plain fields: pricing, speaker, counters, live-stream state, and
 * lists of videos and monthly pay options whose element types come from this package. Setters
 * exist for only a subset of the fields, and the rest are read-only through this class. The class
 * and both list element types implement Serializable, so the whole detail can be serialized as one
 * unit, provided the List implementations held in it are serializable too.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and objects serialized with the other shape then fail to
 * deserialize.
 */
public class CourseDetailEntity implements Serializable {

    private Integer id;
    private String name;
    private Integer type;
    private Integer mode;
    private Integer chargeType;
    private String coverImg;
    private String speaker;
    private String speakerHeadImg;
    /**
     * price and oldPrice are primitive doubles, so they read 0.0 when never set, while the Integer
     * fields read null.
     */
    private double price;
    private double oldPrice;
    private Integer isVipFree;
    private Integer isCanPay;
    private Integer freeDuration;
    private Integer duration;
    private Integer courseNumber;
    private Integer playTimes;
    private Integer commentTimes;
    private Integer progress;
    /**
     * screenType is a primitive int and defaults to 0; collect, below, likewise defaults to false.
     */
    private int screenType;
    private Integer liveStatus;
    private String liveShowUrl;
    private String startTime;
    private String currentCourseId;
    private String currentCourseName;
    /**
     * The element type CourseVideoEntity is Serializable, which keeps this list writable together
     * with the detail.
     */
    private List<CourseVideoEntity> videoUrlList;
    private String monthPayInfos;
    private String monthResult;
    private List<CourseMonthPayEntity> courseMonthPayEntity;
    private boolean collect;

    // 目录里的课程 id 是 Long，写入时转成 int
    public void setId(Long id) {
        // Narrowing keeps only the low 32 bits: 5L becomes 5, but 2147483648L becomes -2147483648.
        // A null Long stays null instead of being unboxed.
        this.id = id == null ? null : id.intValue();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Like the other Integer getters, this can return null, and unboxing the result straight into
     * an int then throws NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerHeadImg() {
        return speakerHeadImg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public Integer getIsVipFree() {
        return isVipFree;
    }

    public Integer getIsCanPay() {
        return isCanPay;
    }

    public Integer getFreeDuration() {
        return freeDuration;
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

    public Integer getCommentTimes() {
        return commentTimes;
    }

    public Integer getProgress() {
        return progress;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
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

    public String getCurrentCourseId() {
        return currentCourseId;
    }

    public void setCurrentCourseId(String currentCourseId) {
        this.currentCourseId = currentCourseId;
    }

    public String getCurrentCourseName() {
        return currentCourseName;
    }

    public List<CourseVideoEntity> getVideoUrlList() {
        return videoUrlList;
    }

    public String getMonthPayInfos() {
        return monthPayInfos;
    }

    public String getMonthResult() {
        return monthResult;
    }

    public void setMonthResult(String monthResult) {
        this.monthResult = monthResult;
    }

    public List<CourseMonthPayEntity> getCourseMonthPayEntity() {
        return courseMonthPayEntity;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setCourseMonthPayEntity(List<CourseMonthPayEntity> courseMonthPayEntity) {
        this.courseMonthPayEntity = courseMonthPayEntity;
    }

    public boolean getCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
