/*
 * Data for one picture filter option: two image resource values, a title and a checked flag. Only
 * the checked flag can change after construction.
 */
package com.torvevel.app.utils.pop.entity;

public class PictureFilterEntity {

    private int imageResource;
    private int imageResourceCheck;
    private String title;
    /**
     * Set through setCheck, which changes this object in place.
     */
    private boolean check;

    public PictureFilterEntity(int imageResource, int imageResourceCheck, String title, boolean check) {
        this.imageResource = imageResource;
        this.imageResourceCheck = imageResourceCheck;
        this.title = title;
        this.check = check;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getImageResourceCheck() {
        return imageResourceCheck;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
