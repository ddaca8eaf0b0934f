/*
 * One sort option with an id, a name and a select flag. name and select can be changed, and select
 * starts false.
 */
package com.torvevel.app.ui.match.entity;

public class SortEntity {

    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
