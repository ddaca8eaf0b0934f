/*
 * Backs a fan-group post row with one picture. The image URL string is used whole rather than
 * split, so a tap on the picture previews it directly. A tap elsewhere opens the comment screen,
 * and the like command toggles the viewer's like through the user service. A successful like call
 * updates the entity's flag and count in place and notifies bindings. Every navigation takes its
 * Context from the parent list view model's activityObservableField through getActivity.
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
import com.torvevel.app.ui.previewpicture.PreviewPictureActivity;
import com.torvevel.lib_transition.TransitionUtils;
import com.torvevel.lib_transition.utils.TransitionHelper;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FanGroupSinglePicItemViewModel extends MultiItemViewModel<FanGroupViewModel> {
  public ObservableField<FansClubExchangeEntity> observableField = new ObservableField<>();

  public FanGroupSinglePicItemViewModel(FanGroupViewModel viewModel, FansClubExchangeEntity item) {
    super(viewModel);
    observableField.set(item);
  }

  /**
   * Previews the post's picture. On API 21 and above the tapped view becomes the shared element
   * named share_element_pic; older versions use a plain start.
   */
  public void gotoPreviewPicture(View view) {
    Bundle bundle = new Bundle();
    // Sends the whole getImgUrls value unsplit. For example, "a.jpg" is passed as is, and a string
    // containing a comma would arrive as one value.
    bundle.putString("imgUrl", observableField.get().getImgUrls());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Intent intent = new Intent(viewModel.activityObservableField.get().getActivity(),
        PreviewPictureActivity.class);
      intent.putExtras(bundle);
      TransitionUtils.startShareElementActivity(intent, TransitionHelper
          .createSafeTransitionParticipants(viewModel.activityObservableField.get().getActivity(),
            true,
            new Pair<>(view,
              viewModel.activityObservableField.get().getActivity()
                  .getString(R.string.share_element_pic))), viewModel.activityObservableField.get().getActivity());
    } else {
      viewModel.startActivity(PreviewPictureActivity.class, bundle);
    }
  }

  /**
   * Packs the entity as JSON under FansClubExchangeEntity. On API 21 and above the transition uses
   * the shared element named share_element_comment_root; otherwise the parent view model starts
   * the screen.
   */
  public void gotoCommentDetail(View view) {
    Bundle bundle = new Bundle();
    bundle.putString("FansClubExchangeEntity", new Gson().toJson(observableField.get()));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Intent intent = new Intent(
        viewModel.activityObservableField.get().getActivity(),
        FanGroupCommentActivity.class);
      intent.putExtras(bundle);
      TransitionUtils.startShareElementActivity(intent, TransitionHelper
          .createSafeTransitionParticipants(
            viewModel.activityObservableField.get().getActivity(), true,
            new Pair<>(view, viewModel.activityObservableField.get().getActivity()
              .getString(R.string.share_element_comment_root))),
        viewModel.activityObservableField.get().getActivity());
    } else {
      viewModel.startActivity(FanGroupCommentActivity.class, bundle);
    }
  }

  /**
   * Toggles relative to the current state. If getLike is true it sends "reduce", otherwise "add".
   */
  public BindingCommand operationFansClubTimes = new BindingCommand(
    (BindingAction) () -> operationFansClubTimes(observableField.get().getId() + "",
      observableField.get().getLike() ? "reduce" : "add"));

  public void operationFansClubTimes(String id, String type) {
    // Subscribes under the hosting activity's lifecycle. That activity must be a BaseActivity for
    // the cast to succeed.
    IWuApplication.getIns().getUserService().operationFansClubTimes(id, type)
        .compose(((BaseActivity) viewModel.activityObservableField.get().getActivity())
            .bindToLifecycle())
        .subscribe(new BaseObserver<BaseEntity<String>>() {
          @Override
          protected void onSuccess(BaseEntity<String> baseEntity) {
            // Nothing local changes unless the code is exactly 200.
            if (baseEntity.getCode() == 200) {
              observableField.get().setLike(type.equals("add"));
              // The string count is parsed and moved by one, so "25" becomes "26" on add or "24"
              // on reduce. The like flag is set to true for add and false for reduce.
              observableField.get().setLikeTimes(
                type.equals("add") ? Integer
                    .parseInt(observableField.get().getLikeTimes()) + 1 + "" : Integer
                    .parseInt(observableField.get().getLikeTimes()) - 1 + "");
              // Required because the entity was mutated rather than replaced, which by itself
              // sends no change to bindings.
              observableField.notifyChange();
            }
          }

          // Failures leave the row as it was.
          @Override
          protected void onFailure(Throwable throwable, boolean b) {

          }
        });
  }
}
