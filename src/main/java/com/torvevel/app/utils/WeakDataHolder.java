/*
 * Process-wide key-value store for handing objects between pages. The map keeps strong references
 * until clearData empties it.
 */
package com.torvevel.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面之间传递大数据：保存到读取它的页面 clearData 为止（只存弱引用时，下一个页面读到之前就可能被回收）
 */
public class WeakDataHolder {

    private static volatile WeakDataHolder instance;

    private final Map<String, Object> data = new HashMap<>();

    private WeakDataHolder() {
    }

    /**
     * Double-checked locking on a volatile field creates the single instance once.
     */
    public static WeakDataHolder getInstance() {
        if (instance == null) {
            synchronized (WeakDataHolder.class) {
                if (instance == null) {
                    instance = new WeakDataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Saving under an existing key replaces the old value.
     */
    public void saveData(String key, Object object) {
        data.put(key, object);
    }

    /**
     * 没有保存过或已 clearData 时返回 null
     */
    public Object getData(String key) {
        return data.get(key);
    }

    /**
     * Removes every key, not just the one a page read.
     */
    public void clearData() {
        data.clear();
    }
}
