/*
 * Item view model for one record in a video list, exposing the record through an observable field
 * for binding. Its delete command does not remove anything itself; it posts an event on the shared
 * RxBus and leaves the handling to whatever subscribes to that event code.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.viewmodel.MatchPKViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Summary: 切磋视频子项
 */
public class MatchPKItemViewModel extends MultiItemViewModel<MatchPKViewModel> {

    public ObservableField<VideoRecordRaceEntity> observableField = new ObservableField<>();

    public BindingCommand delete = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VideoRecordRaceEntity recordRaceEntity = observableField.get();
            // Event code 132 carries the bound record as the payload, so a subscriber can tell
            // which item was chosen.
            RxBus.getDefault().post(new EventCenter(132, recordRaceEntity));
        }
    });

    public MatchPKItemViewModel(@NonNull MatchPKViewModel viewModel, VideoRecordRaceEntity recordRaceEntity) {
        super(viewModel);
        observableField.set(recordRaceEntity);
    }
}
