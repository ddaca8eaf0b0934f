/*
 * Holds the views and bindable variables for the global search result layout, together with the
 * static entry points that inflate or bind it. The three view fields are final and set once by the
 * constructor. The two @Bindable variables are written only through the abstract setters, which a
 * concrete subclass implements to flag the change and request a rebind. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_global_search_result.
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
import com.torvevel.app.ui.search.viewmodel.GlobalSearchResultViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentGlobalSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected GlobalSearchResultViewModel mGlobalSearchResultViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observables the subclass watches; it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentGlobalSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  public abstract void setGlobalSearchResultViewModel(
      @Nullable GlobalSearchResultViewModel globalSearchResultViewModel);

  @Nullable
  public GlobalSearchResultViewModel getGlobalSearchResultViewModel() {
    return mGlobalSearchResultViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so they pick up any
    // default set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Either way, root supplies the
    // layout params.
    return ViewDataBinding.<FragmentGlobalSearchResultBinding>inflateInternal(inflater, R.layout.fragment_global_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the
    // inflated root view.
    return ViewDataBinding.<FragmentGlobalSearchResultBinding>inflateInternal(inflater, R.layout.fragment_global_search_result, null, false, component);
  }

  public static FragmentGlobalSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_global_search_result, so bind must be given
    // that layout's root view.
    return (FragmentGlobalSearchResultBinding)bind(component, view, R.layout.fragment_global_search_result);
  }
}
