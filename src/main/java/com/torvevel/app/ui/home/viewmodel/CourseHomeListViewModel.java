/*
 * Adds no state or behavior; it only passes the Application to BaseViewModel.
 */
package com.torvevel.app.ui.home.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CourseHomeListViewModel extends BaseViewModel {
    public CourseHomeListViewModel(Application application) {
        super(application);
    }
}
