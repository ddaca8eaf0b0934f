/*
 * Exposes the library's MaterialHeader to React Native as "RCTMaterialHeader", one per mounted
 * view, with no props of its own.
 */
package com.torvevel.lib_react_native.smart_refresh.header;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.scwang.smartrefresh.header.MaterialHeader;

public class MaterialHeaderManager extends ViewGroupManager<MaterialHeader> {
    @Override
    protected MaterialHeader createViewInstance(ThemedReactContext reactContext) {
        return new MaterialHeader(reactContext);
    }

    @Override
    public String getName() {
        return "RCTMaterialHeader";
    }
}
