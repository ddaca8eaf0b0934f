/*
 * Live course controller callbacks that add TV mode, mirror mode and attentionUser to
 * BaseCourseVideoController.
 */
package com.torvevel.app.weight.video.component;

public interface TitleCourseLiveControlViewController extends BaseCourseVideoController {

    /**
     * 进入电视机模式
     */
    void tvCourse();

    /**
     * 进入镜子模式
     */
    void mirrorCourse();

    void attentionUser(boolean attension);

}
