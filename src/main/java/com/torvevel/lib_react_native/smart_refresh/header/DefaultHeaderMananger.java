/*
 * Registers DefaultHeader with React Native as "RCTDefaultHeader". It turns the primaryColor and
 * accentColor string props into parsed colors for the header.
 */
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
        // A null, empty or unparseable string keeps the current color.
        if (primaryColor == null || primaryColor.isEmpty()) {
            return;
        }
        try {
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB". For example,
            // "#FF0000" becomes opaque red, which the header stores and paints once it has its
            // kernel.
            header.setPrimaryColor(Color.parseColor(primaryColor));
        } catch (IllegalArgumentException e) {
            // Unparseable color: keep the current one.
        }
    }

    @ReactProp(name = "accentColor")
    public void setAccentColor(DefaultHeader header, String accentColor) {
        if (accentColor == null || accentColor.isEmpty()) {
            return;
        }
        try {
            // The header only stores the parsed accent color; its drawing here does not use it.
            header.setAccentColor(Color.parseColor(accentColor));
        } catch (IllegalArgumentException e) {
            // Unparseable color: keep the current one.
        }
    }

    @Override
    public String getName() {
        return "RCTDefaultHeader";
    }
}
