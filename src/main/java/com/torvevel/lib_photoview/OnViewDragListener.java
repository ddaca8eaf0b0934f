package com.torvevel.lib_photoview;

/**
 * Receives the drag as coordinate changes rather than absolute positions.
 */
public interface OnViewDragListener {

    /**
     * Callback for when the photo is dragged.
     * @param dx – The change of the coordinates in the x-direction
     * @param dy – The change of the coordinates in the y-direction
     */
    void onDrag(float dx, float dy);

}
