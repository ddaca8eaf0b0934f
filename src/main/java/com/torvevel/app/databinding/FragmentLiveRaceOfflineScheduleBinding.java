/*
 * Gives typed access to the image and the root scroll view of the
 * fragment_live_race_offline_schedule layout, and holds one bindable BaseViewModel slot. It also
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins pass the layout id to ViewDataBinding, which
 * returns the concrete binding for it. The model is kept in a protected field that the abstract
 * setter stores into, and the getter reads it back.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentLiveRaceOfflineScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView rootContainer;

  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Keeps the two views that the concrete binding takes from its mapped view array.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding will listen to.
   */
  protected FragmentLiveRaceOfflineScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, NestedScrollView rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootContainer = rootContainer;
  }

  /**
   * Left abstract so the concrete binding decides whether storing the model also marks flags or
   * schedules a rebind.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentLiveRaceOfflineScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRaceOfflineScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding tied to it. When
    // attachToRoot is true, the new view is added under root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLiveRaceOfflineScheduleBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRaceOfflineScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRaceOfflineScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated with no parent and is left detached for the
    // caller to place.
    return ViewDataBinding.<FragmentLiveRaceOfflineScheduleBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_schedule, null, false, component);
  }

  public static FragmentLiveRaceOfflineScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRaceOfflineScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the given view. The cast assumes the view really
    // is the root of this layout.
    return (FragmentLiveRaceOfflineScheduleBinding)bind(component, view, R.layout.fragment_live_race_offline_schedule);
  }
}
