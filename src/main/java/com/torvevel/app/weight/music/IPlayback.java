/*
 * Declares the playback contract a music player offers its callers: setting and playing a list,
 * moving between songs, seek and speed, and a callback interface for song switches, completion and
 * play-state changes.
 */
package com.torvevel.app.weight.music;

import com.torvevel.lib_music.model.PlayList;
import com.torvevel.lib_music.model.Song;
import com.torvevel.lib_music.player.PlayMode;

/**
 * 音乐播放器接口（由 PlaybackService 实现）
 */
public interface IPlayback {

    void setPlayList(PlayList list);

    PlayList getPlayList();

    /**
     * 播放或继续播放列表的当前歌曲
     */
    boolean play();

    /**
     * 从 startIndex 开始播放该列表
     */
    boolean play(PlayList list, int startIndex);

    boolean playLast();

    boolean playNext();

    boolean pause();

    boolean isPlaying();

    /**
     * 当前播放位置，毫秒
     */
    int getProgress();

    Song getPlayingSong();

    /**
     * 跳到 progress 毫秒处
     */
    boolean seekTo(int progress);

    void setPlayMode(PlayMode playMode);

    /**
     * 设置倍速，播放器不接受时返回 false；每首新歌恢复为 1 倍速
     */
    boolean setPlayerSpeed(float speed);

    void registerCallback(Callback callback);

    void unregisterCallback(Callback callback);

    /**
     * Receives player events for as long as it is registered through registerCallback.
     */
    interface Callback {

        void onSwitchLast(Song last);

        void onSwitchNext(Song next);

        /**
         * 一首播放完毕，next 为接着播放的歌曲
         */
        void onComplete(Song next);

        void onPlayStatusChanged(boolean isPlaying);
    }
}
