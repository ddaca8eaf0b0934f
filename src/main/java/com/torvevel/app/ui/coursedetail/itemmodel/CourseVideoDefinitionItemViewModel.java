/*
 * Row view model that holds one VideoijkBean in an ObservableField for its row layout to bind. The
 * constructor sets the bean once and passes the parent view model to the base class.
 */
package com.torvevel.app.ui.coursedetail.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoDefinitionViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 清晰度
 */
public class CourseVideoDefinitionItemViewModel extends MultiItemViewModel<CourseVideoDefinitionViewModel> {
    //封装一个ObservableField

    public ObservableField<VideoijkBean> observableField = new ObservableField<>();

    public CourseVideoDefinitionItemViewModel(@NonNull CourseVideoDefinitionViewModel viewModel, VideoijkBean videoijkBean) {
        super(viewModel);
        observableField.set(videoijkBean);
    }
}
