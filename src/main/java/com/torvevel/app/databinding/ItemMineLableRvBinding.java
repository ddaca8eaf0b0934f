/*
 * Declares the binding for the item_mine_lable_rv layout. It exposes the label TextView and holds
 * the MineLableItemModel that a concrete subclass writes through setMineLableItemModel. The static
 * inflate and bind helpers pass this layout's id to ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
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
import com.torvevel.app.ui.mine.itemmodel.MineLableItemModel;

public abstract class ItemMineLableRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLable;

  /**
   * Read by getMineLableItemModel, and null until a model is set.
   */
  @Bindable
  protected MineLableItemModel mMineLableItemModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemMineLableRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLable = tvLable;
  }

  public abstract void setMineLableItemModel(@Nullable MineLableItemModel mineLableItemModel);

  @Nullable
  public MineLableItemModel getMineLableItemModel() {
    return mMineLableItemModel;
  }

  @NonNull
  public static ItemMineLableRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLableRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineLableRvBinding>inflateInternal(inflater, R.layout.item_mine_lable_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineLableRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLableRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineLableRvBinding>inflateInternal(inflater, R.layout.item_mine_lable_rv, null, false, component);
  }

  public static ItemMineLableRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineLableRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_mine_lable_rv.
    return (ItemMineLableRvBinding)bind(component, view, R.layout.item_mine_lable_rv);
  }
}
