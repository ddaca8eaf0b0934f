/*
 * Exposes an indeterminate circular progress bar to React Native as the native component
 * "RCTLoading". React Native calls createViewInstance once for each view it mounts.
 */
package com.torvevel.lib_react_native.custom_view;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import javax.annotation.Nonnull;

import me.goldze.mvvmhabit.helper.circularprogress.ModulePublicCircularProgressBar;

public class CircularProgressBarManager extends SimpleViewManager<ModulePublicCircularProgressBar> {

    public static final String REACT_CLASS = "RCTLoading";

    /**
     * Holds only the most recently created bar; each new instance replaces the previous reference.
     */
    ModulePublicCircularProgressBar modulePublicCircularProgressBar;

    @Nonnull
    @Override
    protected ModulePublicCircularProgressBar createViewInstance(@Nonnull ThemedReactContext reactContext) {
        modulePublicCircularProgressBar = new ModulePublicCircularProgressBar(reactContext, null);
        modulePublicCircularProgressBar.setIndeterminate(true);
        return modulePublicCircularProgressBar;
    }

    @Nonnull
    @Override
    public String getName() {
        return REACT_CLASS;
    }

}
