/*
 * Holds an apply id, a city name and an exam time string; only the exam time can be replaced after
 * construction.
 */
package com.torvevel.app.ui.mine.entry;

public class OrgStartEntity {

    private Integer applyId;
    private String cityName;
    private String examTime;

    public Integer getApplyId() {
        return applyId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }
}
