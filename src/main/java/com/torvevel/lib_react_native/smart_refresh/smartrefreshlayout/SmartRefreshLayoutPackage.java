/*
 * Registers four pull-to-refresh header view managers with React Native and provides no native
 * modules. The manager classes are only instantiated here; what each header does lives in its own
 * manager.
 */
package com.torvevel.lib_react_native.smart_refresh.smartrefreshlayout;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.torvevel.lib_react_native.smart_refresh.header.AnyHeaderManager;
import com.torvevel.lib_react_native.smart_refresh.header.ClassicsHeaderManager;
import com.torvevel.lib_react_native.smart_refresh.header.DefaultHeaderMananger;
import com.torvevel.lib_react_native.smart_refresh.header.MaterialHeaderManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 下拉刷新头部控件（RCTDefaultHeader、RCTClassicsHeader、RCTMaterialHeader、RCTAnyHeader）
 */
public class SmartRefreshLayoutPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // No native modules: this package contributes only view managers.
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // A new manager instance of each kind is created on every call; the list's order has no
        // effect on which header a view uses.
        return Arrays.<ViewManager>asList(
                new DefaultHeaderMananger(),
                new ClassicsHeaderManager(),
                new MaterialHeaderManager(),
                new AnyHeaderManager());
    }
}
