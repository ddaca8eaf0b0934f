// Replaces outside hosts (stand-in): the UPYUN upload host (form and REST multi-stage upload, files
// served back under /files) and, as a plain sign-in stand-in, the WeChat API host (/sns/...).
package com.torvevel.app.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.torvevel.app.backend.Store.o;
import static com.torvevel.app.backend.Store.s;

final class Platforms {

    private static final Map<String, byte[]> FILES = new HashMap<>();

    private Platforms() {
    }

    // ---- UPYUN

    /** The signature answer of getUpyunSignature / getUpyunImgSignature (UpyunEntity). */
    static JsonObject sign(Store db, String saveKey) {
        JsonObject up = db.settings.getAsJsonObject("upyun");
        String key = saveKey.isEmpty() ? "/upload/{year}{mon}{day}/{random32}{.suffix}" : saveKey.startsWith("/") ? saveKey : "/" + saveKey;
        long expiration = System.currentTimeMillis() / 1000 + 1800;
        String policy = Base64.getEncoder().encodeToString(o("bucket", s(up, "bucket"), "save-key", key,
                "expiration", expiration).toString().getBytes(StandardCharsets.UTF_8));
        String signature = md5(policy + "&" + s(up, "formApiSecret"));
        db.add("upyunPolicies", o("policy", policy, "signature", signature, "saveKey", key, "expiration", expiration));
        return o("bucket", s(up, "bucket"), "operator", s(up, "operator"), "policy", policy,
                "signature", signature, "domain", BackendServer.baseUrl() + "/files", "saveKey", key);
    }

    /** POST /{bucket} multipart: policy (one this server signed), authorization or signature, file. */
    static JsonObject formUpload(String contentType, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        byte[][] file = new byte[1][];
        String[] fileName = {""};
        multipart(contentType, body, fields, file, fileName);
        Store db = BackendServer.db();
        JsonObject issued;
        synchronized (db) {
            issued = db.first("upyunPolicies", "policy", fields.getOrDefault("policy", ""));
        }
        if (issued == null) {
            return o("code", 401, "message", "policy not issued here", "url", null);
        }
        String auth = fields.getOrDefault("authorization", fields.getOrDefault("signature", ""));
        // The only check here is that the authorization or signature field ends with the signature
        // issued with the policy, and a request that sends neither field passes. UPYUN's form API
        // requires a signature on every upload and verifies it.
        if (!auth.isEmpty() && !auth.endsWith(s(issued, "signature"))) {
            return o("code", 401, "message", "signature error", "url", null);
        }
        if (Store.l(issued, "expiration") * 1000 < System.currentTimeMillis()) {
            return o("code", 403, "message", "policy expired", "url", null);
        }
        if (file[0] == null) {
            return o("code", 400, "message", "no file", "url", null);
        }
        String key = expand(s(issued, "saveKey"), fileName[0], file[0]);
        store(key, file[0]);
        return o("code", 200, "message", "ok", "url", key, "time", System.currentTimeMillis() / 1000,
                "file_size", file[0].length, "mimetype", mime(key));
    }

