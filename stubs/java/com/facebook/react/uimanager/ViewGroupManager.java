// Stand-in for React Native uimanager.ViewGroupManager: manager of a view with children.
package com.facebook.react.uimanager;

import android.view.ViewGroup;

public abstract class ViewGroupManager<T extends ViewGroup> extends ViewManager<T> {
}
