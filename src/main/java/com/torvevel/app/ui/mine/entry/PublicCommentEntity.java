/*
 * Holds one comment: the author's username and head image, the text and a creation time string.
 * Only createTime has a setter, so it is the one field that can be rewritten after construction.
 */
package com.torvevel.app.ui.mine.entry;

public class PublicCommentEntity {

    private String username;
    private String userHeadImg;
    private String content;
    private String createTime;

    public String getUsername() {
        return username;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
