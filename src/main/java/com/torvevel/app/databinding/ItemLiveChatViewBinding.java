/*
 * Declares the binding for the item_live_chat_view layout. It holds the left and right comment
 * containers and the head image, plus the view model and item listener that a concrete subclass
 * binds into them. The static inflate and bind methods all pass R.layout.item_live_chat_view to
 * the framework, the shorter forms supplying DataBindingUtil's default component, and return the
 * instance cast to this type.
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
import com.torvevel.app.ijkplayer.live.itemmodel.LiveChatItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveChatViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appCommentLeft;

  @NonNull
  public final LinearLayout appCommentRight;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Exposed through getViewModel; writes go through the abstract setViewModel.
   */
  @Bindable
  protected LiveChatItemViewModel mViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch.
   */
  protected ItemLiveChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appCommentLeft, LinearLayout appCommentRight, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCommentLeft = appCommentLeft;
    this.appCommentRight = appCommentRight;
    this.ivHead = ivHead;
  }

  public abstract void setViewModel(@Nullable LiveChatItemViewModel viewModel);

  @Nullable
  public LiveChatItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemLiveChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat_view, null, false, component);
  }

  public static ItemLiveChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the framework builds for the view, and the cast then
    // narrows it to this type.
    return (ItemLiveChatViewBinding)bind(component, view, R.layout.item_live_chat_view);
  }
}
