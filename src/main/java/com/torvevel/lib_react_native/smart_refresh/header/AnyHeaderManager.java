/*
 * Bridges AnyHeader to React Native as "RCTAnyHeader", mapping the string props primaryColor and
 * spinnerStyle onto the header.
 */
package com.torvevel.lib_react_native.smart_refresh.header;

import android.graphics.Color;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.torvevel.lib_react_native.smart_refresh.smartrefreshlayout.SpinnerStyleConstants;

public class AnyHeaderManager extends ViewGroupManager<AnyHeader> {
    @Override
    protected AnyHeader createViewInstance(ThemedReactContext reactContext) {
        return new AnyHeader(reactContext);
    }

    @ReactProp(name = "primaryColor")
    public void setPrimaryColor(AnyHeader header, String primaryColor) {
        // Null or empty strings leave the color unchanged; any other string goes to
        // Color.parseColor, which throws on forms it cannot read.
        if (primaryColor != null && !"".equals(primaryColor))
            header.setPrimaryColor(Color.parseColor(primaryColor));
    }

    @ReactProp(name = "spinnerStyle")
    public void setSpinnerStyle(AnyHeader header, String spinnerStyle) {
        // The header receives whatever SpinnerStyleMap returns for the given name, with no check
        // here.
        header.setSpinnerStyle(SpinnerStyleConstants.SpinnerStyleMap.get(spinnerStyle));
    }

    @Override
    public String getName() {
        return "RCTAnyHeader";
    }
}
