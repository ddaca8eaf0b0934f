/*
 * Holds itemText and two bindable variables, an OnItemListener and an AddUserItemViewModel, for
 * the item_add_user layout. Static factories either inflate that layout or bind an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which call inflateInternal or bind with the layout id. The two setters are
 * left to the concrete subclass, and the getters return whatever that subclass last stored.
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
import com.torvevel.app.ui.authentication.itemmodel.AddUserItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemAddUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected AddUserItemViewModel mAddUserItemViewModel;

  protected ItemAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  /**
   * The subclass decides whether setting the listener triggers a rebind.
   */
  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setAddUserItemViewModel(@Nullable AddUserItemViewModel addUserItemViewModel);

  @Nullable
  public AddUserItemViewModel getAddUserItemViewModel() {
    return mAddUserItemViewModel;
  }

  @NonNull
  public static ItemAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to resolve layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddUserBinding>inflateInternal(inflater, R.layout.item_add_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddUserBinding>inflateInternal(inflater, R.layout.item_add_user, null, false, component);
  }

  public static ItemAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_add_user instead of inflating a new one.
    return (ItemAddUserBinding)bind(component, view, R.layout.item_add_user);
  }
}
