// Stand-in for Cling (UPnP) model.meta.Device: a device found on the network, with its services.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDAServiceType;

public abstract class Device {

    private final DeviceDetails details;
    private final Service[] services;

    protected Device(DeviceDetails details, Service... services) {
        this.details = details;
        this.services = services;
        for (Service service : services) {
            service.device = this;
        }
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public Service findService(UDAServiceType serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }
}
