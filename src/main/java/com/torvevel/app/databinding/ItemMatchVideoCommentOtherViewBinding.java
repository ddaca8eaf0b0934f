/*
 * Declares the view holder for the item_match_video_comment_other_view layout. It has a user-name
 * TextView, a RoundImageView avatar and two bindable variables, a
 * MatchVideoCommentOtherItemViewModel and an OnItemListener, whose setters a subclass implements
 * to schedule a rebind. Every inflate overload ends in inflateInternal with this layout id. bind
 * casts the binding for an existing view. Overloads without a component pass DataBindingUtil's
 * default component.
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
import com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchVideoCommentOtherViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected MatchVideoCommentOtherItemViewModel mMatchVideoCommentOtherItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass watches. The two view references are set once here and are final.
   */
  protected ItemMatchVideoCommentOtherViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemUserName, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUserName = itemUserName;
    this.ivHead = ivHead;
  }

  /**
   * Abstract so that the subclass can set its dirty bits and request a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setMatchVideoCommentOtherItemViewModel(
      @Nullable MatchVideoCommentOtherItemViewModel matchVideoCommentOtherItemViewModel);

  @Nullable
  public MatchVideoCommentOtherItemViewModel getMatchVideoCommentOtherItemViewModel() {
    return mMatchVideoCommentOtherItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToRoot true the inflated row is added to root. Otherwise root may still shape its
   * layout parameters, and the caller adds the row.
   */
  @NonNull
  public static ItemMatchVideoCommentOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchVideoCommentOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchVideoCommentOtherViewBinding>inflateInternal(inflater, R.layout.item_match_video_comment_other_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the caller must place the returned root view into a
   * container.
   */
  @NonNull
  public static ItemMatchVideoCommentOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchVideoCommentOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchVideoCommentOtherViewBinding>inflateInternal(inflater, R.layout.item_match_video_comment_other_view, null, false, component);
  }

  public static ItemMatchVideoCommentOtherViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchVideoCommentOtherViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to produce for the view.
    return (ItemMatchVideoCommentOtherViewBinding)bind(component, view, R.layout.item_match_video_comment_other_view);
  }
}
