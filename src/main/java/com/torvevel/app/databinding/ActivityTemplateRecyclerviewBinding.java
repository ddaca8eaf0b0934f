/*
 * Gives typed access to the refresh container and the RecyclerView of the
 * activity_template_recyclerview layout, and holds two bindable values: a BaseAdapter and a
 * TemplateRecyclerViewModel. The concrete binding combines the two to feed the RecyclerView, and
 * the two setters can be called in either order. The static inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given, then pass
 * R.layout.activity_template_recyclerview to ViewDataBinding.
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
import com.torvevel.app.template.viewmodel.TemplateRecyclerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityTemplateRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The adapter handed to the RecyclerView on rebind. It may be null, in which case
   * BindingRecyclerViewAdapters supplies its own adapter.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Source of the list and item binding. Its observableList and itemBinding fields are read again
   * on each rebind that covers them.
   */
  @Bindable
  protected TemplateRecyclerViewModel mRecyclerModel;

  /**
   * Both views are found by the subclass before this runs. _localFieldCount counts the observables
   * the subclass tracks.
   */
  protected ActivityTemplateRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRecyclerModel(@Nullable TemplateRecyclerViewModel recyclerModel);

  @Nullable
  public TemplateRecyclerViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  @NonNull
  public static ActivityTemplateRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the hierarchy is returned unattached whatever attachToRoot says.
    return ViewDataBinding.<ActivityTemplateRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_template_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<ActivityTemplateRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_template_recyclerview, null, false, component);
  }

  public static ActivityTemplateRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view, choosing the binding class by the layout id. The
    // cast assumes the view is this layout's root.
    return (ActivityTemplateRecyclerviewBinding)bind(component, view, R.layout.activity_template_recyclerview);
  }
}
