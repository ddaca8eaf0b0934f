/*
 * Callback interface that hands one string of content to its implementer.
 */
package com.torvevel.app.ijkplayer.listener;

public interface OnLiveEditListener {
    void onLiveEditListener(String content);
}
