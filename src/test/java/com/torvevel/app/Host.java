package com.torvevel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.ijkplayer.danmu.service.WebSocketClientService;
import com.torvevel.app.ui.upload.service.BackgroundService;
import com.torvevel.app.weight.music.PlaybackService;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * What a device gives the app and Robolectric leaves out: the backend (its replacement, started
 * before the application reads its settings), and the services the screens bind, created for
 * real so that bindService hands their binders over.
 */
final class Host {

    private static final Map<ComponentName, Service> SERVICES = new HashMap<>();

    private Host() {
    }

    static void backend() {
        BackendServer.start();
    }

    static void services() {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : new Class[] {PlaybackService.class, AndroidUpnpServiceImpl.class,
                WebSocketClientService.class, BackgroundService.class}) {
            Service service = Robolectric.buildService(type).create().get();
            SERVICES.put(new ComponentName(app, type), service);
            Intent intent = new Intent(app, type);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, type), service.onBind(intent));
        }
    }

    /** Hands the intents the screens started (startService) to the services created above. */
    static void startServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            Service service = SERVICES.get(i.getComponent());
            if (service != null) {
                service.onStartCommand(i, 0, 1);
            }
        }
    }
}
