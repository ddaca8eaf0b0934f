/*
 * Holds one race entry: ids, name, type, status, banner, host city, start and end time, visit
 * number and a jump URL, plus a searchContent string and check and edit flags, which are the only
 * writable fields.
 */
package com.torvevel.app.ui.mine.entry;

public class UserRaceEntity {

    /**
     * id and raceId are separate boxed Integers, and either may be null.
     */
    private Integer id;
    private Integer raceId;
    private String name;
    private Integer type;
    private String status;
    private String bannerImg;
    private String hostCity;
    /**
     * startTime and endTime are kept as strings, so comparing or sorting them needs parsing first.
     */
    private String startTime;
    private String endTime;
    /**
     * visitNumber is stored as a string, not as a numeric type.
     */
    private String visitNumber;
    private String jumpUrl;
    private String searchContent;
    /**
     * check and edit are primitives and start false on each new instance.
     */
    private boolean check;
    private boolean edit;

    public Integer getId() {
        return id;
    }

    public Integer getRaceId() {
        return raceId;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getHostCity() {
        return hostCity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
