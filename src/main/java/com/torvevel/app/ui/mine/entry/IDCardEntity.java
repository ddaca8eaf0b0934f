/*
 * Read-only code and name pair; both stay null unless filled reflectively.
 */
package com.torvevel.app.ui.mine.entry;

public class IDCardEntity {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
