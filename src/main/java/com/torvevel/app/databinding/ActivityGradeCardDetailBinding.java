/*
 * Declares the binding type for the grade card detail layout. It exposes the inner LinearLayout
 * and the title bar as final fields, holds the bindable detail view model, and offers static
 * inflate and bind factories. Each factory either supplies the default binding component or passes
 * the given one through, always with layout activity_grade_card_detail, and the concrete subclass
 * provides the view model setter.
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
import com.torvevel.app.ui.mine.viewmodel.GradeCardDetailViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityGradeCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected GradeCardDetailViewModel mGradeCardDetailViewModel;

  /**
   * Subclasses pass the view references already pulled from the inflated tree, in the order root
   * then tbTitle.
   */
  protected ActivityGradeCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tbTitle = tbTitle;
  }

  /**
   * Implemented by the concrete binding; the getter below reads the field it writes.
   */
  public abstract void setGradeCardDetailViewModel(
      @Nullable GradeCardDetailViewModel GradeCardDetailViewModel);

  @Nullable
  public GradeCardDetailViewModel getGradeCardDetailViewModel() {
    return mGradeCardDetailViewModel;
  }

  @NonNull
  public static ActivityGradeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGradeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGradeCardDetailBinding>inflateInternal(inflater, R.layout.activity_grade_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGradeCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGradeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, so the caller must
    // add binding.getRoot() itself.
    return ViewDataBinding.<ActivityGradeCardDetailBinding>inflateInternal(inflater, R.layout.activity_grade_card_detail, null, false, component);
  }

  public static ActivityGradeCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGradeCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout is activity_grade_card_detail, because the layout
    // id selects which binding class is built.
    return (ActivityGradeCardDetailBinding)bind(component, view, R.layout.activity_grade_card_detail);
  }
}
