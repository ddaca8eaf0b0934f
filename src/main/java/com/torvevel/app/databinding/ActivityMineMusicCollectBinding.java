/*
 * Declares the typed binding for the music collection layout. It holds the refresh layout and
 * recycler view found in that layout, plus two bindable slots for the view model and list adapter
 * whose setters a subclass supplies. The static inflate and bind factories turn a LayoutInflater
 * or an existing view into this type through the shared ViewDataBinding machinery, always against
 * R.layout.activity_mine_music_collect.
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
import com.torvevel.app.ui.music.viewmodel.MineMusicCollectViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMineMusicCollectBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read by the getter below and written by the subclass setter, which in
   * ActivityMineMusicCollectBindingImpl also marks the binding dirty.
   */
  @Bindable
  protected MineMusicCollectViewModel mMineMusicCollectViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The views arrive already resolved and are kept in final fields, so they stay fixed for the
   * binding's lifetime; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityMineMusicCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Abstract, so how a new model reaches the views is decided by the subclass.
   */
  public abstract void setMineMusicCollectViewModel(@Nullable MineMusicCollectViewModel mineMusicCollectViewModel);

  @Nullable
  public MineMusicCollectViewModel getMineMusicCollectViewModel() {
    return mMineMusicCollectViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMineMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout
    // parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityMineMusicCollectBinding>inflateInternal(inflater, R.layout.activity_mine_music_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineMusicCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityMineMusicCollectBinding>inflateInternal(inflater, R.layout.activity_mine_music_collect, null, false, component);
  }

  public static ActivityMineMusicCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineMusicCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the already inflated view.
    return (ActivityMineMusicCollectBinding)bind(component, view, R.layout.activity_mine_music_collect);
  }
}
