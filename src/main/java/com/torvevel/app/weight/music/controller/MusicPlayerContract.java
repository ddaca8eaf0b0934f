/*
 * Declares the two sides of the audio player page. The View receives errors, the binding and
 * unbinding of PlaybackService, song and favorite changes, the play mode and the toggle states.
 * The Presenter adds two operations on top of BasePresenter.
 */
package com.torvevel.app.weight.music.controller;

import com.torvevel.app.weight.music.PlaybackService;
import com.torvevel.lib_music.model.Song;
import com.torvevel.lib_music.player.PlayMode;

/**
 * 音频播放页面与其 Presenter 之间的约定
 */
public interface MusicPlayerContract {

    interface View extends BaseView<Presenter> {

        void handleError(Throwable error);

        /**
         * service 可能为 null（服务尚未绑定）
         */
        void onPlaybackServiceBound(PlaybackService service);

        void onPlaybackServiceUnbound();

        void onSongSetAsFavorite(Song song);

        void onSongUpdated(Song song);

        void updatePlayMode(PlayMode playMode);

        void updatePlayToggle(boolean play);

        void updateFavoriteToggle(boolean favorite);
    }

    interface Presenter extends BasePresenter {

        void retrieveLastPlayMode();

        void setSongAsFavorite(Song song, boolean favorite);
    }
}
