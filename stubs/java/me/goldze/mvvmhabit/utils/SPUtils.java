// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * SharedPreferences 读写
 */
public final class SPUtils {
    private static final String SP_NAME = "spUtils";
    private static SPUtils sInstance;

    private final SharedPreferences sp;
    private final Context app;

    private SPUtils(Context context) {
        app = context;
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        // a new application (the test host starts one per test) gets its own preferences
        if (sInstance == null || sInstance.app != BaseApplication.getInstance()) {
            sInstance = new SPUtils(BaseApplication.getInstance());
        }
        return sInstance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 没有时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * 没有时返回 -1
     */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    /**
     * 没有时返回 false
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
