package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.CelebrityCourseEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * One course entry inside WorksHeaderItemViewModel's courseList; taps on it are handled by the
 * header's listener, not here.
 */
public class WorksCourseItemViewModel extends MultiItemViewModel<TutorWorksViewModel> {

    //item信息内容
    public ObservableField<CelebrityCourseEntity> worksInfo = new ObservableField<>();

    public WorksCourseItemViewModel(@NonNull TutorWorksViewModel viewModel, CelebrityCourseEntity item) {
        super(viewModel);
        worksInfo.set(item);
    }

}
