/*
 * Item view model for one head-to-head row showing two video records side by side. Each of its two
 * commands reads the matching side of the bound entity and asks the parent view model to open that
 * video by id, so both sides share one navigation path in the parent.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoRecordPKRaceEntity;
import com.torvevel.app.ui.match.viewmodel.PromotionCompetitionViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Summary: 赛马PK视频子项
 */
public class PromotionCompetitionPKItemViewModel extends MultiItemViewModel<PromotionCompetitionViewModel> {

    public ObservableField<VideoRecordPKRaceEntity> observableField = new ObservableField<>();

    public BindingCommand enterLeftVideo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the entity at tap time, so a value set later in the field is the one used.
            VideoRecordPKRaceEntity recordPKRaceEntity = observableField.get();
            // Only the left record's id is passed; the parent decides how to open it.
            viewModel.jumpPKVideo(recordPKRaceEntity.getVideoRecordLeft().getId());
        }
    });

    public BindingCommand enterRightVideo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VideoRecordPKRaceEntity recordPKRaceEntity = observableField.get();
            // Mirrors the left command but takes the right record's id.
            viewModel.jumpPKVideo(recordPKRaceEntity.getVideoRecordRight().getId());
        }
    });

    public PromotionCompetitionPKItemViewModel(@NonNull PromotionCompetitionViewModel viewModel, VideoRecordPKRaceEntity recordPKRaceEntity) {
        super(viewModel);
        observableField.set(recordPKRaceEntity);
    }
}
