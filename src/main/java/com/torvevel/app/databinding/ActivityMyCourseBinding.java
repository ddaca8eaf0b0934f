/*
 * Gives typed references to the my-course layout's tab strip, title bar, edit text view and
 * ViewPager, plus a MyCourseViewModel slot named mMyCourseModel. The static inflate methods create
 * the views from R.layout.activity_my_course, and bind wraps an existing tree. Both go through
 * ViewDataBinding, which builds the concrete subclass and passes each view to the protected
 * constructor. setMyCourseModel is left to that subclass, and getMyCourseModel returns whatever it
 * last stored, or null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.MyCourseViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MyCourseViewModel mMyCourseModel;

  /**
   * Views are stored exactly as given, in parameter order, and never reassigned.
   */
  protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, TitlebarView tbTitle, TextView textEdit, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tbTitle = tbTitle;
    this.textEdit = textEdit;
    this.viewPager = viewPager;
  }

  public abstract void setMyCourseModel(@Nullable MyCourseViewModel myCourseModel);

  @Nullable
  public MyCourseViewModel getMyCourseModel() {
    return mMyCourseModel;
  }

  /**
   * Inflates into the context of root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must add the root view to a container.
   */
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_my_course, because that id, passed below, selects
   * this binding type.
   */
  public static ActivityMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCourseBinding)bind(component, view, R.layout.activity_my_course);
  }
}
