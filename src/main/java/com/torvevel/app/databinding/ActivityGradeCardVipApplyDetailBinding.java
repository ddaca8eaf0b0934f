/*
 * Declares the binding type for the VIP grade card application detail layout. It exposes seventeen
 * views as public final fields: image, text, layout and title bar references that callers use
 * directly without a lookup. It also holds the bindable application view model, which the concrete
 * subclass sets. The static inflate and bind factories are fixed to layout
 * activity_grade_card_vip_apply_detail and fill in the default binding component when none is
 * given.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityGradeCardVipApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView first;

  @NonNull
  public final TextView firstDesc;

  @NonNull
  public final ImageView lastLine;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final TextView nextData;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView second;

  @NonNull
  public final TextView secondDesc;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView third;

  @NonNull
  public final TextView thirdDesc;

  @Bindable
  protected GradeCardVipApplyViewModel mGradeCardVipApplyViewModel;

  /**
   * The seventeen views arrive already cast from the inflated tree, in the alphabetical order of
   * the field names. Callers must keep this order, since several adjacent parameters share a type
   * and a swap would still compile.
   */
  protected ActivityGradeCardVipApplyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView first, TextView firstDesc,
      ImageView lastLine, LinearLayout llLast, TextView nextData, RelativeLayout rlNext,
      TextView rule, TextView save, ImageView second, TextView secondDesc, LinearLayout submit,
      TitlebarView tbTitle, TextView text1, TextView text2, ImageView third, TextView thirdDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.first = first;
    this.firstDesc = firstDesc;
    this.lastLine = lastLine;
    this.llLast = llLast;
    this.nextData = nextData;
    this.rlNext = rlNext;
    this.rule = rule;
    this.save = save;
    this.second = second;
    this.secondDesc = secondDesc;
    this.submit = submit;
    this.tbTitle = tbTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.third = third;
    this.thirdDesc = thirdDesc;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and asks for a rebind. The getter
   * returns whatever was last set, or null before any call.
   */
  public abstract void setGradeCardVipApplyViewModel(
      @Nullable GradeCardVipApplyViewModel GradeCardVipApplyViewModel);

  @Nullable
  public GradeCardVipApplyViewModel getGradeCardVipApplyViewModel() {
    return mGradeCardVipApplyViewModel;
  }

  @NonNull
  public static ActivityGradeCardVipApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent never need the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGradeCardVipApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityGradeCardVipApplyDetailBinding>inflateInternal(inflater, R.layout.activity_grade_card_vip_apply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGradeCardVipApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGradeCardVipApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the root element are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityGradeCardVipApplyDetailBinding>inflateInternal(inflater, R.layout.activity_grade_card_vip_apply_detail, null, false, component);
  }

  public static ActivityGradeCardVipApplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGradeCardVipApplyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated, and the cast assumes that view's layout is
    // activity_grade_card_vip_apply_detail.
    return (ActivityGradeCardVipApplyDetailBinding)bind(component, view, R.layout.activity_grade_card_vip_apply_detail);
  }
}
