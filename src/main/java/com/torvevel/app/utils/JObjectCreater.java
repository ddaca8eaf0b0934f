/*
 * Builds a JSON object through chained with() calls, then hands it out as an HTTP request body via
 * create() or as text via toJson().
 */
package com.torvevel.app.utils;

import com.torvevel.app.http.L;
import com.torvevel.app.http.RRetrofit;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class JObjectCreater {

    private JSONObject jsonObject;

    public JObjectCreater() {
        jsonObject = new JSONObject();
    }

    public RequestBody create() {
        return RRetrofit.createJsBody(jsonObject);
    }

    public JObjectCreater with(String p, Object v) {

        try {
            // putOpt leaves the object unchanged when key or value is null; other errors are
            // logged and the chain goes on.
            jsonObject.putOpt(p, v);
        } catch (Exception e) {
            L.e("json构造异常");
        }
        return this;
    }

    public String toJson() {

        return jsonObject.toString();
    }
}
