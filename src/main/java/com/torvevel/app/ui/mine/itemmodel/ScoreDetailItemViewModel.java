/*
 * Wraps one ExamineeEntity as a row view model for ScoreDetailViewModel. The entity sits in an
 * observable field, so a data-binding layout can read it and redraw when it changes.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.viewmodel.ScoreDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ScoreDetailItemViewModel extends MultiItemViewModel<ScoreDetailViewModel> {

    //item信息内容
    public ObservableField<ExamineeEntity> observableField = new ObservableField<>();

    /**
     * The entity is set once here. A null item leaves the field empty for the bound row.
     */
    public ScoreDetailItemViewModel(@NonNull ScoreDetailViewModel viewModel, ExamineeEntity item) {
        super(viewModel);
        this.observableField.set(item);
    }

}
