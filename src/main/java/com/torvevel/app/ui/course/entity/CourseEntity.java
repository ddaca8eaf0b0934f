/*
 * Total count beside a list of CourseJoinEntity rows; total is stored separately and need not
 * match the size of rows.
 */
package com.torvevel.app.ui.course.entity;

import java.util.List;

public class CourseEntity {

    private int total;
    private List<CourseJoinEntity> rows;

    public int getTotal() {
        return total;
    }

    public List<CourseJoinEntity> getRows() {
        return rows;
    }
}
