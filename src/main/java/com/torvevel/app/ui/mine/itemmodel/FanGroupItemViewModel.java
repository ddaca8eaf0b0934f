/*
 * Backs one post row in the fan-group list. The post entity sits in an observable field that the
 * layout binds to. A click opens the comment screen for the post, and the like command toggles the
 * viewer's like through the user service. On success the entity's flag and count are edited in
 * place, followed by a change notification. Every activity lookup goes through the parent view
 * model's activityObservableField, which must hold a value before any click.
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
import com.torvevel.lib_transition.TransitionUtils;
import com.torvevel.lib_transition.utils.TransitionHelper;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FanGroupItemViewModel extends MultiItemViewModel<FanGroupViewModel> {
  /**
   * Holds the row's entity. Bound views read it through this field, so edits made to the entity
   * itself only show after notifyChange.
   */
  public ObservableField<FansClubExchangeEntity> observableField = new ObservableField<>();

  public FanGroupItemViewModel(FanGroupViewModel viewModel, FansClubExchangeEntity item) {
    super(viewModel);
    observableField.set(item);
  }

  /**
   * Passes the post to the comment screen as a JSON string under the key FansClubExchangeEntity.
   * On API 21 and above, the clicked view is the shared element named by
   * share_element_comment_root. Older devices get a plain start through the parent view model.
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
   * Chooses the request from the current state: a liked post sends "reduce" and an unliked one
   * sends "add". The numeric id becomes a string by concatenation.
   */
  public BindingCommand operationFansClubTimes = new BindingCommand(
    (BindingAction) () -> operationFansClubTimes(observableField.get().getId() + "",
      observableField.get().getLike() ? "reduce" : "add"));

  public void operationFansClubTimes(String id, String type) {
    // Ties the request to the hosting activity's lifecycle. The host must be a BaseActivity, or
    // the cast throws.
    IWuApplication.getIns().getUserService().operationFansClubTimes(id, type)
        .compose(((BaseActivity) viewModel.activityObservableField.get().getActivity())
            .bindToLifecycle())
        .subscribe(new BaseObserver<BaseEntity<String>>() {
          @Override
          protected void onSuccess(BaseEntity<String> baseEntity) {
            // Local state changes only on a 200 code, so the row follows the server's answer
            // rather than the tap.
            if (baseEntity.getCode() == 200) {
              observableField.get().setLike(type.equals("add"));
              // The count is stored as a string, parsed, and moved by one. For example, "7"
              // becomes "8" for add and "6" for reduce.
              observableField.get().setLikeTimes(
                type.equals("add") ? Integer
                    .parseInt(observableField.get().getLikeTimes()) + 1 + "" : Integer
                    .parseInt(observableField.get().getLikeTimes()) - 1 + "");
              // The entity was mutated without calling set, so this call is what makes the bound
              // flag and count redraw.
              observableField.notifyChange();
            }
          }

          // A failed request leaves the flag and count as they were.
          @Override
          protected void onFailure(Throwable throwable, boolean b) {

          }
        });
  }
}
