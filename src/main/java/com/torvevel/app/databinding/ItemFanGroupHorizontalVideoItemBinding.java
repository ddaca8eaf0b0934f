/*
 * Declares the typed binding for the fan-group horizontal video item layout. A round head image is
 * exposed as a public field. A horizontal video item view model and an item listener are held as
 * bindable variables. Static factories inflate the layout or bind an existing view. Subclasses
 * implement the two setters and decide how each change reaches the views.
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
import com.torvevel.app.ui.mine.itemmodel.FanGroupHorizontalVideoItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemFanGroupHorizontalVideoItemBinding extends ViewDataBinding {
  /**
   * Located in the inflated tree and passed in through the constructor; the reference is fixed
   * after construction.
   */
  @NonNull
  public final RoundImageView ivHead;
  /**
   * The getter returns this unchanged; it is null until the subclass's setter stores a value.
   */
  @Bindable
  protected FanGroupHorizontalVideoItemViewModel mFanGroupItemViewModel;
  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is how many observable objects the subclass may listen to; ivHead is stored
   * as given.
   */
  protected ItemFanGroupHorizontalVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setFanGroupItemViewModel(@Nullable FanGroupHorizontalVideoItemViewModel fanGroupItemViewModel);

  @Nullable
  public FanGroupHorizontalVideoItemViewModel getFanGroupItemViewModel() {
    return mFanGroupItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemFanGroupHorizontalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFanGroupHorizontalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fan_group_horizontal_video_item under root. With attachToRoot false, the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ItemFanGroupHorizontalVideoItemBinding>inflateInternal(inflater, R.layout.item_fan_group_horizontal_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupHorizontalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFanGroupHorizontalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ItemFanGroupHorizontalVideoItemBinding>inflateInternal(inflater, R.layout.item_fan_group_horizontal_video_item, null, false, component);
  }

  public static ItemFanGroupHorizontalVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFanGroupHorizontalVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast holds only for views
    // inflated from this layout.
    return (ItemFanGroupHorizontalVideoItemBinding)bind(component, view, R.layout.item_fan_group_horizontal_video_item);
  }
}
