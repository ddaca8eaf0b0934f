package com.torvevel.lib_photoview;

public interface OnViewFingerUpListener {

    /**
     * Callback for when the finger is lifted from the View
     * */
    void onViewFingerUp();
}
