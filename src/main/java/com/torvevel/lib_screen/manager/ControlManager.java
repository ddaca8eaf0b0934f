/*
 * A lazily created process-wide singleton that holds the current cast state and mute flag. Only
 * getInstance is synchronized; the two fields are plain, so callers decide their values and see
 * updates without extra locking. The state starts as STOPED and mute starts as false.
 */
package com.torvevel.lib_screen.manager;

/**
 * 当前投屏的播放状态与静音状态
 */
public class ControlManager {

    public enum CastState {
        TRANSITIONING,
        PLAYING,
        PAUSED,
        STOPED
    }

    private static ControlManager sInstance;

    private CastState state = CastState.STOPED;
    private boolean mute;

    private ControlManager() {
    }

    public static synchronized ControlManager getInstance() {
        if (sInstance == null) {
            sInstance = new ControlManager();
        }
        return sInstance;
    }

    public CastState getState() {
        return state;
    }

    public void setState(CastState state) {
        this.state = state;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
