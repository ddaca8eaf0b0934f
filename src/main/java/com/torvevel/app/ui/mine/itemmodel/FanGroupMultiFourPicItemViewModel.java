/*
 * Backs a fan-group post row that shows a grid of pictures beneath the post. The constructor
 * splits the entity's comma-separated image URLs into one child view model per URL. Each child is
 * rendered by itemChildBinding inside the row's nested list and opens its own picture preview. The
 * row itself opens the comment screen and toggles the like through the user service. A successful
 * like call edits the entity in place and then notifies bindings. The row's code matches
 * FanGroupMultiPicItemViewModel; the two differ only in class name.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FanGroupMultiFourPicItemViewModel extends MultiItemViewModel<FanGroupViewModel> {
  public ObservableField<FansClubExchangeEntity> observableField = new ObservableField<>();
  /**
   * Child view models for the nested picture list, filled once in the constructor and never
   * changed afterwards by this class.
   */
  public ObservableList<FanGroupMultiPicChildItemViewModel> observableChildField = new ObservableArrayList<>();
  /**
   * Binds each child with binding-variable id 95 to the item_fan_group_picture_child_view layout.
   * The child layout must declare a variable with that id for the URL to reach it.
   */
  public ItemBinding<FanGroupMultiPicChildItemViewModel> itemChildBinding = ItemBinding.of(
    95,R.layout.item_fan_group_picture_child_view);

  public FanGroupMultiFourPicItemViewModel(FanGroupViewModel viewModel, FansClubExchangeEntity item) {
    super(viewModel);
    observableField.set(item);
    // A null or empty URL string yields no children, so the grid stays empty.
    if (!TextUtils.isEmpty(item.getImgUrls())){
      // String.split drops trailing empty pieces. For example, "a.jpg,b.jpg," gives two children,
      // while "a.jpg,,b.jpg" gives three, one with an empty URL.
      for (String url:item.getImgUrls().split(",")) observableChildField.add(new FanGroupMultiPicChildItemViewModel(viewModel,url));
    }
  }

  /**
   * Sends the whole entity as JSON under FansClubExchangeEntity. On API 21 and above the clicked
   * view becomes the shared element named share_element_comment_root; otherwise the parent view
   * model starts the screen plainly.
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
   * A liked post sends "reduce" and an unliked one sends "add", using the id converted to a
   * string.
   */
  public BindingCommand operationFansClubTimes = new BindingCommand(
    (BindingAction) () -> operationFansClubTimes(observableField.get().getId() + "",
      observableField.get().getLike() ? "reduce" : "add"));

  public void operationFansClubTimes(String id, String type) {
    // The lifecycle binding requires the hosting activity to be a BaseActivity.
    IWuApplication.getIns().getUserService().operationFansClubTimes(id, type)
        .compose(((BaseActivity) viewModel.activityObservableField.get().getActivity())
            .bindToLifecycle())
        .subscribe(new BaseObserver<BaseEntity<String>>() {
          @Override
          protected void onSuccess(BaseEntity<String> baseEntity) {
            // Only a 200 response updates the row; any other code leaves it untouched.
            if (baseEntity.getCode() == 200) {
              observableField.get().setLike(type.equals("add"));
              // Adds or subtracts one from the string count. For example, "12" becomes "13" on add
              // and "11" on reduce.
              observableField.get().setLikeTimes(
                type.equals("add") ? Integer
                    .parseInt(observableField.get().getLikeTimes()) + 1 + "" : Integer
                    .parseInt(observableField.get().getLikeTimes()) - 1 + "");
              // Needed because the entity was changed in place rather than replaced through set.
              observableField.notifyChange();
            }
          }

          // Errors are swallowed, so the row keeps its previous like state.
          @Override
          protected void onFailure(Throwable throwable, boolean b) {

          }
        });
  }}
