// Stand-in for Cling android.AndroidUpnpServiceImpl: the UPnP service to bind to; its Registry
// holds the devices the test or a run adds, and its ControlPoint sends them actions.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {

    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint();
    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The binder handed to onServiceConnected; cast it to AndroidUpnpService.
     */
    protected class LocalBinder extends Binder implements AndroidUpnpService {

        @Override
        public Registry getRegistry() {
            return registry;
        }

        @Override
        public ControlPoint getControlPoint() {
            return controlPoint;
        }
    }
}
