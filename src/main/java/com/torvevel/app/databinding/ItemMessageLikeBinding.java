/*
 * Declares the abstract binding for the item_message_like layout: public references to five views,
 * the two bindable variables that a subclass fills (a MessageLikeItemViewModel and an
 * OnItemListener), and static factories. The inflate overloads inflate R.layout.item_message_like,
 * and bind attaches to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class ItemMessageLikeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.torvevel.app.weight.RoundImageView ivHead;
  @NonNull
  public final android.widget.LinearLayout ll;
  @NonNull
  public final android.widget.RelativeLayout rlHead;
  @NonNull
  public final android.widget.TextView tvBio;
  @NonNull
  public final android.widget.TextView tvNick;
  // variables
  @Bindable
  protected com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel mMessageLikeItemViewModel;
  @Bindable
  protected me.goldze.mvvmhabit.base.OnItemListener mOnItemListener;

  /**
   * Stores the view references that the subclass resolved; _localFieldCount tells the base class
   * how many observables it can register.
   */
  protected ItemMessageLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.torvevel.app.weight.RoundImageView ivHead, android.widget.LinearLayout ll,
      android.widget.RelativeLayout rlHead, android.widget.TextView tvBio,
      android.widget.TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ll = ll;
    this.rlHead = rlHead;
    this.tvBio = tvBio;
    this.tvNick = tvNick;
  }

  /**
   * Only the subclass stores the value and schedules the rebind; the getter below just returns the
   * protected field that it writes.
   */
  public abstract void setMessageLikeItemViewModel(
      @Nullable com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel messageLikeItemViewModel);

  @Nullable
  public com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel getMessageLikeItemViewModel() {
    return mMessageLikeItemViewModel;
  }

  /**
   * As with the view model, the subclass writes mOnItemListener, and getOnItemListener returns it.
   */
  public abstract void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener onItemListener);

  @Nullable
  public me.goldze.mvvmhabit.base.OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMessageLikeBinding>inflateInternal(inflater, com.torvevel.app.R.layout.item_message_like, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ItemMessageLikeBinding>inflateInternal(inflater, com.torvevel.app.R.layout.item_message_like, null, false, bindingComponent);
  }
  @NonNull
  public static ItemMessageLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageLikeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding already attached to the view when there is one; otherwise it creates one
    // for item_message_like.
    return (ItemMessageLikeBinding)bind(bindingComponent, view, com.torvevel.app.R.layout.item_message_like);
  }
}
