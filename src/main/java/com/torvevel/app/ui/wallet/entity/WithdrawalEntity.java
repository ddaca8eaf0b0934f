/*
 * Holds the data a withdrawal page reads: payee name, account, bank name, settle account id,
 * mobile, a setPassword integer and rule text. The fields have getters but no setters or
 * constructor, so only code that writes the fields directly fills them, and any of them may be
 * null.
 */
package com.torvevel.app.ui.wallet.entity;

public class WithdrawalEntity {

    private String name;
    private String account;
    private String bankName;
    private String settleAccountId;
    private String mobile;
    private Integer setPassword;
    private String withdrawalRule;

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }

    public String getSettleAccountId() {
        return settleAccountId;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getSetPassword() {
        return setPassword;
    }

    public String getWithdrawalRule() {
        return withdrawalRule;
    }
}
