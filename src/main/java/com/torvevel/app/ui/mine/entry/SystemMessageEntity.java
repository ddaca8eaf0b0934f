/*
 * Holds one message with an id, title, content and creation time, and implements Serializable so
 * it can be written out with Java serialization.
 */
package com.torvevel.app.ui.mine.entry;

import java.io.Serializable;

public class SystemMessageEntity implements Serializable {

    private Long id;
    private String title;
    private String content;
    private String createTime;
    /**
     * readMessage is a boxed Boolean and the only field with a setter; it may be null, so unboxing
     * it needs a null check.
     */
    private Boolean readMessage;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getReadMessage() {
        return readMessage;
    }

    public void setReadMessage(Boolean readMessage) {
        this.readMessage = readMessage;
    }
}
