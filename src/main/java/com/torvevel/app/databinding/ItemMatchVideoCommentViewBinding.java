/*
 * Declares the view holder for the item_match_video_comment_view layout. It holds final references
 * to the comment-count, thumbs-count and user-name TextViews and a RoundImageView avatar, all set
 * once in the constructor. It also has a bindable MatchVideoCommentItemViewModel and an
 * OnItemListener, whose abstract setters a subclass implements. Every static inflate overload
 * reaches inflateInternal with this layout id; those without a component pass DataBindingUtil's
 * default one. bind casts the binding for an existing view.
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
import com.torvevel.app.ui.match.itemmodel.MatchVideoCommentItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchVideoCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCommentNum;

  @NonNull
  public final TextView itemThumbsNum;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected MatchVideoCommentItemViewModel mMatchVideoCommentItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will watch.
   */
  protected ItemMatchVideoCommentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCommentNum, TextView itemThumbsNum, TextView itemUserName,
      RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentNum = itemCommentNum;
    this.itemThumbsNum = itemThumbsNum;
    this.itemUserName = itemUserName;
    this.ivHead = ivHead;
  }

  /**
   * Abstract so the subclass can set its dirty bits and schedule a rebind when the model changes;
   * the getter returns only the stored field.
   */
  public abstract void setMatchVideoCommentItemViewModel(
      @Nullable MatchVideoCommentItemViewModel matchVideoCommentItemViewModel);

  @Nullable
  public MatchVideoCommentItemViewModel getMatchVideoCommentItemViewModel() {
    return mMatchVideoCommentItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise the caller must add it.
   */
  @NonNull
  public static ItemMatchVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchVideoCommentViewBinding>inflateInternal(inflater, R.layout.item_match_video_comment_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemMatchVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchVideoCommentViewBinding>inflateInternal(inflater, R.layout.item_match_video_comment_view, null, false, component);
  }

  public static ItemMatchVideoCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchVideoCommentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMatchVideoCommentViewBinding)bind(component, view, R.layout.item_match_video_comment_view);
  }
}
