/*
 * Exposes the activity_pay_bank layout as a binding object: a title bar and nine TextViews held as
 * public final fields, plus a nullable PayBankViewModel slot. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal; the bind overloads attach to a view that is
 * already inflated. The component-less overloads forward DataBindingUtil's default component. The
 * subclass fills every view field through the constructor and implements the model setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.pay.viewmodel.PayBankViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityPayBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNo;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView remitCode;

  /**
   * The only field that is not a TextView.
   */
  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView unionPayNo;

  /**
   * Returned by getPayBankViewModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected PayBankViewModel mPayBankViewModel;

  /**
   * Parameters run in alphabetical order of field name, not in layout order; the subclass picks
   * each from its own slot, so back comes from slot 10 and tbTitle from slot 1.
   */
  protected ActivityPayBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView bankAccountName, TextView bankName, TextView bankNo, TextView copy,
      TextView email, TextView pay, TextView remitCode, TitlebarView tbTitle, TextView unionPayNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bankAccountName = bankAccountName;
    this.bankName = bankName;
    this.bankNo = bankNo;
    this.copy = copy;
    this.email = email;
    this.pay = pay;
    this.remitCode = remitCode;
    this.tbTitle = tbTitle;
    this.unionPayNo = unionPayNo;
  }

  public abstract void setPayBankViewModel(@Nullable PayBankViewModel payBankViewModel);

  @Nullable
  public PayBankViewModel getPayBankViewModel() {
    return mPayBankViewModel;
  }

  @NonNull
  public static ActivityPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root is left
    // detached.
    return ViewDataBinding.<ActivityPayBankBinding>inflateInternal(inflater, R.layout.activity_pay_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityPayBankBinding>inflateInternal(inflater, R.layout.activity_pay_bank, null, false, component);
  }

  public static ActivityPayBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, which is why
    // the cast to this type holds.
    return (ActivityPayBankBinding)bind(component, view, R.layout.activity_pay_bank);
  }
}
