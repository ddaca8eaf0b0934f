/*
 * Exposes three typed views of the sign-up layout (a bottom LinearLayout, a TextView and a
 * FrameLayout) and a slot for the sign-up manage view model. Static factories inflate
 * fragment_sign_up or wrap an already inflated view. Overloads without a component delegate with
 * DataBindingUtil's default component before reaching inflateInternal or bind.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.viewmodel.SignUpManageViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomOperatorSignUp;

  @NonNull
  public final TextView inMatchSignUp;

  @NonNull
  public final FrameLayout managementListUpLoadVideo;

  /**
   * Filled only by the subclass's setSignUpManageViewModel; getSignUpManageViewModel returns it
   * unchanged, and it is null until set.
   */
  @Bindable
  protected SignUpManageViewModel mSignUpManageViewModel;

  /**
   * The three views come in as constructor arguments so the fields can stay final and non-null.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomOperatorSignUp, TextView inMatchSignUp,
      FrameLayout managementListUpLoadVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperatorSignUp = bottomOperatorSignUp;
    this.inMatchSignUp = inMatchSignUp;
    this.managementListUpLoadVideo = managementListUpLoadVideo;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also schedules a binding
   * pass.
   */
  public abstract void setSignUpManageViewModel(@Nullable SignUpManageViewModel signUpManageViewModel);

  @Nullable
  public SignUpManageViewModel getSignUpManageViewModel() {
    return mSignUpManageViewModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, for callers that
    // add it themselves.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps view through the base class against fragment_sign_up and casts the result.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
