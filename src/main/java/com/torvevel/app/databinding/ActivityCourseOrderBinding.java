/*
 * Binds the activity_course_order layout. It exposes the layout's refresh layout, RecyclerView and
 * title bar, and holds two bindable variables: a CourseOrderViewModel and a BaseAdapter. Instances
 * come from the inflate or bind factories, which pass R.layout.activity_course_order to
 * ViewDataBinding. A subclass implements both setters, and the getters return only what those
 * setters last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.CourseOrderViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityCourseOrderBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected CourseOrderViewModel mCourseOrderViewModel;

  /**
   * Custom adapter that is handed to the RecyclerView binding together with the view model's
   * items; it stays null until setAdapter runs.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The subclass has already located the views, and this constructor only stores them, so each
   * reference is the same instance for the binding's whole lifetime.
   */
  protected ActivityCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  public abstract void setCourseOrderViewModel(
      @Nullable CourseOrderViewModel courseOrderViewModel);

  public CourseOrderViewModel getCourseOrderViewModel() {
    return mCourseOrderViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseOrderBinding>inflateInternal(inflater, R.layout.activity_course_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout without a parent or attachment, so placing the root view is left to
    // the caller.
    return ViewDataBinding.<ActivityCourseOrderBinding>inflateInternal(inflater, R.layout.activity_course_order, null, false, component);
  }

  public static ActivityCourseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing, already inflated view tree rather than inflating a new one.
    return (ActivityCourseOrderBinding)bind(component, view, R.layout.activity_course_order);
  }
}
