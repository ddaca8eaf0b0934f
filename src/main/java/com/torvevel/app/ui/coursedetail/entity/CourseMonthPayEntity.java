/*
 * One monthly pay option, made of a month count and an Integer price, both read-only through this
 * class.
 */
package com.torvevel.app.ui.coursedetail.entity;

import java.io.Serializable;

public class CourseMonthPayEntity implements Serializable {

    private Integer monthNum;
    private Integer price;

    public Integer getMonthNum() {
        return monthNum;
    }

    public Integer getPrice() {
        return price;
    }
}
