/*
 * Gives control components one handle that forwards playback calls to a VideoView and display,
 * lock, progress and full-screen calls to the owning BaseVideoController.
 * BaseVideoController.setMediaPlayer builds one per player and hands it to every registered
 * component through attach. It holds no state beyond the two references, so every query reflects
 * the player or controller at the moment of the call.
 */
package com.torvevel.lib_video.controller;

import android.app.Activity;

import com.torvevel.lib_video.player.VideoView;

/**
 * 交给控制器组件的操作入口：一半转给播放器，一半转给控制器
 */
public class ControlWrapper {

    private final VideoView mPlayerControl;
    private final BaseVideoController mController;

    /**
     * Both references are fixed for this wrapper's lifetime; a new player means a new wrapper.
     */
    public ControlWrapper(VideoView playerControl, BaseVideoController controller) {
        mPlayerControl = playerControl;
        mController = controller;
    }

    //播放器

    public void start() {
        mPlayerControl.start();
    }

    public void pause() {
        mPlayerControl.pause();
    }

    public boolean isPlaying() {
        return mPlayerControl.isPlaying();
    }

    /**
     * 播放中则暂停，否则开始或继续
     */
    public void togglePlay() {
        // Reads isPlaying on each call, so repeated taps alternate between pause and start.
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public void replay(boolean resetPosition) {
        mPlayerControl.replay(resetPosition);
    }

    public long getDuration() {
        return mPlayerControl.getDuration();
    }

    public long getCurrentPosition() {
        return mPlayerControl.getCurrentPosition();
    }

    public void seekTo(long pos) {
        mPlayerControl.seekTo(pos);
    }

    public void skipPositionWhenPlay(int position) {
        mPlayerControl.skipPositionWhenPlay(position);
    }

    public void setVideoPlayerState(int playState) {
        mPlayerControl.setVideoPlayerState(playState);
    }

    public boolean isFullScreen() {
        return mPlayerControl.isFullScreen();
    }

    public void startFullScreen() {
        mPlayerControl.startFullScreen();
    }

    public void stopFullScreen() {
        mPlayerControl.stopFullScreen();
    }

    //控制器

    /**
     * 切换全屏并同时切换屏幕方向
     */
    public void toggleFullScreen(Activity activity) {
        // Unlike startFullScreen and stopFullScreen above, which go straight to the player, this
        // path also sets the activity's requested orientation.
        mController.toggleFullScreen(activity);
    }

    public boolean isShowing() {
        return mController.isShowing();
    }

    public void show() {
        mController.show();
    }

    public void hide() {
        mController.hide();
    }

    public void toggleShowState() {
        mController.toggleShowState();
    }

    public boolean isLocked() {
        return mController.isLocked();
    }

    public void toggleLockState() {
        mController.toggleLockState();
    }

    public void startFadeOut() {
        mController.startFadeOut();
    }

    public void stopFadeOut() {
        mController.stopFadeOut();
    }

    public void startProgress() {
        mController.startProgress();
    }

    public void stopProgress() {
        mController.stopProgress();
    }

    /**
     * The controller resolves cutouts lazily and reports false while window insets are not yet
     * available.
     */
    public boolean hasCutout() {
        return mController.hasCutout();
    }

    public int getCutoutHeight() {
        return mController.getCutoutHeight();
    }
}
