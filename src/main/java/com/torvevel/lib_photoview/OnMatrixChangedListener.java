package com.torvevel.lib_photoview;

import android.graphics.RectF;

/**
 * Implemented by callers that need the drawable's on-screen rectangle after each change.
 */
public interface OnMatrixChangedListener {

    /**
     * Callback for when the Matrix displaying the Drawable has changed. This could be because
     * the View's bounds have changed, or the user has zoomed.
     * 
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
