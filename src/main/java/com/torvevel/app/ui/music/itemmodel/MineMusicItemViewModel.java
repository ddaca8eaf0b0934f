/*
 * Backs one playlist row in a list of SheetEntity objects. Its menu command reads the current
 * sheet and posts it on the RxBus with code 158. Unlike the track rows, it sets no origin flag,
 * and the item keeps no state beyond the observable reference.
 */
package com.torvevel.app.ui.music.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.ui.music.viewmodel.MineMusicViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * des:我的音频--歌单列表
 */
public class MineMusicItemViewModel extends MultiItemViewModel<MineMusicViewModel> {

    public ObservableField<SheetEntity> observableField= new ObservableField<>();

    public BindingCommand menu=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SheetEntity sheetEntity=observableField.get();
            RxBus.getDefault().post(new EventCenter(158,sheetEntity));
        }
    });

    public MineMusicItemViewModel(@NonNull MineMusicViewModel viewModel, SheetEntity sheetEntity) {
        super(viewModel);
        // Stores the sheet by reference. The menu command reads it at click time, so a later set()
        // on observableField changes what gets posted.
        observableField.set(sheetEntity);
    }

}
