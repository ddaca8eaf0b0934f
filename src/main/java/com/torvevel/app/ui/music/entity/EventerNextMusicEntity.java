/*
 * Reports a track together with its list position and whether the background player is playing it.
 * The fields are boxed and unchecked, so a reader must allow for null in each.
 */
package com.torvevel.app.ui.music.entity;

public class EventerNextMusicEntity {
    Boolean isPlaying; //当前的歌曲是否后台的播放器正在播放中
    Integer playIndex;
    MusicEntity musicEntity; //播放的歌曲

    /**
     * Returns the boxed flag, so it yields null rather than false when setPlaying was never
     * called.
     */
    public Boolean getPlaying() {
        return isPlaying;
    }

    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public Integer getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(Integer playIndex) {
        this.playIndex = playIndex;
    }

    public MusicEntity getMusicEntity() {
        return musicEntity;
    }

    public void setMusicEntity(MusicEntity musicEntity) {
        this.musicEntity = musicEntity;
    }
}
