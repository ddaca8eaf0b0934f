/*
 * Row view model that holds one catalogue entry in an ObservableField for its row layout to bind.
 * The constructor fills the field once, and later in-place edits to the entry only show after
 * notifyChange.
 */
package com.torvevel.app.ui.coursedetail.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoNumberViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CourseVideoNumberItemViewModel extends MultiItemViewModel<CourseVideoNumberViewModel> {
    //封装一个ObservableField
    public ObservableField<CourseCatalogEntity> observableField = new ObservableField<>();

    public CourseVideoNumberItemViewModel(@NonNull CourseVideoNumberViewModel viewModel, CourseCatalogEntity courseCatalog) {
        super(viewModel);
        observableField.set(courseCatalog);
    }
}
