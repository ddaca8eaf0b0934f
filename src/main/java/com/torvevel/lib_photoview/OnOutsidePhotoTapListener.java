package com.torvevel.lib_photoview;

import android.widget.ImageView;

/**
 * Interface definition for a callback to be invoked when the ImageView
 * is tapped outside the photo.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive a notification when the user taps on the ImageView outside
     * the actual photo.
     * 
     * @param view - View the user tapped.
     */
    void onOutsidePhotoTap(ImageView view);
}
