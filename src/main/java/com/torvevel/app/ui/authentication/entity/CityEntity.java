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
}
