/*
 * Declares the binding type for the item_fan_group_picture_child_comment_view layout, holding one
 * bindable FanGroupMultiPicChildCommentItemViewModel that a subclass stores through setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding with that one layout id.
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
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel;

public abstract class ItemFanGroupPictureChildCommentViewBinding extends ViewDataBinding {
  @Bindable
  protected FanGroupMultiPicChildCommentItemViewModel mViewModel;

  protected ItemFanGroupPictureChildCommentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable FanGroupMultiPicChildCommentItemViewModel viewModel);

  @Nullable
  public FanGroupMultiPicChildCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFanGroupPictureChildCommentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
    // ones, which accept the component as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupPictureChildCommentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFanGroupPictureChildCommentViewBinding>inflateInternal(inflater, R.layout.item_fan_group_picture_child_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupPictureChildCommentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupPictureChildCommentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated with a null root and attachToRoot false, so the root
    // element's layout params are not applied from any parent.
    return ViewDataBinding.<ItemFanGroupPictureChildCommentViewBinding>inflateInternal(inflater, R.layout.item_fan_group_picture_child_comment_view, null, false, component);
  }

  public static ItemFanGroupPictureChildCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFanGroupPictureChildCommentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemFanGroupPictureChildCommentViewBinding)bind(component, view, R.layout.item_fan_group_picture_child_comment_view);
  }
}
