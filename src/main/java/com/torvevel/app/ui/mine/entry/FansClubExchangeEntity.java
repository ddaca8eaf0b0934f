/*
 * Holds one post's Long id, int type, author name and avatar, text, image, cover and video URLs,
 * creation time, like and comment counts and like state. Only createTime, the two counts and like
 * have setters, so those are the values a caller can update in place.
 */
package com.torvevel.app.ui.mine.entry;

public class FansClubExchangeEntity {

    private Long id;
    private int type;
    private String username;
    private String headImgUrl;
    private String content;
    /**
     * imgUrls is one String, not a list, and is split, if at all, outside this class.
     */
    private String imgUrls;
    private String coverUrl;
    private String videoUrl;
    private String createTime;
    /**
     * likeTimes and commentTimes are Strings, so changing a count means parsing the text and
     * writing it back.
     */
    private String likeTimes;
    private String commentTimes;
    /**
     * like is a boxed Boolean that can be true, false or null, and unboxing null throws.
     */
    private Boolean like;

    public Long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLikeTimes() {
        return likeTimes;
    }

    public void setLikeTimes(String likeTimes) {
        this.likeTimes = likeTimes;
    }

    public String getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(String commentTimes) {
        this.commentTimes = commentTimes;
    }

    public Boolean getLike() {
        return like;
    }

    public void setLike(Boolean like) {
        this.like = like;
    }
}
