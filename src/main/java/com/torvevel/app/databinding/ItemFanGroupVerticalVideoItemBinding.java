/*
 * Declares the binding shape for the vertical-video fan group item layout: a public ivHead image
 * view and two @Bindable variables, a FanGroupVerticalVideoItemViewModel and an OnItemListener,
 * whose setters a subclass must supply. Its static inflate and bind methods all reach
 * ViewDataBinding with R.layout.item_fan_group_vertical_video_item, returning an instance typed as
 * this class.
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
import com.torvevel.app.ui.mine.itemmodel.FanGroupVerticalVideoItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemFanGroupVerticalVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected FanGroupVerticalVideoItemViewModel mFanGroupItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; ivHead is passed
   * in already found among the mapped views.
   */
  protected ItemFanGroupVerticalVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setFanGroupItemViewModel(
      @Nullable FanGroupVerticalVideoItemViewModel fanGroupItemViewModel);

  @Nullable
  public FanGroupVerticalVideoItemViewModel getFanGroupItemViewModel() {
    return mFanGroupItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemFanGroupVerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupVerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attached only when attachToRoot is true, and returns the
    // binding made for that layout.
    return ViewDataBinding.<ItemFanGroupVerticalVideoItemBinding>inflateInternal(inflater,
        R.layout.item_fan_group_vertical_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupVerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupVerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller receives an unattached view.
    return ViewDataBinding.<ItemFanGroupVerticalVideoItemBinding>inflateInternal(inflater, R.layout.item_fan_group_vertical_video_item, null, false, component);
  }

  @NonNull
  public static ItemFanGroupVerticalVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupVerticalVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a view already inflated from this layout rather than inflating a
    // new one.
    return (ItemFanGroupVerticalVideoItemBinding)bind(component, view, R.layout.item_fan_group_vertical_video_item);
  }
}
