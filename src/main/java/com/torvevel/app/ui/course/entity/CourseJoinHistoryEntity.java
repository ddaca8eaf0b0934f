/*
 * Groups three CourseEntity values, for the current day, the last day and an earlier day, with
 * plain getters and setters. The fields are also public, so callers can read or replace them
 * directly, and each one is null until something sets it.
 */
package com.torvevel.app.ui.course.entity;

public class CourseJoinHistoryEntity {
    public CourseEntity lastDayCourses;

    public CourseEntity earlierDayCourses;

    public CourseEntity currentDayCourses;

    public CourseEntity getLastDayCourses() {
        return lastDayCourses;
    }

    public void setLastDayCourses(CourseEntity lastDayCourses) {
        this.lastDayCourses = lastDayCourses;
    }

    public CourseEntity getEarlierDayCourses() {
        return earlierDayCourses;
    }

    public void setEarlierDayCourses(CourseEntity earlierDayCourses) {
        this.earlierDayCourses = earlierDayCourses;
    }

    public CourseEntity getCurrentDayCourses() {
        return currentDayCourses;
    }

    public void setCurrentDayCourses(CourseEntity currentDayCourses) {
        this.currentDayCourses = currentDayCourses;
    }
}
