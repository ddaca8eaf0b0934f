/*
 * Binds one of the user's works videos as a list item under MineWorksVideoViewModel; the entity is
 * set once in the constructor and read by the layout through the observable field.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineWorksVideoItemViewModel extends MultiItemViewModel<MineWorksVideoViewModel> {
    public ObservableField<UserWorksVideoEntity> observableField = new ObservableField<>();

    public MineWorksVideoItemViewModel(MineWorksVideoViewModel viewModel, UserWorksVideoEntity videoInfo) {
        super(viewModel);
        observableField.set(videoInfo);
    }
}
