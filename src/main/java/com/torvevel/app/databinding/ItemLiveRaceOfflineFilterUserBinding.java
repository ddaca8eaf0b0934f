/*
 * Declares the binding type for the item_live_race_offline_filter_user layout. It holds the two
 * bindable variables an item can receive, a click listener and an item view model, and offers
 * static factories that create the binding. The getters return the protected fields as stored,
 * while the setters are abstract and left to a concrete subclass that pushes values into views.
 * Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, which hands the layout id to
 * ViewDataBinding.inflateInternal or bind.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineUserItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveRaceOfflineFilterUserBinding extends ViewDataBinding {
  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected LiveRaceOfflineUserItemViewModel mLiveRaceOfflineUserItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register listeners on,
   * and it goes straight to ViewDataBinding.
   */
  protected ItemLiveRaceOfflineFilterUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setLiveRaceOfflineUserItemViewModel(
      @Nullable LiveRaceOfflineUserItemViewModel liveRaceOfflineUserItemViewModel);

  public LiveRaceOfflineUserItemViewModel getLiveRaceOfflineUserItemViewModel() {
    return mLiveRaceOfflineUserItemViewModel;
  }

  @NonNull
  public static ItemLiveRaceOfflineFilterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRaceOfflineFilterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true,
    // the view is also added to root.
    return ViewDataBinding.<ItemLiveRaceOfflineFilterUserBinding>inflateInternal(inflater, R.layout.item_live_race_offline_filter_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRaceOfflineFilterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRaceOfflineFilterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no parent
    // layout params, so the caller must place it in a hierarchy.
    return ViewDataBinding.<ItemLiveRaceOfflineFilterUserBinding>inflateInternal(inflater, R.layout.item_live_race_offline_filter_user, null, false, component);
  }

  public static ItemLiveRaceOfflineFilterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRaceOfflineFilterUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the binding is built for
    // this layout id.
    return (ItemLiveRaceOfflineFilterUserBinding)bind(component, view, R.layout.item_live_race_offline_filter_user);
  }
}
