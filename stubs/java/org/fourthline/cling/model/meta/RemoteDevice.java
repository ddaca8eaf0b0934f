// Stand-in for Cling model.meta.RemoteDevice: a TV (DLNA media renderer) on the network, as the test or a
// run adds it to the Registry. It keeps the renderer's state and answers the AVTransport and
// RenderingControl actions sent to it; the picture itself is not played.
package org.fourthline.cling.model.meta;

import android.os.SystemClock;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.types.UDAServiceType;

public class RemoteDevice extends Device {

    private String transportURI;
    private String transportURIMetaData;
    private String transportState = "NO_MEDIA_PRESENT";
    // position in ms when the state last changed, and when that was
    private long position;
    private long since;
    private int volume = 50;

    public RemoteDevice(DeviceDetails details) {
        super(details, new Service(new UDAServiceType("AVTransport")), new Service(new UDAServiceType("RenderingControl")));
    }

    /**
     * Carries out an action: sets its answers on the invocation and returns null, or returns the
     * UPnP error the device answers with.
     */
    public synchronized String execute(ActionInvocation invocation) {
        switch (invocation.getAction().getName()) {
            case "SetAVTransportURI":
                transportURI = invocation.getInput("CurrentURI");
                transportURIMetaData = invocation.getInput("CurrentURIMetaData");
                moveTo("STOPPED", 0);
                return null;
            case "Play":
                if (transportURI == null) {
                    return "Transition not available";
                }
                moveTo("PLAYING", position());
                return null;
            case "Pause":
                if (!transportState.equals("PLAYING")) {
                    return "Transition not available";
                }
                moveTo("PAUSED_PLAYBACK", position());
                return null;
            case "Stop":
                if (transportURI == null) {
                    return "Transition not available";
                }
                moveTo("STOPPED", 0);
                return null;
            case "Seek":
                if (transportURI == null || !invocation.getInput("Unit").equals("REL_TIME")) {
                    return "Seek mode not supported";
                }
                moveTo(transportState, seconds(invocation.getInput("Target")) * 1000);
                return null;
            case "GetTransportInfo":
                invocation.setOutput("CurrentTransportState", transportState);
                return null;
            case "GetPositionInfo":
                long s = position() / 1000;
                invocation.setOutput("TrackURI", transportURI);
                invocation.setOutput("RelTime", String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
                return null;
            case "SetVolume":
                volume = Integer.parseInt(invocation.getInput("DesiredVolume"));
                return null;
            case "GetVolume":
                invocation.setOutput("CurrentVolume", volume);
                return null;
            default:
                return "Invalid Action";
        }
    }

    private void moveTo(String state, long position) {
        this.transportState = state;
        this.position = position;
        this.since = SystemClock.uptimeMillis();
    }

    private long position() {
        return transportState.equals("PLAYING") ? position + SystemClock.uptimeMillis() - since : position;
    }

    private static long seconds(String time) {
        String[] parts = time.split(":");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + (long) Double.parseDouble(parts[2]);
    }

    public synchronized String getTransportURI() {
        return transportURI;
    }

    public synchronized String getTransportState() {
        return transportState;
    }
}
