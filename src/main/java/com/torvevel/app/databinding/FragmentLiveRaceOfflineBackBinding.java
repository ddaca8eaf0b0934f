/*
 * Binds the fragment_live_race_offline_back layout to a LiveRaceOfflineBackViewModel and a
 * BaseAdapter. It exposes one located view, the FrameLayout appChatContainer, as a final field.
 * This abstract class declares the setters and keeps the two variables as bindable fields, which
 * its subclass fills in. Instances come from the inflate overloads or from bind on a view already
 * inflated from this layout.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveRaceOfflineBackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appChatContainer;

  /**
   * Null until the subclass setter stores one; the getter returns it as stored.
   */
  @Bindable
  protected LiveRaceOfflineBackViewModel mLiveRaceOfflineBackViewModel;

  /**
   * Same rule for the adapter.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * appChatContainer is passed in already located; _localFieldCount is the count of observable
   * slots for the base class.
   */
  protected FragmentLiveRaceOfflineBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appChatContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appChatContainer = appChatContainer;
  }

  public abstract void setLiveRaceOfflineBackViewModel(
      @Nullable LiveRaceOfflineBackViewModel liveRaceOfflineBackViewModel);

  @Nullable
  public LiveRaceOfflineBackViewModel getLiveRaceOfflineBackViewModel() {
    return mLiveRaceOfflineBackViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentLiveRaceOfflineBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRaceOfflineBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding, typed by the type parameter.
    return ViewDataBinding.<FragmentLiveRaceOfflineBackBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRaceOfflineBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRaceOfflineBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRaceOfflineBackBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_back, null, false, component);
  }

  public static FragmentLiveRaceOfflineBackBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component; the overload below casts the general
    // binding that the base bind returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRaceOfflineBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveRaceOfflineBackBinding)bind(component, view, R.layout.fragment_live_race_offline_back);
  }
}
