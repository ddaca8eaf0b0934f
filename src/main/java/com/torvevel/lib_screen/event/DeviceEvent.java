/*
 * Carries the one device that was added or removed; DeviceManager updates its list before posting.
 */
package com.torvevel.lib_screen.event;

import com.torvevel.lib_screen.entity.ClingDevice;

/**
 * 投屏设备列表有变化（EventBus 事件），最新列表见 DeviceManager.getClingDeviceList()
 */
public class DeviceEvent {

    /**
     * The event does not say whether the device was added or removed; checking whether the list
     * still contains it tells the two apart.
     */
    private ClingDevice clingDevice;

    public DeviceEvent(ClingDevice clingDevice) {
        this.clingDevice = clingDevice;
    }

    public ClingDevice getClingDevice() {
        return clingDevice;
    }
}
