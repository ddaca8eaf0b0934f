package com.torvevel.app.weight.video.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bottom bar of an offline race replay: play/pause, times, seek bar and full-screen button, in
 * both screen modes.
 */
public class VodLiveOfflineControlView extends VodCourseControlView {

    public VodLiveOfflineControlView(Context context) {
        this(context, null);
    }

    public VodLiveOfflineControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodLiveOfflineControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowInNormal = true;
        mShowInFullScreen = true;
    }
}
