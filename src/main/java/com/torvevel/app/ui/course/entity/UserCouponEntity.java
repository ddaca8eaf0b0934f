/*
 * Holds a coupon's code, its description and three time strings; only validityTime has a setter.
 */
package com.torvevel.app.ui.course.entity;

public class UserCouponEntity {

    private String code;
    private String description;
    private String createTime;
    private String expireTime;
    /**
     * Callers may replace this value after the other times are set; nothing here derives it from
     * createTime or expireTime.
     */
    private String validityTime;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }
}
