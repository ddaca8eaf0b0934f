package com.torvevel.app.weight.video.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.torvevel.lib_video.controller.BaseVideoController;

/**
 * Controller of the race video pager. It adds no views of its own: the page's RaceView (added
 * dissociated) shows the cover and handles taps. Videos start directly, also on a mobile network.
 */
public class RaceController extends BaseVideoController {

    public RaceController(Context context) {
        super(context);
    }

    public RaceController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaceController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
