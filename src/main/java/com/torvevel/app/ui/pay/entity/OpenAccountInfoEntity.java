/*
 * Holds an account-opening result: a status string, a bank account info object, a failure reason
 * and the popup text kept in a DefinitionInfoEntity. Unlike that nested class, it does not
 * implement Serializable.
 */
package com.torvevel.app.ui.pay.entity;

public class OpenAccountInfoEntity {
   /**
    * Kept as a String, so any status comparison is a string match.
    */
   private String openAccountStatus;

   private AccountInfoEntity accountInfo;//  银行账户信息对象

   private String failReason;//开户失败原因

   private DefinitionInfoEntity definitionInfo;// 开户结果弹窗说明文案

    public String getOpenAccountStatus() {
        return openAccountStatus;
    }

    public void setOpenAccountStatus(String openAccountStatus) {
        this.openAccountStatus = openAccountStatus;
    }

    public AccountInfoEntity getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoEntity accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public DefinitionInfoEntity getDefinitionInfo() {
        return definitionInfo;
    }

    public void setDefinitionInfo(DefinitionInfoEntity definitionInfo) {
        this.definitionInfo = definitionInfo;
    }
}
