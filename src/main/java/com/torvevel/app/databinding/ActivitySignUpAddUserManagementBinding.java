/*
 * Declares the abstract binding for the sign-up add-user management layout. It exposes a
 * TabLayout, a title bar and a NoScrollViewPager as final fields, and holds a bindable
 * SignUpAddUserManagementViewModel. All inflate and bind overloads target
 * R.layout.activity_sign_up_add_user_management; the ones without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass passes in the three views and implements the
 * view model setter.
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

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.viewmodel.SignUpAddUserManagementViewModel;
import com.torvevel.app.weight.NoScrollViewPager;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivitySignUpAddUserManagementBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only the subclass setter writes this field. The getter returns it as it stands, which is null
   * until a view model is set.
   */
  @Bindable
  protected SignUpAddUserManagementViewModel mSignUpAddUserManagementViewModel;

  protected ActivitySignUpAddUserManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout indicator, TitlebarView tbTitle,
      NoScrollViewPager viewPager) {
    // The local field count decides how many observables the base class can track. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
  }

  public abstract void setSignUpAddUserManagementViewModel(
      @Nullable SignUpAddUserManagementViewModel signUpAddUserManagementViewModel);

  @Nullable
  public SignUpAddUserManagementViewModel getSignUpAddUserManagementViewModel() {
    return mSignUpAddUserManagementViewModel;
  }

  @NonNull
  public static ActivitySignUpAddUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpAddUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpAddUserManagementBinding>inflateInternal(inflater, R.layout.activity_sign_up_add_user_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpAddUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpAddUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout is inflated on its own, without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivitySignUpAddUserManagementBinding>inflateInternal(inflater, R.layout.activity_sign_up_add_user_management, null, false, component);
  }

  public static ActivitySignUpAddUserManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpAddUserManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated. The layout id selects which binding class is built
    // for it.
    return (ActivitySignUpAddUserManagementBinding)bind(component, view, R.layout.activity_sign_up_add_user_management);
  }
}
