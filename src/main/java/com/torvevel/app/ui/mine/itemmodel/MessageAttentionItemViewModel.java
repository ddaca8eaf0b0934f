/*
 * Backs one row in the follow-messages list; its only action posts the row's MessageEntity on the
 * event bus.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.MessageEntity;
import com.torvevel.app.ui.mine.viewmodel.MessageAttentionViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class MessageAttentionItemViewModel extends MultiItemViewModel<MessageAttentionViewModel> {

    public ObservableField<MessageEntity> observableField = new ObservableField<>();
    public MessageAttentionItemViewModel(MessageAttentionViewModel viewModel, MessageEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }

    /**
     * Does no check of its own before posting; any filtering is up to the subscriber of event 207.
     */
    public BindingCommand attention = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Event 207 carries the full MessageEntity, not just its id.
            RxBus.getDefault().post(new EventCenter<>(207, observableField.get()));
        }
    });
}
