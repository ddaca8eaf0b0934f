// Stand-in for Cling registry.Registry: the devices the network reports (added by the test or a run) and who listens for them.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {

    private final Collection<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    /**
     * A device has answered on the network: the listeners hear of it.
     */
    public void addDevice(RemoteDevice device) {
        for (RegistryListener listener : listeners) {
            listener.deviceAdded(this, device);
        }
    }
}
