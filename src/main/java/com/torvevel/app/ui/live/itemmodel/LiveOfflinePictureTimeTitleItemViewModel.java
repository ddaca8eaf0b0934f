/*
 * Wraps one String title in an ObservableField so a row of the LiveOfflinePictureViewModel list
 * can show it; it carries no entity and no click handling.
 */
package com.torvevel.app.ui.live.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.viewmodel.LiveOfflinePictureViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveOfflinePictureTimeTitleItemViewModel extends MultiItemViewModel<LiveOfflinePictureViewModel> {
    public ObservableField<String> observableField = new ObservableField<>();

    public LiveOfflinePictureTimeTitleItemViewModel(@NonNull LiveOfflinePictureViewModel viewModel, String title) {
        super(viewModel);
        // A null title is stored as is.
        observableField.set(title);
    }
}
