/*
 * Declares the typed binding for the fragment_tutor_course_single_manage layout. It holds the
 * refresh layout and the RecyclerView found in the inflated tree, plus two bindable variables: a
 * TutorCourseSingleManageViewModel and a BaseAdapter. Callers get an instance through inflate or
 * bind, then pass variables through the abstract setters, which the concrete subclass implements
 * to record the change and schedule a rebind. The getters just return the last value stored. The
 * overloads without a component argument use DataBindingUtil's default component, and every
 * factory path resolves the same layout resource.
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
import com.torvevel.app.ui.course.viewmodel.TutorCourseSingleManageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentTutorCourseSingleManageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass setter stores this, and executeBindings reads its itemBinding and observableList
   * to fill rv.
   */
  @Bindable
  protected TutorCourseSingleManageViewModel mTutorCourseSingleManageViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass can register listeners on;
   * the two views arrive already cast from the mapped bindings array.
   */
  protected FragmentTutorCourseSingleManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setTutorCourseSingleManageViewModel(
      @Nullable TutorCourseSingleManageViewModel tutorCourseSingleManageViewModel);

  @Nullable
  public TutorCourseSingleManageViewModel getTutorCourseSingleManageViewModel() {
    return mTutorCourseSingleManageViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentTutorCourseSingleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorCourseSingleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; when it is false, root only
    // supplies layout params for the new tree's top view.
    return ViewDataBinding.<FragmentTutorCourseSingleManageBinding>inflateInternal(inflater, R.layout.fragment_tutor_course_single_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorCourseSingleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorCourseSingleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorCourseSingleManageBinding>inflateInternal(inflater, R.layout.fragment_tutor_course_single_manage, null, false, component);
  }

  @NonNull
  public static FragmentTutorCourseSingleManageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorCourseSingleManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTutorCourseSingleManageBinding)bind(component, view, R.layout.fragment_tutor_course_single_manage);
  }
}
