package com.torvevel.app.base;

import java.util.List;

/**
 * Paged list payload: rows/total for most lists, list/totalItem for the search and collect lists.
 */
public class BaseArrayEntity<T> {

    private List<T> rows;
    private int total;
    private List<T> list;
    private int totalItem;
    private Object data;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public Object getData() {
        return data;
    }
}
