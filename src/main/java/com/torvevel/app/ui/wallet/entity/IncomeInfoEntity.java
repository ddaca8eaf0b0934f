/*
 * Plain data holder for a set of wallet income amounts: five boxed Double values, each read and
 * written only through its own getter and setter, with no checks or derived values.
 */
package com.torvevel.app.ui.wallet.entity;

public class IncomeInfoEntity {

    /**
     * The fields are boxed Double, so each stays null until its setter runs, and a caller that
     * unboxes a getter result before then gets a NullPointerException.
     */
    private Double availableBalance;
    private  Double withdrawableBalance;
    private Double toadyIncome;
    private Double unSettleAccountIncome;
    private Double totalIncome;


    public Double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public Double getWithdrawableBalance() {
        return withdrawableBalance;
    }

    public void setWithdrawableBalance(Double withdrawableBalance) {
        this.withdrawableBalance = withdrawableBalance;
    }

    public Double getToadyIncome() {
        return toadyIncome;
    }

    public void setToadyIncome(Double toadyIncome) {
        this.toadyIncome = toadyIncome;
    }

    public Double getUnSettleAccountIncome() {
        return unSettleAccountIncome;
    }

    public void setUnSettleAccountIncome(Double unSettleAccountIncome) {
        this.unSettleAccountIncome = unSettleAccountIncome;
    }

    public Double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(Double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
