// Replacement for StickyDecoration listener.OnGroupClickListener.
package com.gavin.com.library.listener;

public interface OnGroupClickListener {
    /**
     * @param position first list position of the clicked group
     * @param id       id of the header's child view under the touch (the header's own id when none has one)
     */
    void onClick(int position, int id);
}
