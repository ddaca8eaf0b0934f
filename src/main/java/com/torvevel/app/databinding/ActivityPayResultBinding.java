/*
 * Exposes the activity_pay_result layout as a binding object with one named view, the title bar,
 * and a nullable PayResultViewModel slot. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and the bind overloads attach to a view that is already
 * inflated, each component-less overload forwarding DataBindingUtil's default component. The
 * concrete subclass fills the title bar through the constructor and implements the setter.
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
import com.torvevel.app.ui.pay.viewmodel.PayResultViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's slot lookup, so it is never null after
   * construction.
   */
  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Returned by getPayResultViewModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected PayResultViewModel mPayResultViewModel;

  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
  }

  public abstract void setPayResultViewModel(@Nullable PayResultViewModel payResultViewModel);

  @Nullable
  public PayResultViewModel getPayResultViewModel() {
    return mPayResultViewModel;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout parameters.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, so the cast
    // matches that id.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
