/*
 * Holds one app-wide style value, YELLOW or RED, in a lazily created singleton that themed views
 * read when choosing backgrounds.
 */
package com.torvevel.app.manager;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StyleManager {
    public static final int YELLOW = 0;
    public static final int RED = 1;

    /**
     * Starts as YELLOW. setCurrentStyle accepts any int, because the Style annotation is not
     * applied to its parameter.
     */
    int currentStyle = YELLOW;

    private volatile static StyleManager mSingleton;

    private StyleManager() {
    }

    public static StyleManager getInstance() {
        // Double-checked locking: the volatile field keeps other threads from seeing a half-built
        // instance, and the lock is taken only while the field is still null.
        if (mSingleton == null) {
            synchronized (StyleManager.class) {
                if (mSingleton == null) {
                    mSingleton = new StyleManager();
                }
            }
        }
        return mSingleton;
    }

    public int getCurrentStyle() {
        return currentStyle;
    }

    public void setCurrentStyle(int currentStyle) {
        this.currentStyle = currentStyle;
    }

    @IntDef({YELLOW, RED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
    }
}
