/*
 * Wraps one ExamBoardVideoEntity in an observable field so a multi-type list item layout can bind
 * to it; the parent view model is handed to MultiItemViewModel.
 */
package com.torvevel.app.ui.mine.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ExamVideoItemViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<ExamBoardVideoEntity> observableField = new ObservableField<>();

    public ExamVideoItemViewModel(@NonNull BaseViewModel viewModel, ExamBoardVideoEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }
}
