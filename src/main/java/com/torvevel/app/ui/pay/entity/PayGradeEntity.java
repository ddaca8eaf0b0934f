/*
 * Holds one set of pay-grade values with getters for all ten fields. Only withdrawableBalance has
 * a setter, so it is the only value code can change after the object is filled. price is kept as a
 * String and maxLimit as an int, so any arithmetic on price needs a conversion by the caller.
 */
package com.torvevel.app.ui.pay.entity;

import java.util.List;

public class PayGradeEntity {

    private String name;
    private String price;
    private String username;
    private String account;
    private int maxLimit;
    private double withdrawableBalance;
    private String openAccountStatus;
    private String onlineTips;
    private String offlineTips;
    /**
     * Stays null if nothing fills it, so check it before iterating; each entry exposes only an int
     * type.
     */
    private List<PayTypeEntity> payTypeList;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getUsername() {
        return username;
    }

    public String getAccount() {
        return account;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public double getWithdrawableBalance() {
        return withdrawableBalance;
    }

    public void setWithdrawableBalance(double withdrawableBalance) {
        this.withdrawableBalance = withdrawableBalance;
    }

    public String getOpenAccountStatus() {
        return openAccountStatus;
    }

    public String getOnlineTips() {
        return onlineTips;
    }

    public String getOfflineTips() {
        return offlineTips;
    }

    public List<PayTypeEntity> getPayTypeList() {
        return payTypeList;
    }
}
