/*
 * Backs one vertical-video row in the fan group list. The row holds a FansClubExchangeEntity and
 * offers three actions: open the video preview, open the comment page, and toggle a like. The like
 * toggle calls the user service and changes the entity's like flag and count only after the server
 * confirms. The comment page and the network call both use the Activity held in the parent view
 * model's activityObservableField, so that field must be set before either runs.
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

public class FanGroupVerticalVideoItemViewModel extends MultiItemViewModel<FanGroupViewModel> {

    /**
     * Entity shown by this row; the like callback mutates it in place and then calls notifyChange
     * to refresh the bindings.
     */
    public ObservableField<FansClubExchangeEntity> observableField = new ObservableField<>();

    public FanGroupVerticalVideoItemViewModel(FanGroupViewModel viewModel, FansClubExchangeEntity exchangeEntity) {
        super(viewModel);
        observableField.set(exchangeEntity);
    }

    /**
     * Passes only the video URL and cover URL to PreviewVideoActivity, under the keys "videoUrl"
     * and "previewPicture".
     */
    public BindingCommand gotoPreviewVideo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", observableField.get().getVideoUrl());
            bundle.putString("previewPicture", observableField.get().getCoverUrl());
            viewModel.startActivity(PreviewVideoActivity.class, bundle);
        }
    });

    /**
     * The whole entity goes to FanGroupCommentActivity as a Gson JSON string under the key
     * "FansClubExchangeEntity", so that screen has to parse it back.
     */
    public void gotoCommentDetail(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("FansClubExchangeEntity", new Gson().toJson(observableField.get()));

        // On Lollipop and later the clicked view v is paired with the share_element_comment_root
        // transition name for a shared-element launch; older versions start the activity without a
        // transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Intent intent = new Intent(viewModel.activityObservableField.get().getActivity(), FanGroupCommentActivity.class);
            intent.putExtras(bundle);
            TransitionUtils.startShareElementActivity(intent, TransitionHelper.createSafeTransitionParticipants(viewModel.activityObservableField.get().getActivity(), true, new Pair<View, String>(v, viewModel.activityObservableField.get().getActivity().getString(R.string.share_element_comment_root))), viewModel.activityObservableField.get().getActivity());
        }else{
            viewModel.startActivity(FanGroupCommentActivity.class, bundle);
        }
    }

    public BindingCommand operationFansClubTimes = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the entity id as text plus "reduce" when the item is already liked and "add"
            // otherwise, so each click asks for the opposite of the current state.
            operationFansClubTimes(observableField.get().getId() + "", observableField.get().getLike() ? "reduce" : "add");
        }
    });

    public void operationFansClubTimes(String searchType, String likeType) {
        // The Activity is cast to BaseActivity so bindToLifecycle can tie the request to the
        // screen's lifecycle; that Activity must be a BaseActivity.
        IWuApplication.getIns().getUserService().operationFansClubTimes(searchType, likeType)
                .compose(((BaseActivity) viewModel.activityObservableField.get().getActivity()).bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> data) {
                        // Local state changes only when the response code is 200; any other code
                        // leaves the flag and count as they were.
                        if (data.getCode() == 200) {
                            observableField.get().setLike(likeType.equals("add"));
                            // likeTimes is stored as a string and must hold a decimal integer, for
                            // example "12" becomes "13" on add or "11" on reduce.
                            observableField.get().setLikeTimes(likeType.equals("add") ? (Integer.parseInt(observableField.get().getLikeTimes()) + 1) + "" : (Integer.parseInt(observableField.get().getLikeTimes()) - 1) + "");
                            observableField.notifyChange();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

}
