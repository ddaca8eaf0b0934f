/*
 * Wraps one withdrawal record for a data-bound list, exposing it through an observable field that
 * the constructor sets once; the parent view model is handed only to the base class.
 */
package com.torvevel.app.ui.wallet.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.wallet.entity.PingWithdrawalRecordEntity;
import com.torvevel.app.ui.wallet.viewmodel.WithdrawalRecordsViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WithdrawalRecordsItemViewModel extends MultiItemViewModel<WithdrawalRecordsViewModel> {

    public ObservableField<PingWithdrawalRecordEntity> observableField = new ObservableField<>();

    public WithdrawalRecordsItemViewModel(WithdrawalRecordsViewModel viewModel, PingWithdrawalRecordEntity pingWithdrawalRecordEntity) {
        super(viewModel);

        observableField.set(pingWithdrawalRecordEntity);
    }
}
