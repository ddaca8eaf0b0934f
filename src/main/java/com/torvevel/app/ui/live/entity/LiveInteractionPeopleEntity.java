/*
 * One user's interaction entry: a primitive int user id that defaults to 0, a display name, a head
 * image, an Integer interaction value, and an index, which is the only field with a setter.
 */
package com.torvevel.app.ui.live.entity;

public class LiveInteractionPeopleEntity {

    private int userId;
    private String username;
    private String headImageUrl;
    private Integer interactionValue;
    private Integer index;

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public Integer getInteractionValue() {
        return interactionValue;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
