/*
 * Holds one UserRaceEntity for a race list row, with no actions.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.mine.viewmodel.MineRaceViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineRaceItemViewModel  extends MultiItemViewModel<MineRaceViewModel> {

    public ObservableField<UserRaceEntity> observableField = new ObservableField<>();
    /**
     * The race entity is stored as given, and the row layout reads it through observableField.
     */
    public MineRaceItemViewModel(MineRaceViewModel viewModel, UserRaceEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }
}
