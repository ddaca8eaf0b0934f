/*
 * Collects the state of the course detail player in one Serializable object: the current catalog
 * entry, the full catalog list, playback speed with its option list, definition, and the live URL
 * and status. It also carries purchase, collection and play flags, ids, names, durations, price
 * and share text. The catalog and speed lists have the same element types that the video select
 * and speed dialogs take, and speed is a float like theirs. There are only fields with getters and
 * setters and no logic, so callers must keep related fields consistent.
 */
package com.torvevel.app.ui.coursedetail.entity;

import com.torvevel.app.ijkplayer.bean.VideoijkBean;

import java.io.Serializable;
import java.util.List;

public class CourseMiddleEntity implements Serializable {

    /**
     * canToggle and canPay start true, while the other flag-like fields here are boxed Booleans
     * that start as null.
     */
    private boolean canToggle = true,canPay = true;
    private CourseCatalogEntity courseCatalogEntity;
    private String liveShowUrl;
    private Integer liveStatus;
    /**
     * Same element type as the list CourseVideoSelectFragment receives, so it can be handed
     * straight to that dialog.
     */
    private List<CourseCatalogEntity> listVideoNumber;
    /**
     * CourseVideoSpeedFragment selects an option only on exact float equality, so 1.25f marks the
     * 1.25f option, while a computed value that differs slightly marks none.
     */
    private float speed;
    private String definition;
    private List<CourseSpeedEntity> listSpeed;
    /**
     * Exposed through two accessor pairs, getCollected/setCollected and
     * getIsCollected/setIsCollected, over this one field; being boxed, it is null until set, and
     * unboxing it then throws NullPointerException.
     */
    private Boolean isCollected;
    private String title;
    private List<VideoijkBean> listVideo;
    private String url;
    /**
     * isNeedBuy, isLive and isPlayNow are boxed as well, so getNeedBuy, getLive and getPlayNow
     * return null until they are set.
     */
    private Boolean isNeedBuy;
    private Boolean isLive;
    private Boolean isPlayNow;
    private String thumb;
    private String speakerName;
    private String courseTitleName;
    /**
     * type and courseId are primitive ints that read 0 until set.
     */
    private int type,courseId;
    /**
     * Stored as a String, while CourseCatalogEntity ids are Longs, so matching the two needs a
     * conversion, for example 12L against the text 12.
     */
    private String currentVideoId;
    private int videoType;
    private int learnDuration;
    private String seriesName;
    private String courseName;
    private String startTime;
    /**
     * Boxed, so it can be null when unset, which is distinct from a value of 0.
     */
    private Integer freeDuration;
    private double price;

    public Integer getFreeDuration() {
        return freeDuration;
    }

    public void setFreeDuration(Integer freeDuration) {
        this.freeDuration = freeDuration;
    }

    private String shareCoverImg;
    private String shareTitle,shareContent;

    public String getShareCoverImg() {
        return shareCoverImg;
    }

    public void setShareCoverImg(String shareCoverImg) {
        this.shareCoverImg = shareCoverImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public boolean isCanPay() {
        return canPay;
    }

    public void setCanPay(boolean canPay) {
        this.canPay = canPay;
    }

    private int mirrorStatus;

    public int getMirrorStatus() {
        return mirrorStatus;
    }

    public void setMirrorStatus(int mirrorStatus) {
        this.mirrorStatus = mirrorStatus;
    }

    public boolean isCanToggle() {
        return canToggle;
    }

    public void setCanToggle(boolean canToggle) {
        this.canToggle = canToggle;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public void setSpeakerName(String speakerName) {
        this.speakerName = speakerName;
    }

    public String getCourseTitleName() {
        return courseTitleName;
    }

    /**
     * Takes a parameter named currentVideoTitle and stores it in courseTitleName, which
     * getCourseTitleName returns.
     */
    public void setCourseTitleName(String currentVideoTitle) {
        this.courseTitleName = currentVideoTitle;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCurrentVideoId() {
        return currentVideoId;
    }

    public void setCurrentVideoId(String currentVideoId) {
        this.currentVideoId = currentVideoId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Boolean getCollected() {
        return isCollected;
    }

    public void setCollected(Boolean collected) {
        isCollected = collected;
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

    public CourseCatalogEntity getCourseCatalogEntity() {
        return courseCatalogEntity;
    }

    public void setCourseCatalogEntity(CourseCatalogEntity courseCatalogEntity) {
        this.courseCatalogEntity = courseCatalogEntity;
    }

    public List<CourseCatalogEntity> getListVideoNumber() {
        return listVideoNumber;
    }

    public void setListVideoNumber(List<CourseCatalogEntity> listVideoNumber) {
        this.listVideoNumber = listVideoNumber;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public List<CourseSpeedEntity> getListSpeed() {
        return listSpeed;
    }

    public void setListSpeed(List<CourseSpeedEntity> listSpeed) {
        this.listSpeed = listSpeed;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public Boolean getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(Boolean collected) {
        isCollected = collected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideoijkBean> getListVideo() {
        return listVideo;
    }

    public void setListVideo(List<VideoijkBean> listVideo) {
        this.listVideo = listVideo;
    }

    public Boolean getNeedBuy() {
        return isNeedBuy;
    }

    public void setNeedBuy(Boolean needBuy) {
        isNeedBuy = needBuy;
    }

    public Boolean getPlayNow() {
        return isPlayNow;
    }

    public void setPlayNow(Boolean playNow) {
        isPlayNow = playNow;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getLive() {
        return isLive;
    }

    public void setLive(Boolean live) {
        isLive = live;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLearnDuration() {
        return learnDuration;
    }

    public void setLearnDuration(int learnDuration) {
        this.learnDuration = learnDuration;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
