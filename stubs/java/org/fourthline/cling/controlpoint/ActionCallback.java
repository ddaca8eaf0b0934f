// Stand-in for Cling controlpoint.ActionCallback: one action sent to a device's service and its answer.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteDevice;

public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    @Override
    public void run() {
        RemoteDevice device = (RemoteDevice) actionInvocation.getAction().getService().getDevice();
        String error = device.execute(actionInvocation);
        if (error == null) {
            success(actionInvocation);
        } else {
            failure(actionInvocation, new UpnpResponse(500, error), "Error: " + error);
        }
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
