/*
 * Typed access to the activity_match_schedule layout, exposing a refresh container, a RecyclerView
 * and a title bar, with two bindable slots: one for the view model and one for a list adapter. The
 * static inflate overloads create the view tree from the layout resource and the bind overloads
 * wrap an existing tree. Each slot has an abstract setter written by a concrete subclass and a
 * getter here that reads the same protected field.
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
import com.torvevel.app.ui.match.viewmodel.MatchScheduleViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMatchScheduleBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected MatchScheduleViewModel mMatchScheduleViewModel;

  /**
   * Second bindable slot, independent of the view model; the getter returns null until a subclass
   * setter stores an adapter.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Only stores views located by the subclass; parameter order is alphabetical by field name, so
   * the subclass must pass views in exactly that order.
   */
  protected ActivityMatchScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  public abstract void setMatchScheduleViewModel(@Nullable MatchScheduleViewModel matchScheduleViewModel);

  @Nullable
  public MatchScheduleViewModel getMatchScheduleViewModel() {
    return mMatchScheduleViewModel;
  }

  /**
   * Implemented by the concrete subclass, which writes mAdapter; the getter below reads that field
   * directly.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the library's default binding component; attachToRoot true adds the tree to root right
   * away, false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchScheduleBinding>inflateInternal(inflater, R.layout.activity_match_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to add the returned root
   * view to a hierarchy.
   */
  @NonNull
  public static ActivityMatchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchScheduleBinding>inflateInternal(inflater, R.layout.activity_match_schedule, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_match_schedule; the layout id tells the library
   * which binding class to build.
   */
  public static ActivityMatchScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library returns for this layout id to this type; the component
   * argument is passed through unchanged.
   */
  @Deprecated
  public static ActivityMatchScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchScheduleBinding)bind(component, view, R.layout.activity_match_schedule);
  }
}
