/*
 * Declares the typed handle for the collect-race fragment layout. It exposes the refresh layout,
 * the root LinearLayout and the RecyclerView, and holds the race view model and an adapter as
 * bindable fields. The static inflate and bind overloads all resolve to the fragment_collect_race
 * resource. FragmentCollectRaceBindingImpl implements the abstract setters, and these setters are
 * what schedule a rebind; the getters only hand back the stored values.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MineCollectRaceViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentCollectRaceBinding extends ViewDataBinding {

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final LinearLayout root;

  @NonNull public final RecyclerView rv;

  /**
   * Null until a view model is set. The subclass reads it on each rebind to get the item binding
   * and list for rv.
   */
  @Bindable
  protected MineCollectRaceViewModel mMineCollectRaceViewModel;

  /**
   * Unlike the course binding, the subclass both passes this adapter to the RecyclerView and
   * rebinds when it changes.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The subclass passes 1 for _localFieldCount because only the item list is observed. The views
   * come from the bindings array it has already mapped.
   */
  protected FragmentCollectRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  public abstract void setMineCollectRaceViewModel(
      @Nullable MineCollectRaceViewModel mineCollectRaceViewModel);

  @Nullable
  public MineCollectRaceViewModel getMineCollectRaceViewModel() {
    return mMineCollectRaceViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflating with attachToRoot false still uses root for layout params; passing true adds the
   * view to root immediately.
   */
  @NonNull
  public static FragmentCollectRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_race, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_race, null, false, component);
  }

  /**
   * Attaches to an existing view. The cast in the two-argument overload holds only if the view
   * came from fragment_collect_race.
   */
  public static FragmentCollectRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectRaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectRaceBinding)bind(component, view, R.layout.fragment_collect_race);
  }
}
