/*
 * Holds one helper that detaches a view from its parent ViewGroup; a null view, or a parent that
 * is not a ViewGroup, is left alone.
 */
package com.torvevel.lib_video.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class Utils {

    private Utils() {
    }

    /**
     * 把 view 从它的父布局中移除，没有父布局时不做任何事
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
