// Stand-in for Cling (UPnP) model.meta.Device: a device found on the network (the stand-in finds none).
package org.fourthline.cling.model.meta;

public abstract class Device {

    private final DeviceDetails details;

    protected Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
