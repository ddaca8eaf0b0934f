/*
 * Host callback; CompleteView calls goBack when its back arrow is tapped outside full screen.
 */
package com.torvevel.lib_video.controller;

/**
 * 组件需要退出页面时回调宿主
 */
public interface IControlFinishComponent {

    void goBack();
}
