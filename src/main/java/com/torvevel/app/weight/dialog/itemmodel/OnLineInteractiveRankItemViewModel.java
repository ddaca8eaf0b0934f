/*
 * Acts as a row of the online interaction ranking, holding one person entity and opening that
 * user's card when tapped. The parent view model's full-screen flag decides the form: a centred
 * card in full-screen mode, otherwise a bottom card. Either card is shown through the fragment
 * manager of the activity held by the parent.
 */
package com.torvevel.app.weight.dialog.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.weight.dialog.UserCardBottomDialog;
import com.torvevel.app.weight.dialog.UserCardCenterDialog;
import com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Desc: 在线互动排行条目
 */
public class OnLineInteractiveRankItemViewModel extends MultiItemViewModel<OnLineInteractiveRankViewModel> {

    public ObservableField<LiveInteractionPeopleEntity> observableField = new ObservableField<>();

    public OnLineInteractiveRankItemViewModel(@NonNull OnLineInteractiveRankViewModel viewModel, LiveInteractionPeopleEntity bean) {
        super(viewModel);
        observableField.set(bean);
    }

    /**
     * 用户点击,弹出用户卡片
     */
    public BindingCommand userHome = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag and the activity are read from the parent at tap time, so both must be set
            // before the row can be tapped.
            if (viewModel.isFullScreen.get()) {
                // The user id is taken from the field's current entity when the tap happens, not
                // when the row was built.
                UserCardCenterDialog dialogFragment = new UserCardCenterDialog(observableField.get().getUserId());
                dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                // Each card uses the full-screen dialog style and its own tag, so the fragment
                // manager can tell the two forms apart.
                dialogFragment.show(viewModel.activityObservableField.get().getSupportFragmentManager(), "dialogCenterCardVenue");
            } else {
                UserCardBottomDialog dialogFragment = new UserCardBottomDialog(observableField.get().getUserId());
                dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                dialogFragment.show(viewModel.activityObservableField.get().getSupportFragmentManager(), "dialogBottomCardVenue");
            }
        }
    });

}
