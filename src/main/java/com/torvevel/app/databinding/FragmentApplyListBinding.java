/*
 * Holds references to the fragment_apply_list views, a SmartRefreshLayout, the root LinearLayout
 * and a RecyclerView, plus bindable ApplyListViewModel and BaseAdapter variables, with inflate and
 * bind factories for that layout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_apply_list, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements both setters, whose values the getters return.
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
import com.torvevel.app.ui.wallet.viewmodel.ApplyListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentApplyListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until a subclass setter assigns it.
   */
  @Bindable
  protected ApplyListViewModel mApplyListViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the three views are stored as
   * given.
   */
  protected FragmentApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  public abstract void setApplyListViewModel(@Nullable ApplyListViewModel applyListViewModel);

  @Nullable
  public ApplyListViewModel getApplyListViewModel() {
    return mApplyListViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only to build layout
   * parameters.
   */
  @NonNull
  public static FragmentApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyListBinding>inflateInternal(inflater, R.layout.fragment_apply_list, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root's parent-dependent layout attributes are ignored.
   */
  @NonNull
  public static FragmentApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyListBinding>inflateInternal(inflater, R.layout.fragment_apply_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_apply_list, using the default component.
   */
  public static FragmentApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyListBinding)bind(component, view, R.layout.fragment_apply_list);
  }
}
