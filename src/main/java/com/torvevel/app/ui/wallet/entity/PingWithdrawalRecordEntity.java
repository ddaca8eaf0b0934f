/*
 * Withdrawal record whose amount is a boxed Integer, so it can be null and throws on unboxing.
 * bankName and createTime have setters and can be rewritten after the object is filled; account,
 * amount and status are read-only.
 */
package com.torvevel.app.ui.wallet.entity;

public class PingWithdrawalRecordEntity {

    private String bankName;
    private String account;
    private Integer amount;
    private String status;
    private String createTime;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccount() {
        return account;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
