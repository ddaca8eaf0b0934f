/*
 * Wraps one LiveOfflineRoomVideoEntity as a list item of LiveRaceOfflineBackVideoViewModel and
 * offers a play command that, when the bound view fires it, posts an event on RxBus rather than
 * calling the parent view model directly.
 */
package com.torvevel.app.ui.live.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackVideoViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class LiveRaceOfflineBackVideoItemViewModel extends MultiItemViewModel<LiveRaceOfflineBackVideoViewModel> {
    public ObservableField<LiveOfflineRoomVideoEntity> observableField = new ObservableField<>();

    public LiveRaceOfflineBackVideoItemViewModel(@NonNull LiveRaceOfflineBackVideoViewModel viewModel, LiveOfflineRoomVideoEntity back) {
        super(viewModel);
        observableField.set(back);
    }

    /**
     * A field initialiser, so the command exists before the constructor body stores the entity.
     */
    public BindingCommand play = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts code 239 with the ObservableField itself, not the entity, so subscribers must
            // call get() and receive whatever value the field holds at that moment.
            RxBus.getDefault().post(new EventCenter<>(239, observableField));
        }
    });
}
