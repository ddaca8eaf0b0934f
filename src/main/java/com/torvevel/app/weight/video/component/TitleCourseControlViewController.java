/*
 * Course controller callbacks that add TV mode and mirror mode to PrepareCourseVideoController.
 */
package com.torvevel.app.weight.video.component;

public interface TitleCourseControlViewController extends PrepareCourseVideoController {

    /**
     * 进入电视机模式
     */
    void tvCourse();

    /**
     * 进入镜子模式
     */
    void mirrorCourse();


}
