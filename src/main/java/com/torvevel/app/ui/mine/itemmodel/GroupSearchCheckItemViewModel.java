/*
 * Backs a checkable examinee row in group search. Each tap flips the check flag, refreshes the
 * row, and broadcasts the new state.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.viewmodel.GroupSearchCheckViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class GroupSearchCheckItemViewModel  extends MultiItemViewModel<GroupSearchCheckViewModel> {

    public ObservableField<ExamineeEntity> observableField = new ObservableField<>();
    public GroupSearchCheckItemViewModel(GroupSearchCheckViewModel viewModel,ExamineeEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }

    public BindingCommand check = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ExamineeEntity examineeEntity = observableField.get();
            // The flag is flipped before the event is built, so the event carries the state after
            // the tap.
            examineeEntity.setCheck(!examineeEntity.isCheck());
            observableField.notifyChange();
            // Event 283 carries a string of the form id-state. For example, id 42 just checked
            // gives "42-true", and unchecking it gives "42-false".
            RxBus.getDefault().post(new EventCenter<>(283, examineeEntity.getId()+"-"+examineeEntity.isCheck()));
        }
    });
}
