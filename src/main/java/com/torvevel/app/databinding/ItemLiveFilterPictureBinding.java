/*
 * Declares the binding type for the item_live_filter_picture layout. It exposes the livePic
 * RoundImageView and a LinearLayout named root, and holds a LiveOfflineFilterPictureItemViewModel
 * and an item listener as bindable fields. The setters are abstract and left to the implementing
 * class. The static inflate and bind overloads all use R.layout.item_live_filter_picture, and the
 * short ones pass DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.live.itemmodel.LiveOfflineFilterPictureItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveFilterPictureBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView livePic;
  @NonNull
  public final LinearLayout root;
  @Bindable
  protected LiveOfflineFilterPictureItemViewModel mLiveOfflinePictureItemViewModel;
  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemLiveFilterPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView livePic, LinearLayout root) {
    // _localFieldCount is the number of observable slots the implementing class registers; the two
    // views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.livePic = livePic;
    this.root = root;
  }

  public abstract void setLiveOfflinePictureItemViewModel(
      @Nullable LiveOfflineFilterPictureItemViewModel liveOfflinePictureItemViewModel);

  @Nullable
  public LiveOfflineFilterPictureItemViewModel getLiveOfflinePictureItemViewModel() {
    return mLiveOfflinePictureItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemLiveFilterPictureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFilterPictureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveFilterPictureBinding>inflateInternal(inflater, R.layout.item_live_filter_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveFilterPictureBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFilterPictureBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveFilterPictureBinding>inflateInternal(inflater, R.layout.item_live_filter_picture, null, false, component);
  }

  @NonNull
  public static ItemLiveFilterPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveFilterPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_filter_picture.
    return (ItemLiveFilterPictureBinding)bind(component, view, R.layout.item_live_filter_picture);
  }
}
