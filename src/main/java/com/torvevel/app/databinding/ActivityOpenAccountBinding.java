/*
 * Defines the typed handle for the account opening layout. It exposes seventeen views, among them
 * step images and texts, a scrollable container, next and previous rows and a submit text, plus a
 * bindable OpenAccountViewModel. The subclass passes the views into the protected constructor,
 * which stores them in final fields. The static inflate and bind overloads all target
 * R.layout.activity_open_account; those without a component use DataBindingUtil's default.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.pay.viewmodel.OpenAccountViewModel;
import com.torvevel.app.weight.TitlebarView;

/**
 * Concrete behaviour such as the setter and the rebind logic comes from a subclass.
 */
public abstract class ActivityOpenAccountBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set only once, by the constructor.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView lastLine;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final LinearLayout llSecondTips;

  @NonNull
  public final TextView nextData;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView second;

  @NonNull
  public final TextView secondDesc;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final ImageView third;

  @NonNull
  public final TextView thirdDesc;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvSecondTips;

  /**
   * Written by the subclass setter and read by getOpenAccountViewModel; null until set.
   */
  @Bindable
  protected OpenAccountViewModel mOpenAccountViewModel;

  /**
   * The parameters are in field-name order, so a subclass must pass the views in exactly this
   * order.
   */
  protected ActivityOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView first, ImageView lastLine, LinearLayout llLast,
      LinearLayout llPre, LinearLayout llSecondTips, TextView nextData, RelativeLayout rlNext,
      ScrollView scroll, ImageView second, TextView secondDesc, TextView submit,
      TitlebarView tbTitle, ImageView third, TextView thirdDesc, LinearLayout topContainer,
      TextView tvSecondTips) {
    // The parent receives the binding component, the root and the observed-field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.first = first;
    this.lastLine = lastLine;
    this.llLast = llLast;
    this.llPre = llPre;
    this.llSecondTips = llSecondTips;
    this.nextData = nextData;
    this.rlNext = rlNext;
    this.scroll = scroll;
    this.second = second;
    this.secondDesc = secondDesc;
    this.submit = submit;
    this.tbTitle = tbTitle;
    this.third = third;
    this.thirdDesc = thirdDesc;
    this.topContainer = topContainer;
    this.tvSecondTips = tvSecondTips;
  }

  /**
   * Whether setting the model schedules a rebind is left to the subclass.
   */
  public abstract void setOpenAccountViewModel(@Nullable OpenAccountViewModel openAccountViewModel);

  @Nullable
  public OpenAccountViewModel getOpenAccountViewModel() {
    return mOpenAccountViewModel;
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the account opening layout and returns the binding typed as this class.
    return ViewDataBinding.<ActivityOpenAccountBinding>inflateInternal(inflater, R.layout.activity_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the caller must add the root itself.
    return ViewDataBinding.<ActivityOpenAccountBinding>inflateInternal(inflater, R.layout.activity_open_account, null, false, component);
  }

  public static ActivityOpenAccountBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the account opening layout for this cast to hold.
    return (ActivityOpenAccountBinding)bind(component, view, R.layout.activity_open_account);
  }
}
