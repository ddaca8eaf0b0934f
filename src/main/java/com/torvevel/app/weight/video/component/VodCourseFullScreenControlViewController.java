package com.torvevel.app.weight.video.component;

/**
 * Host actions of the course bottom bar's extra buttons.
 */
public interface VodCourseFullScreenControlViewController {

    /**
     * 弹幕开关
     */
    void danmuStatus();

    /**
     * 切换清晰度
     */
    void definitionCourse();

    /**
     * 切换倍速
     */
    void speedCourse();

    /**
     * 选集
     */
    void selectCourse();
}
