/*
 * Declares the binding for the item_mine_lable_home_rv layout. It exposes the label TextView and
 * holds the MineLableHomeItemModel that a concrete subclass writes through setMineLableItemModel.
 * The static inflate and bind helpers pass this layout's id to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component.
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
import com.torvevel.app.ui.mine.itemmodel.MineLableHomeItemModel;

public abstract class ItemMineLableHomeRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLable;

  /**
   * Read by getMineLableItemModel, and null until a model is set.
   */
  @Bindable
  protected MineLableHomeItemModel mMineLableItemModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * callbacks.
   */
  protected ItemMineLableHomeRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLable = tvLable;
  }

  public abstract void setMineLableItemModel(@Nullable MineLableHomeItemModel mineLableItemModel);

  @Nullable
  public MineLableHomeItemModel getMineLableItemModel() {
    return mMineLableItemModel;
  }

  @NonNull
  public static ItemMineLableHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the row is added to root or only uses
    // root for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLableHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineLableHomeRvBinding>inflateInternal(inflater, R.layout.item_mine_lable_home_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineLableHomeRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLableHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineLableHomeRvBinding>inflateInternal(inflater, R.layout.item_mine_lable_home_rv, null, false, component);
  }

  public static ItemMineLableHomeRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineLableHomeRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_lable_home_rv.
    return (ItemMineLableHomeRvBinding)bind(component, view, R.layout.item_mine_lable_home_rv);
  }
}
