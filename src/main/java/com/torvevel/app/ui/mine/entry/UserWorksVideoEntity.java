/*
 * Holds one video: id, name, intro, media and cover URLs, duration, screen and display settings,
 * status, show time, the author's name and head image, like, comment and favorite values, plus
 * check and edit flags.
 */
package com.torvevel.app.ui.mine.entry;

public class UserWorksVideoEntity {

    private Long id;
    private String name;
    private String introduce;
    private String url;
    private String coverUrl;
    /**
     * duration and displayMode are primitive ints and read 0 when absent, while screenType and
     * status are boxed and read null.
     */
    private int duration;
    private Integer screenType;
    private int displayMode;
    private Integer status;
    private String showTime;
    private String username;
    private String headImg;
    /**
     * likeTime is a String while commentTime is a boxed Integer, so the two are read and updated
     * differently.
     */
    private String likeTime;
    private Integer commentTime;
    /**
     * favorite is a boxed Boolean and may be null; unboxing it in a condition throws
     * NullPointerException.
     */
    private Boolean favorite;
    /**
     * check and edit are primitives and false on each new instance.
     */
    private boolean check;
    private boolean edit;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Integer getScreenType() {
        return screenType;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public Integer getStatus() {
        return status;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(String likeTime) {
        this.likeTime = likeTime;
    }

    public Integer getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(Integer commentTime) {
        this.commentTime = commentTime;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
