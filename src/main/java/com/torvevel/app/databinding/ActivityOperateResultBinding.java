/*
 * Exposes the activity_operate_result layout as a binding object with one named view, the title
 * bar, and a nullable OperateResultViewModel slot. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each overload without a component argument forwards DataBindingUtil's default
 * component. The concrete subclass implements the setter and decides how the model reaches the
 * views.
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
import com.torvevel.app.ui.live.viewmodel.OperateResultViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityOperateResultBinding extends ViewDataBinding {
  /**
   * Resolved from the inflated tree by the subclass and assigned once in the constructor, so it is
   * never null after construction.
   */
  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Written by the subclass setter and read back by getOperateResultViewModel, which returns null
   * until a model has been set.
   */
  @Bindable
  protected OperateResultViewModel mOperateResultViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ActivityOperateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
  }

  public abstract void setOperateResultViewModel(@Nullable OperateResultViewModel operateResultViewModel);

  @Nullable
  public OperateResultViewModel getOperateResultViewModel() {
    return mOperateResultViewModel;
  }

  @NonNull
  public static ActivityOperateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return ViewDataBinding.<ActivityOperateResultBinding>inflateInternal(inflater, R.layout.activity_operate_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityOperateResultBinding>inflateInternal(inflater, R.layout.activity_operate_result, null, false, component);
  }

  public static ActivityOperateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, so the cast
    // matches that id.
    return (ActivityOperateResultBinding)bind(component, view, R.layout.activity_operate_result);
  }
}
