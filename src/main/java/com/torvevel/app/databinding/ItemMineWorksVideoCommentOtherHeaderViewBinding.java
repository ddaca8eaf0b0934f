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
import com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherHeaderItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Abstract binding for item_mine_works_video_comment_other_header_view. It has four child views
 * and two bindable variables; subclasses implement the setters.
 */
public abstract class ItemMineWorksVideoCommentOtherHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCommentNum;

  @NonNull
  public final TextView itemThumbsNum;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MineWorksVideoCommentOtherHeaderItemViewModel mMatchVideoCommentOtherHeaderItemViewModel;

  /**
   * The subclass passes in the child views from its mapped bindings. ivHead is a RoundImageView.
   */
  protected ItemMineWorksVideoCommentOtherHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCommentNum, TextView itemThumbsNum, TextView itemUserName,
      RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentNum = itemCommentNum;
    this.itemThumbsNum = itemThumbsNum;
    this.itemUserName = itemUserName;
    this.ivHead = ivHead;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * The setter and getter follow the variable name (MatchVideo...), not the view model's type
   * name.
   */
  public abstract void setMatchVideoCommentOtherHeaderItemViewModel(
      @Nullable MineWorksVideoCommentOtherHeaderItemViewModel matchVideoCommentOtherHeaderItemViewModel);

  @Nullable
  public MineWorksVideoCommentOtherHeaderItemViewModel getMatchVideoCommentOtherHeaderItemViewModel(
      ) {
    return mMatchVideoCommentOtherHeaderItemViewModel;
  }

  @NonNull
  public static ItemMineWorksVideoCommentOtherHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding.
   * Localized compiler messages when a known type is expected will be
   * overwhelmed by compiler messages for the missing
   * DataBindingComponent. Users should cast the parameter to
   * DataBindingComponent before calling.
   */
  @NonNull
  @Deprecated
  public static ItemMineWorksVideoCommentOtherHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached. The root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<ItemMineWorksVideoCommentOtherHeaderViewBinding>inflateInternal(inflater, R.layout.item_mine_works_video_comment_other_header_view, null, false, component);
  }

  @NonNull
  public static ItemMineWorksVideoCommentOtherHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding.
   * Localized compiler messages when a known type is expected will be
   * overwhelmed by compiler messages for the missing
   * DataBindingComponent. Users should cast the parameter to
   * DataBindingComponent before calling.
   */
  @NonNull
  @Deprecated
  public static ItemMineWorksVideoCommentOtherHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineWorksVideoCommentOtherHeaderViewBinding>inflateInternal(inflater, R.layout.item_mine_works_video_comment_other_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineWorksVideoCommentOtherHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding.
   * Localized compiler messages when a known type is expected will be
   * overwhelmed by compiler messages for the missing
   * DataBindingComponent. Users should cast the parameter to
   * DataBindingComponent before calling.
   */
  @NonNull
  @Deprecated
  public static ItemMineWorksVideoCommentOtherHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, since the cast assumes this binding
    // type.
    return (ItemMineWorksVideoCommentOtherHeaderViewBinding)bind(component, view, R.layout.item_mine_works_video_comment_other_header_view);
  }
}
