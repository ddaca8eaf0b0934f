/*
 * One order with its id, type, pay status, amount, pay time and the courses it covers in
 * courseInfoDtoList.
 */
package com.torvevel.app.ui.course.entity;

import java.util.List;

public class CourseOrderEntity {

    private Long id;
    private Integer type;
    /**
     * A String here, while OrderDetailEntity stores payStatus as an Integer.
     */
    private String payStatus;
    private double payMoney;
    private String payTime;
    private List<OrderCourseInfoEntity> courseInfoDtoList;

    public Long getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public List<OrderCourseInfoEntity> getCourseInfoDtoList() {
        return courseInfoDtoList;
    }
}
