/*
 * Backs a group header in the collection list. Its expand command flips the entity's expansion
 * flag and refreshes the bound header. It then asks the parent view model to show or hide the
 * group identified by the entity's musicTypeId.
 */
package com.torvevel.app.ui.music.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.viewmodel.MineMusicCollectViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * des:我的收藏的一级列表
 */
public class MineMusicTitleCollectItemViewModel extends MultiItemViewModel<MineMusicCollectViewModel> {

    public ObservableField<MusicEntity> observableField = new ObservableField<>();

    //收缩指令
    public BindingCommand expand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            observableField.get().setExpand(!observableField.get().isExpand());
            observableField.notifyChange();
            // Runs after the toggle, so it receives the new state. For example, a header that
            // starts expanded (isExpand defaults to true) passes false on the first tap and true
            // on the second.
            viewModel.expandStatus(observableField.get().isExpand(),observableField.get().getMusicTypeId());
        }
    });

    public MineMusicTitleCollectItemViewModel(@NonNull MineMusicCollectViewModel viewModel, MusicEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }
}
