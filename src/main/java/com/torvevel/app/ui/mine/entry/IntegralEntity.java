/*
 * Read-only int days and integral values, each 0 when unset.
 */
package com.torvevel.app.ui.mine.entry;

public class IntegralEntity {

    private int days;
    private int integral;

    public int getDays() {
        return days;
    }

    public int getIntegral() {
        return integral;
    }
}
