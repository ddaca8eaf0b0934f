/*
 * Declares the binding shape for the single-picture fan group item layout: a public ivHead image
 * view plus two @Bindable variables, a FanGroupSinglePicItemViewModel and an OnItemListener, whose
 * setters a subclass supplies. The static inflate and bind methods all end in ViewDataBinding
 * calls tied to R.layout.item_fan_group_single_pic_item, so callers receive a working subclass
 * instance without naming it.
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
import com.torvevel.app.ui.mine.itemmodel.FanGroupSinglePicItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemFanGroupSinglePicItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected FanGroupSinglePicItemViewModel mFanGroupItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; ivHead arrives
   * already located among the mapped views.
   */
  protected ItemFanGroupSinglePicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setFanGroupItemViewModel(
      @Nullable FanGroupSinglePicItemViewModel fanGroupItemViewModel);

  @Nullable
  public FanGroupSinglePicItemViewModel getFanGroupItemViewModel() {
    return mFanGroupItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemFanGroupSinglePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
    // deprecated forms that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupSinglePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return (ItemFanGroupSinglePicItemBinding)ViewDataBinding.<ItemFanGroupSinglePicItemBinding>inflateInternal(inflater, R.layout.item_fan_group_single_pic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupSinglePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupSinglePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and the caller must
    // attach it.
    return (ItemFanGroupSinglePicItemBinding)ViewDataBinding.<ItemFanGroupSinglePicItemBinding>inflateInternal(inflater, R.layout.item_fan_group_single_pic_item, null, false, component);
  }

  @NonNull
  public static ItemFanGroupSinglePicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupSinglePicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemFanGroupSinglePicItemBinding)bind(component, view, R.layout.item_fan_group_single_pic_item);
  }
}
