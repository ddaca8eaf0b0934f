/*
 * Declares the binding type for the fragment_search_info layout. It holds six located views: edit,
 * emptyContainer, finishBack, refreshLayout, root and rv. It also holds two bindable variables, a
 * BaseAdapter and a SearchInfoViewModel. The variables are read through getters and set only
 * through abstract setters, so whether a change reaches the views depends on the subclass. The
 * static inflate and bind methods create or fetch the binding for R.layout.fragment_search_info,
 * with the non-deprecated overloads passing DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.SearchInfoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentSearchInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final RelativeLayout finishBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected BaseAdapter mAdapter;

  @Bindable
  protected SearchInfoViewModel mRecyclerModel;

  /**
   * Stores the located views; _localFieldCount is the number of observables the subclass tracks.
   */
  protected FragmentSearchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, RelativeLayout emptyContainer, RelativeLayout finishBack,
      SmartRefreshLayout refreshLayout, RelativeLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.emptyContainer = emptyContainer;
    this.finishBack = finishBack;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  public abstract void setAdapter(@Nullable BaseAdapter Adapter);

  @Nullable
  public SearchInfoViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setRecyclerModel(@Nullable SearchInfoViewModel RecyclerModel);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_search_info and returns its binding;
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<FragmentSearchInfoBinding>inflateInternal(inflater, R.layout.fragment_search_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached.
    return ViewDataBinding.<FragmentSearchInfoBinding>inflateInternal(inflater, R.layout.fragment_search_info, null, false, component);
  }

  @NonNull
  public static FragmentSearchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from fragment_search_info.
    return (FragmentSearchInfoBinding)bind(component, view, R.layout.fragment_search_info);
  }
}
