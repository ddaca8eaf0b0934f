/*
 * Declares the typed binding for the item_apply_vip layout. It holds two variables, an
 * ApplyVipItemViewModel and an OnItemListener, and leaves both setters abstract so a concrete
 * subclass stores them and schedules the rebind. Callers get an instance from the static inflate
 * overloads, which build the view from R.layout.item_apply_vip. They can also use bind, which
 * wraps a view already inflated from that layout.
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
import com.torvevel.app.ui.mine.itemmodel.ApplyVipItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemApplyVipBinding extends ViewDataBinding {
  @Bindable
  protected ApplyVipItemViewModel mApplyVipItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemApplyVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ApplyVipItemViewModel getApplyVipItemViewModel() {
    return mApplyVipItemViewModel;
  }

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setApplyVipItemViewModel(ApplyVipItemViewModel applyVipItemViewModel);

  public abstract void setOnItemListener(OnItemListener onItemListener);

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so callers pass none.
   */
  @NonNull
  public static ItemApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyVipBinding>inflateInternal(inflater, R.layout.item_apply_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  @Deprecated
  public static ItemApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyVipBinding>inflateInternal(inflater, R.layout.item_apply_vip, null, false, component);
  }

  /**
   * Attaches to an existing view. The cast in the two-argument form assumes the view came from
   * item_apply_vip.
   */
  public static ItemApplyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyVipBinding)bind(component, view, R.layout.item_apply_vip);
  }
}
