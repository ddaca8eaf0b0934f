/*
 * Package-private callbacks for raw drag, fling and scale gestures, giving deltas, velocities and
 * the focal point.
 */
package com.torvevel.lib_photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
