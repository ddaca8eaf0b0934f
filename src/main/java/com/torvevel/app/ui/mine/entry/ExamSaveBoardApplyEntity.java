/*
 * Read-only name, address, creation time and boxed status of one saved application; status may be
 * null.
 */
package com.torvevel.app.ui.mine.entry;

public class ExamSaveBoardApplyEntity {

    private String name;
    private String address;
    private String createTime;
    private Integer status;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }
}
