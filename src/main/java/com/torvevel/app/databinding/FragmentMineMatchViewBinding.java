/*
 * Declares the typed view references and the bindable adapter and match model for the
 * fragment_mine_match_view layout, plus static entry points to inflate that layout or attach to an
 * existing view. The concrete subclass supplies refreshLayout and rv through the constructor and
 * implements both setters; the getters return what those setters last stored. Each overload
 * without a component forwards DataBindingUtil's default component to the overload that takes one.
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
import com.torvevel.app.ui.mine.viewmodel.MatchFragmentModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMineMatchViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected BaseAdapter mViewAdapter;

  @Bindable
  protected MatchFragmentModel mMatchModel;

  /**
   * _localFieldCount is how many observables the subclass may listen to; refreshLayout and rv
   * arrive already cast from the mapped views.
   */
  protected FragmentMineMatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setViewAdapter(@Nullable BaseAdapter ViewAdapter);

  @Nullable
  public BaseAdapter getViewAdapter() {
    return mViewAdapter;
  }

  public abstract void setMatchModel(@Nullable MatchFragmentModel MatchModel);

  @Nullable
  public MatchFragmentModel getMatchModel() {
    return mMatchModel;
  }

  @NonNull
  public static FragmentMineMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine_match_view under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentMineMatchViewBinding>inflateInternal(inflater, R.layout.fragment_mine_match_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMineMatchViewBinding>inflateInternal(inflater, R.layout.fragment_mine_match_view, null, false, component);
  }

  public static FragmentMineMatchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMatchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_mine_match_view by that layout id.
    return (FragmentMineMatchViewBinding)bind(component, view, R.layout.fragment_mine_match_view);
  }
}
