package com.torvevel.app.weight.video.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bottom bar of the video preview: play/pause, times, seek bar and full-screen button, in
 * both screen modes.
 */
public class VodVideoFullScreenControlView extends VodCourseControlView {

    public VodVideoFullScreenControlView(Context context) {
        this(context, null);
    }

    public VodVideoFullScreenControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodVideoFullScreenControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowInNormal = true;
        mShowInFullScreen = true;
    }
}
