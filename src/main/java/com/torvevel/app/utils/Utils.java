/*
 * Reads one field of any object by serializing it with Gson, then looking the key up in the
 * resulting JSON and returning its value as a string.
 */
package com.torvevel.app.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 表单回显
 */
public class Utils {

    /**
     * 实体按 JSON 字段名取值，转成字符串；实体为空、没有该字段或值为 null 时返回 ""
     */
    public static String initJsonData(Object entity, String key) {
        if (entity == null || key == null) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(entity));
            if (jsonObject.isNull(key)) {
                return "";
            }
            // Non-string values come back as text, e.g. an int field of 5 gives "5".
            return jsonObject.optString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
