/*
 * Declares the verification-code screen's view fields and the factory methods that create this
 * binding for the activity_verification_code layout. The screen holds a code edit text, a get-code
 * button, phone and theme texts, a title bar, six numbered TextViews and six numbered Views. A
 * concrete subclass supplies all of them through the protected constructor and implements
 * setVerificationCodeViewModel. Callers get an instance from inflate or bind and read the model
 * back with getVerificationCodeViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * text1 to text6 and view1 to view6 are parallel sets of six, and their constructor arguments
   * come in that same numbered order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Bindable model slot, written by the subclass setter and null until set.
   */
  @Bindable
  protected VerificationCodeViewModel mVerificationCodeViewModel;

  /**
   * Arguments map to fields by position, so the concrete subclass must pass all eighteen views in
   * exactly this order. Swapping two arguments of the same type would still compile.
   */
  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, EditText etCode, LinearLayout llCode, TitlebarView tbTitle,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,
      TextView tvPhoneCode, TextView tvTheme, View view1, View view2, View view3, View view4,
      View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.llCode = llCode;
    this.tbTitle = tbTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.tvPhoneCode = tvPhoneCode;
    this.tvTheme = tvTheme;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  public abstract void setVerificationCodeViewModel(@Nullable VerificationCodeViewModel verificationCodeViewModel);

  @Nullable
  public VerificationCodeViewModel getVerificationCodeViewModel() {
    return mVerificationCodeViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; the deprecated overload below takes an
   * explicit component.
   */
  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: root is passed as null and attachToRoot as false, so the caller
   * must add the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for the activity_verification_code layout id to this type.
   */
  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
  }
}
