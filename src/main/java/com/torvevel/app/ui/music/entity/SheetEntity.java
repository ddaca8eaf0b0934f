/*
 * Holds a sheet's id, name, music count and an edit flag; the id is read-only while the rest have
 * setters.
 */
package com.torvevel.app.ui.music.entity;

public class SheetEntity {

    private Long id;
    private String name;
    /**
     * musicNumber is a separate boxed Integer, so it changes only through setMusicNumber.
     */
    private Integer musicNumber;
    /**
     * edit is primitive and starts false.
     */
    private boolean edit;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMusicNumber() {
        return musicNumber;
    }

    public void setMusicNumber(Integer musicNumber) {
        this.musicNumber = musicNumber;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
