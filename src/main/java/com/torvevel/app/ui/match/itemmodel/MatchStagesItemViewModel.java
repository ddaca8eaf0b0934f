/*
 * Item view model that wraps one stage-detail entity in an observable field so a list row can bind
 * to it; it has no commands of its own.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.RaceStageDetailEntity;
import com.torvevel.app.ui.match.viewmodel.MatchViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Summary: 赛事阶段子项
 */
public class MatchStagesItemViewModel extends MultiItemViewModel<MatchViewModel> {

    public ObservableField<RaceStageDetailEntity> observableField = new ObservableField<>();

    public MatchStagesItemViewModel(@NonNull MatchViewModel viewModel, RaceStageDetailEntity raceStageDetailEntity) {
        super(viewModel);
        observableField.set(raceStageDetailEntity);
    }
}
