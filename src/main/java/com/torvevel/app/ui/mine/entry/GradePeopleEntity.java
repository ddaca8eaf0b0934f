/*
 * Holds the edit flag and three int ids for a grading participant list.
 */
package com.torvevel.app.ui.mine.entry;

public class GradePeopleEntity {

    /**
     * A primitive that defaults to false, so editing stays off unless a caller sets it.
     */
    private boolean canEdit;
    private int applyId;
    private int recordId;
    /**
     * An int rather than a boolean, so callers compare it with a number; it reads 0 when not set.
     */
    private int isIncludePinNo;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getIsIncludePinNo() {
        return isIncludePinNo;
    }

    public void setIsIncludePinNo(int isIncludePinNo) {
        this.isIncludePinNo = isIncludePinNo;
    }
}
