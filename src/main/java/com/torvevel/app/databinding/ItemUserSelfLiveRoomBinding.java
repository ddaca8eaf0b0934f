/*
 * Declares the binding for the item_user_self_live_room layout, holding four of its views and two
 * bindable variables: a UserSelfLiveRoomItemViewModel and an OnItemListener. A subclass implements
 * the setters for both variables, and the getters return what those setters stored. Every static
 * inflate and bind factory goes through ViewDataBinding with this layout id, using the default
 * binding component unless one is given.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemUserSelfLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout timeContainer;

  @Bindable
  protected UserSelfLiveRoomItemViewModel mUserSelfLiveRoomItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Subclasses pass in the views they found in the layout; _localFieldCount sets how many
   * observable fields they may watch.
   */
  protected ItemUserSelfLiveRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText, RoundImageView ivCourseBg, TextView startTime,
      RelativeLayout timeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.ivCourseBg = ivCourseBg;
    this.startTime = startTime;
    this.timeContainer = timeContainer;
  }

  public abstract void setUserSelfLiveRoomItemViewModel(
      @Nullable UserSelfLiveRoomItemViewModel userSelfLiveRoomItemViewModel);

  /**
   * Returns the last model the subclass setter stored, or null if none was set.
   */
  @Nullable
  public UserSelfLiveRoomItemViewModel getUserSelfLiveRoomItemViewModel() {
    return mUserSelfLiveRoomItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemUserSelfLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSelfLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelfLiveRoomBinding>inflateInternal(inflater, R.layout.item_user_self_live_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must attach the view itself.
   */
  @NonNull
  public static ItemUserSelfLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSelfLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelfLiveRoomBinding>inflateInternal(inflater, R.layout.item_user_self_live_room, null, false, component);
  }

  @NonNull
  public static ItemUserSelfLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSelfLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; bind resolves the binding for the item_user_self_live_room
    // layout id.
    return (ItemUserSelfLiveRoomBinding)bind(component, view, R.layout.item_user_self_live_room);
  }
}
