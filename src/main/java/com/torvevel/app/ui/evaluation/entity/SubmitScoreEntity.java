/*
 * Carries a group id and a list of number strings for a score submission; both setters store the
 * given references as they are.
 */
package com.torvevel.app.ui.evaluation.entity;

import java.util.List;

public class SubmitScoreEntity {

    private String groupId;
    private List<String> listNo;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getListNo() {
        return listNo;
    }

    public void setListNo(List<String> listNo) {
        this.listNo = listNo;
    }
}
