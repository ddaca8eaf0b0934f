package com.torvevel.app.weight.video.component;

/**
 * Host actions shared by the course and live title bars: back, share and collect.
 */
public interface BaseCourseVideoController {

    void goBack();

    void shareCourse();

    void collectCourse();
}
