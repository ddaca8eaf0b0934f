/*
 * One star-rating row, with score and count kept as strings and an int progress that stays 0 until
 * setProgress is called.
 */
package com.torvevel.app.ui.coursedetail.entity;

public class CourseStarEntity {

    private String score;
    private String count;
    private int progress;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCount() {
        return count;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
