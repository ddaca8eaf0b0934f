/*
 * Course row shared by several lists. Most values are server-filled and read-only, while name,
 * title, tags and searchContent can be overwritten by callers, and check and edit hold per-row UI
 * state.
 */
package com.torvevel.app.ui.course.entity;

/**
 * A course in the joined/purchased/collected lists; title is also read directly as a field.
 */
public class CourseJoinEntity {

    private Integer id;
    /**
     * A Long, unlike the Integer id, so the two cannot be swapped without conversion.
     */
    private Long coursePlayId;
    private String name;
    /**
     * Because the field is public, direct writes bypass setTitle; both paths change the same
     * value.
     */
    public String title;
    private Integer type;
    private Integer mode;
    private Integer status;
    private String level;
    private String tags;
    private String coverImg;
    private String speaker;
    private String speakerTwo;
    private String speakerHeadImg;
    /**
     * Kept as a string; nothing here parses it into a number.
     */
    private String progress;
    private String searchContent;
    /**
     * Primitive, so rows read as unchecked (false) by default.
     */
    private boolean check;
    /**
     * Boxed Boolean that stays null until setEdit runs; isEdit then returns null, and unboxing
     * that into a boolean throws NullPointerException.
     */
    private Boolean edit;

    public Integer getId() {
        return id;
    }

    public Long getCoursePlayId() {
        return coursePlayId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public Integer getMode() {
        return mode;
    }

    public Integer getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerTwo() {
        return speakerTwo;
    }

    public String getSpeakerHeadImg() {
        return speakerHeadImg;
    }

    public String getProgress() {
        return progress;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Boolean isEdit() {
        return edit;
    }

    public void setEdit(Boolean edit) {
        this.edit = edit;
    }
}
