package com.torvevel.app.weight.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Overlay of a race video page (children from item_race_video): the same as TikTokView's.
 */
public class RaceView extends TikTokView {

    public RaceView(Context context) {
        super(context);
    }

    public RaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
