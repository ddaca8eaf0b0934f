/*
 * Item view model that wraps a single comment entity in an observable field for one reply row in a
 * comment list; it has no commands and just exposes the entity for binding.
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
public class MatchVideoCommentOtherItemViewModel extends MultiItemViewModel<MatchVideoCommentOtherViewModel> {

    public ObservableField<VideoCommentEntity> observableField = new ObservableField<>();

    public MatchVideoCommentOtherItemViewModel(@NonNull MatchVideoCommentOtherViewModel viewModel, VideoCommentEntity videoCommentEntity) {
        super(viewModel);
        observableField.set(videoCommentEntity);
    }
}
