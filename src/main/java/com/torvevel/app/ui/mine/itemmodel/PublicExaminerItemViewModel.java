/*
 * Binds one public examiner entity as a list item of the public examiner screen; the constructor
 * stores it in the observable field, and the item has no commands.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.PublicExaminerEntity;
import com.torvevel.app.ui.mine.viewmodel.PublicExaminerViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class PublicExaminerItemViewModel extends MultiItemViewModel<PublicExaminerViewModel> {
    public ObservableField<PublicExaminerEntity> observableField = new ObservableField<>();

    public PublicExaminerItemViewModel(PublicExaminerViewModel viewModel, PublicExaminerEntity publicExaminerEntity) {
        super(viewModel);

        observableField.set(publicExaminerEntity);
    }

}
