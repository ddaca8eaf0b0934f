/*
 * Holds one recharge record as plain fields with getters and setters and no validation.
 */
package com.torvevel.app.ui.wallet.entity;

/**
 * 充值记录实体
 */
public class RechargeRecordEntity {

    private String account;//账号

    private String payName;//充值方式

    /**
     * A primitive double, so an unset amount reads as 0.0, never null, while the time stays an
     * unparsed string.
     */
    private double price;//充值金额

    private String successTime;//交易时间

    /**
     * The numeric payType is kept apart from the display text in payName, and nothing here keeps
     * the two consistent.
     */
    private int payType; //支付方式

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
