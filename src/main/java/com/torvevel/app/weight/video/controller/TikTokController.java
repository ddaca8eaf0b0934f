package com.torvevel.app.weight.video.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.torvevel.lib_video.controller.BaseVideoController;

/**
 * Controller of the short-video pages (works, previews, evaluation tiles). It adds no views of its
 * own: the page's component sits in the list item (added dissociated) and handles taps. Videos
 * start directly, also on a mobile network.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
