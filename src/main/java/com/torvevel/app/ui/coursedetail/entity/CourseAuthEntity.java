/*
 * Access window for one course: courseId, an Integer permanent flag, and start and end time
 * strings. It is Serializable, so the whole object can be passed between components.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.io.Serializable;

public class CourseAuthEntity implements Serializable {

    private Integer courseId;
    private Integer permanent;
    private String startTime;
    private String endTime;

    public Integer getCourseId() {
        return courseId;
    }

    public Integer getPermanent() {
        return permanent;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
