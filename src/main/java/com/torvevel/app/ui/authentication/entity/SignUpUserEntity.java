/*
 * Mutable form model for a sign-up in which every field has a getter and setter, so a caller can
 * fill it one field at a time. Its fields mirror ManageEntity's profile fields, but the teacher is
 * named danceTeacher here and cityId is a primitive int. Copying between the two classes therefore
 * needs an explicit mapping.
 */
package com.torvevel.app.ui.authentication.entity;

public class SignUpUserEntity {

    private String username;
    private String headImg;
    /**
     * Boxed Integer, so null means unset and is distinct from every numeric code.
     */
    private Integer gender;
    /**
     * Kept as a string, so the date format is up to the caller; nothing here parses or checks it.
     */
    private String birthday;
    private String identityName;
    private String idCard;
    /**
     * Primitive int that reads 0 when unset, unlike the boxed Integer fields around it; setCityId
     * also takes an int, so null cannot be stored.
     */
    private int cityId;
    /**
     * Stored separately from cityId; setting one never updates the other.
     */
    private String areaName;
    private Integer danceAge;
    private String danceTeacher;
    private String delegation;
    private String introduction;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getDanceAge() {
        return danceAge;
    }

    public void setDanceAge(Integer danceAge) {
        this.danceAge = danceAge;
    }

    public String getDanceTeacher() {
        return danceTeacher;
    }

    public void setDanceTeacher(String danceTeacher) {
        this.danceTeacher = danceTeacher;
    }

    public String getDelegation() {
        return delegation;
    }

    public void setDelegation(String delegation) {
        this.delegation = delegation;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
