package com.torvevel.app.ijkplayer.danmu;

import android.app.Activity;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Drives the bullet-comment view of one live room: start shows it and lets it run, finish stops
 * it. One process is kept at a time; asking for another room or view replaces it.
 */
public class DanmuProcess {

    private static DanmuProcess instance;

    private final Activity activity;
    private final DanmakuView danmakuView;
    private final Integer liveRoomId;

    private DanmuProcess(Activity activity, DanmakuView danmakuView, Integer liveRoomId) {
        this.activity = activity;
        this.danmakuView = danmakuView;
        this.liveRoomId = liveRoomId;
    }

    public static synchronized DanmuProcess getInstance(Activity activity, DanmakuView danmakuView, Integer liveRoomId) {
        if (instance == null || instance.activity != activity || instance.danmakuView != danmakuView
                || !instance.liveRoomId.equals(liveRoomId)) {
            instance = new DanmuProcess(activity, danmakuView, liveRoomId);
        }
        return instance;
    }

    public void start() {
        if (danmakuView == null) return;
        danmakuView.show();
        if (danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    public void finish() {
        if (danmakuView != null) {
            danmakuView.pause();
        }
        synchronized (DanmuProcess.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
