/*
 * Carries a course introduction string, public and also exposed through a getter and setter.
 */
package com.torvevel.app.ui.coursedetail.entity;

public class CourseIntroduceEntity {
    public String intro;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

}
