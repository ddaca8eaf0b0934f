/*
 * Holds typed references to the views of the dialog_password_input layout and the bound
 * PasswordInputViewModel, and supplies the static factories that create or attach such a binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_password_input, and both bind overloads end in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements the view model setter, and the getter reads the protected field that
 * setter writes.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.PasswordInputViewModel;

public abstract class DialogPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText etCode;

  /**
   * pwd1 to pwd6 are typed only as View, so callers need a cast to use any widget-specific method
   * on them.
   */
  @NonNull
  public final View pwd1;

  @NonNull
  public final View pwd2;

  @NonNull
  public final View pwd3;

  @NonNull
  public final View pwd4;

  @NonNull
  public final View pwd5;

  @NonNull
  public final View pwd6;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  /**
   * Starts as null and only a subclass setter assigns it, so getPasswordInputViewModel returns
   * null until a view model is set.
   */
  @Bindable
  protected PasswordInputViewModel mPasswordInputViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the view arguments are stored as given, in the order the subclass passes them.
   */
  protected DialogPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView content, TextView error, EditText etCode, View pwd1, View pwd2,
      View pwd3, View pwd4, View pwd5, View pwd6, LinearLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.error = error;
    this.etCode = etCode;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.pwd4 = pwd4;
    this.pwd5 = pwd5;
    this.pwd6 = pwd6;
    this.root = root;
    this.title = title;
  }

  public abstract void setPasswordInputViewModel(@Nullable PasswordInputViewModel passwordInputViewModel);

  @Nullable
  public PasswordInputViewModel getPasswordInputViewModel() {
    return mPasswordInputViewModel;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent is used only
   * to build the root's layout parameters.
   */
  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordInputBinding>inflateInternal(inflater, R.layout.dialog_password_input, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout attributes on the root that depend
    // on a parent are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordInputBinding>inflateInternal(inflater, R.layout.dialog_password_input, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_password_input instead of inflating
   * a new one.
   */
  public static DialogPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPasswordInputBinding)bind(component, view, R.layout.dialog_password_input);
  }
}
