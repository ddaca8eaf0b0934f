/*
 * A lazily created, process-wide singleton that holds a String-keyed map of objects, so one screen
 * can saveData and another can getData with the same key. Values stay until they are overwritten
 * or clearData runs.
 */
package com.torvevel.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面之间传递大数据（如图片、视频列表），避免放进 Bundle
 */
public class DataHolder {

    /**
     * Marking this volatile, together with the second null check inside the lock, lets other
     * threads see a fully built instance while locking only on first creation.
     */
    private static volatile DataHolder instance;

    private final Map<String, Object> data = new HashMap<>();

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    instance = new DataHolder();
                }
            }
        }
        return instance;
    }

    public void saveData(String key, Object object) {
        data.put(key, object);
    }

    public Object getData(String key) {
        return data.get(key);
    }

    public void clearData() {
        data.clear();
    }
}
