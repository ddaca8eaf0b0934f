/*
 * Uses one static receiver instance for connectivity broadcasts and keeps a static observer list
 * on it. On each broadcast it classifies the network with NetworkUtil and compares the result with
 * the last type seen. Observers are notified only when the type changes: onNetDisconnected for
 * NETWORK_NO, otherwise onNetConnected with the new type. Callers register the receiver once with
 * a Context and add or remove observers through the static methods.
 */
package com.torvevel.app.utils.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态变化的广播，在代码中注册（registerReceiver），变化时通知已登记的观察者
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

    private final List<NetStateChangeObserver> mObservers = new ArrayList<>();

    /**
     * Starts as NETWORK_UNKNOWN, so a first broadcast reporting any other type notifies observers,
     * while a first report of NETWORK_UNKNOWN does not.
     */
    private NetworkType mType = NetworkType.NETWORK_UNKNOWN;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType networkType = NetworkUtil.getNetworkType(context);
        // 类型没变（如同一网络的重复广播）不通知
        if (mType == networkType) {
            return;
        }
        mType = networkType;
        // Iterating over a copy lets an observer unregister itself inside its callback without a
        // ConcurrentModificationException.
        for (NetStateChangeObserver observer : new ArrayList<>(mObservers)) {
            if (networkType == NetworkType.NETWORK_NO) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(networkType);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 a receiver registered in code must state whether other apps may send to it;
        // here it is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(INSTANCE, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(INSTANCE, filter);
        }
    }

    public static void unRegisterReceiver(Context context) {
        context.unregisterReceiver(INSTANCE);
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // Null and repeated observers are skipped, so each observer gets one callback per change.
        if (observer != null && !INSTANCE.mObservers.contains(observer)) {
            INSTANCE.mObservers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        INSTANCE.mObservers.remove(observer);
    }
}
