/*
 * Read-only profile with a name, a head image URL and introduction text; it has no setters, so its
 * fields stay as constructed.
 */
package com.torvevel.app.ui.mine.entry;

public class PublicExaminerEntity {

    private String name;
    private String headImgUrl;
    private String introduction;

    public String getName() {
        return name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getIntroduction() {
        return introduction;
    }
}
