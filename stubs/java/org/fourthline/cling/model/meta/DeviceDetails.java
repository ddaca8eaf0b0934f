// Stand-in for Cling (UPnP) model.meta.DeviceDetails: what a device says about itself.
package org.fourthline.cling.model.meta;

import java.net.URL;

public class DeviceDetails {

    private final URL baseURL;
    private final String friendlyName;

    public DeviceDetails(URL baseURL, String friendlyName) {
        this.baseURL = baseURL;
        this.friendlyName = friendlyName;
    }

    public URL getBaseURL() {
        return baseURL;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
