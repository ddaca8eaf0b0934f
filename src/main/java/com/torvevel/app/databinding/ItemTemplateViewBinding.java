/*
 * Declares the views and variables of the item_template_view layout: one TextView, a
 * TemplateItemViewModel and an OnItemListener, whose setters a subclass must supply. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_template_view, and uses DataBindingUtil's default component when none is given.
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
import com.torvevel.app.template.itemmodel.TemplateItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemTemplateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * Written by the subclass setter, which also schedules a rebind; getViewModel only returns the
   * stored value.
   */
  @Bindable
  protected TemplateItemViewModel mViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected ItemTemplateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setViewModel(@Nullable TemplateItemViewModel viewModel);

  @Nullable
  public TemplateItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateViewBinding>inflateInternal(inflater, R.layout.item_template_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemTemplateViewBinding>inflateInternal(inflater, R.layout.item_template_view, null, false, component);
  }

  public static ItemTemplateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTemplateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_template_view.
    return (ItemTemplateViewBinding)bind(component, view, R.layout.item_template_view);
  }
}
