/*
 * Holds one String in an ObservableField for a row of the LiveRaceOfflineBackViewModel list, with
 * no behaviour beyond binding.
 */
package com.torvevel.app.ui.live.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveRaceOfflineBackItemViewModel extends MultiItemViewModel<LiveRaceOfflineBackViewModel> {
    public ObservableField<String> observableField = new ObservableField<>();

    public LiveRaceOfflineBackItemViewModel(@NonNull LiveRaceOfflineBackViewModel viewModel,String backEntity) {
        super(viewModel);
        // The value stored is a plain String, not an entity object.
        observableField.set(backEntity);
    }
}
