/*
 * Declares the typed binding for the race list layout. It exposes the refresh layout, recycler
 * view and title bar as final fields and keeps a view model and adapter as bindable state set
 * through abstract setters. Its static inflate and bind factories create or attach a binding for
 * R.layout.activity_mine_race, using the default DataBindingComponent unless one is passed.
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
import com.torvevel.app.ui.mine.viewmodel.MineRaceViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMineRaceBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Filled through the abstract setter; the getter returns null until a model is set.
   */
  @Bindable
  protected MineRaceViewModel mMineRaceViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The three views are passed in already resolved from the inflated layout and are never
   * reassigned; the int sizes the base class's table of observed fields.
   */
  protected ActivityMineRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  /**
   * Abstract, so how a new model reaches the views is decided by the subclass.
   */
  public abstract void setMineRaceViewModel(@Nullable MineRaceViewModel mineRaceViewModel);

  @Nullable
  public MineRaceViewModel getMineRaceViewModel() {
    return mMineRaceViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMineRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; either way a non-null root supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMineRaceBinding>inflateInternal(inflater, R.layout.activity_mine_race, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityMineRaceBinding>inflateInternal(inflater, R.layout.activity_mine_race, null, false, component);
  }

  public static ActivityMineRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the given view.
    return (ActivityMineRaceBinding)bind(component, view, R.layout.activity_mine_race);
  }
}
