/*
 * Abstract data binding for the item_operation_pic layout, exposing a RoundImageView livePic and a
 * RelativeLayout root. It holds two bindable variables, an OperationPicItemViewModel and an
 * OnItemListener, whose setters the concrete subclass implements. The static inflate and bind
 * helpers resolve the binding component and delegate to ViewDataBinding with the layout id,
 * returning this type.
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
import com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

abstract public class ItemOperationPicBinding extends ViewDataBinding {
  @Bindable
  protected OperationPicItemViewModel mOperationPicItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  public final RoundImageView livePic;

  public final RelativeLayout root;

  /**
   * Receives the already-resolved views from the subclass together with the number of observable
   * fields it tracks.
   */
  protected ItemOperationPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView livePic, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePic = livePic;
    this.root = root;
  }

  public abstract void setOperationPicItemViewModel(
      @Nullable OperationPicItemViewModel operationPicItemViewModel);

  public OperationPicItemViewModel getOperationPicItemViewModel() {
    return mOperationPicItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * Uses the default binding component from DataBindingUtil; a null parent means no layout params
   * come from a container.
   */
  @NonNull
  public static ItemOperationPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationPicBinding>inflateInternal(inflater, R.layout.item_operation_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving the caller to add the root view.
    return ViewDataBinding.<ItemOperationPicBinding>inflateInternal(inflater, R.layout.item_operation_pic, null, false, component);
  }

  /**
   * Expects a view inflated from item_operation_pic; the cast fails for a binding of another
   * layout.
   */
  public static ItemOperationPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperationPicBinding)bind(component, view, R.layout.item_operation_pic);
  }
}
