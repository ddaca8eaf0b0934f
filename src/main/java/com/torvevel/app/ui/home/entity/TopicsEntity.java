/*
 * One topic with a primitive long id that reads 0 when absent, a name, an Integer module and a
 * theme URL, all read-only.
 */
package com.torvevel.app.ui.home.entity;

public class TopicsEntity {

    private long id;
    private String name;
    private Integer module;
    private String themeUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getModule() {
        return module;
    }

    public String getThemeUrl() {
        return themeUrl;
    }
}
