/*
 * Row view model that holds one course introduction entry in an ObservableField for its row layout
 * to bind. The constructor fills the field once and passes the parent view model to the base
 * class.
 */
package com.torvevel.app.ui.coursedetail.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.coursedetail.entity.CourseIntroduceEntity;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseIntroduceViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CourseIntroduceItemViewModel extends MultiItemViewModel<CourseIntroduceViewModel> {
    //封装一个ObservableField
    public ObservableField<CourseIntroduceEntity> observableField = new ObservableField<>();

    public CourseIntroduceItemViewModel(@NonNull CourseIntroduceViewModel viewModel, CourseIntroduceEntity courseIntroduce) {
        super(viewModel);
        observableField.set(courseIntroduce);
    }
}
