/*
 * Callback interface that receives the ImageView meant to show a thumbnail.
 */
package com.torvevel.app.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
