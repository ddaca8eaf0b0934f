/*
 * Serializable holder for a payment result, which lets it be put into a Bundle or Intent extra as
 * a whole. type is the only field with a setter; the eight string fields are read-only once the
 * object is filled.
 */
package com.torvevel.app.ui.pay.entity;

import java.io.Serializable;

public class PayResultEntity implements Serializable {

    /**
     * Defaults to 0 until it is filled or setType is called.
     */
    private int type;
    private String parameters;
    private String price;
    private String remitCode;
    private String bankAccountName;
    private String bankName;
    private String bankNo;
    private String unionPayNo;
    private String intro;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParameters() {
        return parameters;
    }

    public String getPrice() {
        return price;
    }

    public String getRemitCode() {
        return remitCode;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getUnionPayNo() {
        return unionPayNo;
    }

    public String getIntro() {
        return intro;
    }
}
