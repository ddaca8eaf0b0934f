/*
 * Read-only pair of a boxed Integer id and a boardCode string.
 */
package com.torvevel.app.ui.mine.entry;

public class SaveGroupEntity {

    private Integer id;
    private String boardCode;

    public Integer getId() {
        return id;
    }

    public String getBoardCode() {
        return boardCode;
    }
}
