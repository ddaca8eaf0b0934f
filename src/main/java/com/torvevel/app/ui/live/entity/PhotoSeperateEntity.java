/*
 * Holds an id, a name and an entityId; entityId can be set but not read back here, and all three
 * start null.
 */
package com.torvevel.app.ui.live.entity;

public class PhotoSeperateEntity {

    private Long id;
    private Long entityId;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
