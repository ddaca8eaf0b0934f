/*
 * Abstract binding for the item_live_picture layout, exposing a rounded image and a linear layout
 * named root, along with a picture view model and an item listener. The concrete subclass writes
 * both bindable fields through its setters, and the getters here return them. The static inflate
 * and bind factories build this type from the layout or from a view inflated from it. The short
 * overloads supply DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.itemmodel.LiveOfflinePictureItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLivePictureBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter runs; the getter returns it without any check.
   */
  @Bindable
  protected LiveOfflinePictureItemViewModel mLiveOfflinePictureItemViewModel;

  /**
   * Set only through the subclass's setOnItemListener and returned unchanged by getOnItemListener.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Both views come from the subclass's view mapping and stay fixed for the life of the binding.
   */
  public final RoundImageView livePic;

  public final LinearLayout root;

  protected ItemLivePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView livePic, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePic = livePic;
    this.root = root;
  }

  public abstract void setLiveOfflinePictureItemViewModel(
      @Nullable LiveOfflinePictureItemViewModel liveOfflinePictureItemViewModel);

  @Nullable
  public LiveOfflinePictureItemViewModel getLiveOfflinePictureItemViewModel() {
    return mLiveOfflinePictureItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemLivePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePictureBinding>inflateInternal(inflater, R.layout.item_live_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached, with no layout parameters taken from
    // a parent.
    return ViewDataBinding.<ItemLivePictureBinding>inflateInternal(inflater, R.layout.item_live_picture, null, false, component);
  }

  public static ItemLivePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_picture.
    return (ItemLivePictureBinding)bind(component, view, R.layout.item_live_picture);
  }
}
