/*
 * One sort group with an id, a name, a list of SortEntity children and an expand flag. Only expand
 * can be changed, and it starts false.
 */
package com.torvevel.app.ui.match.entity;

import java.util.List;

public class RaceSortEntity {

    private int id;
    private String name;
    private List<SortEntity> children;
    private boolean expand;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SortEntity> getChildren() {
        return children;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
