/*
 * Declares the typed handle for the apply-VIP fragment layout. It holds three views found in the
 * layout, plus view-model and adapter slots whose setters a subclass supplies. The static inflate
 * and bind methods build or attach the fragment_apply_vip layout and return it as this type, using
 * the default binding component when none is given.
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
import com.torvevel.app.ui.mine.viewmodel.ApplyVipViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentApplyVipBinding extends ViewDataBinding {
  /**
   * These are public and final, so a holder of the binding reaches the views directly without
   * looking them up by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written only through the abstract setters, which must also schedule a rebind. The getters
   * return the last value set, or null if nothing has been set.
   */
  @Bindable
  protected ApplyVipViewModel mApplyVipViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the three views arrive
   * already found in the inflated layout.
   */
  protected FragmentApplyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  public abstract void setApplyVipViewModel(@Nullable ApplyVipViewModel applyVipViewModel);

  @Nullable
  public ApplyVipViewModel getApplyVipViewModel() {
    return mApplyVipViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentApplyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyVipBinding>inflateInternal(inflater, R.layout.fragment_apply_vip, null, false, component);
  }

  /**
   * With attachToRoot true, the new layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyVipBinding>inflateInternal(inflater, R.layout.fragment_apply_vip, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_apply_vip instead of inflating a new one.
   */
  public static FragmentApplyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyVipBinding)bind(component, view, R.layout.fragment_apply_vip);
  }
}
