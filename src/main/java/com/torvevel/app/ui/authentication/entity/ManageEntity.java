/*
 * Carries one contestant's profile as read-only fields, plus two flags that callers can change:
 * canApply, which has a setter but no getter, and check, which has both. It implements
 * Serializable, so the whole object can be passed between components, for instance as an Intent
 * extra.
 */
package com.torvevel.app.ui.authentication.entity;

import java.io.Serializable;

public class ManageEntity implements Serializable {

    private String id;
    /**
     * Primitive long, so a missing value reads as 0 rather than null; the String id field is
     * separate from it.
     */
    private long userId;
    private String name;
    private String headImg;
    private Integer gender;
    private String birthday;
    private String identityName;
    private String idCard;
    private Integer cityId;
    private String areaName;
    private Integer danceAge;
    private String teacher;
    private String delegation;
    private String introduction;
    private Integer gradeStatus;
    private Integer uploadVideoStatus;
    private Boolean canApply;
    /**
     * Selection flag with a getter and setter, false by default; it is part of the serialized
     * state, so a copy keeps its checked status.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Integer getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdCard() {
        return idCard;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getDanceAge() {
        return danceAge;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getDelegation() {
        return delegation;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Integer getGradeStatus() {
        return gradeStatus;
    }

    public Integer getUploadVideoStatus() {
        return uploadVideoStatus;
    }

    public void setCanApply(Boolean canApply) {
        this.canApply = canApply;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
