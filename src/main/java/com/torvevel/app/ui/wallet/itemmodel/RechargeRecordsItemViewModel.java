/*
 * Wraps one recharge record for a data-bound list, exposing it through an observable field that
 * the constructor sets once; the parent view model goes only to the base class.
 */
package com.torvevel.app.ui.wallet.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.wallet.entity.RechargeRecordEntity;
import com.torvevel.app.ui.wallet.viewmodel.RechargeRecordsViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RechargeRecordsItemViewModel extends MultiItemViewModel<RechargeRecordsViewModel> {

    public ObservableField<RechargeRecordEntity> observableField = new ObservableField<>();

    public RechargeRecordsItemViewModel(RechargeRecordsViewModel viewModel, RechargeRecordEntity rechargeRecordEntity) {
        super(viewModel);

        observableField.set(rechargeRecordEntity);
    }
}
