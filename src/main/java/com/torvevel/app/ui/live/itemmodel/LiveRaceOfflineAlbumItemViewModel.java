/*
 * Wraps one String in an ObservableField as a list item of LiveRaceOfflineAlbumViewModel; the
 * value is set in the constructor and nothing here reacts to clicks.
 */
package com.torvevel.app.ui.live.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineAlbumViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveRaceOfflineAlbumItemViewModel extends MultiItemViewModel<LiveRaceOfflineAlbumViewModel> {
    public ObservableField<String> observableField = new ObservableField<>();

    public LiveRaceOfflineAlbumItemViewModel(@NonNull LiveRaceOfflineAlbumViewModel viewModel,String title) {
        super(viewModel);
        // A later set() on observableField notifies the bound view.
        observableField.set(title);
    }
}
