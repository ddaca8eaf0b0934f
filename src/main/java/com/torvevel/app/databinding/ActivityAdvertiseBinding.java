/*
 * Wraps the activity_advertise layout, whose only named view is player, a VideoView from the
 * lib_video module, and holds an AdvertiseViewModel slot. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Each
 * overload either takes a component or falls back to DataBindingUtil.getDefaultComponent(). The
 * concrete subclass passes the looked-up player through the protected constructor and implements
 * setAdvertiseViewModel.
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
import com.torvevel.app.ui.advertise.viewmodel.AdvertiseViewModel;
import com.torvevel.lib_video.player.VideoView;

public abstract class ActivityAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final VideoView player;

  /**
   * Null until setAdvertiseViewModel is called on the subclass; getAdvertiseViewModel returns it
   * directly.
   */
  @Bindable
  protected AdvertiseViewModel mAdvertiseViewModel;

  /**
   * player is stored unchanged and is final, so it cannot be replaced after construction.
   */
  protected ActivityAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  public abstract void setAdvertiseViewModel(@Nullable AdvertiseViewModel advertiseViewModel);

  @Nullable
  public AdvertiseViewModel getAdvertiseViewModel() {
    return mAdvertiseViewModel;
  }

  /**
   * With attachToRoot true, the layout is added to root on inflation.
   */
  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertiseBinding>inflateInternal(inflater, R.layout.activity_advertise, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertiseBinding>inflateInternal(inflater, R.layout.activity_advertise, null, false, component);
  }

  /**
   * The view passed in must be from activity_advertise.
   */
  public static ActivityAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvertiseBinding)bind(component, view, R.layout.activity_advertise);
  }
}
