/*
 * Backs one child row of the collection list, holding the row's MusicEntity by reference in an
 * observable field. The check command toggles the entity's selection flag in place. The edit
 * command tags the entity with origin 1 and posts it on the RxBus under code 152, leaving the
 * reaction to whatever subscribes.
 */
package com.torvevel.app.ui.music.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.viewmodel.MineMusicCollectViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * des:我的收藏的二级列表
 */
public class MineMusicCollectItemViewModel extends MultiItemViewModel<MineMusicCollectViewModel> {

    public ObservableField<MusicEntity> observableField = new ObservableField<>();

    //选中
    public BindingCommand check=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips isCheck on the shared entity. notifyChange then makes bound views re-read it,
            // because the field still holds the same reference and set() would not fire.
            observableField.get().setCheck(!observableField.get().isCheck());
            observableField.notifyChange();
        }
    });
    //编辑
    public BindingCommand edit=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The origin must be written before posting, because the subscriber receives this same
            // object. RecentlyPlayedItemViewModel posts the same code with 2.
            observableField.get().setFromCollectOrRecent(1);
            RxBus.getDefault().post(new EventCenter(152,observableField.get()));
        }
    });

    public MineMusicCollectItemViewModel(@NonNull MineMusicCollectViewModel viewModel, MusicEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }
}
