/*
 * Declares the two view handles, a SmartRefreshLayout and a RecyclerView, for the layout
 * fragment_live_offline_back_video, together with its two bindable variables and the static
 * inflate and bind entry points. The overloads without a component pass the default component to
 * their deprecated twins, which give the layout id to ViewDataBinding. The subclass fills the
 * views and implements both setters. The getters only read the fields those setters write.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackVideoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveOfflineBackVideoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stays null until setLiveRaceOfflineBackVideoViewModel or setVariable runs, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected LiveRaceOfflineBackVideoViewModel mLiveRaceOfflineBackVideoViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Both views arrive already cast by the subclass, and _localFieldCount goes to ViewDataBinding
   * as its number of observable slots.
   */
  protected FragmentLiveOfflineBackVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setLiveRaceOfflineBackVideoViewModel(
      LiveRaceOfflineBackVideoViewModel liveRaceOfflineBackVideoViewModel);

  public LiveRaceOfflineBackVideoViewModel getLiveRaceOfflineBackVideoViewModel() {
    return mLiveRaceOfflineBackVideoViewModel;
  }

  public abstract void setAdapter(BaseAdapter adapter);

  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentLiveOfflineBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveOfflineBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so the caller decides whether the inflated
    // view joins the parent.
    return ViewDataBinding.<FragmentLiveOfflineBackVideoBinding>inflateInternal(inflater, R.layout.fragment_live_offline_back_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveOfflineBackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveOfflineBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveOfflineBackVideoBinding>inflateInternal(inflater, R.layout.fragment_live_offline_back_video, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout, and the overload below casts the result to this
   * type.
   */
  public static FragmentLiveOfflineBackVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveOfflineBackVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveOfflineBackVideoBinding)bind(component, view, R.layout.fragment_live_offline_back_video);
  }
}
