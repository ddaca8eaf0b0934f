/*
 * Holds references to the fragment_apply_card views, a SmartRefreshLayout, the root LinearLayout
 * and a RecyclerView, plus bindable ApplyCardViewModel and BaseAdapter variables, and provides
 * inflate and bind factories for that layout. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_apply_card, and the ones without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass implements both setters and
 * fills the views through the constructor.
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
import com.torvevel.app.ui.mine.viewmodel.ApplyCardViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentApplyCardBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  /**
   * The subclass fills this list from the view model's itemBinding and observableList.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Null until the subclass setter assigns it; the getter returns the field directly.
   */
  @Bindable
  protected ApplyCardViewModel mApplyCardViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves one registration slot for the
   * observed list.
   */
  protected FragmentApplyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  public abstract void setApplyCardViewModel(@Nullable ApplyCardViewModel applyCardViewModel);

  @Nullable
  public ApplyCardViewModel getApplyCardViewModel() {
    return mApplyCardViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout parameters.
   */
  @NonNull
  public static FragmentApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyCardBinding>inflateInternal(inflater, R.layout.fragment_apply_card, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyCardBinding>inflateInternal(inflater, R.layout.fragment_apply_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_apply_card instead of inflating a new one.
   */
  public static FragmentApplyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyCardBinding)bind(component, view, R.layout.fragment_apply_card);
  }
}
