/*
 * Declares the binding type for the item_live_comment_view layout. It exposes the itemText view,
 * holds the bindable view model and item listener, and leaves their setters to the implementing
 * class. The static inflate and bind overloads all resolve with R.layout.item_live_comment_view,
 * and the short ones supply DataBindingUtil.getDefaultComponent() as the component.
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
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;
  @Bindable
  protected LiveCommentItemViewModel mViewModel;
  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemLiveCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setViewModel(@Nullable LiveCommentItemViewModel viewModel);

  @Nullable
  public LiveCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemLiveCommentViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCommentViewBinding>inflateInternal(inflater, R.layout.item_live_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCommentViewBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentViewBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCommentViewBinding>inflateInternal(inflater, R.layout.item_live_comment_view, null, false, component);
  }

  @NonNull
  public static ItemLiveCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_comment_view.
    return (ItemLiveCommentViewBinding)bind(component, view, R.layout.item_live_comment_view);
  }
}
