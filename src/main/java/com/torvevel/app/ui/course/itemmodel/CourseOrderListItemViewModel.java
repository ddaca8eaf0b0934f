/*
 * Holds one course entry of an order as a nested row under CourseOrderItemViewModel; the
 * constructor stores it in observableField for the row layout, and nothing here changes it
 * afterwards.
 */
package com.torvevel.app.ui.course.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.course.entity.OrderCourseInfoEntity;
import com.torvevel.app.ui.course.viewmodel.CourseOrderViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CourseOrderListItemViewModel extends MultiItemViewModel<CourseOrderViewModel> {

    public ObservableField<OrderCourseInfoEntity> observableField = new ObservableField<>();


    public CourseOrderListItemViewModel(CourseOrderViewModel viewModel, OrderCourseInfoEntity child) {
        super(viewModel);
        observableField.set(child);
    }


}
