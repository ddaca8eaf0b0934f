/*
 * Wraps one OfflineRaceSceneEntity in an ObservableField as a list item of
 * LiveRaceOfflineMainVenueViewModel, letting the row's layout bind to the scene.
 */
package com.torvevel.app.ui.live.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineMainVenueViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveRaceOfflineMainVenueItemViewModel extends MultiItemViewModel<LiveRaceOfflineMainVenueViewModel> {
    public ObservableField<OfflineRaceSceneEntity> observableField = new ObservableField<>();

    public LiveRaceOfflineMainVenueItemViewModel(@NonNull LiveRaceOfflineMainVenueViewModel viewModel, OfflineRaceSceneEntity sceneEntity) {
        super(viewModel);
        // Stored once; replacing it later needs set() on observableField for bound views to
        // update.
        observableField.set(sceneEntity);
    }

}
