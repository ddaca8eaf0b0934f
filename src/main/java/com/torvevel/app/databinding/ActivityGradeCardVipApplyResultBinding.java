/*
 * Declares the binding type for the VIP grade card application result layout. It exposes a
 * container LinearLayout, three FrameLayouts, the modify and rule TextViews and the title bar as
 * public final fields. It holds the bindable result view model, whose setter the concrete subclass
 * supplies. Its static inflate and bind factories all resolve to layout
 * activity_grade_card_vip_apply_result and fill in the default binding component when none is
 * given.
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
import com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyResultViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityGradeCardVipApplyResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected GradeCardVipApplyResultViewModel mGradeCardVipApplyResultViewModel;

  /**
   * Views arrive in field-name order. fl1, fl2 and fl3 share a type, so swapped arguments would
   * compile yet bind the wrong frames.
   */
  protected ActivityGradeCardVipApplyResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, FrameLayout fl1, FrameLayout fl2,
      FrameLayout fl3, TextView modify, TextView rule, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.modify = modify;
    this.rule = rule;
    this.tbTitle = tbTitle;
  }

  public abstract void setGradeCardVipApplyResultViewModel(
      @Nullable GradeCardVipApplyResultViewModel GradeCardVipApplyResultViewModel);

  /**
   * Null until the subclass setter has been called with a model.
   */
  @Nullable
  public GradeCardVipApplyResultViewModel getGradeCardVipApplyResultViewModel() {
    return mGradeCardVipApplyResultViewModel;
  }

  @NonNull
  public static ActivityGradeCardVipApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not use the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGradeCardVipApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGradeCardVipApplyResultBinding>inflateInternal(inflater, R.layout.activity_grade_card_vip_apply_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGradeCardVipApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGradeCardVipApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityGradeCardVipApplyResultBinding>inflateInternal(inflater, R.layout.activity_grade_card_vip_apply_result, null, false, component);
  }

  public static ActivityGradeCardVipApplyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGradeCardVipApplyResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_grade_card_vip_apply_result layout; another
    // layout yields a different binding type or none.
    return (ActivityGradeCardVipApplyResultBinding)bind(component, view, R.layout.activity_grade_card_vip_apply_result);
  }
}
