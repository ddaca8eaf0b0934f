/*
 * Item view model holding one path string in an observable field for a video list row to bind to;
 * it has no behaviour of its own.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.viewmodel.MatchVideoViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Summary: 赛程视频子项
 */
public class MatchVideoItemViewModel extends MultiItemViewModel<MatchVideoViewModel> {

    public ObservableField<String> observableField = new ObservableField<>();

    public MatchVideoItemViewModel(@NonNull MatchVideoViewModel viewModel, String path) {
        super(viewModel);
        observableField.set(path);
    }
}
