// Stand-in for React Native bridge.Arguments: makes maps for JS.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class Arguments {

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    /**
     * A map kept in Java (no JS engine to hand it to).
     */
    private static class JavaOnlyMap implements WritableMap {

        private final Map<String, Object> values = new HashMap<>();

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
