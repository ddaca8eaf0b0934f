/*
 * Item view model for one comment under a video. The thumbs command sends a like or unlike request
 * through the parent view model and, once the server answers, updates the liked flag and like
 * count in place. The commentOther command posts the comment on the RxBus so a subscriber can open
 * a reply flow for it.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Summary: 赛程视频评论子项
 */
public class MatchVideoCommentItemViewModel extends MultiItemViewModel<MatchVideoCommentViewModel> {

    public ObservableField<VideoCommentEntity> observableField = new ObservableField<>();

    public BindingCommand thumbs = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The operation is picked from the current state: a liked comment sends "reduce", any
            // other sends "add", with the parent's video id and the comment id as text.
            viewModel.operationRaceComment(viewModel.videoId.get(), observableField.get().getId().toString(), observableField.get().getLike() ? "reduce" : "add", new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    // Non-string results are ignored, so the entity only changes after the
                    // callback reports which operation happened.
                    if (object instanceof String) {
                        String operation = (String) object;
                        ToastUtils.showShort(operation.equals("add") ? "点赞成功" : "取消点赞成功");
                        // The new state follows the operation reported back, not the one
                        // requested: after "add" a count of 5 becomes 6 and the flag true, after
                        // anything else 5 becomes 4 and the flag false.
                        observableField.get().setLike(operation.equals("add"));
                        observableField.get().setLikeTime(operation.equals("add") ?
                                observableField.get().getLikeTime() + 1 :
                                observableField.get().getLikeTime() - 1);
                        // Needed because the entity was changed in place; without it bound views
                        // keep showing the old count.
                        observableField.notifyChange();
                    }
                }
            });
        }
    });

    public BindingCommand commentOther = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Event code 149 carries the whole comment entity rather than just its id.
            RxBus.getDefault().post(new EventCenter(149, observableField.get()));
        }
    });

    public MatchVideoCommentItemViewModel(@NonNull MatchVideoCommentViewModel viewModel, VideoCommentEntity videoCommentEntity) {
        super(viewModel);
        observableField.set(videoCommentEntity);
    }
}
