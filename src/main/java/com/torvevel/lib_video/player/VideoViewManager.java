/*
 * A process-wide singleton that holds one setting, whether playback may start on a mobile network;
 * this class only stores it and reads it back.
 */
package com.torvevel.lib_video.player;

/**
 * 播放器全局设置
 */
public class VideoViewManager {

    private static VideoViewManager sInstance;

    /**
     * 移动网络下是否直接播放，默认不播放而先提示
     */
    private boolean mPlayOnMobileNetwork;

    private VideoViewManager() {
    }

    /**
     * Created lazily with double-checked locking on the class.
     */
    public static VideoViewManager instance() {
        if (sInstance == null) {
            synchronized (VideoViewManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoViewManager();
                }
            }
        }
        return sInstance;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        mPlayOnMobileNetwork = playOnMobileNetwork;
    }

    public boolean playOnMobileNetwork() {
        return mPlayOnMobileNetwork;
    }
}
