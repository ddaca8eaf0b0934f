package com.torvevel.app.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面之间传递大数据，只保存弱引用，数据没有其他引用后可被回收
 */
public class WeakDataHolder {

    private static volatile WeakDataHolder instance;

    private final Map<String, WeakReference<Object>> data = new HashMap<>();

    private WeakDataHolder() {
    }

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

    public void saveData(String key, Object object) {
        data.put(key, new WeakReference<>(object));
    }

    /**
     * 已被回收或没有保存过时返回 null
     */
    public Object getData(String key) {
        WeakReference<Object> reference = data.get(key);
        return reference == null ? null : reference.get();
    }

    public void clearData() {
        data.clear();
    }
}
