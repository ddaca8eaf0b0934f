/*
 * Carries one song's data between a PlayList and the song table; AppRepository writes every field
 * except id to a row and reads them all back.
 */
package com.torvevel.lib_music.model;

/**
 * 播放列表中的一首歌，path 为音频地址，duration 以毫秒计
 */
public class Song {

    /**
     * The row id in the song table, taken from the insert result. update deletes and reinserts a
     * playlist's song rows, so this value changes on every save.
     */
    private int id;
    /**
     * Kept apart from id and stored in music_id, so it survives the row rewrite on each save.
     */
    private int musicId;
    private String title;
    private String displayName;
    private String artist;
    private String album;
    private String path;
    private int duration;
    /**
     * Held as an int, so it cannot hold byte counts above about 2 GB.
     */
    private int size;
    private boolean favorite;

    public Song() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
