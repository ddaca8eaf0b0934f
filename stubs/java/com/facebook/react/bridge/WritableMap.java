// Stand-in for React Native bridge.WritableMap: a map handed to JS.
package com.facebook.react.bridge;

public interface WritableMap {

    void putString(String key, String value);
}
