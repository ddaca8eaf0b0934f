/*
 * Wraps one discovered Cling Device; DeviceManager matches entries by the identity of this wrapped
 * device.
 */
package com.torvevel.lib_screen.entity;

import org.fourthline.cling.model.meta.Device;

/**
 * 搜索到的一台投屏设备
 */
public class ClingDevice {

    private Device device;

    public ClingDevice(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
