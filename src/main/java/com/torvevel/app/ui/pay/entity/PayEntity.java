/*
 * Holds a payment item's id, name, price and payType, and every field has both a getter and a
 * setter.
 */
package com.torvevel.app.ui.pay.entity;

public class PayEntity {

    private String id;
    private String name;
    /**
     * price is a double, so amounts like 0.1 are not stored exactly; payType is a primitive int
     * and reads 0 when unset.
     */
    private double price;
    private int payType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
