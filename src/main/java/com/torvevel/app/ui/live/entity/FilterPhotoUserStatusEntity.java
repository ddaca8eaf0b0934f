/*
 * Holds a list of FilterPhotoUserEntity items together with an Integer flag, offered through plain
 * getters and setters that store and return references without checks.
 */
package com.torvevel.app.ui.live.entity;

import com.torvevel.app.ui.mine.entry.FilterPhotoUserEntity;

import java.util.List;

public class FilterPhotoUserStatusEntity {
    private List<FilterPhotoUserEntity> photoList;
    /**
     * Boxed Integer, so it stays null until set and callers that unbox it must allow for that.
     */
    private Integer isDiscern;

    public List<FilterPhotoUserEntity> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<FilterPhotoUserEntity> photoList) {
        this.photoList = photoList;
    }

    public Integer getIsDiscern() {
        return isDiscern;
    }

    public void setIsDiscern(Integer isDiscern) {
        this.isDiscern = isDiscern;
    }
}
