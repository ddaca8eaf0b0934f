/*
 * Abstract binding for the plain recycle layout. It keeps the refresh layout, recycler view and
 * title bar from the layout, plus a bindable view model and adapter whose setters the generated
 * subclass implements. The static inflate and bind overloads use the default binding component and
 * pass R.layout.activity_recycle_public to ViewDataBinding's internal inflate or bind.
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
import com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityRecyclePublicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * The subclass reads observableList and onItemBind from this view model when it binds the
   * recycler.
   */
  @Bindable
  protected RecyclePublicViewModel mRecyclePublicViewModel;

  /**
   * Passed unchanged as the recycler's adapter argument. It may be null.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass can watch.
   */
  protected ActivityRecyclePublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  /**
   * Implemented by the subclass, which raises a dirty bit and requests a rebind.
   */
  public abstract void setRecyclePublicViewModel(RecyclePublicViewModel recyclePublicViewModel);

  public RecyclePublicViewModel getRecyclePublicViewModel() {
    return mRecyclePublicViewModel;
  }

  public abstract void setAdapter(BaseAdapter adapter);

  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityRecyclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclePublicBinding>inflateInternal(inflater, R.layout.activity_recycle_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclePublicBinding>inflateInternal(inflater, R.layout.activity_recycle_public, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityRecyclePublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclePublicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecyclePublicBinding)bind(component, view, R.layout.activity_recycle_public);
  }
}
