/*
 * Holds a single int type, 0 until filled, read through its only getter.
 */
package com.torvevel.app.ui.pay.entity;

public class PayTypeEntity {

    private int type;

    public int getType() {
        return type;
    }
}
