// Replacement for StickyDecoration listener.PowerGroupListener: the group of each list position and its header view.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    /**
     * Positions with the same name form one group; null means the position has no group.
     */
    String getGroupName(int position);

    View getGroupView(int position);
}
