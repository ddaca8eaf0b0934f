/*
 * Row model for a course search result: it wraps one CourseJoinEntity, whose search content is set
 * before construction so the result adapter can read both the name and the key to highlight.
 */
package com.torvevel.app.ui.search.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.search.viewmodel.GlobalSearchResultViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class GlobalSearchResultCourseItemViewModel extends MultiItemViewModel<GlobalSearchResultViewModel> {
    public ObservableField<CourseJoinEntity> observableField = new ObservableField<>();

    public GlobalSearchResultCourseItemViewModel(@NonNull GlobalSearchResultViewModel viewModel, CourseJoinEntity item) {
        super(viewModel);
        observableField.set(item);
    }
}
