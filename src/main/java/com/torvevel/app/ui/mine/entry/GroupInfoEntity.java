/*
 * Plain data holder for grouping state. It carries the examinees not yet grouped, the groups
 * already created, and two integer flags: one for whether the grouping was submitted and one for
 * the video upload mode.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class GroupInfoEntity {
  private List<ExamineeEntity> unGroups;// 未分组考生
  /**
   * These are the groups already formed, held separately from the ungrouped examinees in unGroups.
   */
  private List<CreateGroupsEntity> groups;
  /**
   * Boxed, so this flag stays null when the value is absent rather than defaulting to 0; callers
   * must check for null before comparing it with 0 or 1.
   */
  private Integer isCommitGroup;// 是否提交过分组：提交过后一直都是1，0：没提交，1：提交了
  private Integer uploadVideoMode;//上传视频：0-非分组上传，1-分组上传

  public Integer getIsCommitGroup() {
    return isCommitGroup;
  }

  public void setIsCommitGroup(Integer isCommitGroup) {
    this.isCommitGroup = isCommitGroup;
  }

  public List<ExamineeEntity> getUnGroups() {
    return unGroups;
  }

  public void setUnGroups(List<ExamineeEntity> unGroups) {
    this.unGroups = unGroups;
  }

  public List<CreateGroupsEntity> getGroups() {
    return groups;
  }

  public void setGroups(List<CreateGroupsEntity> groups) {
    this.groups = groups;
  }

  public Integer getUploadVideoMode() {
    return uploadVideoMode;
  }

  public void setUploadVideoMode(Integer uploadVideoMode) {
    this.uploadVideoMode = uploadVideoMode;
  }
}
