/*
 * Holds an id string and a videoUrl string, both readable and writable; the id is kept as a
 * String, not a number.
 */
package com.torvevel.app.ui.mine.entry;

public class UploadVideoCallBackEntity {

    private String id;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
