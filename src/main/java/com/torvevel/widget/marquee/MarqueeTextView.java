package com.torvevel.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single line text that scrolls (marquee) while it is selected. The owner switches the marquee on
 * with setEllipsize(MARQUEE) and setSelected(true); unlike a plain TextView it keeps scrolling
 * when its window loses focus, e.g. under a popup.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // TextView stops its marquee when the window loses focus; only gaining focus is passed on.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(true);
        }
    }
}
