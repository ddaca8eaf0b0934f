/*
 * Wraps one income detail row for a data-bound list: the constructor stores both the row and the
 * owning list view model in observable fields, so the item layout can bind to either.
 */
package com.torvevel.app.ui.wallet.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.wallet.entity.PingIncomeDetailEntity;
import com.torvevel.app.ui.wallet.viewmodel.ApplyListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ApplyListItemViewModel extends MultiItemViewModel<ApplyListViewModel> {

    public ObservableField<PingIncomeDetailEntity> observableField = new ObservableField<>();
    public ObservableField<ApplyListViewModel> observableFieldViewModel = new ObservableField<>();

    public ApplyListItemViewModel(ApplyListViewModel viewModel, PingIncomeDetailEntity applyListEntity) {
        super(viewModel);
        // The parent goes into an observable field as well as to super, giving the item layout a
        // bindable reference to it.
        this.observableFieldViewModel.set(viewModel);
        this.observableField.set(applyListEntity);
    }
}
