/*
 * Declares the two exposed views and the two bindable variables of the item_works_view layout,
 * plus static factories that either inflate that layout or attach to an already inflated view. The
 * factories return the concrete binding instance for R.layout.item_works_view. The setters are
 * abstract; the concrete binding stores each value and schedules a rebind.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.WorksItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemWorksViewBinding extends ViewDataBinding {
  /**
   * Cover image view, which the concrete binding fills from the works entity's cover URL.
   */
  @NonNull
  public final RoundImageView ivBg;

  /**
   * Exposed to callers only; no binding expression writes to it.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @Bindable
  protected WorksItemViewModel mItemWorks;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch; the two
   * views come from the array the subclass built with mapBindings.
   */
  protected ItemWorksViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivBg, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rlTop = rlTop;
  }

  public abstract void setItemWorks(@Nullable WorksItemViewModel itemWorks);

  @Nullable
  public WorksItemViewModel getItemWorks() {
    return mItemWorks;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorksViewBinding>inflateInternal(inflater, R.layout.item_works_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorksViewBinding>inflateInternal(inflater, R.layout.item_works_view, null, false, component);
  }

  public static ItemWorksViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_works_view.
    return (ItemWorksViewBinding)bind(component, view, R.layout.item_works_view);
  }
}
