/*
 * Wraps one VideoCommentijkBean as a chat list row tied to LiveChatRecyclerViewModel, so a layout
 * can bind to the comment's fields.
 */
package com.torvevel.app.ijkplayer.live.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.live.viewmodel.LiveChatRecyclerViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveChatItemViewModel extends MultiItemViewModel<LiveChatRecyclerViewModel> {

    public ObservableField<VideoCommentijkBean> observableField = new ObservableField<>();

    public LiveChatItemViewModel(LiveChatRecyclerViewModel viewModel, VideoCommentijkBean videoChatBean) {
        super(viewModel);

        // The bean is stored as given; replacing it with set() later notifies the bound views.
        observableField.set(videoChatBean);
    }
}
