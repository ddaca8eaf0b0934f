/*
 * Holds a day number and two integral strings; only integralCurrent has a setter. day is a
 * primitive int, so it reads 0 when absent.
 */
package com.torvevel.app.ui.mine.entry;

public class UserSignEntity {

    private int day;
    private String integral;
    private String integralCurrent;

    public int getDay() {
        return day;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegralCurrent() {
        return integralCurrent;
    }

    public void setIntegralCurrent(String integralCurrent) {
        this.integralCurrent = integralCurrent;
    }
}
