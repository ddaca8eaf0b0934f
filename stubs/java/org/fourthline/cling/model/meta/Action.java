// Stand-in for Cling model.meta.Action: an action of a device's service, by its name.
package org.fourthline.cling.model.meta;

public class Action {

    private final String name;
    private final Service service;

    Action(String name, Service service) {
        this.name = name;
        this.service = service;
    }

    public String getName() {
        return name;
    }

    public Service getService() {
        return service;
    }
}
