package com.torvevel.lib_photoview;

import android.view.MotionEvent;

/**
 * Has the same parameters as GestureDetector's onFling, so both motion events can be forwarded
 * unchanged.
 */
public interface OnSingleFlingListener {

    /**
     * A callback to receive a notification when a single Fling event has occurred on this view.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
