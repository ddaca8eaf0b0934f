/*
 * Backs one row of a track list. Its menu command posts the row's MusicEntity on the RxBus with
 * code 141, the same code the detail rows use.
 */
package com.torvevel.app.ui.music.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.viewmodel.MusicNewViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class MusicNewItemViewModel extends MultiItemViewModel<MusicNewViewModel> {

    public ObservableField<MusicEntity> observableField= new ObservableField<>();

    public BindingCommand menu=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike MineMusicDetailItemViewModel, this writes no origin first. The subscriber
            // sees whatever fromCollectOrRecent the entity already holds, which is 0 for a fresh
            // instance.
            RxBus.getDefault().post(new EventCenter(141,observableField.get()));
        }
    });

    public MusicNewItemViewModel(@NonNull MusicNewViewModel viewModel, MusicEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }
}
