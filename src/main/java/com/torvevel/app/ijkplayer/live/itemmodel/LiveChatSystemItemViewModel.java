/*
 * Wraps one VideoChatSystemijkBean as a system row in the chat list of LiveChatRecyclerViewModel,
 * exposed through an ObservableField for binding.
 */
package com.torvevel.app.ijkplayer.live.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean;
import com.torvevel.app.ijkplayer.live.viewmodel.LiveChatRecyclerViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveChatSystemItemViewModel extends MultiItemViewModel<LiveChatRecyclerViewModel> {

    public ObservableField<VideoChatSystemijkBean> observableField = new ObservableField<>();

    public LiveChatSystemItemViewModel(LiveChatRecyclerViewModel viewModel, VideoChatSystemijkBean ijkBean) {
        super(viewModel);
        // The bean is stored as passed; a later set() on the field notifies the bound views.
        observableField.set(ijkBean);
    }
}
