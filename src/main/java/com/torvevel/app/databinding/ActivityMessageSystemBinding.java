/*
 * Gives typed access to the activity_message_system layout: a SmartRefreshLayout, the RecyclerView
 * rv and the title bar. It holds two bindable variables, a MessageSystemViewModel and a
 * BaseAdapter, whose setters a subclass supplies and whose getters return the last stored values.
 * The inflate overloads build the tree from R.layout.activity_message_system. The bind overloads
 * wrap an existing view, and the variants without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.mine.viewmodel.MessageSystemViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * The source of the list and item layout shown in rv once the subclass binds it; null until it
   * is set.
   */
  @Bindable
  protected MessageSystemViewModel mMessageSystemViewModel;

  /**
   * The adapter instance handed to the list binding together with the view model's list. It may
   * stay null.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The view references are fixed here and are not reassigned afterwards.
   */
  protected ActivityMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  public abstract void setMessageSystemViewModel(@Nullable MessageSystemViewModel messageSystemViewModel);

  @Nullable
  public MessageSystemViewModel getMessageSystemViewModel() {
    return mMessageSystemViewModel;
  }

  /**
   * The subclass marks the binding dirty, so a new adapter reaches rv on the next binding pass.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSystemBinding>inflateInternal(inflater, R.layout.activity_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent; the caller attaches getRoot().
    return ViewDataBinding.<ActivityMessageSystemBinding>inflateInternal(inflater, R.layout.activity_message_system, null, false, component);
  }

  public static ActivityMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_message_system.
    return (ActivityMessageSystemBinding)bind(component, view, R.layout.activity_message_system);
  }
}
