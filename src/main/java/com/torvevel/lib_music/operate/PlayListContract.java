/*
 * Defines the contract between a playlist screen and its presenter. The presenter offers create,
 * edit, delete and load operations, and the view has a callback for each result plus loading and
 * error hooks.
 */
package com.torvevel.lib_music.operate;

import com.torvevel.lib_music.model.PlayList;

import java.util.List;

public interface PlayListContract {
    /**
     * The view receives its presenter through setPresenter from BaseView, typed to Presenter.
     */
    interface View extends BaseView<Presenter> {
        void showLoading();
        void hideLoading();
        void onPlayListCreated(PlayList playList);
        void onPlayListEdited(PlayList playList);
        void onPlayListDeleted(PlayList playList);
        void onPlayListsLoaded(List<PlayList> playLists);
        void handleError(Throwable t);
    }

    interface Presenter extends BasePresenter {
        void createPlayList(PlayList playList);
        void editPlayList(PlayList playList);
        void deletePlayList(PlayList playList);
        void loadPlayLists();
    }

}
