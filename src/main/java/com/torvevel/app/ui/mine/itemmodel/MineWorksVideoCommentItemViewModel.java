/*
 * A list item for a comment on one of the user's works videos, binding the comment and offering
 * like and reply commands. Liking goes through the parent model's operationRaceComment, using the
 * parent's video id, and the item updates itself only from the success callback. Replying is
 * handed off over RxBus.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineWorksVideoCommentItemViewModel extends MultiItemViewModel<MineWorksVideoCommentViewModel> {
    public ObservableField<VideoCommentEntity> observableField = new ObservableField<>();

    public BindingCommand thumbs = new BindingCommand(new BindingAction() {//点赞
        @Override
        public void call() {
            // Sends "add" when the comment is not liked yet, and "reduce" when it is.
            viewModel.operationRaceComment(viewModel.videoId.get(), observableField.get().getId().toString(), !observableField.get().getLike() ? "add" : "reduce", new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object operation) {
                    if (operation instanceof String) {
                        String type = (String) operation;
                        ToastUtils.showShort(type.equals("add") ? "点赞成功" : "取消点赞成功");
                        // The like flag and count follow the operation echoed back, e.g. "add" on
                        // a count of 4 gives liked and 5, "reduce" on 5 gives unliked and 4; a
                        // non-String value changes nothing.
                        observableField.get().setLike(type.equals("add"));
                        observableField.get().setLikeTime(type.equals("add") ? observableField.get().getLikeTime() + 1 : observableField.get().getLikeTime() - 1);
                        observableField.notifyChange();
                    }
                }
            });
        }
    });


    public BindingCommand commentOther = new BindingCommand(new BindingAction() {//评论回复
        @Override
        public void call() {
            // Posts event code 149 with this comment for whichever subscriber listens for that
            // code; the item does nothing more itself.
            RxBus.getDefault().post(new EventCenter<VideoCommentEntity>(149, observableField.get()));
        }
    });

    public MineWorksVideoCommentItemViewModel(MineWorksVideoCommentViewModel viewModel, VideoCommentEntity user) {
        super(viewModel);
        observableField.set(user);
    }
}
