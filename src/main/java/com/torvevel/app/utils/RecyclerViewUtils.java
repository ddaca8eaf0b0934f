/*
 * Turns off RecyclerView item animations so that list refreshes redraw items in place.
 */
package com.torvevel.app.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * RecyclerView 设置
 */
public class RecyclerViewUtils {

    /**
     * 关闭默认的条目动画，刷新时条目不闪烁
     */
    public static void closeDefaultAnimator(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator == null) {
            return;
        }
        // Zero durations cover add, change, move and remove. Nothing is done when the list has no
        // animator.
        animator.setAddDuration(0);
        animator.setChangeDuration(0);
        animator.setMoveDuration(0);
        animator.setRemoveDuration(0);
        // Disabling change animations also stops the cross-fade when an item is updated.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
