/*
 * Pairs a long index with a file path and a check flag. The constructor sets index and path; index
 * then cannot change, path can be replaced, and check starts false until setCheck is called.
 */
package com.torvevel.app.ui.mine.entry;

public class CustomFeedbackEntity {

    private long index;
    private String path;
    private boolean check;

    public CustomFeedbackEntity(long index, String path) {
        this.index = index;
        this.path = path;
    }

    public long getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
