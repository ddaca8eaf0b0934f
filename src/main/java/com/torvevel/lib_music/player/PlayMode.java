/*
 * Defines the three play modes, makes LOOP the default and steps through them in a fixed cycle.
 */
package com.torvevel.lib_music.player;

/**
 * 播放模式：单曲循环、列表循环、随机播放
 */
public enum PlayMode {
    SINGLE,
    LOOP,
    SHUFFLE;

    public static PlayMode getDefault() {
        return LOOP;
    }

    /**
     * 按界面上的切换顺序：循环播放 → 随机播放 → 单曲循环 → 循环播放
     */
    public static PlayMode switchNextMode(PlayMode current) {
        // A null mode restarts the cycle at LOOP.
        if (current == null) return getDefault();
        switch (current) {
            case LOOP:
                return SHUFFLE;
            case SHUFFLE:
                return SINGLE;
            case SINGLE:
            default:
                return LOOP;
        }
    }
}
