/*
 * Starts a React Native module in an off-screen root view so that its JavaScript runtime is
 * already running before any screen shows it.
 */
package com.torvevel.app.rn;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.facebook.react.ReactRootView;

public class ReactNativePreLoader {
    public static void preLoad(Context context, String module) {
        // A MutableContextWrapper allows the view's base context to be replaced later, for example
        // by an Activity.
        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(context.getApplicationContext());
        ReactRootView reactRootView = new ReactRootView(mutableContextWrapper);
        // The cast requires the application to be a ReactMainApplication. Null means the module
        // starts with no initial props.
        reactRootView.startReactApplication(
            ((ReactMainApplication) context.getApplicationContext()).getReactNativeHost().getReactInstanceManager(),
            module,
            null);
    }
}
