/*
 * Gives typed access to the fragment_course_speed layout: a RelativeLayout root, the RecyclerView
 * rv, a CourseVideoSpeedViewModel and a BaseAdapter. The static inflate and bind factories all
 * pass R.layout.fragment_course_speed to ViewDataBinding. Callers provide the model and adapter
 * through the abstract setters, which a subclass implements to store them and trigger a rebind.
 * The getters return the stored fields unchanged.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoSpeedViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentCourseSpeedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Assigned by setRecyclerModel and read when bindings run; it stays null until a model is set.
   */
  @Bindable
  protected CourseVideoSpeedViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount sizes the slots for observed fields; root and rv are the views already
   * located in the inflated layout.
   */
  protected FragmentCourseSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rv = rv;
  }

  public abstract void setRecyclerModel(@Nullable CourseVideoSpeedViewModel recyclerModel);

  @Nullable
  public CourseVideoSpeedViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot follow LayoutInflater
   * rules, so root may be null when not attaching.
   */
  @NonNull
  public static FragmentCourseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseSpeedBinding>inflateInternal(inflater, R.layout.fragment_course_speed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the resulting view.
   */
  @NonNull
  public static FragmentCourseSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseSpeedBinding>inflateInternal(inflater, R.layout.fragment_course_speed, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_course_speed instead of inflating a new one.
   */
  public static FragmentCourseSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseSpeedBinding)bind(component, view, R.layout.fragment_course_speed);
  }
}
