package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.CelebrityCourseEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorCourseViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Holds one CelebrityCourseEntity for the TutorCourseViewModel list; the item is stored as given,
 * with no null check.
 */
public class WorksCourseDetailItemViewModel extends MultiItemViewModel<TutorCourseViewModel> {

    public ObservableField<CelebrityCourseEntity> worksInfo = new ObservableField<>();

    public WorksCourseDetailItemViewModel(@NonNull TutorCourseViewModel viewModel, CelebrityCourseEntity item) {
        super(viewModel);
        worksInfo.set(item);
    }

}
