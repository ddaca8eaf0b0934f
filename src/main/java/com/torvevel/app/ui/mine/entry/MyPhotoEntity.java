/*
 * Holds one photo record: an id and name, small, medium and source image URLs, size, price, a
 * timestamp and an offline race name, alongside boolean flags for display and download state. Each
 * accessor reads or writes its field directly, with no checks or defaults.
 */
package com.torvevel.app.ui.mine.entry;

public class MyPhotoEntity {

    /**
     * id is a boxed Long, so it is null until set, and callers that unbox it must handle that.
     */
    private Long id;
    private String name;
    private String smallUrl;
    private String mediumUrl;
    private String sourceUrl;
    /**
     * width and height are boxed Integers, so an unset size reads null rather than zero.
     */
    private Integer width;
    private Integer height;
    /**
     * price is a boxed Integer here, unlike the double price in PhotoInfoEntity, so null means no
     * price was given.
     */
    private Integer price;
    private Long timestamp;
    private String offlineRaceName;
    /**
     * The boolean flags from here down are primitives, so every new instance starts with all of
     * them false until a setter changes them.
     */
    private boolean stageType;
    private boolean showSourceAnyway;
    private boolean needDialog;
    private boolean downLoadEdit;
    /**
     * downLoadEdit, downLoadCheck and downLoading each have their own getter and setter, and
     * nothing here keeps them consistent with one another.
     */
    private boolean downLoadCheck;
    private boolean downLoading;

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

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public String getMediumUrl() {
        return mediumUrl;
    }

    public void setMediumUrl(String mediumUrl) {
        this.mediumUrl = mediumUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getOfflineRaceName() {
        return offlineRaceName;
    }

    public void setStageType(boolean stageType) {
        this.stageType = stageType;
    }

    public boolean isShowSourceAnyway() {
        return showSourceAnyway;
    }

    public void setShowSourceAnyway(boolean showSourceAnyway) {
        this.showSourceAnyway = showSourceAnyway;
    }

    public boolean isNeedDialog() {
        return needDialog;
    }

    public void setNeedDialog(boolean needDialog) {
        this.needDialog = needDialog;
    }

    public boolean isDownLoadEdit() {
        return downLoadEdit;
    }

    public void setDownLoadEdit(boolean downLoadEdit) {
        this.downLoadEdit = downLoadEdit;
    }

    public boolean isDownLoadCheck() {
        return downLoadCheck;
    }

    public void setDownLoadCheck(boolean downLoadCheck) {
        this.downLoadCheck = downLoadCheck;
    }

    public boolean isDownLoading() {
        return downLoading;
    }

    public void setDownLoading(boolean downLoading) {
        this.downLoading = downLoading;
    }
}
