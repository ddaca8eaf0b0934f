/*
 * Contract for overlay views driven by BaseVideoController, which calls these methods in the order
 * components were added; getView's result is added to the controller unless the component was
 * registered as dissociated.
 */
package com.torvevel.lib_video.controller;

import android.view.View;
import android.view.animation.Animation;

/**
 * 控制器组件：挂到控制器上的覆盖层，接收播放状态、播放器状态、进度、显示与锁定的变化
 */
public interface IControlComponent {

    /**
     * 组件加入控制器并且控制器接到播放器后调用
     */
    void attach(ControlWrapper controlWrapper);

    View getView();

    /**
     * 控制器显示或隐藏，anim 为 null 时不做动画
     */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /**
     * 播放状态，见 VideoView.STATE_*
     */
    void onPlayStateChanged(int playState);

    /**
     * 播放器状态，见 VideoView.PLAYER_*
     */
    void onPlayerStateChanged(int playerState);

    /**
     * 进度，单位毫秒
     */
    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
