/*
 * Top-level area with an id, a display name that toString returns, and its list of child
 * CityEntity objects.
 */
package com.torvevel.app.ui.authentication.entity;

import java.util.ArrayList;

public class ProvinceEntity {

    private Long id;
    private String areaName;
    /**
     * Declared as the concrete ArrayList type; it may be null when no children were assigned.
     */
    private ArrayList<CityEntity> children;

    public Long getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public ArrayList<CityEntity> getChildren() {
        return children;
    }

    // 地区选择器的滚轮按 toString 显示
    @Override
    public String toString() {
        return areaName;
    }
}
