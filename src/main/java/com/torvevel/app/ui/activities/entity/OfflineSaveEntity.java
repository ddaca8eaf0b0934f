/*
 * Holds a single Integer applyId, which stays null when never assigned.
 */
package com.torvevel.app.ui.activities.entity;

public class OfflineSaveEntity {

    private Integer applyId;

    public Integer getApplyId() {
        return applyId;
    }
}
