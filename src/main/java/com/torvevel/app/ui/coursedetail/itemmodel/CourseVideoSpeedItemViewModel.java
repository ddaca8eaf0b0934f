/*
 * Row view model that holds one speed option, a value plus its selected flag, in an
 * ObservableField for its row to bind. Toggling the flag in place needs notifyChange before bound
 * views redraw.
 */
package com.torvevel.app.ui.coursedetail.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.coursedetail.entity.CourseSpeedEntity;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoSpeedViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CourseVideoSpeedItemViewModel extends MultiItemViewModel<CourseVideoSpeedViewModel> {
    //封装一个ObservableField
    public ObservableField<CourseSpeedEntity> observableField = new ObservableField<>();

    public CourseVideoSpeedItemViewModel(@NonNull CourseVideoSpeedViewModel viewModel, CourseSpeedEntity courseCatalog) {
        super(viewModel);
        observableField.set(courseCatalog);
    }
}
