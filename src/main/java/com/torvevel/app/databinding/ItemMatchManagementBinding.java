/*
 * Declares the typed base binding for the item_match_management layout. It exposes a check
 * ImageView and a RoundImageView head image, and holds a match management item view model and an
 * item click listener that a concrete subclass binds into the row. Static factories inflate the
 * layout or attach to an existing view, all through ViewDataBinding with the default binding
 * component, which resolves the subclass for this layout id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.itemmodel.MatchManagementItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchManagementBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor from the views mapped out of the inflated
   * layout, so neither changes afterwards.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected MatchManagementItemViewModel mMatchManagementItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemMatchManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever that subclass last stored in
   * mMatchManagementItemViewModel.
   */
  public abstract void setMatchManagementItemViewModel(
      @Nullable MatchManagementItemViewModel matchManagementItemViewModel);

  @Nullable
  public MatchManagementItemViewModel getMatchManagementItemViewModel() {
    return mMatchManagementItemViewModel;
  }

  /**
   * Implemented by the subclass; the getter below returns the value held in mOnItemListener.
   */
  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemMatchManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload it calls is marked deprecated
    // for direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMatchManagementBinding>inflateInternal(inflater, R.layout.item_match_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemMatchManagementBinding>inflateInternal(inflater, R.layout.item_match_management, null, false, component);
  }

  public static ItemMatchManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_match_management layout, because the binding is looked up
    // by that layout id.
    return (ItemMatchManagementBinding)bind(component, view, R.layout.item_match_management);
  }
}
