// Replacement for SmartRefreshLayout v1 header.ClassicsHeader: the served v2 classic header under its v1 name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Arrow, text and last-update time; setPrimaryColor / setAccentColor come from the v2 header.
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
