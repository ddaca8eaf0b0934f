/*
 * Describes one local video by id, name, path, duration, size, date and resolution; it is
 * Serializable and, with no transient field, all seven are written on serialization.
 */
package com.torvevel.app.ui.mine.entry;

import java.io.Serializable;

public class LocalVideoEntity implements Serializable {

    private int id;
    private String name;
    private String path;
    /**
     * duration, size and date are long, so a size above 2147483647 bytes still fits.
     */
    private long duration;
    private long size;
    private long date;
    private String resolution;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
