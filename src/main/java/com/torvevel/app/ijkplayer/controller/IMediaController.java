/*
 * Declares what a player's control overlay must offer: showing and hiding, an anchor view,
 * enabling, and an attached MediaPlayerControl.
 */
package com.torvevel.app.ijkplayer.controller;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {

	void hide();

	boolean isShowing();

	void setAnchorView(View view);

	void setEnabled(boolean enabled);

	void setMediaPlayer(MediaController.MediaPlayerControl player);

	void show();

	void show(int timeout);
	
	void showOnce(View view);
}
