/*
 * Row model for the recycler template. It holds one string in an observable field for the row
 * layout to show, and passes the parent list view model to its base class.
 */
package com.torvevel.app.template.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.template.viewmodel.TemplateRecyclerViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 如果有多类型可以复制此类再创建一个
 */
public class TemplateItemViewModel extends MultiItemViewModel<TemplateRecyclerViewModel> {
    public ObservableField<String> observableField = new ObservableField<>();

    public TemplateItemViewModel(TemplateRecyclerViewModel viewModel, String str) {
        super(viewModel);

        observableField.set(str);
    }
}
