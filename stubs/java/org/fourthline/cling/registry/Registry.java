// Stand-in for Cling registry.Registry: the devices found so far (always none here) and who listens for them.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.Collection;
import java.util.Collections;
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
     * Empty: there is no network discovery in the stand-in.
     */
    public Collection<Device> getDevices() {
        return Collections.emptyList();
    }
}
