/*
 * Holds one CustomFeedbackEntity as a row view model for UserFeedbackViewModel. When its check
 * command fires, the row posts that entity on the shared RxBus. Any subscriber that filters
 * EventCenter messages by code 205 can then react without holding a reference to the row.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.ui.mine.viewmodel.UserFeedbackViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class UserFeedbackItemViewModel extends MultiItemViewModel<UserFeedbackViewModel> {

    //item信息内容
    public ObservableField<CustomFeedbackEntity> observableField = new ObservableField<>();
    /**
     * The entity is read from the field at click time, not captured at construction. The posted
     * payload is whatever was last set, which is null if the constructor received null.
     */
    public BindingCommand check = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new EventCenter<>(205, observableField.get()));
        }
    });

    public UserFeedbackItemViewModel(@NonNull UserFeedbackViewModel viewModel, CustomFeedbackEntity item) {
        super(viewModel);
        this.observableField.set(item);
    }

}
