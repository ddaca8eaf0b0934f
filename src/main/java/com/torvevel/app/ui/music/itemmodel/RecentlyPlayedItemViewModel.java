/*
 * Backs one row of the play-history list and mirrors the collection child row. The check command
 * toggles the entity's selection flag in place, and the edit command posts the entity on the RxBus
 * with code 152. The only difference is the origin tag, 2 here against 1 there, so a subscriber to
 * code 152 can tell the two lists apart by that field.
 */
package com.torvevel.app.ui.music.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.viewmodel.RecentlyPlayedViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * des:播放记录的实体类展示
 */
public class RecentlyPlayedItemViewModel extends MultiItemViewModel<RecentlyPlayedViewModel> {

    public ObservableField<MusicEntity> observableField = new ObservableField<>();

    //选中
    public BindingCommand check=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // notifyChange is needed because the toggle changes the held object without replacing
            // it, so the field would not signal on its own.
            observableField.get().setCheck(!observableField.get().isCheck());
            observableField.notifyChange();
        }
    });
    //编辑
    public BindingCommand edit=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Set before posting, because the event carries this same entity and the subscriber
            // reads the tag from it.
            observableField.get().setFromCollectOrRecent(2);
            RxBus.getDefault().post(new EventCenter(152,observableField.get()));
        }
    });

    public RecentlyPlayedItemViewModel(@NonNull RecentlyPlayedViewModel viewModel, MusicEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }


}
