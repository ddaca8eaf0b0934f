/*
 * Abstract binding for the grid recycle layout. It keeps the refresh layout, recycler view, title
 * bar and info text taken from the layout, plus two bindable variables, the view model and the
 * adapter, whose setters the generated subclass implements. The static inflate and bind overloads
 * use the default binding component and pass R.layout.activity_recycle_grid_public to
 * ViewDataBinding's internal inflate or bind.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.recycle.viewmodel.RecycleGridPublicViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityRecycleGridPublicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView titleInfo;

  /**
   * The subclass reads observableList and onItemBind from this view model when it binds the
   * recycler.
   */
  @Bindable
  protected RecycleGridPublicViewModel mRecycleGridPublicViewModel;

  /**
   * Passed unchanged as the adapter argument when the recycler is bound. It may be null.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners on.
   */
  protected ActivityRecycleGridPublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle,
      TextView titleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
    this.titleInfo = titleInfo;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and requests a rebind.
   */
  public abstract void setRecycleGridPublicViewModel(RecycleGridPublicViewModel recycleGridPublicViewModel);

  public RecycleGridPublicViewModel getRecycleGridPublicViewModel() {
    return mRecycleGridPublicViewModel;
  }

  public abstract void setAdapter(BaseAdapter adapter);

  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityRecycleGridPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleGridPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the grid layout and creates its binding in one step.
    return ViewDataBinding.<ActivityRecycleGridPublicBinding>inflateInternal(inflater, R.layout.activity_recycle_grid_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleGridPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleGridPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleGridPublicBinding>inflateInternal(inflater, R.layout.activity_recycle_grid_public, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityRecycleGridPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleGridPublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecycleGridPublicBinding)bind(component, view, R.layout.activity_recycle_grid_public);
  }
}
