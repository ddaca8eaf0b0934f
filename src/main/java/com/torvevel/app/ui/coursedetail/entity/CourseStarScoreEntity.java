/*
 * Pairs an average score string with its list of CourseStarEntity rows; setTotal stores the given
 * list reference without copying it.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.util.List;

public class CourseStarScoreEntity {

    private String avg;
    private List<CourseStarEntity> total;

    public String getAvg() {
        return avg;
    }

    public List<CourseStarEntity> getTotal() {
        return total;
    }

    public void setTotal(List<CourseStarEntity> total) {
        this.total = total;
    }
}
