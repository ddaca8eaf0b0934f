/*
 * A package handed to the React Native host so the bridge creates ReactFunction with the app's
 * React context. It contributes no custom view managers.
 */
package com.torvevel.app.rn.function;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class ReactRegister implements ReactPackage{
    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        // Each call builds a fresh list and a fresh module, passing the given context into the
        // module.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new ReactFunction(reactContext));
        return modules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
