/*
 * Declares the typed binding for the item_check_picture layout. It holds a
 * CheckPictureItemViewModel and an OnItemListener and exposes the thumb ImageView as a public
 * field. Both variables are set through abstract setters left to a concrete subclass. The static
 * inflate overloads create the view from R.layout.item_check_picture, and bind wraps a view
 * already inflated from it.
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
import com.torvevel.app.ui.mine.itemmodel.CheckPictureItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemCheckPictureBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so the same ImageView is returned for the life of
   * the binding.
   */
  @NonNull
  public final ImageView thumb;

  /**
   * Bindable variables. The getters return whatever was last set, which is null before any setter
   * runs.
   */
  @Bindable
  protected CheckPictureItemViewModel mCheckPictureItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * The subclass passes the thumb view it located in the layout together with its count of
   * observed local fields.
   */
  protected ItemCheckPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumb = thumb;
  }

  public CheckPictureItemViewModel getCheckPictureItemViewModel() {
    return mCheckPictureItemViewModel;
  }

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setCheckPictureItemViewModel(
      CheckPictureItemViewModel checkPictureItemViewModel);

  public abstract void setOnItemListener(OnItemListener onItemListener);

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemCheckPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckPictureBinding>inflateInternal(inflater, R.layout.item_check_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  @Deprecated
  public static ItemCheckPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckPictureBinding>inflateInternal(inflater, R.layout.item_check_picture, null, false, component);
  }

  /**
   * Convenience form of bind that supplies DataBindingUtil's default component.
   */
  public static ItemCheckPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_check_picture.
   */
  @Deprecated
  public static ItemCheckPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckPictureBinding)bind(component, view, R.layout.item_check_picture);
  }
}
