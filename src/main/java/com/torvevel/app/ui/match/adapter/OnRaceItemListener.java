/*
 * Callback contract for the five tap targets on one race video page, each receiving that page's
 * item.
 */
package com.torvevel.app.ui.match.adapter;

public interface OnRaceItemListener<T> {
    void onItemHeadClick(T item);
    void onItemPickClick(T item);
    void onItemThumbsClick(T item);
    void onItemCommentClick(T item);
    void onItemShareClick(T item);
}
