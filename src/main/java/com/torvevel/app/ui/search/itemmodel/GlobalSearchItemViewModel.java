/*
 * Row model for the keyword list on the global search screen: it holds one keyword string in an
 * observable field for the item_global_search layout to bind.
 */
package com.torvevel.app.ui.search.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.search.viewmodel.GlobalSearchViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class GlobalSearchItemViewModel extends MultiItemViewModel<GlobalSearchViewModel> {
    public ObservableField<String> observableField = new ObservableField<>();

    public GlobalSearchItemViewModel(@NonNull GlobalSearchViewModel viewModel, String item) {
        super(viewModel);
        observableField.set(item);
    }

}
