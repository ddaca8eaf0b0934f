/*
 * Typed handle on the fragment_fan_group layout. It holds a SmartRefreshLayout, a RecyclerView and
 * a RelativeLayout container as final fields, plus two bindable variables, a FanGroupViewModel and
 * a BaseAdapter. The setters for those variables are abstract, and the subclass implements them so
 * that setting either one schedules a rebind of the list. Instances come from the static inflate
 * and bind factories, all of which end in ViewDataBinding.inflateInternal or bind with the
 * fragment_fan_group id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.FanGroupViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentFanGroupBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout transitionsContainer;

  /**
   * The subclass reads this view model's observableList and onItemBind when binding the
   * RecyclerView.
   */
  @Bindable
  protected FanGroupViewModel mFanGroupViewModel;

  /**
   * Adapter passed along with the items when the subclass binds the RecyclerView.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Views arrive already looked up; _localFieldCount is the number of observable fields the
   * binding watches, which is one in the subclass.
   */
  protected FragmentFanGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, RelativeLayout transitionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.transitionsContainer = transitionsContainer;
  }

  public abstract void setFanGroupViewModel(@Nullable FanGroupViewModel fanGroupViewModel);

  @Nullable
  public FanGroupViewModel getFanGroupViewModel() {
    return mFanGroupViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentFanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFanGroupBinding>inflateInternal(inflater, R.layout.fragment_fan_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFanGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentFanGroupBinding>inflateInternal(inflater, R.layout.fragment_fan_group, null, false, component);
  }

  public static FragmentFanGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFanGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for the fragment_fan_group layout id from an existing view.
    return (FragmentFanGroupBinding)bind(component, view, R.layout.fragment_fan_group);
  }
}
