// Stand-in for Cling model.meta.Service: a service of a device (AVTransport, RenderingControl).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDAServiceType;

public class Service {

    private final UDAServiceType serviceType;
    Device device;

    public Service(UDAServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public UDAServiceType getServiceType() {
        return serviceType;
    }

    public Device getDevice() {
        return device;
    }

    public Action getAction(String name) {
        return new Action(name, this);
    }
}
