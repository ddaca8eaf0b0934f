/*
 * Mutable, serializable bean that pairs one playback speed with a flag marking whether that speed
 * is the chosen option, and gives each field a plain getter and setter.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.io.Serializable;

public class CourseSpeedEntity implements Serializable {

    private float speed;
    private boolean select;

    public CourseSpeedEntity(float speed, boolean select) {
        this.speed = speed;
        this.select = select;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
