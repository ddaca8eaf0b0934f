/*
 * One face-scan result, made of a Long id and a small image URL; it is Serializable and read-only.
 */
package com.torvevel.app.ui.live.entity;

import java.io.Serializable;

public class FaceScanResultEntity implements Serializable {

    private Long id;
    private String smallUrl;

    public Long getId() {
        return id;
    }

    public String getSmallUrl() {
        return smallUrl;
    }
}
