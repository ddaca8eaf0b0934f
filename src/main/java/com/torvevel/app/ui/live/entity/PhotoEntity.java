/*
 * Describes one photo with small, medium and source URLs, pixel size, price and timestamp, all
 * read-only except the name. The page number and the stageType flag are plain values that callers
 * set on an existing object, so they hold 0 and false until then.
 */
package com.torvevel.app.ui.live.entity;

public class PhotoEntity {

    private Long id;
    private String name;
    private String smallUrl;
    private String mediumUrl;
    private String sourceUrl;
    /**
     * Width, height and price are boxed and read as null when unset, so unboxing them into int
     * without a check throws NullPointerException.
     */
    private Integer width;
    private Integer height;
    private Integer price;
    private Long timestamp;
    private int page;
    private boolean stageType;

    public Long getId() {
        return id;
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

    public String getMediumUrl() {
        return mediumUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getPrice() {
        return price;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isStageType() {
        return stageType;
    }

    public void setStageType(boolean stageType) {
        this.stageType = stageType;
    }
}
