/*
 * Row model for a race search result: it wraps one UserRaceEntity, which the race layout binds as
 * mineRaceItemViewModel and the result adapter highlights through its text_name view.
 */
package com.torvevel.app.ui.search.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.search.viewmodel.GlobalSearchResultViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class GlobalSearchResultRaceItemViewModel extends MultiItemViewModel<GlobalSearchResultViewModel> {
    public ObservableField<UserRaceEntity> observableField = new ObservableField<>();

    public GlobalSearchResultRaceItemViewModel(@NonNull GlobalSearchResultViewModel viewModel, UserRaceEntity item) {
        super(viewModel);
        observableField.set(item);
    }

}
