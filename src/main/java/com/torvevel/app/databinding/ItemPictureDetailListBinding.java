/*
 * Declares the binding type for the item_picture_detail_list layout: it exposes the itemText view,
 * holds the bound PictureDetailListItemViewModel and OnItemListener, and offers static inflate and
 * bind entry points. The setters are abstract; ItemPictureDetailListBindingImpl stores each value
 * into the protected field here, marks it dirty and requests a rebind, and the getters read those
 * fields back.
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
import com.torvevel.app.ui.mine.itemmodel.PictureDetailListItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemPictureDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * Null until a setter assigns it; the subclass reads it when binding the text, in the inverse
   * text listener and on clicks.
   */
  @Bindable
  protected PictureDetailListItemViewModel mPictureDetailListItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemPictureDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setPictureDetailListItemViewModel(
      @Nullable PictureDetailListItemViewModel pictureDetailListItemViewModel);

  @Nullable
  public PictureDetailListItemViewModel getPictureDetailListItemViewModel() {
    return mPictureDetailListItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * Uses the default DataBindingComponent; the parent and attachToRoot are passed through to
   * inflation unchanged.
   */
  @NonNull
  public static ItemPictureDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureDetailListBinding>inflateInternal(inflater, R.layout.item_picture_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemPictureDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureDetailListBinding>inflateInternal(inflater, R.layout.item_picture_detail_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_picture_detail_list, using the default component.
   */
  public static ItemPictureDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureDetailListBinding)bind(component, view, R.layout.item_picture_detail_list);
  }
}
