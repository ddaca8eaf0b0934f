// Stand-in for React Native ReactRootView: the view a JS app would draw into; without the engine it stays empty.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {

    public ReactRootView(Context context) {
        super(context);
    }

    /**
     * Would start the JS module moduleName in this view; nothing runs, the view stays empty.
     */
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
    }

    /**
     * Would stop the JS app drawn into this view; nothing runs.
     */
    public void unmountReactApplication() {
    }
}
