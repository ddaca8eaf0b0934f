/*
 * Declares the typed view holder for the interactive rank list item layout. It exposes the one
 * RoundImageView the layout names and stores the rank item view model and click listener as
 * bindable variables. Static factories either inflate the layout or wrap a view already inflated
 * from it. The setters are abstract, so the concrete subclass controls how a new value triggers a
 * rebind, while the getters return whatever was last stored.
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
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.itemmodel.OnLineInteractiveRankItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemOnlineInteractiveRankBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCourseBg;

  @Bindable
  protected OnLineInteractiveRankItemViewModel mOnLineInteractiveRankItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Receives the image view already located by the subclass; the local field count tells the base
   * class how many observable sources it may track.
   */
  protected ItemOnlineInteractiveRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivCourseBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseBg = ivCourseBg;
  }

  public abstract void setOnLineInteractiveRankItemViewModel(
      @Nullable OnLineInteractiveRankItemViewModel onLineInteractiveRankItemViewModel);

  @Nullable
  public OnLineInteractiveRankItemViewModel getOnLineInteractiveRankItemViewModel() {
    return mOnLineInteractiveRankItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root supplies layout parameters
   * but the view is not added to it.
   */
  @NonNull
  public static ItemOnlineInteractiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineInteractiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineInteractiveRankBinding>inflateInternal(inflater, R.layout.item_online_interactive_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add the returned root to a container.
   */
  @NonNull
  public static ItemOnlineInteractiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineInteractiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineInteractiveRankBinding>inflateInternal(inflater, R.layout.item_online_interactive_rank, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemOnlineInteractiveRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineInteractiveRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOnlineInteractiveRankBinding)bind(component, view, R.layout.item_online_interactive_rank);
  }
}
