/*
 * Typed binding for fragment_tutor_course_series_manage. It exposes that screen's
 * SmartRefreshLayout and RecyclerView and holds a TutorCourseSeriesManageViewModel. inflate builds
 * the view tree and bind wraps a view already built from the same layout. Both route the layout id
 * to ViewDataBinding so it can create the concrete subclass, which then feeds the model's list
 * into the RecyclerView.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.TutorCourseSeriesManageViewModel;

public abstract class FragmentTutorCourseSeriesManageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected TutorCourseSeriesManageViewModel mTutorCourseSeriesManageViewModel;

  protected FragmentTutorCourseSeriesManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setTutorCourseSeriesManageViewModel(@Nullable TutorCourseSeriesManageViewModel tutorCourseSeriesManageViewModel);

  @Nullable
  public TutorCourseSeriesManageViewModel getTutorCourseSeriesManageViewModel() {
    return mTutorCourseSeriesManageViewModel;
  }

  @NonNull
  public static FragmentTutorCourseSeriesManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorCourseSeriesManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorCourseSeriesManageBinding>inflateInternal(inflater, R.layout.fragment_tutor_course_series_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorCourseSeriesManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorCourseSeriesManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorCourseSeriesManageBinding>inflateInternal(inflater, R.layout.fragment_tutor_course_series_manage, null, false, component);
  }

  public static FragmentTutorCourseSeriesManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorCourseSeriesManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_tutor_course_series_manage.
    return (FragmentTutorCourseSeriesManageBinding)bind(component, view, R.layout.fragment_tutor_course_series_manage);
  }
}
