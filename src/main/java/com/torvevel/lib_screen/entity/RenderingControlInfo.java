/*
 * A mutable holder for a cast device's volume and mute flag; they start at 0 and false until set.
 */
package com.torvevel.lib_screen.entity;

/**
 * 投屏设备返回的音量信息
 */
public class RenderingControlInfo {

    private int volume;
    private boolean mute;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
