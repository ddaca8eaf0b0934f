/*
 * A single shared instance handles DLNA casting for the whole process. startClingService binds the
 * Cling UPnP service; when it connects, DeviceManager's registry listener is added and a device
 * search starts. Callers then set the chosen device and item, and play, the cast controls and
 * setVolume send actions to that device through the control point. Each action completes
 * asynchronously in its callback: state and volume are posted on EventBus as ControlEvents, and a
 * failed play is posted on RxBus as EventCenter 249. Until the service connects and a device is
 * set, every command returns without doing anything.
 */
package com.torvevel.app.ijkplayer.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.torvevel.app.utils.EventCenter;
import com.torvevel.lib_screen.entity.AVTransportInfo;
import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_screen.entity.RemoteItem;
import com.torvevel.lib_screen.entity.RenderingControlInfo;
import com.torvevel.lib_screen.event.ControlEvent;
import com.torvevel.lib_screen.manager.DeviceManager;
import com.torvevel.lib_screen.utils.VMDate;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * DLNA casting: binds the UPnP service, lets DeviceManager collect the devices it finds, and keeps
 * the chosen device and the item being cast. Cast commands go to the chosen device as AV transport
 * and rendering control actions, and its answers come back as ControlEvents; without a device
 * they do nothing.
 */
public class VideoDlnaScreenUtils {

    /**
     * Looked up by UDA type name on the chosen device each time an action is sent; nothing is
     * cached.
     */
    private static final UDAServiceType AV_TRANSPORT = new UDAServiceType("AVTransport");
    private static final UDAServiceType RENDERING_CONTROL = new UDAServiceType("RenderingControl");

    /**
     * Created lazily, once, under the class lock in getSingleton.
     */
    private static VideoDlnaScreenUtils singleton;

