/*
 * Read-only record of an Integer id, an Integer payStatus and an applyInfo string; either Integer
 * may be null.
 */
package com.torvevel.app.ui.activities.entity;

public class OfflineUserInfoEntity {

    private Integer id;
    private Integer payStatus;
    private String applyInfo;

    public Integer getId() {
        return id;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public String getApplyInfo() {
        return applyInfo;
    }
}
