/*
 * Declares two view handles and one bindable GradeCardViewModel for the activity_grade_card
 * layout, with factories that inflate it or attach to an existing view. The views are final and
 * set once by the constructor. The model field is written by the subclass setter and returned by
 * the getter, null until set. Every factory ends in ViewDataBinding, which picks the concrete
 * subclass for the layout id.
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
import com.torvevel.app.ui.mine.viewmodel.GradeCardViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityGradeCardBinding extends ViewDataBinding {
  /**
   * A separate field from getRoot(), which returns the top view passed to the constructor as
   * _root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected GradeCardViewModel mGradeCardViewModel;

  /**
   * The root parameter fills the root field, while _root, the inflated top view, goes to the base
   * class.
   */
  protected ActivityGradeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tbTitle = tbTitle;
  }

  public abstract void setGradeCardViewModel(@Nullable GradeCardViewModel gradeCardViewModel);

  @Nullable
  public GradeCardViewModel getGradeCardViewModel() {
    return mGradeCardViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the inflated view or
   * only lends layout params.
   */
  @NonNull
  public static ActivityGradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGradeCardBinding>inflateInternal(inflater, R.layout.activity_grade_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGradeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGradeCardBinding>inflateInternal(inflater, R.layout.activity_grade_card, null, false, component);
  }

  public static ActivityGradeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGradeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_grade_card.
    return (ActivityGradeCardBinding)bind(component, view, R.layout.activity_grade_card);
  }
}
