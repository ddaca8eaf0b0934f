/*
 * One video entry with a type and a URL; it is Serializable so it can be carried inside
 * CourseDetailEntity.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.io.Serializable;

public class CourseVideoEntity implements Serializable {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
