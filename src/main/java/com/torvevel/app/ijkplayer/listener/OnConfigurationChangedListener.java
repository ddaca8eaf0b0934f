package com.torvevel.app.ijkplayer.listener;

/**
 * 监听全屏与手机当前方向的变化
 */
public interface OnConfigurationChangedListener {
    /**
     * 正方向与全屏控制器的UI的切换
     *
     * @param isPortrait 是否是竖屏方向,如果为否，则是手机横屏状态
     */
    void onConfigurationChange(boolean isPortrait);
}
