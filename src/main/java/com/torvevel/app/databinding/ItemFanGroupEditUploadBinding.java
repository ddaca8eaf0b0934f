/*
 * Declares the typed binding for the fan-group upload-picture item layout. One image view is
 * exposed as a public field. A picture item view model and an item listener are held as bindable
 * variables. Static factories inflate the layout or bind a view that already exists. The concrete
 * subclass implements both setters and performs the actual view updates.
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
import com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemFanGroupEditUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedbackUp;
  /**
   * The getter returns the last value given to the setter, and null until one is set.
   */
  @Bindable
  protected FanGroupUploadPictureItemViewModel mFanGroupUploadPictureItemViewModel;
  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * feedbackUp arrives already located in the view tree.
   */
  protected ItemFanGroupEditUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackUp = feedbackUp;
  }

  public abstract void setFanGroupUploadPictureItemViewModel(@Nullable FanGroupUploadPictureItemViewModel fanGroupUploadPictureItemViewModel);

  @Nullable
  public FanGroupUploadPictureItemViewModel getFanGroupUploadPictureItemViewModel() {
    return mFanGroupUploadPictureItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemFanGroupEditUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the app-wide default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFanGroupEditUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fan_group_edit_upload. When attachToRoot is false, the parent only supplies
    // layout parameters, and the caller must add the returned view.
    return ViewDataBinding.<ItemFanGroupEditUploadBinding>inflateInternal(inflater, R.layout.item_fan_group_edit_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupEditUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFanGroupEditUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemFanGroupEditUploadBinding>inflateInternal(inflater, R.layout.item_fan_group_edit_upload, null, false, component);
  }

  public static ItemFanGroupEditUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFanGroupEditUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from this
    // layout.
    return (ItemFanGroupEditUploadBinding)bind(component, view, R.layout.item_fan_group_edit_upload);
  }
}
