/*
 * Holds one plain text string as a row in the comment list of LiveCommentRecyclerViewModel,
 * exposing it through an ObservableField for data binding.
 */
package com.torvevel.app.ijkplayer.live.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ijkplayer.live.viewmodel.LiveCommentRecyclerViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveCommentGiftItemViewModel extends MultiItemViewModel<LiveCommentRecyclerViewModel> {

    public ObservableField<String> observableField = new ObservableField<>();

    public LiveCommentGiftItemViewModel(LiveCommentRecyclerViewModel viewModel, String content) {
        super(viewModel);

        // Set once here; any later set() on the field notifies the views bound to it.
        observableField.set(content);
    }
}
