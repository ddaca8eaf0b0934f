/*
 * Wraps one filter entity in an observable field as a row of the filter list, tied to its parent
 * view model. The filter adapter reads the entity from this field when binding and changes it in
 * place.
 */
package com.torvevel.app.weight.dialog.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.weight.dialog.entity.FilterEntity;
import com.torvevel.app.weight.dialog.viewmodel.FilterViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Desc: 筛选筛选对象
 */
public class FilterItemViewModel extends MultiItemViewModel<FilterViewModel> {

    public ObservableField<FilterEntity> observableField = new ObservableField<>();

    public FilterItemViewModel(@NonNull FilterViewModel viewModel, FilterEntity bean) {
        super(viewModel);
        observableField.set(bean);
    }
}
