/*
 * Callback interface reporting a play status change as one boolean flag.
 */
package com.torvevel.app.ijkplayer.listener;

public interface OnVideoPlayStatusListener {
    void videoPlayStatusChangeCallBack(boolean isPlayStart);
}
