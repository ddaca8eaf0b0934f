/*
 * One participant row with identity, display and ordering fields. Only the head image and the sort
 * value can be changed through setters, and the other fields are read-only here. Every Integer
 * field reads null when absent, and unboxing it then throws NullPointerException.
 */
package com.torvevel.app.ui.live.entity;

public class LiveConferencePeopleEntity {

    private Integer userId;
    private String username;
    private String headImg;
    private String city;
    private Integer sort;
    private Integer index;
    private Integer isLeave;

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCity() {
        return city;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getIsLeave() {
        return isLeave;
    }
}
