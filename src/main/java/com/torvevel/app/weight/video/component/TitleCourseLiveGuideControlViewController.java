/*
 * Live guide controller callbacks that add a jump to the tutor's home page.
 */
package com.torvevel.app.weight.video.component;

public interface TitleCourseLiveGuideControlViewController extends TitleCourseLiveControlViewController {

    /**
     * 跳转到导师主页
     */
    void gotoTutorHomePage();

}
