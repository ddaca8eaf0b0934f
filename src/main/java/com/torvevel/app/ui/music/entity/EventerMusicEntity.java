/*
 * Bundles a playing list with its display name, the list's scroll position and the current track
 * in one plain holder with no logic. playIndex is a boxed Integer, so it, like every reference
 * field here, is null until a setter runs.
 */
package com.torvevel.app.ui.music.entity;

import java.util.List;

public class EventerMusicEntity {
    String name; //专辑的名字/或者歌手的名字
    Integer playIndex; //滑动列表的播放的位置
    List<MusicEntity> musicEntities; //当前播放的音乐专辑列表
    MusicEntity musicEntity; //获取当前音乐

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(Integer playIndex) {
        this.playIndex = playIndex;
    }

    public List<MusicEntity> getMusicEntities() {
        return musicEntities;
    }

    public void setMusicEntities(List<MusicEntity> musicEntities) {
        this.musicEntities = musicEntities;
    }

    public MusicEntity getMusicEntity() {
        return musicEntity;
    }

    public void setMusicEntity(MusicEntity musicEntity) {
        this.musicEntity = musicEntity;
    }

}
