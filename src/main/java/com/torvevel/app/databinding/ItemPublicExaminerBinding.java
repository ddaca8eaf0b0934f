/*
 * Declares the typed binding for the item_public_examiner row layout. It exposes the ivHead image
 * view by reference and holds two bindable variables, a PublicExaminerItemViewModel and an
 * OnItemListener, whose abstract setters a concrete binding class implements. Instances come from
 * the static inflate overloads, which all resolve R.layout.item_public_examiner through
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from that layout.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemPublicExaminerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  /**
   * Read back through getPublicExaminerItemViewModel; only a subclass setter assigns it.
   */
  @Bindable
  protected PublicExaminerItemViewModel mPublicExaminerItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemPublicExaminerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setPublicExaminerItemViewModel(
      @Nullable PublicExaminerItemViewModel publicExaminerItemViewModel);

  @Nullable
  public PublicExaminerItemViewModel getPublicExaminerItemViewModel() {
    return mPublicExaminerItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true the row is added to it.
   */
  @NonNull
  public static ItemPublicExaminerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicExaminerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublicExaminerBinding>inflateInternal(inflater, R.layout.item_public_examiner, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters at inflation.
   */
  @NonNull
  public static ItemPublicExaminerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicExaminerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPublicExaminerBinding>inflateInternal(inflater, R.layout.item_public_examiner, null, false, component);
  }

  public static ItemPublicExaminerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding registered for item_public_examiner, so the view must come from
   * that layout.
   */
  @Deprecated
  public static ItemPublicExaminerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublicExaminerBinding)bind(component, view, R.layout.item_public_examiner);
  }
}
