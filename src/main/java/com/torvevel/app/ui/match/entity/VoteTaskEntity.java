/*
 * Describes one vote task with a name, an icon and three Integer counts: maxFreeBallot,
 * onceFinishIncrease and todayFinishValue. All are read-only and may be null when absent.
 */
package com.torvevel.app.ui.match.entity;

public class VoteTaskEntity {

    private String name;
    private String icon;
    private Integer maxFreeBallot;
    private Integer onceFinishIncrease;
    private Integer todayFinishValue;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getMaxFreeBallot() {
        return maxFreeBallot;
    }

    public Integer getOnceFinishIncrease() {
        return onceFinishIncrease;
    }

    public Integer getTodayFinishValue() {
        return todayFinishValue;
    }
}
