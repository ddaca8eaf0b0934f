/*
 * Declares the binding type for the item_fan_group_picture_child_view layout, holding one bindable
 * FanGroupMultiPicChildItemViewModel, the same element type as the child list bound in
 * ItemFanGroupMultiPicItemBindingImpl. The inflate and bind overloads all route to ViewDataBinding
 * with that layout id, and setViewModel is left to a subclass.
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
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel;

public abstract class ItemFanGroupPictureChildViewBinding extends ViewDataBinding {
  @Bindable
  protected FanGroupMultiPicChildItemViewModel mViewModel;

  protected ItemFanGroupPictureChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable FanGroupMultiPicChildItemViewModel viewModel);

  @Nullable
  public FanGroupMultiPicChildItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFanGroupPictureChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
    // takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupPictureChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFanGroupPictureChildViewBinding>inflateInternal(inflater, R.layout.item_fan_group_picture_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupPictureChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupPictureChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ItemFanGroupPictureChildViewBinding>inflateInternal(inflater, R.layout.item_fan_group_picture_child_view, null, false, component);
  }

  public static ItemFanGroupPictureChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFanGroupPictureChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned for this layout id to this type.
    return (ItemFanGroupPictureChildViewBinding)bind(component, view, R.layout.item_fan_group_picture_child_view);
  }
}
