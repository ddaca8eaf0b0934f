// Replaces the app's backend (stand-in): users' sign-in sessions (tokens and refresh tokens).
package com.torvevel.app.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

import static com.torvevel.app.backend.Store.l;
import static com.torvevel.app.backend.Store.o;
import static com.torvevel.app.backend.Store.s;

/** Table "sessions": token, refreshToken, userId, uuid. */
final class Sessions {

    private Sessions() {
    }

    static JsonObject user(Store db, String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject session = db.first("sessions", "token", token);
        return session == null ? null : db.first("users", "userId", l(session, "userId"));
    }

    /** New session for the user: the LoginEntity the app reads. */
    static JsonObject open(Store db, JsonObject user, String uuid) {
        JsonObject session = db.add("sessions", o("token", UUID.randomUUID().toString().replace("-", ""),
                "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "userId", l(user, "userId"), "uuid", uuid));
        user.addProperty("lastLoginTime", Store.now());
        return login(session, user);
    }

    static JsonObject login(JsonObject session, JsonObject user) {
        return o("token", s(session, "token"), "refreshToken", s(session, "refreshToken"),
                "roleTypes", Store.ja(user, "roleTypes"), "isCompletion", complete(user),
                "userId", l(user, "userId"));
    }

    /** A profile is complete once it has a name and a head image. */
    static boolean complete(JsonObject user) {
        return !s(user, "username").isEmpty() && !s(user, "headImgUrl").isEmpty();
    }

    /** Swaps the session of the refresh token for a new token pair; null for an unknown one. */
    static JsonObject refresh(Store db, String refreshToken) {
        JsonObject session = refreshToken.isEmpty() ? null : db.first("sessions", "refreshToken", refreshToken);
        if (session == null) {
            return null;
        }
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        return login(session, db.first("users", "userId", l(session, "userId")));
    }

    static void close(Store db, String token, String refreshToken) {
        db.remove("sessions", r -> s(r, "token").equals(token) || (!refreshToken.isEmpty() && s(r, "refreshToken").equals(refreshToken)));
    }
}
