/*
 * Item view model that wraps one round-detail entity in an observable field so a schedule list row
 * can bind to its values; it has no behaviour of its own.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.RaceRoundDetailEntity;
import com.torvevel.app.ui.match.viewmodel.MatchScheduleViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Summary: 赛程子项
 */
public class MatchScheduleItemViewModel extends MultiItemViewModel<MatchScheduleViewModel> {

    public ObservableField<RaceRoundDetailEntity> observableField = new ObservableField<>();

    public MatchScheduleItemViewModel(@NonNull MatchScheduleViewModel viewModel, RaceRoundDetailEntity raceRoundDetailEntity) {
        super(viewModel);
        observableField.set(raceRoundDetailEntity);
    }
}
