/*
 * Holds one MessageEntity for a like-message row, with no actions.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.MessageEntity;
import com.torvevel.app.ui.mine.viewmodel.MessageLikeViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MessageLikeItemViewModel  extends MultiItemViewModel<MessageLikeViewModel> {


    public ObservableField<MessageEntity> observableField = new ObservableField<>();
    /**
     * The message is stored as given, and the row layout reads it through observableField.
     */
    public MessageLikeItemViewModel(MessageLikeViewModel viewModel, MessageEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }

}
