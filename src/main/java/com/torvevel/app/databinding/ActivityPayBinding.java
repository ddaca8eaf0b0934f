/*
 * Exposes the activity_pay layout as a binding object holding thirteen views as public final
 * fields: a title bar, four TextViews, four RelativeLayouts, three plain View separators and one
 * LinearLayout, plus a nullable PayViewModel slot. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The component-less overloads forward DataBindingUtil's default component. A subclass
 * supplies every view through the constructor and implements the model setter.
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
import com.torvevel.app.ui.pay.viewmodel.PayViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseTips;

  @NonNull
  public final TextView gotoOpenAccount;

  @NonNull
  public final RelativeLayout offlineContainer;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View offlineLine;

  @NonNull
  public final TextView pay;

  @NonNull
  public final RelativeLayout rootWx;

  /**
   * Another plain View, used like offlineLine and smallChangeLine.
   */
  @NonNull
  public final View rootWxLine;

  @NonNull
  public final RelativeLayout rootZfb;

  @NonNull
  public final RelativeLayout smallChangeContainer;

  @NonNull
  public final View smallChangeLine;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final TextView unOpenTitle;

  /**
   * Returned by getPayViewModel; it is null until the subclass setter stores a model.
   */
  @Bindable
  protected PayViewModel mPayViewModel;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass each view in that
   * order, not in layout order.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseTips, TextView gotoOpenAccount, RelativeLayout offlineContainer,
      View offlineLine, TextView pay, RelativeLayout rootWx, View rootWxLine, RelativeLayout rootZfb,
      RelativeLayout smallChangeContainer, View smallChangeLine, TitlebarView tbTitle,
      LinearLayout tipsContainer, TextView unOpenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTips = courseTips;
    this.gotoOpenAccount = gotoOpenAccount;
    this.offlineContainer = offlineContainer;
    this.offlineLine = offlineLine;
    this.pay = pay;
    this.rootWx = rootWx;
    this.rootWxLine = rootWxLine;
    this.rootZfb = rootZfb;
    this.smallChangeContainer = smallChangeContainer;
    this.smallChangeLine = smallChangeLine;
    this.tbTitle = tbTitle;
    this.tipsContainer = tipsContainer;
    this.unOpenTitle = unOpenTitle;
  }

  public abstract void setPayViewModel(@Nullable PayViewModel payViewModel);

  @Nullable
  public PayViewModel getPayViewModel() {
    return mPayViewModel;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout parameters.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, so the cast to
    // ActivityPayBinding matches that id.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
