/*
 * Holds the same three fields as OrgStartEntity, an apply id, a city name and an exam time string,
 * but here every field has both a getter and a setter.
 */
package com.torvevel.app.ui.mine.entry;

public class OrgStartTimeEntity {

    /**
     * applyId is a boxed Integer, so it is null when not set.
     */
    private Integer applyId;
    private String cityName;
    private String examTime;

    public Integer getApplyId() {
        return applyId;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }
}
