/*
 * Holds typed references to ten views of the activity_operation_pic layout and the two bindable
 * variables the layout reads: a view model and an adapter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, either directly or after filling in the
 * default binding component. bind attaches a binding to a view already inflated from the layout.
 * Subclasses supply both setters, and the getters only return the last stored value, so they give
 * null until a setter has run.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.OperationPicViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityOperationPicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout downloadContainer;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDownload;

  @Bindable
  protected OperationPicViewModel mOperationPicViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount goes to the base class as the number of observable slots this binding may
   * listen on; the view arguments are stored exactly in the order the subclass passes them.
   */
  protected ActivityOperationPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout downloadContainer, LinearLayout editContainer, LinearLayout filterContainer,
      SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv, TitlebarView tbTitle,
      TextView textAll, TextView textCancel, TextView textDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadContainer = downloadContainer;
    this.editContainer = editContainer;
    this.filterContainer = filterContainer;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
    this.tbTitle = tbTitle;
    this.textAll = textAll;
    this.textCancel = textCancel;
    this.textDownload = textDownload;
  }

  /**
   * Abstract so the concrete binding decides which views a new view model invalidates; the getter
   * below does no work beyond returning the field.
   */
  public abstract void setOperationPicViewModel(@Nullable OperationPicViewModel operationPicViewModel);

  @Nullable
  public OperationPicViewModel getOperationPicViewModel() {
    return mOperationPicViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as default, which is null when none
   * was set.
   */
  @NonNull
  public static ActivityOperationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityOperationPicBinding>inflateInternal(inflater, R.layout.activity_operation_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, and the caller must attach it.
    return ViewDataBinding.<ActivityOperationPicBinding>inflateInternal(inflater, R.layout.activity_operation_pic, null, false, component);
  }

  public static ActivityOperationPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view, which is what
    // makes this cast match.
    return (ActivityOperationPicBinding)bind(component, view, R.layout.activity_operation_pic);
  }
}
