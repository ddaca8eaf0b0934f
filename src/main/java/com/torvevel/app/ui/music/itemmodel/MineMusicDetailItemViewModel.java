/*
 * Backs one row of a detail track list. Its menu command marks the row's MusicEntity with origin 3
 * and posts it on the RxBus under code 141, the same code MusicNewItemViewModel posts without
 * setting an origin.
 */
package com.torvevel.app.ui.music.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.viewmodel.MineMusicDetailViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class MineMusicDetailItemViewModel extends MultiItemViewModel<MineMusicDetailViewModel>{
    public ObservableField<MusicEntity> observableField = new ObservableField<>();

    public BindingCommand menu=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MusicEntity entity=observableField.get();
            // Changes the shared entity before posting, so the subscriber, and any list holding
            // this object, sees origin 3 from then on.
            entity.setFromCollectOrRecent(3);
            RxBus.getDefault().post(new EventCenter(141,entity));
        }
    });

    public MineMusicDetailItemViewModel(@NonNull MineMusicDetailViewModel viewModel, MusicEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }

}
