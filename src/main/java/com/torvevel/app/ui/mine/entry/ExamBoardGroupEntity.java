/*
 * Pairs an upload video mode with the list of groups it applies to.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class ExamBoardGroupEntity {
   /**
    * Boxed, so it is null when no mode was set, and unboxing it to an int would then throw.
    */
   private Integer  uploadVideoMode ;
   private List<CreateGroupsEntity> groupList;

    public Integer getUploadVideoMode() {
        return uploadVideoMode;
    }

    public void setUploadVideoMode(Integer uploadVideoMode) {
        this.uploadVideoMode = uploadVideoMode;
    }

    public List<CreateGroupsEntity> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<CreateGroupsEntity> groupList) {
        this.groupList = groupList;
    }
}
