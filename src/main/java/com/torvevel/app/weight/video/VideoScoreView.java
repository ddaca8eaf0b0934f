package com.torvevel.app.weight.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Overlay of a scored video page (children from item_video_score): the same as TikTokView's.
 */
public class VideoScoreView extends TikTokView {

    public VideoScoreView(Context context) {
        super(context);
    }

    public VideoScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
