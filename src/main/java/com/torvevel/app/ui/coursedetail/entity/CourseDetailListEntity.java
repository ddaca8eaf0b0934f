/*
 * Groups a list of catalog entries with a list of auth entities; unlike the neighbouring entities
 * it is not Serializable, and either list is null until set.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.util.List;

public class CourseDetailListEntity {

    private List<CourseAuthEntity> courseAuthList;
    private List<CourseCatalogEntity> courseList;

    public List<CourseCatalogEntity> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseCatalogEntity> courseList) {
        this.courseList = courseList;
    }

    public List<CourseAuthEntity> getCourseAuthList() {
        return courseAuthList;
    }

    public void setCourseAuthList(List<CourseAuthEntity> courseAuthList) {
        this.courseAuthList = courseAuthList;
    }
}
