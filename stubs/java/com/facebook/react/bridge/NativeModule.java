// Stand-in for React Native bridge.NativeModule.
package com.facebook.react.bridge;

public interface NativeModule {

    /**
     * The name JS finds the module by.
     */
    String getName();
}
