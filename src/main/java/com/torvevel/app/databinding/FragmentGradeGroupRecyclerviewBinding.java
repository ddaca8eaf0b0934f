/*
 * Holds the views and bindable variables for the grade group list layout: a SmartRefreshLayout, a
 * MyRecyclerView, a GradeGroupRecycleViewModel bound under the name recyclerModel, and a
 * BaseAdapter. A concrete subclass implements the two setters. The static inflate and bind methods
 * all use R.layout.fragment_grade_group_recyclerview, and the overloads without a component fill
 * in DataBindingUtil's default one.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.GradeGroupRecycleViewModel;
import com.torvevel.app.weight.sticky.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentGradeGroupRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field is typed as MyRecyclerView, so the layout must declare that class for this view or
   * the subclass cast will fail.
   */
  @NonNull
  public final MyRecyclerView rv;

  @Bindable
  protected GradeGroupRecycleViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The base class keeps no field for the layout's root view; only the refresh layout and list are
   * exposed.
   */
  protected FragmentGradeGroupRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, MyRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setRecyclerModel(@Nullable GradeGroupRecycleViewModel recyclerModel);

  @Nullable
  public GradeGroupRecycleViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentGradeGroupRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
    // variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeGroupRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Either way, root supplies the
    // layout params.
    return ViewDataBinding.<FragmentGradeGroupRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_grade_group_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGradeGroupRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeGroupRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied.
    return ViewDataBinding.<FragmentGradeGroupRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_grade_group_recyclerview, null, false, component);
  }

  public static FragmentGradeGroupRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGradeGroupRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_grade_group_recyclerview.
    return (FragmentGradeGroupRecyclerviewBinding)bind(component, view, R.layout.fragment_grade_group_recyclerview);
  }
}
