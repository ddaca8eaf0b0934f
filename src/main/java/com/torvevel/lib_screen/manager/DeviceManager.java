/*
 * Keeps the list of cast devices found by Cling's UPnP registry, as a lazily created singleton.
 * Its registry listener wraps each added device in a ClingDevice, appends it, and then posts a
 * DeviceEvent. On removal it drops every entry whose wrapped Device is the same object and posts
 * one event per dropped entry.
 */
package com.torvevel.lib_screen.manager;

import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_screen.event.DeviceEvent;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;
import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 搜索到的投屏设备。把 getRegistryListener() 加到 UPnP 服务的 Registry 上，
 * 设备出现或消失时更新列表并发出 DeviceEvent
 */
public class DeviceManager {

    private static DeviceManager sInstance;

    /**
     * Copy-on-write, so the removal loop can call remove while iterating without a
     * ConcurrentModificationException; getClingDeviceList hands out this live list itself.
     */
    private final List<ClingDevice> clingDeviceList = new CopyOnWriteArrayList<>();

    private final RegistryListener registryListener = new DefaultRegistryListener() {
        @Override
        public void deviceAdded(Registry registry, Device device) {
            ClingDevice clingDevice = new ClingDevice(device);
            clingDeviceList.add(clingDevice);
            EventBus.getDefault().post(new DeviceEvent(clingDevice));
        }

        @Override
        public void deviceRemoved(Registry registry, Device device) {
            // Entries are matched by reference (==), not equals; if the same Device was added
            // twice, both entries are removed and two events are posted.
            for (ClingDevice clingDevice : clingDeviceList) {
                if (clingDevice.getDevice() == device) {
                    clingDeviceList.remove(clingDevice);
                    EventBus.getDefault().post(new DeviceEvent(clingDevice));
                }
            }
        }
    };

    private DeviceManager() {
    }

    public static synchronized DeviceManager getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceManager();
        }
        return sInstance;
    }

    public List<ClingDevice> getClingDeviceList() {
        return clingDeviceList;
    }

    public RegistryListener getRegistryListener() {
        return registryListener;
    }
}
