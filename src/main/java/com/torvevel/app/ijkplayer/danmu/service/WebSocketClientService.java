package com.torvevel.app.ijkplayer.danmu.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.ijkplayer.danmu.DyBulletScreenClient;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

/**
 * Live room WebSocket. Started with the room id ("liveRoomId", and "urlType" 1 for a conference
 * room), it connects to the room's socket and rebroadcasts every message inside the app as
 * "com.torvevel.servicecallback.content" with the text in "message". Bound clients get the
 * service through WebSocketClientBinder.
 */
public class WebSocketClientService extends Service {

    public static final String ACTION_MESSAGE = "com.torvevel.servicecallback.content";

    /**
     * Socket address; the setting websocket.url, else the API address on the ws scheme.
     */
    private static final String SOCKET_URL = System.getProperty("websocket.url",
            RRetrofit.BASE_URL.replaceFirst("^http", "ws") + "/websocket");

    public DyBulletScreenClient client;
    private final WebSocketClientBinder binder = new WebSocketClientBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Called on the main thread each time the socket opens.
     */
    private OnNetSuccessCallBack secondCallBack;

    public class WebSocketClientBinder extends Binder {
        public WebSocketClientService getService() {
            return WebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.get("liveRoomId") != null) {
            // The room id arrives as int or long depending on the screen.
            String liveRoomId = String.valueOf(extras.get("liveRoomId"));
            int urlType = extras.getInt("urlType", 0);
            connect(SOCKET_URL + (urlType == 1 ? "/conference/" : "/liveroom/") + liveRoomId);
        }
        return START_NOT_STICKY;
    }

    private void connect(String url) {
        closeConnect();
        client = new DyBulletScreenClient(URI.create(url)) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (secondCallBack != null) {
                            secondCallBack.callBack(null);
                        }
                    }
                });
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                Intent intent = new Intent(ACTION_MESSAGE);
                intent.putExtra("message", message);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
        };
        client.connect();
    }

    public void setSecondCallBack(OnNetSuccessCallBack secondCallBack) {
        this.secondCallBack = secondCallBack;
    }

    /**
     * Closes the socket; a later start connects again.
     */
    public void closeConnect() {
        if (client != null) {
            client.close();
            client = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeConnect();
    }
}
