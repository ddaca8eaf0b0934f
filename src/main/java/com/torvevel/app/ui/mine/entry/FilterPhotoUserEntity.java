/*
 * Read-only pair of an int id, 0 when unset, and a photo URL.
 */
package com.torvevel.app.ui.mine.entry;

public class FilterPhotoUserEntity {

    private int id;
    private String photoUrl;

    public int getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
