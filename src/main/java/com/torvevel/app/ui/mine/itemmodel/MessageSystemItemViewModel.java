/*
 * Holds one SystemMessageEntity for a system-message row, with no actions.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.SystemMessageEntity;
import com.torvevel.app.ui.mine.viewmodel.MessageSystemViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MessageSystemItemViewModel extends MultiItemViewModel<MessageSystemViewModel> {


    public ObservableField<SystemMessageEntity> observableField = new ObservableField<>();
    /**
     * The system message is stored as given, and the row layout reads it through observableField.
     */
    public MessageSystemItemViewModel(MessageSystemViewModel viewModel, SystemMessageEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }

}
