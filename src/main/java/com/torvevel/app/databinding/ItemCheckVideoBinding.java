/*
 * Declares the view handles and bindable variables of the item_check_video row. It also offers
 * static inflate and bind entry points that return a binding for that layout. The setters are
 * abstract, so applying the variables and handling clicks is left to a subclass. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the actual work.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MineWorksCheckVideoItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemCheckVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView thumb;

  @Bindable
  protected MineWorksCheckVideoItemViewModel mMineWorksCheckVideoItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch. duration
   * and thumb are the views the subclass found in the inflated layout.
   */
  protected ItemCheckVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.thumb = thumb;
  }

  public abstract void setMineWorksCheckVideoItemViewModel(
      @Nullable MineWorksCheckVideoItemViewModel mineWorksCheckVideoItemViewModel);

  @Nullable
  public MineWorksCheckVideoItemViewModel getMineWorksCheckVideoItemViewModel() {
    return mMineWorksCheckVideoItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemCheckVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckVideoBinding>inflateInternal(inflater, R.layout.item_check_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemCheckVideoBinding>inflateInternal(inflater, R.layout.item_check_video, null, false, component);
  }

  public static ItemCheckVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_check_video.
    return (ItemCheckVideoBinding)bind(component, view, R.layout.item_check_video);
  }
}
