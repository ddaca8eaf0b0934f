/*
 * Holds typed references to the copy text view and title bar of the activity_order_detail layout,
 * plus two bindable variables: an order detail view model and an adapter. The inflate overloads
 * end in ViewDataBinding.inflateInternal with that layout id, filling in the default binding
 * component where none is given. bind attaches to a view already inflated from the layout. Both
 * setters are abstract, so the concrete binding decides what a new value triggers; the getters
 * return the stored field, which is null until set.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.OrderDetailViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Named mBaseViewModel but typed as OrderDetailViewModel, so the layout can use members of that
   * class.
   */
  @Bindable
  protected OrderDetailViewModel mBaseViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The views are stored in the order the subclass passes them, and _localFieldCount goes to the
   * base class unchanged.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.tbTitle = tbTitle;
  }

  public abstract void setBaseViewModel(@Nullable OrderDetailViewModel baseViewModel);

  @Nullable
  public OrderDetailViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create, which is what makes the
    // cast match.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
