/*
 * Area node with its own id and a parentId that links it to the enclosing area; toString returns
 * areaName as it is, null included.
 */
package com.torvevel.app.ui.authentication.entity;

public class CityEntity {

    private Long id;
    private Long parentId;
    private String areaName;

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getAreaName() {
        return areaName;
    }

    // 地区选择器的滚轮按 toString 显示
    @Override
    public String toString() {
        return areaName;
    }
}
