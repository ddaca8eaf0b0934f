/*
 * Row view model for one fan club exchange video in a horizontal list. Its bound commands read the
 * wrapped entity when clicked. One opens the video preview with the entity's video and cover URLs.
 * Another toggles the like by calling operationFansClubTimes with "add" or "reduce".
 * gotoCommentDetail opens the comment screen with the entity serialized to JSON, using a
 * shared-element transition on Lollipop and later. After a like call succeeds, the entity's like
 * flag and count are updated in place and the observable field is notified so bound views refresh.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.FanGroupCommentActivity;
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.viewmodel.FanGroupViewModel;
import com.torvevel.app.ui.previewvideo.PreviewVideoActivity;
import com.torvevel.lib_transition.TransitionUtils;
import com.torvevel.lib_transition.utils.TransitionHelper;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FanGroupHorizontalVideoItemViewModel extends MultiItemViewModel<FanGroupViewModel> {
    public ObservableField<FansClubExchangeEntity> observableField = new ObservableField<>();

    public FanGroupHorizontalVideoItemViewModel(FanGroupViewModel viewModel, FansClubExchangeEntity entity) {
        super(viewModel);
        this.observableField.set(entity);
    }

    public BindingCommand gotoPreviewVideo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The video and cover URLs are read at click time, so the preview uses whatever entity
            // is currently bound.
            bundle.putString("videoUrl", observableField.get().getVideoUrl());
            bundle.putString("previewPicture", observableField.get().getCoverUrl());
            viewModel.startActivity(PreviewVideoActivity.class, bundle);
        }
    });

    public BindingCommand operationFansClubTimes = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The current like state picks the action: a liked item sends "reduce" and an unliked
            // one sends "add", so each successful click flips the state. The id is sent as text.
            operationFansClubTimes("" + observableField.get().getId(), observableField.get().getLike() ? "reduce" : "add");
        }
    });

    /**
     * 跳转到评论
     *
     * @param view
     */
    public void gotoCommentDetail(View view) {
        Bundle bundle = new Bundle();
        // The entity travels as a JSON string under this key, so the receiving screen must parse
        // it back with a matching type.
        bundle.putString("FansClubExchangeEntity", new Gson().toJson(observableField.get()));
        // Shared-element transitions need API 21. Older devices fall back to a plain start with
        // the same bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(viewModel.activityObservableField.get().getActivity(), FanGroupCommentActivity.class);
            intent.putExtras(bundle);
            // The clicked view is paired with the shared-element name from string resources, so
            // the target layout must use that same transition name for the animation to connect.
            TransitionUtils.startShareElementActivity(intent, TransitionHelper.createSafeTransitionParticipants(viewModel.activityObservableField.get().getActivity(), true,
                    new Pair<>(view, viewModel.activityObservableField.get().getActivity().getString(R.string.share_element_comment_root))), viewModel.activityObservableField.get().getActivity());
        } else {
            viewModel.startActivity(FanGroupCommentActivity.class, bundle);
        }
    }

    public void operationFansClubTimes(String id, String model) {
        // The request is bound to the hosting activity's lifecycle, which requires that activity
        // to be a BaseActivity; otherwise the cast throws ClassCastException.
        IWuApplication.getIns().getUserService().operationFansClubTimes(id, model)
                .compose(((BaseActivity) viewModel.activityObservableField.get().getActivity()).bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> response) {
                        // Local state changes only when the response code is 200; any other code
                        // leaves the like flag and count as they were.
                        if (response.getCode() == 200) {
                            observableField.get().setLike(model.equals("add") ? true : false);
                            // The count is stored as a string, so it is parsed, changed by one and
                            // turned back into text. For example, "12" becomes "13" on add and
                            // "11" on reduce.
                            observableField.get().setLikeTimes(model.equals("add") ? "" + (Integer.parseInt(observableField.get().getLikeTimes()) + 1) : "" + (Integer.parseInt(observableField.get().getLikeTimes()) - 1));
                            // Calling setters on the inner entity does not notify observers, so
                            // the field is notified explicitly to rebind the row.
                            observableField.notifyChange();;
                        }
                    }

                    // Failures are ignored, so the displayed like state stays as it was.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}
