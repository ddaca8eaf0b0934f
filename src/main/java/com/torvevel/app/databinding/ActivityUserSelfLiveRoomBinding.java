/*
 * Declares the fields for the user-self-live-room screen (a refresh layout, a recycler view and a
 * title bar), plus the view model slot and the factory methods that inflate or bind
 * activity_user_self_live_room. The concrete subclass fills the fields through the protected
 * constructor and implements the model setter. getUserSelfLiveRoomViewModel returns whatever that
 * setter last stored.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.UserSelfLiveRoomViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityUserSelfLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Written only by the subclass setter; null until a model is bound.
   */
  @Bindable
  protected UserSelfLiveRoomViewModel mUserSelfLiveRoomViewModel;

  /**
   * The view references are final, so the subclass must pass every view here at construction.
   */
  protected ActivityUserSelfLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  public abstract void setUserSelfLiveRoomViewModel(@Nullable UserSelfLiveRoomViewModel userSelfLiveRoomViewModel);

  @Nullable
  public UserSelfLiveRoomViewModel getUserSelfLiveRoomViewModel() {
    return mUserSelfLiveRoomViewModel;
  }

  @NonNull
  public static ActivityUserSelfLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSelfLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below. Both pass the
    // activity_user_self_live_room layout id so the base class builds the matching binding.
    return ViewDataBinding.<ActivityUserSelfLiveRoomBinding>inflateInternal(inflater, R.layout.activity_user_self_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSelfLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSelfLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSelfLiveRoomBinding>inflateInternal(inflater, R.layout.activity_user_self_live_room, null, false, component);
  }

  /**
   * Binds to an existing view hierarchy of this layout using the default component from
   * DataBindingUtil.
   */
  public static ActivityUserSelfLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSelfLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSelfLiveRoomBinding)bind(component, view, R.layout.activity_user_self_live_room);
  }
}
