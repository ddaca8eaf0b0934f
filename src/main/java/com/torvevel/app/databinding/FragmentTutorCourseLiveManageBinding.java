/*
 * Typed binding for the fragment_tutor_course_live_manage layout. It exposes a SmartRefreshLayout
 * and the RecyclerView that lists items, and holds a TutorCourseLiveManageViewModel that the
 * subclass binds to the list. The inflate overloads build the view tree, and bind wraps one
 * already inflated. All of them pass the layout id to ViewDataBinding, which selects the concrete
 * subclass.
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
import com.torvevel.app.ui.course.viewmodel.TutorCourseLiveManageViewModel;

public abstract class FragmentTutorCourseLiveManageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected TutorCourseLiveManageViewModel mTutorCourseLiveManageViewModel;

  protected FragmentTutorCourseLiveManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setTutorCourseLiveManageViewModel(@Nullable TutorCourseLiveManageViewModel tutorCourseLiveManageViewModel);

  @Nullable
  public TutorCourseLiveManageViewModel getTutorCourseLiveManageViewModel() {
    return mTutorCourseLiveManageViewModel;
  }

  @NonNull
  public static FragmentTutorCourseLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorCourseLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorCourseLiveManageBinding>inflateInternal(inflater, R.layout.fragment_tutor_course_live_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorCourseLiveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is passed and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorCourseLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorCourseLiveManageBinding>inflateInternal(inflater, R.layout.fragment_tutor_course_live_manage, null, false, component);
  }

  public static FragmentTutorCourseLiveManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorCourseLiveManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_tutor_course_live_manage.
    return (FragmentTutorCourseLiveManageBinding)bind(component, view, R.layout.fragment_tutor_course_live_manage);
  }
}
