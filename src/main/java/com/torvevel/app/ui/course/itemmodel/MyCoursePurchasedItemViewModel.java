/*
 * Holds one CourseJoinEntity for a row of MyCoursePurchasedViewModel's list; the constructor
 * stores it in observableField for the row layout, and nothing here changes it afterwards.
 */
package com.torvevel.app.ui.course.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.course.viewmodel.MyCoursePurchasedViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MyCoursePurchasedItemViewModel extends MultiItemViewModel<MyCoursePurchasedViewModel> {

    public ObservableField<CourseJoinEntity> observableField = new ObservableField<>();

    public MyCoursePurchasedItemViewModel(MyCoursePurchasedViewModel viewModel, CourseJoinEntity courseEntity) {
        super(viewModel);
        observableField.set(courseEntity);

    }

}
