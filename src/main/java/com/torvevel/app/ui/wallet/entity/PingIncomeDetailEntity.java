/*
 * Income detail record whose numeric fields are boxed Integer and Double, so each getter can
 * return null when a value is missing, and unboxing that null throws NullPointerException.
 * createTime is the only field with a setter, so callers can replace the stored time string.
 */
package com.torvevel.app.ui.wallet.entity;

public class PingIncomeDetailEntity {

    private Integer orderId;
    private String orderName;
    private Integer orderType;
    private String orderTypeName;
    private Double amount;
    private Integer settleAccountStatus;
    private String createTime;

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getSettleAccountStatus() {
        return settleAccountStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
