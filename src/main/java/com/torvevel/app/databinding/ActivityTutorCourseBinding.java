/*
 * Gives typed access to the activity_tutor_course layout: a SmartRefreshLayout, a RecyclerView and
 * a TitlebarView, plus two bindable inputs, a TutorCourseViewModel and a BaseAdapter. Each inflate
 * or bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_tutor_course and casts the result to this type. Both setters are abstract, so
 * a subclass writes the protected fields and decides when to rebind. The getters only read those
 * fields back.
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
import com.torvevel.app.ui.mine.viewmodel.TutorCourseViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityTutorCourseBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Holds the model whose list and item binding feed the RecyclerView. It is null until the
   * subclass setter runs.
   */
  @Bindable
  protected TutorCourseViewModel mTutorCourseViewModel;

  /**
   * Optional custom adapter handed along with the list. Null is allowed and is stored as it is.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * View arguments arrive already located and are kept as final references; _localFieldCount sets
   * how many observable fields the base class tracks for this binding.
   */
  protected ActivityTutorCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  /**
   * Abstract so the subclass can pair the assignment with its own dirty flag and rebind request.
   */
  public abstract void setTutorCourseViewModel(@Nullable TutorCourseViewModel tutorCourseViewModel);

  @Nullable
  public TutorCourseViewModel getTutorCourseViewModel() {
    return mTutorCourseViewModel;
  }

  /**
   * Same contract as the view-model setter, but for the adapter slot.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityTutorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so the caller passes only the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragment/ListView/Adapter item or {@link #inflate(LayoutInflater)} for Activity
   */
  @NonNull
  @Deprecated
  public static ActivityTutorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the tree detached even when root is given; root then only shapes
    // the layout params.
    return ViewDataBinding.<ActivityTutorCourseBinding>inflateInternal(inflater, R.layout.activity_tutor_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The activity path: it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater)} for Activity or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragment/ListView/Adapter item
   */
  @NonNull
  @Deprecated
  public static ActivityTutorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the tree goes.
    return ViewDataBinding.<ActivityTutorCourseBinding>inflateInternal(inflater, R.layout.activity_tutor_course, null, false, component);
  }

  @NonNull
  public static ActivityTutorCourseBinding bind(@NonNull View view) {
    // Binds a tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTutorCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from activity_tutor_course, the layout
    // id passed here.
    return (ActivityTutorCourseBinding)bind(component, view, R.layout.activity_tutor_course);
  }
}
