/*
 * Declares the binding for a global search result row: one TextView reference, plus the listener
 * and GlobalSearchItemViewModel variables whose setters a subclass implements. Every inflate and
 * bind overload without a component argument forwards to the deprecated variant with
 * DataBindingUtil.getDefaultComponent(), and that variant inflates or binds the item_global_search
 * layout.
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
import com.torvevel.app.ui.search.itemmodel.GlobalSearchItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected GlobalSearchItemViewModel mGlobalSearchItemViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; itemText is the view
   * already found while mapping the layout.
   */
  protected ItemGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public abstract void setGlobalSearchItemViewModel(@Nullable GlobalSearchItemViewModel globalSearchItemViewModel);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @Nullable
  public GlobalSearchItemViewModel getGlobalSearchItemViewModel() {
    return mGlobalSearchItemViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalSearchBinding>inflateInternal(inflater, R.layout.item_global_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalSearchBinding>inflateInternal(inflater, R.layout.item_global_search, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument form assumes the view came from
   * item_global_search.
   */
  public static ItemGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGlobalSearchBinding)bind(component, view, R.layout.item_global_search);
  }
}
