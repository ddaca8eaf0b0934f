/*
 * Holds one group: its id, name, boxed type and commitStatus, video URL, apply id, board code, a
 * count, its list of ExamineeEntity members and six boolean flags. Most fields have setters, so
 * callers can change the object in place; type, applyId and boardCode only have getters. The flags
 * are primitive and start false, while id and count start at 0.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class CreateGroupsEntity {

    private int id;
    private String name;
    private Integer type;
    /**
     * commitStatus is boxed, so it is null until set and unboxing it then throws a
     * NullPointerException.
     */
    private Integer commitStatus;
    private String videoUrl;
    private String applyId;
    private String boardCode;
    private int count;
    /**
     * getExamineList and setExamineList pass the list reference through with no copy, so edits to
     * a list obtained or supplied here are visible through this entity.
     */
    private List<ExamineeEntity> examineList;
    private boolean check;
    private boolean open;
    private boolean unGroups;
    private boolean canEdit;
    private boolean inEdit;
    private boolean haveMakeUp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public Integer getCommitStatus() {
        return commitStatus;
    }

    public void setCommitStatus(Integer commitStatus) {
        this.commitStatus = commitStatus;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getBoardCode() {
        return boardCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ExamineeEntity> getExamineList() {
        return examineList;
    }

    public void setExamineList(List<ExamineeEntity> examineList) {
        this.examineList = examineList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isUnGroups() {
        return unGroups;
    }

    public void setUnGroups(boolean unGroups) {
        this.unGroups = unGroups;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
    }

    public boolean isHaveMakeUp() {
        return haveMakeUp;
    }

    public void setHaveMakeUp(boolean haveMakeUp) {
        this.haveMakeUp = haveMakeUp;
    }
}
