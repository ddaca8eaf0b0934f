/*
 * Groups two paged result sets shown together: a list of courses and a list of user videos, each
 * wrapped in a BaseArrayEntity.
 */
package com.torvevel.app.ui.mine.entry;

import com.torvevel.app.base.BaseArrayEntity;

public class CelebrityWorksEntity {
    private BaseArrayEntity<CelebrityCourseEntity> courseList;
    /**
     * Holds the same UserWorksVideoEntity type that TiktokAdapter displays.
     */
    private BaseArrayEntity<UserWorksVideoEntity> userVideoList;

    public BaseArrayEntity<CelebrityCourseEntity> getCourseList() {
        return courseList;
    }

    public void setCourseList(BaseArrayEntity<CelebrityCourseEntity> courseList) {
        this.courseList = courseList;
    }

    public BaseArrayEntity<UserWorksVideoEntity> getUserVideoList() {
        return userVideoList;
    }

    public void setUserVideoList(BaseArrayEntity<UserWorksVideoEntity> userVideoList) {
        this.userVideoList = userVideoList;
    }
}
