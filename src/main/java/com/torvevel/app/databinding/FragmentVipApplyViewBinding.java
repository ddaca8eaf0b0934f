/*
 * Holds the two LinearLayout views and the bindable VipApplyViewModel for the
 * fragment_vip_apply_view layout, plus static factories that inflate that layout or bind an
 * already inflated view. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which ends in inflateInternal or
 * bind with the layout id. The subclass supplies setVipApplyViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.VipApplyViewModel;

public abstract class FragmentVipApplyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * root is the view in slot 0 of the subclass's bindings array, and container is found by its id.
   */
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected VipApplyViewModel mVipApplyViewModel;

  protected FragmentVipApplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.root = root;
  }

  /**
   * The implementation stores the value in mVipApplyViewModel, which the getter below returns.
   */
  public abstract void setVipApplyViewModel(@Nullable VipApplyViewModel vipApplyViewModel);

  @Nullable
  public VipApplyViewModel getVipApplyViewModel() {
    return mVipApplyViewModel;
  }

  @NonNull
  public static FragmentVipApplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipApplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipApplyViewBinding>inflateInternal(inflater, R.layout.fragment_vip_apply_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipApplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned layout is not attached, and its root layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipApplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipApplyViewBinding>inflateInternal(inflater, R.layout.fragment_vip_apply_view, null, false, component);
  }

  public static FragmentVipApplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipApplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_vip_apply_view instead of inflating a new one.
    return (FragmentVipApplyViewBinding)bind(component, view, R.layout.fragment_vip_apply_view);
  }
}
