/*
 * Row view model that holds one comment entity in an ObservableField for its row layout to bind.
 * The constructor sets it once and passes the parent view model to the base class.
 */
package com.torvevel.app.ui.coursedetail.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity;
import com.torvevel.app.ui.coursedetail.viewmodel.StudentEvaluationViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class StudentEvaluationItemViewModel extends MultiItemViewModel<StudentEvaluationViewModel> {
    //封装一个ObservableField
    public ObservableField<CourseCommentEntity> observableField = new ObservableField<>();

    public StudentEvaluationItemViewModel(@NonNull StudentEvaluationViewModel viewModel, CourseCommentEntity courseCatalog) {
        super(viewModel);
        observableField.set(courseCatalog);
    }
}
