package com.torvevel.lib_react_native.smart_refresh.header;

import android.graphics.Color;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class DefaultHeaderMananger extends SimpleViewManager<DefaultHeader> {

    @Override
    protected DefaultHeader createViewInstance(final ThemedReactContext reactContext) {
        return new DefaultHeader(reactContext);
    }

    @ReactProp(name = "primaryColor")
    public void setPrimaryColor(DefaultHeader header, String primaryColor) {
        // Passed straight to Color.parseColor, which throws on strings it cannot parse.
        header.setPrimaryColor(Color.parseColor(primaryColor));
    }

    @ReactProp(name = "accentColor")
    public void setAccentColor(DefaultHeader header, String accentColor) {
        header.setAccentColor(Color.parseColor(accentColor));
    }

    @Override
    public String getName() {
        // JS refers to this view by this name.
        return "RCTDefaultHeader";
    }
}
