/*
 * Wraps one VideoChatSystemijkBean as a system row in the comment list; LiveCommentFragment adds
 * these with a formatted time from its callBack.
 */
package com.torvevel.app.ijkplayer.live.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean;
import com.torvevel.app.ijkplayer.live.viewmodel.LiveCommentRecyclerViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveCommentSystemItemViewModel extends MultiItemViewModel<LiveCommentRecyclerViewModel> {

    public ObservableField<VideoChatSystemijkBean> observableField = new ObservableField<>();

    public LiveCommentSystemItemViewModel(LiveCommentRecyclerViewModel viewModel, VideoChatSystemijkBean ijkBean) {
        super(viewModel);
        // The bean is stored as passed; a later set() on the field notifies the bound views.
        observableField.set(ijkBean);
    }
}
