/*
 * Holds a user's profile, location, dance figures, roles, counters and membership flags. Most
 * fields have only getters; setters exist only for username, mobileNo, unionId, userCertType,
 * roleTypes and collect. Counters such as fansCount and integral are strings, not numbers.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

/**
 * The signed-in user as the backend sends it; isVip is also read directly as a field.
 */
public class UserEntity {

    private Long userId;
    private String username;
    private String headImgUrl;
    private String gender;
    private String birthday;
    private String mobileNo;
    private String unionId;
    private String province;
    private String city;
    /**
     * cityId is a primitive long and reads 0 when absent, while userId is a boxed Long and reads
     * null.
     */
    private long cityId;
    private String introduction;
    private String celebrityTitle;
    private Integer danceAge;
    private Integer danceValue;
    private Integer userCertType;
    /**
     * setRoleTypes replaces the whole list, and the getter returns the held list itself, so
     * changes made through that reference show up here.
     */
    private List<String> roleTypes;
    /**
     * fansCount, followCount, messageCount and integral are strings, so Integer.parseInt on them
     * throws NumberFormatException for null or non-digit text.
     */
    private String fansCount;
    private String followCount;
    private String messageCount;
    private String integral;
    /**
     * Being public, isVip can be written directly without any setter; it may be null, so compare
     * it with equals or check for null first.
     */
    public Integer isVip;
    /**
     * CBDFMember is primitive and defaults to false; its getter is named getCBDFMember, not
     * isCBDFMember.
     */
    private boolean CBDFMember;
    /**
     * openWallet and collect are boxed Booleans and may be null.
     */
    private Boolean openWallet;
    private Boolean collect;

    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public long getCityId() {
        return cityId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCelebrityTitle() {
        return celebrityTitle;
    }

    public Integer getDanceAge() {
        return danceAge;
    }

    public Integer getDanceValue() {
        return danceValue;
    }

    public Integer getUserCertType() {
        return userCertType;
    }

    public void setUserCertType(Integer userCertType) {
        this.userCertType = userCertType;
    }

    public List<String> getRoleTypes() {
        return roleTypes;
    }

    public void setRoleTypes(List<String> roleTypes) {
        this.roleTypes = roleTypes;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public String getIntegral() {
        return integral;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public boolean getCBDFMember() {
        return CBDFMember;
    }

    public Boolean getOpenWallet() {
        return openWallet;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
