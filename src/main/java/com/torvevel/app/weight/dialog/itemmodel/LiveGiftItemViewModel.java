/*
 * Wraps one gift as a row of the full-screen gift list and handles taps on it. The check command
 * makes this gift the only selected one across all rows of the parent model's list and refreshes
 * each row. It then posts the gift on the RxBus in an event with code 350.
 */
package com.torvevel.app.weight.dialog.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.entity.LiveRoomGiftEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewFullScreenModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Desc: 礼物选择实体对象
 */
public class LiveGiftItemViewModel extends MultiItemViewModel<LiveGiftViewFullScreenModel> {

    public ObservableField<LiveRoomGiftEntity> observableField = new ObservableField<>();

    public BindingCommand check = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            LiveRoomGiftEntity entity = observableField.get();

            // An already selected gift returns early, so repeated taps post no duplicate event.
            if (entity.isCheck()) {
                return;
            }

            // Each row whose id matches is checked and every other row is cleared. notifyChange is
            // needed because the entity is changed in place, which a plain field set would not
            // report.
            for (LiveGiftItemViewModel item : viewModel.observableList) {
                LiveRoomGiftEntity giftEntity = item.observableField.get();
                if (giftEntity.getId().longValue() == entity.getId().longValue()) {
                    giftEntity.setCheck(!giftEntity.isCheck());
                } else {
                    giftEntity.setCheck(false);
                }
                item.observableField.notifyChange();
            }

            // Posted only after every row's flag has been updated.
            RxBus.getDefault().post(new EventCenter<>(350, entity));

        }
    });

    public LiveGiftItemViewModel(@NonNull LiveGiftViewFullScreenModel viewModel, LiveRoomGiftEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }
}