    /** PUT /{bucket}/{path}: plain or multi-stage (initiate, upload parts, complete). */
    static void restUpload(HttpExchange ex, String path, byte[] body) throws IOException {
        String bucket = s(BackendServer.db().settings.getAsJsonObject("upyun"), "bucket");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // The only check is that an Authorization header starting with "UPYUN " is present. Its
        // signature is never verified, unlike UPYUN's REST API, which rejects a request whose
        // signature does not match.
        if (!path.startsWith("/" + bucket + "/") || auth == null || !auth.startsWith("UPYUN ")) {
            BackendServer.send(ex, 401, o("code", 401, "msg", "need UPYUN authorization for bucket " + bucket));
            return;
        }
        String key = path.substring(bucket.length() + 1);
        String stage = ex.getRequestHeaders().getFirst("X-Upyun-Multi-Stage");
        String uuid = ex.getRequestHeaders().getFirst("X-Upyun-Multi-Uuid");
        Map<String, ByteArrayOutputStream> parts = BackendServer.uploads();
        synchronized (parts) {
            if ("initiate".equalsIgnoreCase(stage)) {
                uuid = UUID.randomUUID().toString();
                parts.put(uuid, new ByteArrayOutputStream());
                ex.getResponseHeaders().set("X-Upyun-Multi-Uuid", uuid);
                ex.getResponseHeaders().set("X-Upyun-Next-Part-Id", "0");
            } else if ("upload".equalsIgnoreCase(stage) && parts.containsKey(uuid)) {
                parts.get(uuid).write(body);
                long part = Store.num(ex.getRequestHeaders().getFirst("X-Upyun-Part-Id"));
                ex.getResponseHeaders().set("X-Upyun-Multi-Uuid", uuid);
                ex.getResponseHeaders().set("X-Upyun-Next-Part-Id", String.valueOf(part + 1));
            } else if ("complete".equalsIgnoreCase(stage) && parts.containsKey(uuid)) {
                store(key, parts.remove(uuid).toByteArray());
                ex.getResponseHeaders().set("X-Upyun-Multi-Uuid", uuid);
            } else if (stage == null) {
                store(key, body);
            } else {
                BackendServer.send(ex, 400, o("code", 400, "msg", "unknown upload " + uuid));
                return;
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/json");
        byte[] out = o("code", 200, "msg", "ok", "url", key).toString().getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(stage == null || "complete".equalsIgnoreCase(stage) ? 200 : 204, stage == null || "complete".equalsIgnoreCase(stage) ? out.length : -1);
        if (stage == null || "complete".equalsIgnoreCase(stage)) {
            ex.getResponseBody().write(out);
        }
    }

    static byte[] file(String key) {
        synchronized (FILES) {
            if (FILES.containsKey(key)) {
                return FILES.get(key);
            }
        }
        // the files the data file names (originals of race photos ...) lie beside it, under files/
        return BackendServer.dataFile("files" + key);
    }

    /** Serves a file the backend makes itself (a QR code ...) under /files. */
    static void serve(String key, byte[] data) {
        synchronized (FILES) {
            FILES.put(key, data);
        }
    }

    private static void store(String key, byte[] data) {
        synchronized (FILES) {
            FILES.put(key, data);
        }
        Store db = BackendServer.db();
        synchronized (db) {
            db.add("uploads", o("path", key, "url", BackendServer.baseUrl() + "/files" + key, "size", data.length));
        }
    }

    private static String expand(String key, String fileName, byte[] data) {
        Calendar c = Calendar.getInstance();
        String name = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        String suffix = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "";
        return key.replace("{year}", String.valueOf(c.get(Calendar.YEAR)))
                .replace("{mon}", String.format("%02d", c.get(Calendar.MONTH) + 1))
                .replace("{day}", String.format("%02d", c.get(Calendar.DAY_OF_MONTH)))
                .replace("{hour}", String.format("%02d", c.get(Calendar.HOUR_OF_DAY)))
                .replace("{min}", String.format("%02d", c.get(Calendar.MINUTE)))
                .replace("{sec}", String.format("%02d", c.get(Calendar.SECOND)))
                .replace("{filename}", name).replace("{.suffix}", suffix.isEmpty() ? "" : "." + suffix)
                .replace("{suffix}", suffix).replace("{filemd5}", md5(data))
                .replace("{random32}", UUID.randomUUID().toString().replace("-", ""))
                .replace("{random}", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    }

    private static String mime(String key) {
        String k = key.toLowerCase();
        return k.endsWith(".mp4") ? "video/mp4" : k.endsWith(".png") ? "image/png"
                : k.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
    }

    private static void multipart(String contentType, byte[] body, Map<String, String> fields, byte[][] file, String[] fileName) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps every byte as one char, so binary parts survive the split
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                fileName[0] = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                file[0] = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] b) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                out.append(String.format("%02x", x));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- WeChat

    /**
     * /sns/oauth2/access_token (appid, secret, code) and /sns/userinfo (access_token, openid).
     * The auth code picks one of the WeChat accounts of the data file: the one whose openid the
     * code contains, else the first.
     */
    static JsonObject wechat(String path, Map<String, String> p) {
        Store db = BackendServer.db();
        synchronized (db) {
            if (path.equals("/sns/oauth2/access_token")) {
                String code = p.getOrDefault("code", "");
                // Any non-empty code not seen before is accepted here, and the appid and secret
                // are never checked. WeChat's real endpoint accepts only codes it issued itself
                // and rejects a wrong appid or secret.
                if (code.isEmpty() || db.first("wxCodes", "code", code) != null) {
                    return o("errcode", 40029, "errmsg", "invalid code");
                }
                db.add("wxCodes", o("code", code));
                List<JsonObject> accounts = db.t("wechatAccounts");
                JsonObject account = accounts.stream().filter(a -> code.contains(s(a, "openid"))).findFirst().orElse(accounts.get(0));
                JsonObject token = db.add("wxTokens", o("access_token", UUID.randomUUID().toString().replace("-", ""),
                        "refresh_token", UUID.randomUUID().toString().replace("-", ""), "openid", s(account, "openid"),
                        "appid", p.getOrDefault("appid", "")));
                return o("access_token", s(token, "access_token"), "expires_in", 7200,
                        "refresh_token", s(token, "refresh_token"), "openid", s(account, "openid"),
                        "scope", "snsapi_userinfo", "unionid", s(account, "unionid"));
            }
            if (path.equals("/sns/userinfo")) {
                JsonObject token = db.first("wxTokens", "access_token", p.getOrDefault("access_token", ""),
                        "openid", p.getOrDefault("openid", ""));
                if (token == null) {
                    return o("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
                }
                JsonObject account = db.first("wechatAccounts", "openid", s(token, "openid"));
                return Store.copy(account, "privilege", JsonParser.parseString("[]"));
            }
            return o("errcode", 40066, "errmsg", "invalid url " + path);
        }
    }
}
