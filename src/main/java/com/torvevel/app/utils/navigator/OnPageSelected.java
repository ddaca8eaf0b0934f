/*
 * Callback receiving the index of a newly selected page.
 */
package com.torvevel.app.utils.navigator;

public interface OnPageSelected {
    void onPageSelected(int index);
}
