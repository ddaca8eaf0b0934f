/*
 * Holds one VideoRecordRaceEntity in matchInfo for a row in the match list, with no actions.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.mine.viewmodel.MatchFragmentModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 我的比赛
 */
public class MatchItemViewModel extends MultiItemViewModel<MatchFragmentModel> {


    public ObservableField<VideoRecordRaceEntity> matchInfo = new ObservableField<>();

    /**
     * The entity passed in is stored in matchInfo, which is the field the row layout binds to.
     */
    public MatchItemViewModel(MatchFragmentModel viewModel, VideoRecordRaceEntity matchViewModel) {
        super(viewModel);
        this.matchInfo.set(matchViewModel);
    }
}
