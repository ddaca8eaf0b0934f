/*
 * Host callbacks; the shown overlays call only goBack, collectCourse and shareCourse.
 */
package com.torvevel.app.weight.video.component;

public interface PrepareCourseVideoController {
    void payContinue();
    void outTv();
    void gotoStart();
    void goBack();
    void collectCourse();
    void shareCourse();
}
