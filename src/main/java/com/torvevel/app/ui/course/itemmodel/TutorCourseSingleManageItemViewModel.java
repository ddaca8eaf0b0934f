/*
 * Holds one TutorCourseEntity for a row of TutorCourseSingleManageViewModel's list; the
 * constructor stores it in observableField for the row layout to read, and no code here changes or
 * reacts to it later.
 */
package com.torvevel.app.ui.course.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.course.entity.TutorCourseEntity;
import com.torvevel.app.ui.course.viewmodel.TutorCourseSingleManageViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TutorCourseSingleManageItemViewModel extends MultiItemViewModel<TutorCourseSingleManageViewModel> {

    public ObservableField<TutorCourseEntity> observableField = new ObservableField<>();

    public TutorCourseSingleManageItemViewModel(TutorCourseSingleManageViewModel viewModel, TutorCourseEntity tutorCourseEntity) {
        super(viewModel);
        observableField.set(tutorCourseEntity);
    }

}
