/*
 * A row in the same reply list as the header item, binding one comment entity for display; it
 * holds no logic beyond setting the observable field once at construction.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentOtherViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineWorksVideoCommentOtherItemViewModel extends MultiItemViewModel<MineWorksVideoCommentOtherViewModel> {
    public ObservableField<VideoCommentEntity> observableField = new ObservableField<>();

    public MineWorksVideoCommentOtherItemViewModel(MineWorksVideoCommentOtherViewModel viewModel, VideoCommentEntity user) {
        super(viewModel);
        observableField.set(user);
    }
}
