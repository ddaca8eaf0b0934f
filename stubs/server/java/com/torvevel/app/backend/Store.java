// Replaces the app's backend (stand-in): the in-memory store of the backend replacement.
package com.torvevel.app.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Tables of JSON records (field names as the app's entities spell them), loaded from the data file
 * and changed by the handlers. Records are kept as they are stored; answers are copies.
 */
public final class Store {

    static final Gson GSON = new Gson();

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Single objects of the data file (texts, page settings). */
    final JsonObject settings = new JsonObject();
    private long seq = 10000;

    Store(String json, String baseUrl) {
        // "{base}" in the data file stands for this server's own address, "{today}" for the date it starts
        JsonObject root = JsonParser.parseString(json.replace("{base}", baseUrl).replace("{today}", today())).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().startsWith("@")) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    if (r.isJsonObject()) {
                        rows.add(r.getAsJsonObject());
                    }
                }
                tables.put(e.getKey(), rows);
            } else {
                settings.add(e.getKey().replace("@", ""), e.getValue());
            }
        }
        for (List<JsonObject> rows : tables.values()) {
            for (JsonObject r : rows) {
                seq = Math.max(seq, l(r, "id") + 1);
            }
        }
    }

    // ---- tables

    public synchronized List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    synchronized long nextId() {
        return ++seq;
    }

    public synchronized JsonObject get(String table, Object id) {
        return one(table, r -> same(r.get("id"), id));
    }

    public synchronized JsonObject one(String table, Predicate<JsonObject> p) {
        for (JsonObject r : t(table)) {
            if (p.test(r)) {
                return r;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    /** Rows whose fields equal the given values: where("x", "userId", 3, "type", 1). */
    public synchronized List<JsonObject> where(String table, Object... kv) {
        return find(table, r -> matches(r, kv));
    }

    public synchronized JsonObject first(String table, Object... kv) {
        return one(table, r -> matches(r, kv));
    }

    static boolean matches(JsonObject r, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (!same(r.get((String) kv[i]), kv[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /** Saves a new record: gives it an id and createTime when it has none. */
    public synchronized JsonObject add(String table, JsonObject r) {
        if (!r.has("id")) {
            r.addProperty("id", nextId());
        }
        if (!r.has("createTime")) {
            r.addProperty("createTime", now());
        }
        t(table).add(0, r);
        return r;
    }

    public synchronized int remove(String table, Predicate<JsonObject> p) {
        List<JsonObject> rows = t(table);
        int before = rows.size();
        rows.removeIf(p);
        return before - rows.size();
    }

    // ---- marks: per-user relations (follow, collect, like, history ...)

    /** Sets or clears a mark of user on target; returns whether it changed. */
    public synchronized boolean mark(long uid, String kind, Object target, boolean on) {
        JsonObject m = first("marks", "userId", uid, "kind", kind, "targetId", str(target));
        if (on && m == null) {
            add("marks", o("userId", uid, "kind", kind, "targetId", str(target)));
            return true;
        }
        if (on) {
            m.addProperty("createTime", now());
            t("marks").remove(m);
            t("marks").add(0, m);
            return false;
        }
        return m != null && t("marks").remove(m);
    }

    public synchronized boolean marked(long uid, String kind, Object target) {
        return first("marks", "userId", uid, "kind", kind, "targetId", str(target)) != null;
    }

    /** Targets the user marked, newest first. */
    public synchronized List<String> marks(long uid, String kind) {
        return where("marks", "userId", uid, "kind", kind).stream().map(m -> s(m, "targetId")).collect(Collectors.toList());
    }

    /** Users who marked the target, newest first. */
    public synchronized List<Long> markers(String kind, Object target) {
        return where("marks", "kind", kind, "targetId", str(target)).stream().map(m -> l(m, "userId")).collect(Collectors.toList());
    }

    public synchronized int markCount(String kind, Object target) {
        return where("marks", "kind", kind, "targetId", str(target)).size();
    }

    // ---- JSON helpers

    /** Object from key/value pairs; values go through Gson. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) {
            a.add(tree(i));
        }
        return a;
    }

    /** Deep copy, with the given pairs put on top. */
    static JsonObject copy(JsonObject r, Object... kv) {
        JsonObject c = r == null ? new JsonObject() : r.deepCopy();
        for (int i = 0; i < kv.length; i += 2) {
            c.add((String) kv[i], tree(kv[i + 1]));
        }
        return c;
    }

    static List<JsonObject> copies(List<JsonObject> rows) {
        return rows.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /**
     * Keeps the given fields as numbers (the entities type them so): "3" and "3年" become 3, a
     * blank one is dropped.
     */
    static JsonObject nums(JsonObject r, String... keys) {
        for (String k : keys) {
            if (r.has(k) && r.get(k).isJsonPrimitive() && !r.getAsJsonPrimitive(k).isNumber()) {
                String v = r.get(k).getAsString().replaceAll("[^0-9.-]", "");
                if (v.isEmpty() || v.equals("-") || v.equals(".")) {
                    r.remove(k);
                } else {
                    r.addProperty(k, v.contains(".") ? (Number) Double.parseDouble(v) : (Number) Long.parseLong(v));
                }
            }
        }
        return r;
    }

    static String s(JsonObject r, String k) {
        JsonElement v = r == null ? null : r.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static long l(JsonObject r, String k) {
        return num(s(r, k));
    }

    static double d(JsonObject r, String k) {
        try {
            return Double.parseDouble(s(r, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject r, String k) {
        String v = s(r, k);
        return "true".equals(v) || "1".equals(v);
    }

    static long num(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object v) {
        if (v instanceof JsonPrimitive) {
            return ((JsonPrimitive) v).getAsString();
        }
        String s = String.valueOf(v);
        // 3 and 3.0 name the same id
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    static boolean same(JsonElement a, Object b) {
        if (a == null || a.isJsonNull()) {
            return b == null;
        }
        return a.isJsonPrimitive() && b != null && str(a.getAsJsonPrimitive()).equals(str(b));
    }

    static JsonArray ja(JsonObject r, String k) {
        if (r == null) {
            return new JsonArray();
        }
        JsonElement v = r.get(k);
        if (v == null || !v.isJsonArray()) {
            JsonArray a = new JsonArray();
            r.add(k, a);
            return a;
        }
        return v.getAsJsonArray();
    }

    static List<String> strings(JsonObject r, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : ja(r, k)) {
            out.add(e.isJsonPrimitive() ? str(e.getAsJsonPrimitive()) : e.toString());
        }
        return out;
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static Comparator<JsonObject> by(String k) {
        return Comparator.comparing(r -> s(r, k));
    }

    static Comparator<JsonObject> byNum(String k) {
        return Comparator.comparingDouble(r -> d(r, k));
    }
}
