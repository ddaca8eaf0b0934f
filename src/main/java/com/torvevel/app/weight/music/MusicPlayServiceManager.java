/*
 * Holds one PlaybackService in a static field for other classes to reach; it is null until
 * setPlaybackService runs.
 */
package com.torvevel.app.weight.music;

/**
 * 播放音频服务，单例管理 播放音频的Service
 */
public class MusicPlayServiceManager {

    public static PlaybackService mPlaybackService;

    public static PlaybackService getPlaybackService() {
        return mPlaybackService;
    }

    public static void setPlaybackService(PlaybackService service) {
        mPlaybackService = service;
    }
}
