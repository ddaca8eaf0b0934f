/*
 * WebSocket client built on the RFC 6455 draft whose four callbacks (open, text message, close and
 * error) only write their own name to the error log under the tag DyBulletScreenClient; message
 * text, close codes, reasons and exceptions are neither read nor kept.
 */
package com.torvevel.app.ijkplayer.danmu;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class DyBulletScreenClient extends WebSocketClient {

    public DyBulletScreenClient(URI uri) {
        super(uri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("DyBulletScreenClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("DyBulletScreenClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("DyBulletScreenClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("DyBulletScreenClient", "onError()");
    }
}
