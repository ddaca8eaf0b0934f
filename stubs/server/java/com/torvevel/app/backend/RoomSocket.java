// Replaces the app's backend (stand-in): the live rooms' WebSocket, which tells everyone in a room
// what happens there (comments, gifts, ranking, viewers, the host leaving or ending).
package com.torvevel.app.backend;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Listens on a free port of 127.0.0.1 under /websocket; a connection to /websocket/liveroom/ID or
 * /websocket/conference/ID joins that room. Messages go out as the app reads them: BaseEntity
 * JSON whose data is a VideoWebSocketijkBean (event plus the fields of that event).
 */
final class RoomSocket extends WebSocketServer {

    private static RoomSocket server;
    private final Map<String, List<WebSocket>> rooms = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private RoomSocket() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts the socket once and returns its address (ws://127.0.0.1:PORT/websocket). */
    static synchronized String open() {
        if (server == null) {
            RoomSocket s = new RoomSocket();
            s.start();
            try {
                // bound and listening once onStart has run
                s.started.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = s;
        }
        return "ws://127.0.0.1:" + server.getPort() + "/websocket";
    }

    /** Sends the event with its fields (name, value, ...) to every socket of the room ("liveroom/3"). */
    static void send(String room, String event, Object... fields) {
        RoomSocket s = server;
        if (s == null) {
            return;
        }
        JsonObject data = Store.o(fields);
        data.addProperty("event", event);
        String text = Store.o("code", 200, "message", "success", "data", data).toString();
        for (WebSocket c : s.rooms.getOrDefault(room, List.of())) {
            if (c.isOpen()) {
                c.send(text);
            }
        }
    }

    /** Number of sockets in the room. */
    static int count(String room) {
        RoomSocket s = server;
        return s == null ? 0 : s.rooms.getOrDefault(room, List.of()).size();
    }

    private static String room(WebSocket conn) {
        String path = conn.getResourceDescriptor();
        return path == null ? "" : path.replaceFirst("^/websocket/", "").replaceFirst("[?#].*$", "");
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String room = room(conn);
        rooms.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).add(conn);
        online(room);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String room = room(conn);
        List<WebSocket> in = rooms.getOrDefault(room, new ArrayList<>());
        in.remove(conn);
        online(room);
    }

    private static void online(String room) {
        String n = String.valueOf(count(room));
        send(room, "liveRoomOnlineNumber", "onlineNumber", n, "actualCount", n, "actualNumber", count(room));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // the app only listens; what it says goes through the HTTP paths
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[backend] websocket: " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
