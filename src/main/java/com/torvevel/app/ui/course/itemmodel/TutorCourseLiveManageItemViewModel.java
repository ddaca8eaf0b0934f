/*
 * Holds one TutorCourseEntity for a row of TutorCourseLiveManageViewModel's list; the constructor
 * stores it in observableField for the row layout, and no code here changes or reacts to it.
 */
package com.torvevel.app.ui.course.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.course.entity.TutorCourseEntity;
import com.torvevel.app.ui.course.viewmodel.TutorCourseLiveManageViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TutorCourseLiveManageItemViewModel extends MultiItemViewModel<TutorCourseLiveManageViewModel> {

    public ObservableField<TutorCourseEntity> observableField = new ObservableField<>();

    public TutorCourseLiveManageItemViewModel(TutorCourseLiveManageViewModel viewModel, TutorCourseEntity tutorCourseEntity) {
        super(viewModel);
        observableField.set(tutorCourseEntity);
    }


}
