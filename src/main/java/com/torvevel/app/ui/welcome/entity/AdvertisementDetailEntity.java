/*
 * Serializable holder for one advertisement's details: ids for the ad, its ad slot and the entity
 * it links to, plus display timing, full-screen, click behaviour and template settings. Every
 * field is a boxed number or a String, so any value may be null when it was never set. Each getter
 * and setter only reads or writes its field, with no checks or conversions. The slot id and slot
 * type fields sit after the click URL accessors, but declaration order has no effect on behaviour.
 */
package com.torvevel.app.ui.welcome.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it and stops earlier serialized instances from
 * deserializing.
 */
public class AdvertisementDetailEntity implements Serializable {
    //广告id
    private Long adId;
    //广告类型
    private Integer adType;
    //点击广告操作类型
    private Integer clickType;
    //资源图片或者视频
    private String url;
    //视频时长
    private String videoDuration;
    //倒计时时长
    private Integer duration;
    //实体id
    private Long entityId;
    //是否全屏显示
    private Integer isFullScreen;
    //实体类型
    private Long entityType;
    //点击跳转地址
    private String clickUrl;
    //是否有名人模板
    private Integer isImitate;
    //品牌模板内容类型
    private Integer entityInfoType;

    public Integer getIsImitate() {
        return isImitate;
    }

    public void setIsImitate(Integer isImitate) {
        this.isImitate = isImitate;
    }

    public Integer getEntityInfoType() {
        return entityInfoType;
    }

    public void setEntityInfoType(Integer entityInfoType) {
        this.entityInfoType = entityInfoType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    //广告位id
    private Long adSpaceId;
    //广告位属性类型
    private String adSpaceType;

    public Long getAdSpaceId() {
        return adSpaceId;
    }

    public void setAdSpaceId(Long adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public String getAdSpaceType() {
        return adSpaceType;
    }

    public void setAdSpaceType(String adSpaceType) {
        this.adSpaceType = adSpaceType;
    }

    public Long getAdId() {
        return adId;
    }

    public void setAdId(Long adId) {
        this.adId = adId;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Integer getClickType() {
        return clickType;
    }

    public void setClickType(Integer clickType) {
        this.clickType = clickType;
    }

    /**
     * The yes/no settings (isFullScreen, isImitate) are Integer codes, not booleans, so unboxing
     * one that was never set throws NullPointerException.
     */
    public Integer getIsFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(Integer isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The video length is kept as text and returned unconverted, unlike the Integer countdown
     * duration.
     */
    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * entityType is a Long while adType, clickType and entityInfoType are Integer, so comparing it
     * with an Integer through equals returns false even for the same number.
     */
    public Long getEntityType() {
        return entityType;
    }

    public void setEntityType(Long entityType) {
        this.entityType = entityType;
    }
}
