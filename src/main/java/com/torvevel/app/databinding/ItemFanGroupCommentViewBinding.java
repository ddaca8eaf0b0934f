/*
 * Declares the typed binding for the fan-group comment list item layout. The user-name text view
 * and the round head image are exposed as public fields. A comment item view model and a list
 * adapter are held as bindable variables. Static factories either inflate the layout or wrap a
 * view that is already inflated. Concrete subclasses implement the two setters and decide how each
 * variable change becomes a rebind.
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
import com.torvevel.app.ui.mine.itemmodel.FanGroupCommentItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ItemFanGroupCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemUserName;
  @NonNull
  public final RoundImageView ivHead;
  /**
   * Only the abstract setter assigns this; the getter returns whatever was stored last, and null
   * before any set.
   */
  @Bindable
  protected FanGroupCommentItemViewModel mViewModel;
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable objects the subclass may listen to. The two views
   * arrive already located in the inflated tree and are stored as given.
   */
  protected ItemFanGroupCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemUserName, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUserName = itemUserName;
    this.ivHead = ivHead;
  }

  public abstract void setViewModel(@Nullable FanGroupCommentItemViewModel viewModel);

  @Nullable
  public FanGroupCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemFanGroupCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFanGroupCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fan_group_comment_view under root. With attachToRoot false, the parent only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<ItemFanGroupCommentViewBinding>inflateInternal(inflater, R.layout.item_fan_group_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFanGroupCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no layout parameters from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<ItemFanGroupCommentViewBinding>inflateInternal(inflater, R.layout.item_fan_group_comment_view, null, false, component);
  }

  public static ItemFanGroupCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFanGroupCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is constructed, so the cast holds only for a view
    // inflated from this same layout.
    return (ItemFanGroupCommentViewBinding)bind(component, view, R.layout.item_fan_group_comment_view);
  }
}
