// Stand-in for React Native ReactApplication (the JS engine is not here).
package com.facebook.react;

public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
