/*
 * Holds one message: boxed Long id and entityId, Integer type, module, targetType and sender id,
 * sender name and avatar, role list, content, cover URL, creation time and followEachOther. Only
 * followEachOther has a setter, so it is the one value a caller can change in place.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class MessageEntity {

    private Long id;
    private Integer type;
    private Integer module;
    private Integer targetType;
    private Long entityId;
    /**
     * sourceUserId is an Integer while id and entityId are Long, so Integer.equals on a Long is
     * false even for equal numbers; convert before comparing.
     */
    private Integer sourceUserId;
    private String sourceUsername;
    private String sourceHeadImg;
    private List<String> roleList;
    private String content;
    private String coverUrl;
    private String createTime;
    private Boolean followEachOther;

    public Long getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public Integer getModule() {
        return module;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public Long getEntityId() {
        return entityId;
    }

    public Integer getSourceUserId() {
        return sourceUserId;
    }

    public String getSourceUsername() {
        return sourceUsername;
    }

    public String getSourceHeadImg() {
        return sourceHeadImg;
    }

    public List<String> getRoleList() {
        return roleList;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getFollowEachOther() {
        return followEachOther;
    }

    public void setFollowEachOther(Boolean followEachOther) {
        this.followEachOther = followEachOther;
    }
}
