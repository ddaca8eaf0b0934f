/*
 * Backs a selectable row in the collected-races list. Its check command toggles the selection flag
 * stored on the UserRaceEntity.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.mine.viewmodel.MineCollectRaceViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineCollectRaceItemViewModel extends MultiItemViewModel<MineCollectRaceViewModel> {

    public ObservableField<UserRaceEntity> observableField = new ObservableField<>();
    public MineCollectRaceItemViewModel(MineCollectRaceViewModel viewModel, UserRaceEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }

    /**
     * The selection stays on the entity, so any code holding the same entity reads the new value.
     */
    public BindingCommand check = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UserRaceEntity dynamicEntity = observableField.get();
            // Flips the flag in place and then calls notifyChange, because an in-place change
            // alone does not update the bound views.
            dynamicEntity.setCheck(!dynamicEntity.isCheck());
            observableField.notifyChange();
        }
    });

}
