/*
 * Item view model that wraps a single comment entity in an observable field, used as the header
 * row of a reply list; it holds no commands and only exposes the entity for binding.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentOtherViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Summary: 赛程视频评论子项
 */
public class MatchVideoCommentOtherHeaderItemViewModel extends MultiItemViewModel<MatchVideoCommentOtherViewModel> {

    public ObservableField<VideoCommentEntity> observableField = new ObservableField<>();

    public MatchVideoCommentOtherHeaderItemViewModel(@NonNull MatchVideoCommentOtherViewModel viewModel, VideoCommentEntity videoCommentEntity) {
        super(viewModel);
        observableField.set(videoCommentEntity);
    }
}
