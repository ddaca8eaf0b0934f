/*
 * Serializable holder of a single int gender value, which is 0 when unset.
 */
package com.torvevel.app.ui.pay.entity;

import java.io.Serializable;

public class AccountInfoEntity implements Serializable {

    private int gender;

    public int getGender() {
        return gender;
    }
}
