/*
 * Callback interface with one no-argument method for player back events.
 */
package com.torvevel.app.ijkplayer.listener;

public interface OnPlayerBackListener {
    void onPlayerBack();
}
