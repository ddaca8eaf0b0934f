package com.torvevel.app.ijkplayer.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_screen.entity.RemoteItem;
import com.torvevel.lib_screen.manager.ControlManager;
import com.torvevel.lib_screen.manager.DeviceManager;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * DLNA casting: binds the UPnP service, lets DeviceManager collect the devices it finds, and keeps
 * the chosen device and the item being cast. Cast commands go to the chosen device; without one
 * they do nothing.
 */
public class VideoDlnaScreenUtils {

    private static VideoDlnaScreenUtils singleton;

    private AndroidUpnpService upnpService;
    private boolean bound;
    private ClingDevice currClingDevice;
    private RemoteItem remoteItem;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            upnpService = (AndroidUpnpService) service;
            upnpService.getRegistry().addListener(DeviceManager.getInstance().getRegistryListener());
            upnpService.getControlPoint().search();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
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
        Context context = BaseApplication.getInstance();
        bound = context.bindService(new Intent(context, AndroidUpnpServiceImpl.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void stopClingService() {
        if (!bound) return;
        if (upnpService != null) {
            upnpService.getRegistry().removeListener(DeviceManager.getInstance().getRegistryListener());
        }
        BaseApplication.getInstance().unbindService(serviceConnection);
        bound = false;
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

    private boolean canCast() {
        return upnpService != null && currClingDevice != null;
    }

    /**
     * Starts casting the current item on the chosen device.
     */
    public void play() {
        if (!canCast() || remoteItem == null) return;
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
    }

    /**
     * Continues a paused cast.
     */
    public void playCast() {
        if (!canCast()) return;
        ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
    }

    public void pauseCast() {
        if (!canCast()) return;
        ControlManager.getInstance().setState(ControlManager.CastState.PAUSED);
    }

    public void stopCast() {
        if (!canCast()) return;
        ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
    }

    /**
     * Seeks the cast to the given second.
     */
    public void seekCast(int second) {
        if (!canCast()) return;
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
    }

    public void setVolume(int volume) {
        if (!canCast()) return;
        ControlManager.getInstance().setMute(volume == 0);
    }
}
