/*
 * Holds one MessageEntity for a comment-message row, with no actions.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.MessageEntity;
import com.torvevel.app.ui.mine.viewmodel.MessageCommentViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MessageCommentItemViewModel  extends MultiItemViewModel<MessageCommentViewModel> {

    public ObservableField<MessageEntity> observableField = new ObservableField<>();
    /**
     * The message is stored as given, and the row layout reads it through observableField.
     */
    public MessageCommentItemViewModel(MessageCommentViewModel viewModel, MessageEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }
}
