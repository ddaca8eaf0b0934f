/*
 * Holds one progress snapshot: an int progress plus a float playing position and a float duration,
 * all 0 until set. The three values are independent, and nothing here derives one from another or
 * checks ranges.
 */
package com.torvevel.app.ui.music.entity;

public class EventerProgressEntity {
     private int progress;
     private float playingProgress;
     private float duration;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public float getPlayingProgress() {
        return playingProgress;
    }

    public void setPlayingProgress(float playingProgress) {
        this.playingProgress = playingProgress;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
}
