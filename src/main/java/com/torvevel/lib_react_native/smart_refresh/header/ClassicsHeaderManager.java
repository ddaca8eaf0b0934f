package com.torvevel.lib_react_native.smart_refresh.header;

import android.graphics.Color;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ClassicsHeaderManager extends SimpleViewManager<ClassicsHeader> {

    @Override
    protected ClassicsHeader createViewInstance(final ThemedReactContext reactContext) {
        return new ClassicsHeader(reactContext);
    }

    @ReactProp(name = "primaryColor")
    public void setPrimaryColor(ClassicsHeader header, String primaryColor) {
        // A null or empty string keeps the current color. Any other string goes to
        // Color.parseColor, which takes forms like "#RRGGBB" or "#AARRGGBB" and throws otherwise.
        if (primaryColor == null || primaryColor.isEmpty()) return;
        header.setPrimaryColor(Color.parseColor(primaryColor));
    }

    @ReactProp(name = "accentColor")
    public void setAccentColor(ClassicsHeader header, String accentColor) {
        if (accentColor == null || accentColor.isEmpty()) return;
        header.setAccentColor(Color.parseColor(accentColor));
    }

    @Override
    public String getName() {
        // JS refers to this view by this name.
        return "RCTClassicsHeader";
    }
}
