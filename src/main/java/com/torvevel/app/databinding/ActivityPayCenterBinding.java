/*
 * Exposes the activity_pay_center layout as a binding object with no named view fields, so callers
 * reach the layout only through getRoot. It holds a nullable PayCenterViewModel slot that the
 * subclass setter writes. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and the bind overloads attach to an existing view, each
 * defaulting to DataBindingUtil's default component.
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
import com.torvevel.app.ui.pay.viewmodel.PayCenterViewModel;

public abstract class ActivityPayCenterBinding extends ViewDataBinding {
  /**
   * Returned by getPayCenterViewModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected PayCenterViewModel mPayCenterViewModel;

  /**
   * With no view parameters, only the root and the local field count reach ViewDataBinding.
   */
  protected ActivityPayCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPayCenterViewModel(@Nullable PayCenterViewModel payCenterViewModel);

  @Nullable
  public PayCenterViewModel getPayCenterViewModel() {
    return mPayCenterViewModel;
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityPayCenterBinding>inflateInternal(inflater, R.layout.activity_pay_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no parent layout parameters.
    return ViewDataBinding.<ActivityPayCenterBinding>inflateInternal(inflater, R.layout.activity_pay_center, null, false, component);
  }

  public static ActivityPayCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, so the cast to
    // this type holds.
    return (ActivityPayCenterBinding)bind(component, view, R.layout.activity_pay_center);
  }
}
