/*
 * Typed access to the views and bound variables of the item_fan_group_multi_four_pic_item layout.
 * It exposes a RoundImageView head image, a RecyclerView, and three @Bindable slots for a
 * FanGroupMultiFourPicItemViewModel, an OnItemListener and a BaseAdapter. The static inflate and
 * bind methods build or attach an instance for that layout. The getters read back whatever the
 * abstract setters stored. ItemFanGroupMultiFourPicItemBindingImpl supplies those setters and the
 * logic that copies view-model data onto the views.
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
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiFourPicItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemFanGroupMultiFourPicItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected FanGroupMultiFourPicItemViewModel mFanGroupItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass can register.
   * ItemFanGroupMultiFourPicItemBindingImpl passes 2 and hands in the two mapped views stored
   * below.
   */
  protected ItemFanGroupMultiFourPicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rv = rv;
  }

  public abstract void setFanGroupItemViewModel(
      @Nullable FanGroupMultiFourPicItemViewModel fanGroupItemViewModel);

  @Nullable
  public FanGroupMultiFourPicItemViewModel getFanGroupItemViewModel() {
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
  public static ItemFanGroupMultiFourPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout params and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupMultiFourPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFanGroupMultiFourPicItemBinding>inflateInternal(inflater, R.layout.item_fan_group_multi_four_pic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanGroupMultiFourPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanGroupMultiFourPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // carries no parent layout params.
    return ViewDataBinding.<ItemFanGroupMultiFourPicItemBinding>inflateInternal(inflater, R.layout.item_fan_group_multi_four_pic_item, null, false, component);
  }

  public static ItemFanGroupMultiFourPicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFanGroupMultiFourPicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast assumes the view came from
    // item_fan_group_multi_four_pic_item, because that layout id is passed for the lookup.
    return (ItemFanGroupMultiFourPicItemBinding)bind(component, view, R.layout.item_fan_group_multi_four_pic_item);
  }
}
