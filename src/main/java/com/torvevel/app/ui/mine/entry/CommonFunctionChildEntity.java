/*
 * Read-only name, boxed jumpType and jumpUrl for one child menu entry; jumpType may be null.
 */
package com.torvevel.app.ui.mine.entry;

public class CommonFunctionChildEntity {

    private String name;
    private Integer jumpType;
    private String jumpUrl;

    public String getName() {
        return name;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
