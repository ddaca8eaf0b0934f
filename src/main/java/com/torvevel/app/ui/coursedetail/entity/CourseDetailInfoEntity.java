/*
 * Wraps a course's detail info, its auth entity and a purchase-required flag into one Serializable
 * object.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.io.Serializable;

public class CourseDetailInfoEntity implements Serializable {

    /**
     * Primitive boolean, so it reads false when never set; its accessors are isNeedBuy and
     * setNeedBuy.
     */
    private boolean isNeedBuy;
    private CourseDetailEntity courseInfo;
    private CourseAuthEntity courseAuth;

    public boolean isNeedBuy() {
        return isNeedBuy;
    }

    public void setNeedBuy(boolean needBuy) {
        isNeedBuy = needBuy;
    }

    public CourseDetailEntity getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseDetailEntity courseInfo) {
        this.courseInfo = courseInfo;
    }

    public CourseAuthEntity getCourseAuth() {
        return courseAuth;
    }

    public void setCourseAuth(CourseAuthEntity courseAuth) {
        this.courseAuth = courseAuth;
    }
}
