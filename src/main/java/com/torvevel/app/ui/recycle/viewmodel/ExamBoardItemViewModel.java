/*
 * Item model wrapping one exam grade application entity in an observable field. Its parent type is
 * the general BaseViewModel, so any view model can own these items.
 */
package com.torvevel.app.ui.recycle.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ExamBoardItemViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<ExamGradeApplyEntity> observableField=new ObservableField<>();

    public ExamBoardItemViewModel(@NonNull BaseViewModel viewModel, ExamGradeApplyEntity data) {
        super(viewModel);
        observableField.set(data);
    }
}
