package com.torvevel.app.weight.scalinglib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the tutor home header. The screen only places it in its layout; it behaves as a
 * FrameLayout.
 */
public class ScalingLayout extends FrameLayout {

    public ScalingLayout(Context context) {
        super(context);
    }

    public ScalingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
