/*
 * Item model holding one exam board result entity. It also exposes its parent
 * RecyclePublicViewModel through an observable field, so an item layout can bind to the parent
 * directly.
 */
package com.torvevel.app.ui.recycle.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity;
import com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RecyclePublicItemViewModel extends MultiItemViewModel<RecyclePublicViewModel> {
    public ObservableField<ExamBoardExamineResultEntity> observableField = new ObservableField<>();
    public ObservableField<RecyclePublicViewModel> viewModelObservableField = new ObservableField<>();

    public RecyclePublicItemViewModel(@NonNull RecyclePublicViewModel viewModel, ExamBoardExamineResultEntity data) {
        super(viewModel);
        viewModelObservableField.set(viewModel);
        observableField.set(data);
    }

}
