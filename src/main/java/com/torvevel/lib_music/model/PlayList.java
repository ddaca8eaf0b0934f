/*
 * Models a named playlist with its ordered songs, the index of the song now playing and a play
 * mode. AppRepository saves and loads every field except playMode, so playMode always comes back
 * as the default.
 */
package com.torvevel.lib_music.model;

import com.torvevel.lib_music.player.PlayMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 播放列表；playingIndex 小于 0 表示没有当前歌曲
 */
public class PlayList {

    /**
     * The value of playingIndex when no song is current; getCurrentSong returns null for it.
     */
    public static final int NO_POSITION = -1;

    private int id;
    private String name;
    /**
     * Kept apart from songs.size(). Only the single-song constructor sets it to match, so code
     * that changes songs must update it itself.
     */
    private int numOfSongs;
    private boolean favorite;
    private Date createdAt;
    private Date updatedAt;
    /**
     * Starts out empty, but setSongs can replace it with any list, including null, and
     * getCurrentSong allows for that.
     */
    private List<Song> songs = new ArrayList<>();
    private int playingIndex = NO_POSITION;
    /**
     * Starts as LOOP through PlayMode.getDefault.
     */
    private PlayMode playMode = PlayMode.getDefault();

    public PlayList() {
    }

    /**
     * 只含一首歌的列表，当前歌曲为这首
     */
    public PlayList(Song song) {
        songs.add(song);
        numOfSongs = 1;
        playingIndex = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumOfSongs() {
        return numOfSongs;
    }

    public void setNumOfSongs(int numOfSongs) {
        this.numOfSongs = numOfSongs;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    /**
     * playingIndex 指向的歌曲，下标不在列表内时为 null
     */
    public Song getCurrentSong() {
        // Checks for a null list and both bounds, so an index left behind after songs are removed
        // returns null instead of throwing. For example, index 3 with 3 songs gives null.
        if (songs != null && playingIndex >= 0 && playingIndex < songs.size()) {
            return songs.get(playingIndex);
        }
        return null;
    }
}
