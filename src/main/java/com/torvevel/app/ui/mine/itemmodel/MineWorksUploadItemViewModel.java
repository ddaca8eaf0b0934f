/*
 * A works upload list item that binds one user video and lets a tap toggle its selection.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.viewmodel.MineWorksModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineWorksUploadItemViewModel extends MultiItemViewModel<MineWorksModel> {
    public ObservableField<UserWorksVideoEntity> worksInfo = new ObservableField<>();

    /**
     * Flips the check flag on the entity in place; set() is never called, so notifyChange is what
     * makes bound views refresh.
     */
    public BindingCommand check = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            worksInfo.get().setCheck(!worksInfo.get().isCheck());
            worksInfo.notifyChange();
        }
    });

    public MineWorksUploadItemViewModel(MineWorksModel viewModel, UserWorksVideoEntity user) {
        super(viewModel);
        worksInfo.set(user);
    }
}
