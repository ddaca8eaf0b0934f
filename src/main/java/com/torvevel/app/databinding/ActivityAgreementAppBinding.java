/*
 * Gives typed access to two views of the activity_agreement_app layout, rootContainer and the
 * tbTitle title bar, and holds an AgreementAppViewModel slot. Instances come from the inflate
 * overloads, which inflate R.layout.activity_agreement_app via ViewDataBinding.inflateInternal, or
 * from bind on a view of that layout. The two view fields are final and set only in the protected
 * constructor, and the concrete subclass implements setAgreementAppViewModel.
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
import com.torvevel.app.ui.mine.viewmodel.AgreementAppViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityAgreementAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Written by the subclass setter and read back unchanged by getAgreementAppViewModel; null
   * before any set.
   */
  @Bindable
  protected AgreementAppViewModel mAgreementAppViewModel;

  /**
   * Both views are of distinct types, but the subclass must still pass rootContainer first and
   * tbTitle second.
   */
  protected ActivityAgreementAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootContainer, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.tbTitle = tbTitle;
  }

  public abstract void setAgreementAppViewModel(@Nullable AgreementAppViewModel agreementAppViewModel);

  @Nullable
  public AgreementAppViewModel getAgreementAppViewModel() {
    return mAgreementAppViewModel;
  }

  /**
   * Shorthand using the default component; with attachToRoot true the layout joins root.
   */
  @NonNull
  public static ActivityAgreementAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Identical to the three-argument form except that the component is supplied by the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityAgreementAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementAppBinding>inflateInternal(inflater, R.layout.activity_agreement_app, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityAgreementAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementAppBinding>inflateInternal(inflater, R.layout.activity_agreement_app, null, false, component);
  }

  public static ActivityAgreementAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must come from activity_agreement_app, since the layout id is fixed.
   */
  @Deprecated
  public static ActivityAgreementAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementAppBinding)bind(component, view, R.layout.activity_agreement_app);
  }
}
