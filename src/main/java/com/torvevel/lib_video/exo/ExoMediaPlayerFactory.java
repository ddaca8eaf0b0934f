/*
 * Supplies playback engines: createPlayer returns a new android.media.MediaPlayer on every call
 * and does not use the context.
 */
package com.torvevel.lib_video.exo;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放内核工厂。ExoPlayer 内核不在本工程内，解码交给系统 MediaPlayer
 */
public class ExoMediaPlayerFactory {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
