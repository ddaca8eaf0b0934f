/*
 * Gives typed access to the RecyclerView of the fragment_match_management layout and holds two
 * bindable variables: a ManagementViewModel and a BaseAdapter. Both sit in protected fields
 * written by abstract setters and read by plain getters. Static inflate and bind overloads without
 * a component argument forward to deprecated versions using DataBindingUtil's default component.
 * Those versions pass the layout id to ViewDataBinding, which returns the concrete binding for it.
 * The concrete binding is the only place that can give the setters their behaviour.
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
import com.torvevel.app.ui.authentication.viewmodel.ManagementViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMatchManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * View model whose data the layout binds; stored here and returned by getManagementViewModel.
   */
  @Bindable
  protected ManagementViewModel mManagementViewModel;

  /**
   * Adapter handed to the layout's bindings; stored here and returned by getAdapter.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The RecyclerView is the only view exposed, so it is the only one taken from the concrete
   * binding.
   */
  protected FragmentMatchManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Abstract so the concrete binding decides how storing the model marks dirty state and triggers
   * a rebind.
   */
  public abstract void setManagementViewModel(@Nullable ManagementViewModel managementViewModel);

  @Nullable
  public ManagementViewModel getManagementViewModel() {
    return mManagementViewModel;
  }

  /**
   * Abstract, with the same split between storing the value here and acting on it in the concrete
   * binding.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMatchManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_match_management. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMatchManagementBinding>inflateInternal(inflater, R.layout.fragment_match_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FragmentMatchManagementBinding>inflateInternal(inflater, R.layout.fragment_match_management, null, false, component);
  }

  public static FragmentMatchManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout on an existing view; the cast expects that view to be
    // the layout's root.
    return (FragmentMatchManagementBinding)bind(component, view, R.layout.fragment_match_management);
  }
}
