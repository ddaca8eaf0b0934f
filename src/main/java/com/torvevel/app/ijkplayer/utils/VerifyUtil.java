/*
 * Computes a request signature by hashing the parameters in sorted key order, so equal maps always
 * give the same digest whatever order they iterate in.
 */
package com.torvevel.app.ijkplayer.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing.
 */
public class VerifyUtil {

    private VerifyUtil() {
    }

    /**
     * MD5 (lower-case hex) of the parameters sorted by key and joined as key=value&amp;key=value.
     */
    public static String md5Hex(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap orders the keys by String order, and a null value is printed as "null". Example:
        // {b=2, a=1} becomes "a=1&b=2". Values are appended as they are, without URL encoding.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(sb.toString().getBytes("UTF-8"))) {
                // %02x pads each byte to two hex digits and prints a negative byte such as -1 as
                // ff, so the result is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
