/*
 * React Native package that adds no native modules and one view manager, so JavaScript can render
 * that native view.
 */
package com.torvevel.lib_react_native.custom_view;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * 自定义原生控件（RCTLoading）
 */
public class CustomViewPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // A new manager instance is created each time React Native asks this package for its
        // managers.
        return Collections.<ViewManager>singletonList(new CircularProgressBarManager());
    }
}
