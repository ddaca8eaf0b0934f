/*
 * Declares the binding for the item_recycle_grid_public layout. It exposes the RoundImageView
 * livePic and the root LinearLayout as fields, holds the bindable view model and item listener,
 * and offers static inflate and bind factories that all resolve that one layout through
 * ViewDataBinding. Setting the two variables is left to the concrete subclass, which also decides
 * what each change rebinds.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.recycle.itemmodel.RecycleGridPublicItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemRecycleGridPublicBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass maps, and final, so it points at
   * the same view for the binding's whole life.
   */
  @NonNull
  public final RoundImageView livePic;

  @NonNull
  public final LinearLayout root;

  /**
   * Written by the subclass setters, which also mark it dirty; the getter below only returns it.
   */
  @Bindable
  protected RecycleGridPublicItemViewModel mRecycleGridPublicItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1.
   */
  protected ItemRecycleGridPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView livePic, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePic = livePic;
    this.root = root;
  }

  public abstract void setRecycleGridPublicItemViewModel(
      @Nullable RecycleGridPublicItemViewModel recycleGridPublicItemViewModel);

  @Nullable
  public RecycleGridPublicItemViewModel getRecycleGridPublicItemViewModel() {
    return mRecycleGridPublicItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemRecycleGridPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleGridPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleGridPublicBinding>inflateInternal(inflater, R.layout.item_recycle_grid_public, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemRecycleGridPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleGridPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleGridPublicBinding>inflateInternal(inflater, R.layout.item_recycle_grid_public, null, false, component);
  }

  public static ItemRecycleGridPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleGridPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view came from
    // item_recycle_grid_public.
    return (ItemRecycleGridPublicBinding)bind(component, view, R.layout.item_recycle_grid_public);
  }
}
