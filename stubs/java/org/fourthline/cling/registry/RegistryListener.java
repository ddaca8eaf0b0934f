// Stand-in for Cling registry.RegistryListener: told when devices appear or go.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {

    void deviceAdded(Registry registry, Device device);

    void deviceRemoved(Registry registry, Device device);
}
