/*
 * Pairs a playback speed with a selected flag, the two values SpeedSelectAdapter reads to label
 * and color each row.
 */
package com.torvevel.app.ijkplayer.bean;

public class VideoSpeedijkBean {
    Float speed;
    boolean select;

    public VideoSpeedijkBean(Float speed, boolean select) {
        this.speed = speed;
        this.select = select;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
