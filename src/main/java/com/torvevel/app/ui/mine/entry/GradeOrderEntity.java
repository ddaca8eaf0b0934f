/*
 * Read-only row of name, boxed count, price and totalPrice; totalPrice is stored as given, not
 * computed from count times price here.
 */
package com.torvevel.app.ui.mine.entry;

public class GradeOrderEntity {

    private String name;
    private Integer count;
    private Integer price;
    private Integer totalPrice;

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }
}
