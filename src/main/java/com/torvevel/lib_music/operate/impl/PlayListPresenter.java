/*
 * Links a playlist screen to AppRepository. Each operation calls the repository synchronously on
 * the caller's thread and then reports either success or handleError to the view. The constructor
 * registers itself with the view, subscribe runs the first load, and unsubscribe clears the view
 * so later calls return without doing anything.
 */
package com.torvevel.lib_music.operate.impl;

import com.torvevel.lib_music.model.PlayList;
import com.torvevel.lib_music.operate.PlayListContract;
import com.torvevel.lib_music.source.AppRepository;

import java.util.List;

/**
 * 播放列表的增删改查，结果回调给 View；出错时交给 handleError
 */
public class PlayListPresenter implements PlayListContract.Presenter {

    private PlayListContract.View mView;
    private AppRepository mRepository;

    public PlayListPresenter(AppRepository repository, PlayListContract.View view) {
        mView = view;
        mRepository = repository;
        mView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        loadPlayLists();
    }

    @Override
    public void unsubscribe() {
        mView = null;
    }

    @Override
    public void loadPlayLists() {
        // After unsubscribe mView is null, so the call returns without touching the repository.
        if (mView == null) return;
        mView.showLoading();
        List<PlayList> playLists;
        try {
            playLists = mRepository.playLists();
        } catch (RuntimeException e) {
            mView.hideLoading();
            mView.handleError(e);
            return;
        }
        mView.hideLoading();
        mView.onPlayListsLoaded(playLists);
    }

    @Override
    public void createPlayList(PlayList playList) {
        if (mView == null) return;
        try {
            // The repository writes the new id into this same object, so the view receives the
            // playlist with its id already set.
            mRepository.create(playList);
        } catch (RuntimeException e) {
            mView.handleError(e);
            return;
        }
        mView.onPlayListCreated(playList);
    }

    @Override
    public void editPlayList(PlayList playList) {
        if (mView == null) return;
        try {
            mRepository.update(playList);
        } catch (RuntimeException e) {
            mView.handleError(e);
            return;
        }
        mView.onPlayListEdited(playList);
    }

    @Override
    public void deletePlayList(PlayList playList) {
        if (mView == null) return;
        try {
            mRepository.delete(playList);
        } catch (RuntimeException e) {
            mView.handleError(e);
            return;
        }
        mView.onPlayListDeleted(playList);
    }
}
