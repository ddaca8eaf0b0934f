/*
 * Shows the list of recorded videos for an offline race room. The videos come from a
 * LiveOfflineMiddleEntity passed to the constructor. On recreation the entity is carried through
 * the saved state as JSON: initSaveData keeps the bundle, and initData decodes it before building
 * one item view model per video. The first video starts selected and playing.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveOfflineBackVideoBinding;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackVideoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LiveRaceOfflineBackVideoFragment extends BaseFragment<FragmentLiveOfflineBackVideoBinding, LiveRaceOfflineBackVideoViewModel> {

    /**
     * Holds the saved state only when it contains the serialized entity. initSaveData sets it and
     * initData reads it, so initSaveData must run first for a restore to work.
     */
    Bundle bundle;
    LiveOfflineMiddleEntity liveOfflineMiddleEntity;

    public LiveRaceOfflineBackVideoFragment() {
    }

    /**
     * The system recreates fragments through the no-arg constructor, so this entity reaches a
     * recreated fragment only through onSaveInstanceState.
     */
    public LiveRaceOfflineBackVideoFragment(LiveOfflineMiddleEntity entity) {
        liveOfflineMiddleEntity = entity;
    }

    @Override
    public void initSaveData(Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("liveOfflineMiddleEntity")) {
            bundle = savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (null != liveOfflineMiddleEntity) {
            // The entity is stored as a Gson JSON string under the same key that initSaveData and
            // initData look for. When the entity is null nothing is written, so a later restore
            // keeps the entity null and the list stays empty.
            outState.putString("liveOfflineMiddleEntity", new Gson().toJson(liveOfflineMiddleEntity));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Decoding replaces any entity given to the constructor, so restored state wins over
        // constructor input.
        if (bundle != null && bundle.containsKey("liveOfflineMiddleEntity")) {
            liveOfflineMiddleEntity = new Gson().fromJson(bundle.getString("liveOfflineMiddleEntity"), LiveOfflineMiddleEntity.class);
        }


        // The list is cleared first so that a repeated initData does not append the videos a
        // second time.
        viewModel.observableList.clear();
        if (liveOfflineMiddleEntity != null&&liveOfflineMiddleEntity.getListVideo()!=null&&liveOfflineMiddleEntity.getListVideo().size()>0) {
            for (int i = 0; i < liveOfflineMiddleEntity.getListVideo().size(); i++) {
                LiveOfflineRoomVideoEntity roomVideo = liveOfflineMiddleEntity.getListVideo().get(i);
                // Only index 0 gets the check and play flags. Later entries keep whatever flags
                // they already carry, and the flags are set on the shared entity objects
                // themselves.
                if (i == 0) {
                    roomVideo.setCheck(true);
                    roomVideo.setPlayNow(true);
                }
                viewModel.observableList.add(new LiveRaceOfflineBackVideoItemViewModel(viewModel, roomVideo));
            }
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_offline_back_video;
    }

    @Override
    public int initVariableId() {
        return BR.liveRaceOfflineBackVideoViewModel;
    }

}
