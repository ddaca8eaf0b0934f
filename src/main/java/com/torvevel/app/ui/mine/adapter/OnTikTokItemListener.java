/*
 * Callback for the head, share, thumbs and comment taps on a list item of type T.
 */
package com.torvevel.app.ui.mine.adapter;

public interface OnTikTokItemListener<T> {
    void onItemHeadClick(T item);

    void onItemShareClick(T item);

    void onItemThumbsClick(T item);

    void onItemCommentClick(T item);

}
