/*
 * Declares the binding for the activity_join_activities layout. It exposes the refresh layout, the
 * RecyclerView and the title bar as final view fields, which the constructor fills. It also keeps
 * a JoinActivitiesViewModel and a BaseAdapter as bindable variables, whose setters a subclass
 * provides. The static inflate and bind overloads all use R.layout.activity_join_activities. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.mine.viewmodel.JoinActivitiesViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityJoinActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Null until the subclass setter runs, and the getter returns whatever that setter last stored.
   */
  @Bindable
  protected JoinActivitiesViewModel mJoinActivitiesViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The view fields arrive already cast from the subclass's bindings array. _localFieldCount sets
   * how many observables can be registered, and the implementation here passes 1.
   */
  protected ActivityJoinActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  public abstract void setJoinActivitiesViewModel(
      @Nullable JoinActivitiesViewModel joinActivitiesViewModel);

  @Nullable
  public JoinActivitiesViewModel getJoinActivitiesViewModel() {
    return mJoinActivitiesViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinActivitiesBinding>inflateInternal(inflater, R.layout.activity_join_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityJoinActivitiesBinding>inflateInternal(inflater, R.layout.activity_join_activities, null, false, component);
  }

  /**
   * Binds an already inflated view by using the default component.
   */
  public static ActivityJoinActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_join_activities, because the binding is looked up
    // through that layout id.
    return (ActivityJoinActivitiesBinding)bind(component, view, R.layout.activity_join_activities);
  }
}