    /**
     * Non-null only while the binding is connected: null before it connects, after it disconnects
     * and after stopClingService.
     */
    private AndroidUpnpService upnpService;
    /**
     * Holds bindService's result, which tracks the request and not the connection, so bound can be
     * true while upnpService is still null.
     */
    private boolean bound;
    /**
     * Set from outside; canCast needs it together with upnpService.
     */
    private ClingDevice currClingDevice;
    private RemoteItem remoteItem;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            upnpService = (AndroidUpnpService) service;
            // The listener is added before the search starts so DeviceManager sees the devices the
            // search finds.
            upnpService.getRegistry().addListener(DeviceManager.getInstance().getRegistryListener());
            upnpService.getControlPoint().search();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs only when the service connection is lost; bound stays true, so stopClingService
            // still unbinds.
            upnpService = null;
        }
    };

    private VideoDlnaScreenUtils() {
    }

    public static synchronized VideoDlnaScreenUtils getSingleton() {
        if (singleton == null) {
            singleton = new VideoDlnaScreenUtils();
        }
        return singleton;
    }

    /**
     * Binds the UPnP service and starts searching for devices. A second call while bound does
     * nothing.
     */
    public void startClingService() {
        if (bound) return;
        // Binds through the application context, so the binding is not tied to any one activity.
        Context context = BaseApplication.getInstance();
        // If binding fails, bound stays false and a later call tries again.
        bound = context.bindService(new Intent(context, AndroidUpnpServiceImpl.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void stopClingService() {
        if (!bound) return;
        if (upnpService != null) {
            // The listener is removed only if the service connected, since it is added only on
            // connection.
            upnpService.getRegistry().removeListener(DeviceManager.getInstance().getRegistryListener());
        }
        BaseApplication.getInstance().unbindService(serviceConnection);
        bound = false;
        // Cleared here because Android does not call onServiceDisconnected for an unbind the app
        // makes itself.
        upnpService = null;
    }

    public ClingDevice getCurrClingDevice() {
        return currClingDevice;
    }

    public void setCurrClingDevice(ClingDevice currClingDevice) {
        this.currClingDevice = currClingDevice;
    }

    public RemoteItem getRemoteItem() {
        return remoteItem;
    }

    public void setRemoteItem(RemoteItem remoteItem) {
        this.remoteItem = remoteItem;
    }

    /**
     * Both are needed: upnpService for the control point and currClingDevice for the service to
     * act on.
     */
    private boolean canCast() {
        return upnpService != null && currClingDevice != null;
    }

    /**
     * Starts casting the current item on the chosen device: hands it the item's address, then
     * plays it. When the device refuses, the cast has failed (event 249).
     */
    public void play() {
        // An item is also required, since its url and metadata are sent to the device.
        if (!canCast() || remoteItem == null) return;
        final Service service = currClingDevice.getDevice().findService(AV_TRANSPORT);
        // The success callback chains the next step, so Play is sent only after the device accepts
        // the address, and the state is reported only after Play succeeds.
        upnpService.getControlPoint().execute(new ControlAction(upnpService.getControlPoint(), service, "SetAVTransportURI",
                "CurrentURI", remoteItem.getUrl(), "CurrentURIMetaData", metadata(remoteItem)) {
            @Override
            public void success(ActionInvocation invocation) {
                // controlPoint is the outer action's field, the control point play used when it
                // started.
                controlPoint.execute(new ControlAction(controlPoint, service, "Play", "Speed", "1") {
                    @Override
                    public void success(ActionInvocation invocation) {
                        report(controlPoint, service);
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        super.failure(invocation, operation, defaultMsg);
                        // Each failure is first logged by ControlAction.failure and then posted as
                        // EventCenter 249; the same code is posted whether the address step or the
                        // Play step failed.
                        RxBus.getDefault().post(new EventCenter<>(249));
                    }
                });
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                super.failure(invocation, operation, defaultMsg);
                RxBus.getDefault().post(new EventCenter<>(249));
            }
        });
    }

    /**
     * Continues a paused cast.
     */
    public void playCast() {
        // Unlike play, this sends no address, so the device resumes whatever it already holds.
        send(AV_TRANSPORT, "Play", "Speed", "1");
    }

    public void pauseCast() {
        send(AV_TRANSPORT, "Pause");
    }

    public void stopCast() {
        send(AV_TRANSPORT, "Stop");
    }

    /**
     * Seeks the cast to the given second.
     */
    public void seekCast(int second) {
        // Target is the second count formatted by VMDate.toTimeString; the REL_TIME unit makes it
        // a position in the current item.
        send(AV_TRANSPORT, "Seek", "Unit", "REL_TIME", "Target", VMDate.toTimeString(second));
    }

    public void setVolume(int volume) {
        // Does not check remoteItem, so the volume can be set with no item chosen.
        if (!canCast()) return;
        final Service service = currClingDevice.getDevice().findService(RENDERING_CONTROL);
        upnpService.getControlPoint().execute(new ControlAction(upnpService.getControlPoint(), service, "SetVolume",
                "Channel", "Master", "DesiredVolume", String.valueOf(volume)) {
            @Override
            public void success(ActionInvocation invocation) {
                // The volume is read back after it is set, so the ControlEvent carries the
                // device's own reported value.
                controlPoint.execute(new ControlAction(controlPoint, service, "GetVolume", "Channel", "Master") {
                    @Override
                    public void success(ActionInvocation invocation) {
                        RenderingControlInfo rcInfo = new RenderingControlInfo();
                        // The CurrentVolume output is turned into text and parsed as an int.
                        rcInfo.setVolume(Integer.parseInt(invocation.getOutput("CurrentVolume").toString()));
                        // SetVolume and GetVolume failures are only logged; no event is posted for
                        // them.
                        EventBus.getDefault().post(new ControlEvent(rcInfo));
                    }
                });
            }
        });
    }

    /**
     * Sends an AV transport action to the chosen device; once it is done, the device's state is
     * reported.
     */
    private void send(UDAServiceType type, String action, Object... input) {
        if (!canCast()) return;
        final Service service = currClingDevice.getDevice().findService(type);
        // input holds name/value pairs added after InstanceID; pauseCast passes none, while
        // seekCast passes Unit and Target.
        upnpService.getControlPoint().execute(new ControlAction(upnpService.getControlPoint(), service, action, input) {
            @Override
            public void success(ActionInvocation invocation) {
                // A failure here is only logged by ControlAction; no event is posted.
                report(controlPoint, service);
            }
        });
    }

    /**
     * Asks the device for its transport state and position and posts them as a ControlEvent.
     */
    private static void report(final ControlPoint controlPoint, final Service service) {
        // The two queries run in sequence: the state from GetTransportInfo is held in a final
        // local until GetPositionInfo returns, so one ControlEvent carries both values.
        controlPoint.execute(new ControlAction(controlPoint, service, "GetTransportInfo") {
            @Override
            public void success(ActionInvocation info) {
                final String state = info.getOutput("CurrentTransportState").toString();
                controlPoint.execute(new ControlAction(controlPoint, service, "GetPositionInfo") {
                    @Override
                    public void success(ActionInvocation position) {
                        AVTransportInfo avtInfo = new AVTransportInfo();
                        avtInfo.setState(state);
                        // RelTime is passed on as the device's text, without parsing.
                        avtInfo.setTimePosition(position.getOutput("RelTime").toString());
                        EventBus.getDefault().post(new ControlEvent(avtInfo));
                    }
                });
            }
        });
    }

    /**
     * The item as DIDL-Lite, which the device shows with it.
     */
    private static String metadata(RemoteItem item) {
        // id, title, creator and url go through htmlEncode so characters such as & and < do not
        // break the XML; duration and resolution are inserted as given.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"" + TextUtils.htmlEncode(item.getId())
                + "\" parentID=\"0\" restricted=\"1\"><dc:title>" + TextUtils.htmlEncode(item.getTitle()) + "</dc:title><dc:creator>"
                + TextUtils.htmlEncode(item.getCreator()) + "</dc:creator><upnp:class>object.item.videoItem</upnp:class>"
                + "<res protocolInfo=\"http-get:*:video/*:*\" duration=\"" + item.getDuration() + "\" resolution=\""
                + item.getResolution() + "\">" + TextUtils.htmlEncode(item.getUrl()) + "</res></item></DIDL-Lite>";
    }

    /**
     * An action on a service of the chosen device (instance 0); a refusal is logged.
     */
    private abstract static class ControlAction extends ActionCallback {

        /**
         * The control point this action runs on, kept so success callbacks can send follow-up
         * actions on it.
         */
        final ControlPoint controlPoint;

        ControlAction(ControlPoint controlPoint, Service service, String action, Object... input) {
            super(new ActionInvocation(service.getAction(action)));
            this.controlPoint = controlPoint;
            // Every action gets InstanceID 0 before its own arguments.
            actionInvocation.setInput("InstanceID", "0");
            // Arguments are read two at a time: the even index is the name, cast to String, and
            // the odd index is its value. For example, ("Unit", "REL_TIME", "Target", t) sets Unit
            // and then Target.
            for (int i = 0; i < input.length; i += 2) {
                actionInvocation.setInput((String) input[i], input[i + 1]);
            }
        }

        @Override
        public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            // Default failure handling logs the action name and message under the AppLog tag; the
            // overrides in play call super first, so the log is kept.
            Log.e("AppLog", invocation.getAction().getName() + ": " + defaultMsg);
        }
    }
}
