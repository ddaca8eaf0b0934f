/*
 * Exposes the views of the activity_activity_registration layout (a container LinearLayout, the
 * rlSignUpData RelativeLayout, the signUp TextView and the tbTitle title bar) together with a slot
 * for an ActivityRegistrationViewModel. Callers get an instance either by inflating the layout
 * with an inflate overload or by wrapping an existing view with bind. Every path passes
 * R.layout.activity_activity_registration to the ViewDataBinding helpers. The view fields are
 * final and set once in the protected constructor, so they keep pointing at the views found when
 * the binding was made.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.activities.viewmodel.ActivityRegistrationViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlSignUpData;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Written only by the subclass setter. The getter returns it as is, including null before any
   * set.
   */
  @Bindable
  protected ActivityRegistrationViewModel mActivityRegistrationViewModel;

  /**
   * Argument order here must match the order the subclass passes its looked-up views in; a swap
   * would assign the wrong widget to a field of the same type.
   */
  protected ActivityActivityRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RelativeLayout rlSignUpData, TextView signUp,
      TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rlSignUpData = rlSignUpData;
    this.signUp = signUp;
    this.tbTitle = tbTitle;
  }

  /**
   * Abstract, so what setting the view model does depends entirely on the concrete binding.
   */
  public abstract void setActivityRegistrationViewModel(
      @Nullable ActivityRegistrationViewModel activityRegistrationViewModel);

  @Nullable
  public ActivityRegistrationViewModel getActivityRegistrationViewModel() {
    return mActivityRegistrationViewModel;
  }

  /**
   * Shorthand for the four-argument form using DataBindingUtil.getDefaultComponent(). With
   * attachToRoot true, the new views are added to root.
   */
  @NonNull
  public static ActivityActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_activity_registration, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not yet in any
   * hierarchy.
   */
  @NonNull
  public static ActivityActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_activity_registration, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivityActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_activity_registration; the result of the library's bind is
   * cast to this type.
   */
  @Deprecated
  public static ActivityActivityRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityActivityRegistrationBinding)bind(component, view, R.layout.activity_activity_registration);
  }
}
