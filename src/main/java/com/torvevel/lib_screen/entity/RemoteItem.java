/*
 * Describes one piece of media to cast, with its title, id, creator, size, duration, resolution
 * and URL. Every field is set only by the constructor and has no setter, so an item cannot change
 * after it is built.
 */
package com.torvevel.lib_screen.entity;

/**
 * 要推到投屏设备上播放的内容：duration 为 "时:分:秒"，resolution 如 "1280x720"，url 为播放地址
 */
public class RemoteItem {

    private String title;
    private String id;
    private String creator;
    private long size;
    private String duration;
    private String resolution;
    private String url;

    /**
     * Stores each argument as given, with no checks; the order of arguments is title, id, creator,
     * size, duration, resolution, url.
     */
    public RemoteItem(String title, String id, String creator, long size, String duration, String resolution, String url) {
        this.title = title;
        this.id = id;
        this.creator = creator;
        this.size = size;
        this.duration = duration;
        this.resolution = resolution;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getCreator() {
        return creator;
    }

    public long getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public String getResolution() {
        return resolution;
    }

    public String getUrl() {
        return url;
    }
}
