/*
 * Holds one follow relation: the user and followed-user ids, an int type, profile text, roles, and
 * attention and followEachOther flags that can be changed after loading.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class UserFansEntity {

    /**
     * userId and followUserId are boxed Integers, unlike the Long userId in UserEntity.
     */
    private Integer userId;
    private Integer followUserId;
    private int type;
    private String username;
    private String headImgUrl;
    private String introduction;
    private List<String> roles;
    /**
     * attention and followEachOther are boxed Booleans, so either can be null; their setters let
     * callers update them in place.
     */
    private Boolean attention;
    private Boolean followEachOther;

    public Integer getUserId() {
        return userId;
    }

    public Integer getFollowUserId() {
        return followUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getRoles() {
        return roles;
    }

    public Boolean getAttention() {
        return attention;
    }

    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    public Boolean getFollowEachOther() {
        return followEachOther;
    }

    public void setFollowEachOther(Boolean followEachOther) {
        this.followEachOther = followEachOther;
    }
}
