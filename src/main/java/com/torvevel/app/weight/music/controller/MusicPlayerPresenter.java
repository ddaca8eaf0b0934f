/*
 * Connects the music player view to the shared PlaybackService. Construction registers the
 * presenter with the view. subscribe passes the service and its current song to the view, and
 * unsubscribe unbinds the service and drops the view.
 */
package com.torvevel.app.weight.music.controller;

import com.torvevel.app.weight.music.MusicPlayServiceManager;
import com.torvevel.app.weight.music.PlaybackService;
import com.torvevel.lib_music.model.Song;

/**
 * 音频播放页面业务逻辑
 */
public class MusicPlayerPresenter implements MusicPlayerContract.Presenter {

    private MusicPlayerContract.View mView;
    /**
     * Read once at construction, so a service set later in MusicPlayServiceManager is not seen by
     * this presenter.
     */
    private PlaybackService mPlaybackService = MusicPlayServiceManager.getPlaybackService();

    public MusicPlayerPresenter(MusicPlayerContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        retrieveLastPlayMode();
        mView.onPlaybackServiceBound(mPlaybackService); // 在View控制器中设置回调
        if (mPlaybackService != null) {
            mView.onSongUpdated(mPlaybackService.getPlayingSong());
        }
        if (mPlaybackService != null && mPlaybackService.isPlaying()) {
            mView.onSongUpdated(mPlaybackService.getPlayingSong());
        }
    }

    @Override
    public void unsubscribe() {
        mView.onPlaybackServiceUnbound();
        // After this the presenter cannot be subscribed again, since subscribe calls methods on
        // mView.
        mView = null;
    }

    @Override
    public void retrieveLastPlayMode() {
    }

    @Override
    public void setSongAsFavorite(Song song, boolean isFavorite) {

    }
}
