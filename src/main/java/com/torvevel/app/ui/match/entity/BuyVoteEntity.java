/*
 * Describes one vote package for purchase with id, name, icon, count and price. Only price and the
 * check flag can be changed by callers.
 */
package com.torvevel.app.ui.match.entity;

public class BuyVoteEntity {

    /**
     * The id is primitive, so a missing id reads as 0 rather than null.
     */
    private int id;
    private String name;
    private String icon;
    private Integer number;
    private Double price;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getNumber() {
        return number;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
