package com.torvevel.app.weight.video.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bottom bar of the portrait course page: the same controls as the full-screen course bar, used
 * in both screen modes, without a full-screen button.
 */
public class VodCourseVerticalFullScreenControlView extends VodCourseFullScreenControlView {

    public VodCourseVerticalFullScreenControlView(Context context) {
        this(context, null);
    }

    public VodCourseVerticalFullScreenControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodCourseVerticalFullScreenControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFinishStatus(true);
    }
}
