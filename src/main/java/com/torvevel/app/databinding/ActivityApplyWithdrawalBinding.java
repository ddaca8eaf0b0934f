/*
 * Declares the view handles and a bindable view-model slot for the withdrawal layout. It also
 * provides static factories that inflate or attach that layout through ViewDataBinding. Callers
 * get an instance from inflate or bind and then pass a model to setApplyWithdrawalViewModel, which
 * the concrete subclass implements to drive the view updates.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.viewmodel.ApplyWithdrawalViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityApplyWithdrawalBinding extends ViewDataBinding {
  /**
   * The four view fields are final, and the constructor sets them once from views found in the
   * inflated tree.
   */
  @NonNull
  public final TextView allTake;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * The field is protected so the subclass setter can store into it. It stays null until a model
   * is set, and the getter returns it as is.
   */
  @Bindable
  protected ApplyWithdrawalViewModel mApplyWithdrawalViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable registrations; the subclass passes
   * 3.
   */
  protected ActivityApplyWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTake, TextView confirm, EditText editMoney, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTake = allTake;
    this.confirm = confirm;
    this.editMoney = editMoney;
    this.tbTitle = tbTitle;
  }

  public abstract void setApplyWithdrawalViewModel(@Nullable ApplyWithdrawalViewModel applyWithdrawalViewModel);

  @Nullable
  public ApplyWithdrawalViewModel getApplyWithdrawalViewModel() {
    return mApplyWithdrawalViewModel;
  }

  @NonNull
  public static ActivityApplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyWithdrawalBinding>inflateInternal(inflater, R.layout.activity_apply_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and the
    // caller must add it.
    return ViewDataBinding.<ActivityApplyWithdrawalBinding>inflateInternal(inflater, R.layout.activity_apply_withdrawal, null, false, component);
  }

  public static ActivityApplyWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id and casts the result to this type.
    return (ActivityApplyWithdrawalBinding)bind(component, view, R.layout.activity_apply_withdrawal);
  }
}
