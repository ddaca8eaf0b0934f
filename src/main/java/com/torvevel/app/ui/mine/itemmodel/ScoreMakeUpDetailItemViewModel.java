/*
 * Wraps one ExamineeEntity as a row view model for ScoreMakeUpDetailViewModel. It exposes the
 * entity through an observable field that a data-binding layout reads.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.viewmodel.ScoreMakeUpDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ScoreMakeUpDetailItemViewModel extends MultiItemViewModel<ScoreMakeUpDetailViewModel> {

    //item信息内容
    public ObservableField<ExamineeEntity> observableField = new ObservableField<>();

    /**
     * The row keeps the entity passed here. Calling set on the field again later notifies bound
     * views of the change.
     */
    public ScoreMakeUpDetailItemViewModel(@NonNull ScoreMakeUpDetailViewModel viewModel, ExamineeEntity item) {
        super(viewModel);
        this.observableField.set(item);
    }

}
