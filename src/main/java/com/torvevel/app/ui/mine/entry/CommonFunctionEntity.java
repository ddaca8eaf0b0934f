/*
 * Read-only function entry with a name, icon, boxed jumpType and jumpUrl, plus a nested list of
 * CommonFunctionChildEntity under menuInfo. getMenuInfo returns the stored list itself, so changes
 * made to that list show through this entity.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class CommonFunctionEntity {

    private String name;
    private String iconImg;
    private Integer jumpType;
    private String jumpUrl;
    private List<CommonFunctionChildEntity> menuInfo;

    public String getName() {
        return name;
    }

    public String getIconImg() {
        return iconImg;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<CommonFunctionChildEntity> getMenuInfo() {
        return menuInfo;
    }
}
