/*
 * Wraps one VideoCommentijkBean as a comment row; LiveCommentFragment creates these for user
 * comments and for the join and leave notices.
 */
package com.torvevel.app.ijkplayer.live.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.live.viewmodel.LiveCommentRecyclerViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveCommentItemViewModel extends MultiItemViewModel<LiveCommentRecyclerViewModel> {

    public ObservableField<VideoCommentijkBean> observableField = new ObservableField<>();

    public LiveCommentItemViewModel(LiveCommentRecyclerViewModel viewModel, VideoCommentijkBean videoChatBean) {
        super(viewModel);

        // The bean is stored as given; replacing it with set() later notifies the bound views.
        observableField.set(videoChatBean);
    }
}
