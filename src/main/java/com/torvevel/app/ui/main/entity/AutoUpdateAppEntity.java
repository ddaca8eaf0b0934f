/*
 * Describes an available app update: version name and code, download url, change notes and a force
 * flag, all read-only. force is primitive and reads false when absent, while versionCode may be
 * null.
 */
package com.torvevel.app.ui.main.entity;

public class AutoUpdateAppEntity {

    private String version;
    private Integer versionCode;
    private String url;
    private String updateContent;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public boolean getForce() {
        return force;
    }
}
