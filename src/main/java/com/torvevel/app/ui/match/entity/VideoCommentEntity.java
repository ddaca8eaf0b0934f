/*
 * Describes one comment on a video: author name and head image, content, creation time, likeTime,
 * replyCount, a total string and a like flag. The counters, total and like have setters, so
 * callers can change them on a comment that is already shown.
 */
package com.torvevel.app.ui.match.entity;

public class VideoCommentEntity {

    private Long id;
    private String username;
    private String userHeadImg;
    private String content;
    private String createTime;
    private Integer likeTime;
    private Integer replyCount;
    /**
     * total is a String rather than a number, and like is boxed, so it may be null when absent.
     */
    private String total;
    private Boolean like;

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(Integer likeTime) {
        this.likeTime = likeTime;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Boolean getLike() {
        return like;
    }

    public void setLike(Boolean like) {
        this.like = like;
    }
}
