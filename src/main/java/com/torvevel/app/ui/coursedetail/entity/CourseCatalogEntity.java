/*
 * Holds one course catalog entry: pricing, charge and live-status fields, its video list, a
 * learning progress counter and several UI flags. It is Serializable, and Gson also turns it to
 * and from JSON when the selection dialog saves its state, so the field names double as JSON keys.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.io.Serializable;
import java.util.List;

public class CourseCatalogEntity implements Serializable {
    private Integer freeDuration;
    /**
     * Boxed Long; the selection dialog compares it through intValue, so two ids that share their
     * low 32 bits count as equal there.
     */
    private Long id;
    private String name;
    private String coverImg;
    /**
     * Boxed Integer codes such as mode, chargeType and isPayAlone are null when not set, so
     * unboxing them needs a null check.
     */
    private Integer mode;
    private Integer chargeType;
    private Integer isPayAlone;
    /**
     * Prices are primitive doubles and read 0.0 when never set.
     */
    private double price;
    private double oldPrice;
    private Integer liveStatus;
    private String liveShowUrl;
    private String startTime;
    /**
     * Only the reference is stored and returned, so callers sharing this list see each other's
     * changes.
     */
    private List<CourseVideoEntity> videoUrlList;
    private Integer duration;
    private Integer isVipFree;
    /**
     * Starts at 0 rather than null, so getProgress returns 0 until a value is set.
     */
    private Integer progress = 0;
    /**
     * Public int flag reachable through two accessor pairs, getIsNeedBuy/setIsNeedBuy and
     * isNeedBuy/setNeedBuy, which all read and write this same field.
     */
    public int isNeedBuy;
    /**
     * Package-private selection flag; CourseVideoSelectFragment rewrites it for every entry each
     * time it builds its list, so a value set elsewhere does not survive that rebuild.
     */
    boolean select;
    /**
     * isPlayNow and check are public, so callers can change them directly as well as through their
     * setters.
     */
    public boolean isPlayNow;
    public boolean check;
    private Integer screenType;

    public Integer getFreeDuration() {
        return freeDuration;
    }

    public void setFreeDuration(Integer freeDuration) {
        this.freeDuration = freeDuration;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getLiveShowUrl() {
        return liveShowUrl;
    }

    public void setLiveShowUrl(String liveShowUrl) {
        this.liveShowUrl = liveShowUrl;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Integer getScreenType() {
        return screenType;
    }

    public void setScreenType(Integer screenType) {
        this.screenType = screenType;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public int getIsNeedBuy() {
        return isNeedBuy;
    }

    public void setIsNeedBuy(int isNeedBuy) {
        this.isNeedBuy = isNeedBuy;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isPlayNow() {
        return isPlayNow;
    }

    public void setPlayNow(boolean playNow) {
        isPlayNow = playNow;
    }

    public int isNeedBuy() {
        return isNeedBuy;
    }

    public void setNeedBuy(int needBuy) {
        isNeedBuy = needBuy;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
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

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Integer getIsPayAlone() {
        return isPayAlone;
    }

    public void setIsPayAlone(Integer isPayAlone) {
        this.isPayAlone = isPayAlone;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<CourseVideoEntity> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(List<CourseVideoEntity> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getIsVipFree() {
        return isVipFree;
    }

    public void setIsVipFree(Integer isVipFree) {
        this.isVipFree = isVipFree;
    }
}
