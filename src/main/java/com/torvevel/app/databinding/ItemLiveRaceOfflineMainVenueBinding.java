/*
 * Declares the binding type for the item_live_race_offline_main_venue layout. It exposes the
 * introduce TextView publicly, keeps a click listener and a LiveRaceOfflineMainVenueItemViewModel
 * as bindable fields, and offers inflate and bind factories. The setters are abstract and the
 * getters return the fields as stored. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which inflates or binds by
 * this layout's id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineMainVenueItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveRaceOfflineMainVenueBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the status TextView directly. The subclass supplies it from its
   * mapped view array and replaces its text on each data pass.
   */
  @NonNull
  public final TextView introduce;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected LiveRaceOfflineMainVenueItemViewModel mMainVenueItemViewModel;

  protected ItemLiveRaceOfflineMainVenueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView introduce) {
    // introduce is assigned after ViewDataBinding's constructor has run, so it must be the view
    // mapped for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.introduce = introduce;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setMainVenueItemViewModel(
      @Nullable LiveRaceOfflineMainVenueItemViewModel mainVenueItemViewModel);

  public LiveRaceOfflineMainVenueItemViewModel getMainVenueItemViewModel() {
    return mMainVenueItemViewModel;
  }

  @NonNull
  public static ItemLiveRaceOfflineMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRaceOfflineMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is also
    // added to root.
    return ViewDataBinding.<ItemLiveRaceOfflineMainVenueBinding>inflateInternal(inflater, R.layout.item_live_race_offline_main_venue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRaceOfflineMainVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRaceOfflineMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<ItemLiveRaceOfflineMainVenueBinding>inflateInternal(inflater, R.layout.item_live_race_offline_main_venue, null, false, component);
  }

  public static ItemLiveRaceOfflineMainVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRaceOfflineMainVenueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the binding is built for
    // this layout id.
    return (ItemLiveRaceOfflineMainVenueBinding)bind(component, view, R.layout.item_live_race_offline_main_venue);
  }
}
