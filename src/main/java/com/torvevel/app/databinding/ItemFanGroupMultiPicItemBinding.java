/*
 * Typed access to the views and bound variables of the item_fan_group_multi_pic_item layout. It
 * exposes a RoundImageView head image, a RecyclerView, and @Bindable slots for a
 * FanGroupMultiPicItemViewModel, an OnItemListener and a BaseAdapter. Static inflate and bind
 * methods create an instance for that layout or attach one to it. The getters return whatever the
 * abstract setters, left to subclasses, last stored, and they return null before any setter runs.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemFanGroupMultiPicItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected FanGroupMultiPicItemViewModel mFanGroupItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Stores the two views handed in by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve for later registration.
   */
  protected ItemFanGroupMultiPicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rv = rv;
  }

  public abstract void setFanGroupItemViewModel(
      @Nullable FanGroupMultiPicItemViewModel fanGroupItemViewModel);

  @Nullable
  public FanGroupMultiPicItemViewModel getFanGroupItemViewModel() {
    return mFanGroupItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemFanGroupMultiPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout params and the caller adds the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupMultiPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFanGroupMultiPicItemBinding>inflateInternal(inflater, R.layout.item_fan_group_multi_pic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupMultiPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupMultiPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout params.
    return ViewDataBinding.<ItemFanGroupMultiPicItemBinding>inflateInternal(inflater, R.layout.item_fan_group_multi_pic_item, null, false, component);
  }

  public static ItemFanGroupMultiPicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFanGroupMultiPicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_fan_group_multi_pic_item, the layout id
    // passed to the lookup.
    return (ItemFanGroupMultiPicItemBinding)bind(component, view, R.layout.item_fan_group_multi_pic_item);
  }
}
