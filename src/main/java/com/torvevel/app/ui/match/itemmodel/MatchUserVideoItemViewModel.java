/*
 * Item view model for one user video record in a list, exposing the record through an observable
 * field. Its delete command only posts an event carrying the record on the shared RxBus, so any
 * removal is left to the subscriber for that code.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.viewmodel.MatchUserVideoViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Summary: 用户视频子项
 */
public class MatchUserVideoItemViewModel extends MultiItemViewModel<MatchUserVideoViewModel> {

    public ObservableField<VideoRecordRaceEntity> observableField = new ObservableField<>();

    public BindingCommand delete = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VideoRecordRaceEntity recordRaceEntity = observableField.get();
            // Event code 130 differs from the code posted by the similar item in the other video
            // list, so subscribers can tell the two lists apart.
            RxBus.getDefault().post(new EventCenter(130, recordRaceEntity));
        }
    });

    /**
     * Holds the same parent object as the inherited viewModel, set in the constructor.
     */
    MatchUserVideoViewModel videoViewModel;

    public MatchUserVideoItemViewModel(@NonNull MatchUserVideoViewModel viewModel, VideoRecordRaceEntity recordRaceEntity) {
        super(viewModel);
        observableField.set(recordRaceEntity);
        this.videoViewModel = viewModel;
    }
}
