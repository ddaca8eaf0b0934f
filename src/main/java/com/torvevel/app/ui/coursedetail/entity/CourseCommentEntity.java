/*
 * One row of the review list. It holds the read-only fields of a posted review, plus state used by
 * the rating header: the chosen score, the draft text, flags and the summary score entity.
 */
package com.torvevel.app.ui.coursedetail.entity;

public class CourseCommentEntity {

    private String username;
    private String userHeadImg;
    private String content;
    private String createTime;
    private Integer score;
    /**
     * Primitive int that stays 0 until setScoreClick runs; it is separate from the boxed score of
     * a posted review.
     */
    private int scoreClick;
    /**
     * Written by CourseDetailAdapter's TextWatcher on each edit while this entity's row is bound.
     */
    private String contentPublish;
    private boolean comment;
    private boolean emptyData;
    /**
     * Has a setter but no getter in this class.
     */
    private int layoutType;
    /**
     * Null unless setCourseStarScoreEntity is called.
     */
    private CourseStarScoreEntity courseStarScoreEntity;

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

    public Integer getScore() {
        return score;
    }

    public int getScoreClick() {
        return scoreClick;
    }

    public void setScoreClick(int scoreClick) {
        this.scoreClick = scoreClick;
    }

    public String getContentPublish() {
        return contentPublish;
    }

    public void setContentPublish(String contentPublish) {
        this.contentPublish = contentPublish;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public boolean isEmptyData() {
        return emptyData;
    }

    public void setEmptyData(boolean emptyData) {
        this.emptyData = emptyData;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public CourseStarScoreEntity getCourseStarScoreEntity() {
        return courseStarScoreEntity;
    }

    public void setCourseStarScoreEntity(CourseStarScoreEntity courseStarScoreEntity) {
        this.courseStarScoreEntity = courseStarScoreEntity;
    }
}
