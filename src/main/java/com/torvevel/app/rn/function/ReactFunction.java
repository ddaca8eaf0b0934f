/*
 * Exposes two native calls to JavaScript under the module name returned by getName. One wipes the
 * stored login values and opens the login screen. The other hands back an API base address through
 * a promise. The context given at construction is kept and used to start the activity.
 */
package com.torvevel.app.rn.function;

import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.torvevel.app.ui.login.LoginActivity;

import javax.annotation.Nonnull;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ReactFunction extends ReactContextBaseJavaModule {

    ReactApplicationContext reactContext;

    public ReactFunction(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Writes empty strings to the token, refresh token, user info and user type keys rather than
     * removing them, then starts LoginActivity. The NEW_TASK flag is needed because starting an
     * activity from a context that is not an activity requires it.
     */
    @ReactMethod
    public void rnCallLoginNative() {
        //清空信息
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("refreshToken", "");
        SPUtils.getInstance().put("user_info", "");
        SPUtils.getInstance().put("userType", "");
        Intent intent = new Intent(reactContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(intent);
    }

    /**
     * Resolves with a map holding the single key "api". Any exception while building the map goes
     * to reject, so the JavaScript promise fails instead of never settling.
     */
    @ReactMethod
    public void rnCallBuildAPI(Promise promise) {
        try {
            WritableMap map = Arguments.createMap();
            map.putString("api", "http://stage.api.app.example");
            promise.resolve(map);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    /**
     * JavaScript looks this module up by this exact name, so renaming it breaks every caller.
     */
    @Nonnull
    @Override
    public String getName() {
        return "ReactFunction";
    }
}
