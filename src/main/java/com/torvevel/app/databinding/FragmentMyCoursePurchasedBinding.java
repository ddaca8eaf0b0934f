/*
 * Declares the view fields and bindable variables for the purchased-course layout, along with the
 * static ways to obtain a binding for it. The inflate overloads that take no component use
 * DataBindingUtil's default component and end in inflateInternal with the
 * fragment_my_course_purchased layout. bind wraps an already inflated view for that same layout. A
 * subclass fills the three view fields and implements the two setters.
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
import com.torvevel.app.ui.course.viewmodel.MyCoursePurchasedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMyCoursePurchasedBinding extends ViewDataBinding {
  /**
   * Final view fields, each assigned once from the mapped views in the constructor.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written by the subclass setters and returned as-is by the getters.
   */
  @Bindable
  protected MyCoursePurchasedViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  protected FragmentMyCoursePurchasedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv) {
    // _localFieldCount sets how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  public abstract void setRecyclerModel(@Nullable MyCoursePurchasedViewModel recyclerModel);

  @Nullable
  public MyCoursePurchasedViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMyCoursePurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCoursePurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCoursePurchasedBinding>inflateInternal(inflater, R.layout.fragment_my_course_purchased, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCoursePurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCoursePurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCoursePurchasedBinding>inflateInternal(inflater, R.layout.fragment_my_course_purchased, null, false, component);
  }

  public static FragmentMyCoursePurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCoursePurchasedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the fragment_my_course_purchased layout.
    return (FragmentMyCoursePurchasedBinding)bind(component, view, R.layout.fragment_my_course_purchased);
  }
}
