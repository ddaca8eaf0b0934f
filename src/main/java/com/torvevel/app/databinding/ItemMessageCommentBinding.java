/*
 * Declares the view fields and bindable variables for the item_message_comment layout, leaving the
 * setters abstract for the implementing class. Every inflate and bind helper ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. When no component is passed, they
 * use DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MessageCommentItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMessageCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvNick;

  /**
   * Set by the subclass setters and returned as is by the getters; both may be null.
   */
  @Bindable
  protected MessageCommentItemViewModel mMessageCommentItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ItemMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, LinearLayout ll, RelativeLayout rlHead, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ll = ll;
    this.rlHead = rlHead;
    this.tvNick = tvNick;
  }

  public abstract void setMessageCommentItemViewModel(
      @Nullable MessageCommentItemViewModel messageCommentItemViewModel);

  @Nullable
  public MessageCommentItemViewModel getMessageCommentItemViewModel() {
    return mMessageCommentItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, though root may still shape its layout
    // params.
    return ViewDataBinding.<ItemMessageCommentBinding>inflateInternal(inflater, R.layout.item_message_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so no container layout params are applied.
    return ViewDataBinding.<ItemMessageCommentBinding>inflateInternal(inflater, R.layout.item_message_comment, null, false, component);
  }

  public static ItemMessageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_message_comment.
    return (ItemMessageCommentBinding)bind(component, view, R.layout.item_message_comment);
  }
}
