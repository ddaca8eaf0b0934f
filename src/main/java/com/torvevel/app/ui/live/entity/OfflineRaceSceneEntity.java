/*
 * Carries one offline race scene with id, name, status and start and end times as read-only
 * values. Only dateInfo and the check flag have setters, so callers can fill in a display date and
 * mark a selection on an existing object.
 */
package com.torvevel.app.ui.live.entity;

public class OfflineRaceSceneEntity {

    private Long id;
    private String name;
    private Integer status;
    private String startTime;
    private String endTime;
    private String dateInfo;
    /**
     * Primitive, so it reads false until setCheck is called.
     */
    private boolean check;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(String dateInfo) {
        this.dateInfo = dateInfo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
