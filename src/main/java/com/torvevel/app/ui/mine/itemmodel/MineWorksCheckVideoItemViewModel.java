/*
 * Wraps one local video entry as a list item for the check-video screen, holding it in an
 * observable field for binding; it adds no behaviour of its own.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.LocalVideoEntity;
import com.torvevel.app.ui.mine.viewmodel.MineWorksCheckVideoViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineWorksCheckVideoItemViewModel extends MultiItemViewModel<MineWorksCheckVideoViewModel> {
    public ObservableField<LocalVideoEntity> observableField = new ObservableField<>();

    public MineWorksCheckVideoItemViewModel(MineWorksCheckVideoViewModel viewModel, LocalVideoEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }
}
