/*
 * Item view model that wraps one video record entity in an observable field for a list row to bind
 * to; unlike the paired PK item it defines no commands.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.viewmodel.PromotionCompetitionViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Summary: 赛马视频子项
 */
public class PromotionCompetitionItemViewModel extends MultiItemViewModel<PromotionCompetitionViewModel> {

    public ObservableField<VideoRecordRaceEntity> observableField = new ObservableField<>();

    public PromotionCompetitionItemViewModel(@NonNull PromotionCompetitionViewModel viewModel, VideoRecordRaceEntity recordRaceEntity) {
        super(viewModel);
        observableField.set(recordRaceEntity);
    }
}
