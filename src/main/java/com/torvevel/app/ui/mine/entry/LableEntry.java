/*
 * Plain data holder for one labelled entry: a display name, an icon stored as an int, and a route
 * string.
 */
package com.torvevel.app.ui.mine.entry;

public class LableEntry {
    private String lableName;
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int lableIcon;
    private String route;
    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public int getLableIcon() {
        return lableIcon;
    }

    public void setLableIcon(int lableIcon) {
        this.lableIcon = lableIcon;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
