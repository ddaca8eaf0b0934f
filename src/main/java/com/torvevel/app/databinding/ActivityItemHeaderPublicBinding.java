/*
 * Declares the binding for the activity_item_header_public layout. It holds the refresh layout,
 * the RecyclerView and the title bar as final fields, which only the constructor sets. It also
 * holds two bindable variables, whose setters a subclass must implement. Every static inflate and
 * bind overload ends in inflateInternal or bind with the same layout id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.recycle.viewmodel.RecycleItemHeaderPublicViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityItemHeaderPublicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Written only by the subclass setter, and it stays null until that setter is called, so the
   * getter below can return null.
   */
  @Bindable
  protected RecycleItemHeaderPublicViewModel mRecycleGridPublicViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is how many observables the subclass tracks through onFieldChange. The
   * implementation in this document passes 1, for the view model's list.
   */
  protected ActivityItemHeaderPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  public abstract void setRecycleGridPublicViewModel(
      @Nullable RecycleItemHeaderPublicViewModel recycleGridPublicViewModel);

  @Nullable
  public RecycleItemHeaderPublicViewModel getRecycleGridPublicViewModel() {
    return mRecycleGridPublicViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot has its LayoutInflater meaning. With true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityItemHeaderPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemHeaderPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemHeaderPublicBinding>inflateInternal(inflater, R.layout.activity_item_header_public, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivityItemHeaderPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemHeaderPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no layout params from a parent are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityItemHeaderPublicBinding>inflateInternal(inflater, R.layout.activity_item_header_public, null, false, component);
  }

  public static ActivityItemHeaderPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemHeaderPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_item_header_public, because the
    // binding is resolved through that layout id.
    return (ActivityItemHeaderPublicBinding)bind(component, view, R.layout.activity_item_header_public);
  }
}
