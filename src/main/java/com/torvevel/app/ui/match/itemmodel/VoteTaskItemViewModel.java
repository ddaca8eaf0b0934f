/*
 * Item view model for one vote task row in a voting dialog. Tapping it shows a hint toast built
 * from the task's name on the parent's activity and then dismisses the parent's dialog.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VoteTaskEntity;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.viewmodel.RaceVoteViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VoteTaskItemViewModel extends MultiItemViewModel<RaceVoteViewModel> {

    public ObservableField<VoteTaskEntity> observableField = new ObservableField<>();

    public BindingCommand task = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VoteTaskEntity voteTaskEntity = observableField.get();
            // Two fixed task names get their own hint text; any other name is put into a general
            // template. The toast uses the activity from the parent, not the dialog.
            ToastViewUtils.showToastNormalView(viewModel.activityObservableField.get(), voteTaskEntity.getName().equals("点赞") ? "为你喜爱的选手点个赞吧" : voteTaskEntity.getName().equals("分享") ? "分享喜爱的选手视频\n为TA增加人气吧" : "为你喜爱的选手" + voteTaskEntity.getName() + "吧");
            // The dialog is dismissed after the toast is shown.
            viewModel.observableDialog.get().dismiss();
        }
    });

    public VoteTaskItemViewModel(@NonNull RaceVoteViewModel viewModel, VoteTaskEntity voteTaskEntity) {
        super(viewModel);
        observableField.set(voteTaskEntity);
    }
}
