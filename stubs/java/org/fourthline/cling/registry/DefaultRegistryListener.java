// Stand-in for Cling registry.DefaultRegistryListener: a listener to override only what is needed.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public class DefaultRegistryListener implements RegistryListener {

    @Override
    public void deviceAdded(Registry registry, Device device) {
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
    }
}
