/*
 * Holds one plain text string as a chat list row tied to LiveChatRecyclerViewModel, exposing it
 * through an ObservableField for data binding.
 */
package com.torvevel.app.ijkplayer.live.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ijkplayer.live.viewmodel.LiveChatRecyclerViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveChatGiftItemViewModel extends MultiItemViewModel<LiveChatRecyclerViewModel> {

    public ObservableField<String> observableField = new ObservableField<>();

    public LiveChatGiftItemViewModel(LiveChatRecyclerViewModel viewModel, String content) {
        super(viewModel);

        // Set once here; any later set() on the field notifies the views bound to it.
        observableField.set(content);
    }
}
