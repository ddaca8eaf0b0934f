/*
 * Order details for display: name, creation time, pay type, amount and status, plus coupon
 * information held as a UserCouponEntity.
 */
package com.torvevel.app.ui.course.entity;

public class OrderDetailEntity {

    private String orderName;
    private String createTime;
    private String payTypeName;
    private double payMoney;
    private Integer payStatus;
    /**
     * Can be set after parsing. existCoupon is a separate flag, and setting either one leaves the
     * other unchanged.
     */
    private UserCouponEntity orderInfo;
    /**
     * Primitive boolean that stays false unless it is set.
     */
    private boolean existCoupon;

    public String getOrderName() {
        return orderName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public UserCouponEntity getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(UserCouponEntity orderInfo) {
        this.orderInfo = orderInfo;
    }

    public boolean isExistCoupon() {
        return existCoupon;
    }

    public void setExistCoupon(boolean existCoupon) {
        this.existCoupon = existCoupon;
    }
}
