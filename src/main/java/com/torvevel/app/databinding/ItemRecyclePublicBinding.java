/*
 * Declares the binding for the item_recycle_public layout. It has no exposed view fields, only a
 * bindable view model and item listener, plus static inflate and bind factories that all go
 * through ViewDataBinding for that layout. Subclasses supply the two setters and decide what each
 * change rebinds.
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
import com.torvevel.app.ui.recycle.itemmodel.RecyclePublicItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemRecyclePublicBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned unchanged by the getter below.
   */
  @Bindable
  protected RecyclePublicItemViewModel mRecyclePublicItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Only the observed-field count is passed up; with no view fields there is nothing else to
   * assign.
   */
  protected ItemRecyclePublicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecyclePublicItemViewModel(
      @Nullable RecyclePublicItemViewModel recyclePublicItemViewModel);

  @Nullable
  public RecyclePublicItemViewModel getRecyclePublicItemViewModel() {
    return mRecyclePublicItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemRecyclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the row is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePublicBinding>inflateInternal(inflater, R.layout.item_recycle_public, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ItemRecyclePublicBinding>inflateInternal(inflater, R.layout.item_recycle_public, null, false, component);
  }

  public static ItemRecyclePublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclePublicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for an existing view. The view is expected to come from
    // item_recycle_public.
    return (ItemRecyclePublicBinding)bind(component, view, R.layout.item_recycle_public);
  }
}
