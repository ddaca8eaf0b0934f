/*
 * Declares the binding type for the item_course_definition layout, with an OnItemListener and a
 * CourseVideoDefinitionItemViewModel as bindable variables that a subclass binds through the
 * abstract setters. The static inflate and bind overloads fill in the default DataBindingComponent
 * where none is given. They then hand the layout id to ViewDataBinding.inflateInternal or bind,
 * and cast the result to this type.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemCourseDefinitionBinding extends ViewDataBinding {
  /**
   * Held for the subclass; the getter returns it as last set.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected CourseVideoDefinitionItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and it is passed to the
   * superclass unchanged.
   */
  protected ItemCourseDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public abstract void setViewModel(@Nullable CourseVideoDefinitionItemViewModel viewModel);

  @Nullable
  public CourseVideoDefinitionItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemCourseDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() may return null, in which case no binding component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCourseDefinitionBinding>inflateInternal(inflater, R.layout.item_course_definition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemCourseDefinitionBinding>inflateInternal(inflater, R.layout.item_course_definition, null, false, component);
  }

  public static ItemCourseDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_course_definition layout for the cast to this type to
    // succeed.
    return (ItemCourseDefinitionBinding)bind(component, view, R.layout.item_course_definition);
  }
}
