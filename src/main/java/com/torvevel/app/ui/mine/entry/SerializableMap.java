package com.torvevel.app.ui.mine.entry;

import java.io.Serializable;
import java.util.Map;

/**
 * Wraps a map so it can travel in a Bundle (raw Map: callers put and read different value types).
 */
public class SerializableMap implements Serializable {

    private Map map;

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }
}
