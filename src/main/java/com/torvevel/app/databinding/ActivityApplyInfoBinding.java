/*
 * Exposes the views of the activity_apply_info layout (the cardRoot FrameLayout, a TabLayout
 * indicator, the tbTitle title bar, a ViewPager and its viewPagerRoot container) plus an
 * ApplyInfoViewModel slot. Instances are made either by the inflate overloads, which pass
 * R.layout.activity_apply_info to ViewDataBinding.inflateInternal, or by bind on an existing view
 * of that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores the views once, and a concrete subclass implements the view model
 * setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.ApplyInfoViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerRoot;

  /**
   * Null until the subclass setter runs; getApplyInfoViewModel returns it unchanged.
   */
  @Bindable
  protected ApplyInfoViewModel mApplyInfoViewModel;

  /**
   * The subclass must pass the views in exactly this order: cardRoot, indicator, tbTitle,
   * viewPager, viewPagerRoot.
   */
  protected ActivityApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardRoot, TabLayout indicator, TitlebarView tbTitle, ViewPager viewPager,
      LinearLayout viewPagerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.indicator = indicator;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
    this.viewPagerRoot = viewPagerRoot;
  }

  public abstract void setApplyInfoViewModel(@Nullable ApplyInfoViewModel applyInfoViewModel);

  @Nullable
  public ApplyInfoViewModel getApplyInfoViewModel() {
    return mApplyInfoViewModel;
  }

  /**
   * Shorthand for the four-argument form with the default component; attachToRoot true adds the
   * layout to root.
   */
  @NonNull
  public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the component instead of the default one; otherwise the same as the
   * three-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInfoBinding>inflateInternal(inflater, R.layout.activity_apply_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the returned root is detached.
   */
  @NonNull
  public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInfoBinding>inflateInternal(inflater, R.layout.activity_apply_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_apply_info using the default component.
   */
  public static ActivityApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the view must belong to activity_apply_info.
   */
  @Deprecated
  public static ActivityApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyInfoBinding)bind(component, view, R.layout.activity_apply_info);
  }
}
