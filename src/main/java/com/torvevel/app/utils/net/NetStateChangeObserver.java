/*
 * Callbacks for network connection loss and regained connection type.
 */
package com.torvevel.app.utils.net;

public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
