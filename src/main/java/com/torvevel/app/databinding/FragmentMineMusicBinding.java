/*
 * Gives typed access to the views and variables of the fragment_mine_music layout. Callers get an
 * instance through inflate or bind, and each of these hands R.layout.fragment_mine_music to the
 * ViewDataBinding base. When the caller passes no component, DataBindingUtil's default component
 * is used. A concrete subclass implements the setters for the view model and adapter, and the
 * getters here return whatever those setters last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.viewmodel.MineMusicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMineMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView musicAddSheet;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected MineMusicViewModel mMineMusicViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observables it may register listeners for, so
   * the subclass passes the count that matches its own registrations.
   */
  protected FragmentMineMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView musicAddSheet, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicAddSheet = musicAddSheet;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setMineMusicViewModel(@Nullable MineMusicViewModel mineMusicViewModel);

  @Nullable
  public MineMusicViewModel getMineMusicViewModel() {
    return mMineMusicViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMusicBinding>inflateInternal(inflater, R.layout.fragment_mine_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMineMusicBinding>inflateInternal(inflater, R.layout.fragment_mine_music, null, false, component);
  }

  @NonNull
  public static FragmentMineMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_mine_music layout, and the cast narrows
    // the base class's result to this type.
    return (FragmentMineMusicBinding)bind(component, view, R.layout.fragment_mine_music);
  }
}
