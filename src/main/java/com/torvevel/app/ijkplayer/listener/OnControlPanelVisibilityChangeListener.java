package com.torvevel.app.ijkplayer.listener;

/**
 * 暴露控制器的显示与隐藏
 */
public interface OnControlPanelVisibilityChangeListener {
    /**
     * 控制器的显示或者隐藏既会被调用
     *
     * @param isShowing 当前控制器是否在显示
     */
    void change(boolean isShowing);
}
