/*
 * Backs one row in a fans or follow list: the row can post a follow event to the parent screen, or
 * open the user's home page chosen by role.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.MineHomePageActivity;
import com.torvevel.app.ui.mine.TutorHomeAnimPageActivity;
import com.torvevel.app.ui.mine.entry.UserFansEntity;
import com.torvevel.app.ui.mine.viewmodel.MineFansViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UserTypeManage;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class FansItemViewModel extends MultiItemViewModel<MineFansViewModel> {

    public ObservableField<UserFansEntity> observableField = new ObservableField<>();

    public FansItemViewModel(MineFansViewModel viewModel, UserFansEntity userFansEntity) {
        super(viewModel);
        observableField.set(userFansEntity);
    }

    public BindingCommand attention = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The follow action works only when the parent's userOwn flag is true; otherwise the
            // click does nothing.
            if (!viewModel.userOwn.get()) return;
            // Event 194 carries the whole UserFansEntity for the subscriber to handle.
            RxBus.getDefault().post(new EventCenter<>(194, observableField.get()));
        }
    });

    public BindingCommand gotoUserCenter = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Type 0 opens the page for userId; any other type opens the page for followUserId.
            bundle.putInt("userId", observableField.get().getType() == 0 ? observableField.get().getUserId() : observableField.get().getFollowUserId());
            // Tutor roles, as judged by UserTypeManage.isTutorType, open
            // TutorHomeAnimPageActivity; every other role opens MineHomePageActivity.
            viewModel.startActivity(UserTypeManage.isTutorType(observableField.get().getRoles()) ? TutorHomeAnimPageActivity.class : MineHomePageActivity.class, bundle);
        }
    });
}
