/*
 * Declares the view holder for the activity_withdrawal_racords layout: a condition RelativeLayout
 * with its TextView, a SmartRefreshLayout, a RecyclerView and a TitlebarView, each kept as a final
 * field. It also carries two bindable variables, a WithdrawalRecordsViewModel and a BaseAdapter;
 * their setters are abstract and are supplied by the concrete binding, while the getters here just
 * read the protected fields. Static inflate and bind methods pass
 * R.layout.activity_withdrawal_racords to ViewDataBinding, with the default binding component
 * unless one is given.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.viewmodel.WithdrawalRecordsViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityWithdrawalRacordsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout popCondition;

  @NonNull
  public final TextView popConditionView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected WithdrawalRecordsViewModel mWithdrawalRecordsViewModel;

  /**
   * Null until setAdapter is called; getAdapter returns whatever was last stored, null included.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  protected ActivityWithdrawalRacordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout popCondition, TextView popConditionView, SmartRefreshLayout refreshLayout,
      RecyclerView rv, TitlebarView tbTitle) {
    // The views are already cast from the mapped bindings array; _localFieldCount tells the parent
    // how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.popCondition = popCondition;
    this.popConditionView = popConditionView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  /**
   * Implemented by the concrete binding; the getter below only returns the stored field.
   */
  public abstract void setWithdrawalRecordsViewModel(@Nullable WithdrawalRecordsViewModel withdrawalRecordsViewModel);

  @Nullable
  public WithdrawalRecordsViewModel getWithdrawalRecordsViewModel() {
    return mWithdrawalRecordsViewModel;
  }

  /**
   * Implemented by the concrete binding, like the view model setter.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityWithdrawalRacordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRacordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalRacordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_racords, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalRacordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRacordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<ActivityWithdrawalRacordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_racords, null, false, component);
  }

  public static ActivityWithdrawalRacordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalRacordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ActivityWithdrawalRacordsBinding)bind(component, view, R.layout.activity_withdrawal_racords);
  }
}
