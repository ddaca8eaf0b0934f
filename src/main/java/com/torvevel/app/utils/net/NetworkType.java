/*
 * Network types returned by NetworkUtil; toString gives each constant's display label, such as
 * "WiFi" or "No network".
 */
package com.torvevel.app.utils.net;

/**
 * 网络类型，toString 为显示名称
 */
public enum NetworkType {
    NETWORK_WIFI("WiFi"),
    NETWORK_5G("5G"),
    NETWORK_4G("4G"),
    NETWORK_3G("3G"),
    NETWORK_2G("2G"),
    NETWORK_UNKNOWN("Unknown"),
    NETWORK_NO("No network");

    private String desc;

    NetworkType(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
