/*
 * Holds one activity's name, banner URI, address, status, headcount and times, all as strings.
 * Only startEndTime has a setter, so it is the single field a caller can change after creation.
 * The class has no constructor or other setter, so the rest can only be filled reflectively and
 * otherwise stay null.
 */
package com.torvevel.app.ui.mine.entry;

public class ActivitiesEntity {

    private String name;
    private String bannerUri;
    private String address;
    private String status;
    private String currentPeopleNum;
    private String startTime;
    private String endTime;
    private String startEndTime;

    public String getName() {
        return name;
    }

    public String getBannerUri() {
        return bannerUri;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrentPeopleNum() {
        return currentPeopleNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }
}
