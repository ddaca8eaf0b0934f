/*
 * Gives typed access to the activity_tutor_course_manage layout: a TabLayout named indicator, a
 * TitlebarView and a ViewPager, plus a slot for a TutorCourseManageViewModel. Each static factory
 * reaches ViewDataBinding's inflateInternal or bind with R.layout.activity_tutor_course_manage and
 * casts to this type. The abstract setter leaves to a subclass how the view model is stored. The
 * getter returns the protected field that the subclass fills.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.TutorCourseManageViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityTutorCourseManageBinding extends ViewDataBinding {
  /**
   * The field is named indicator but is typed as a TabLayout, so TabLayout methods apply to it
   * directly.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until the subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected TutorCourseManageViewModel mTutorCourseManageViewModel;

  /**
   * Keeps the located views as final, non-null references; _localFieldCount is the number of
   * observable fields the base class may watch.
   */
  protected ActivityTutorCourseManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout indicator, TitlebarView tbTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
  }

  /**
   * Declared abstract so the subclass controls any flagging or rebinding that comes with the
   * assignment.
   */
  public abstract void setTutorCourseManageViewModel(
      @Nullable TutorCourseManageViewModel tutorCourseManageViewModel);

  @Nullable
  public TutorCourseManageViewModel getTutorCourseManageViewModel() {
    return mTutorCourseManageViewModel;
  }

  @NonNull
  public static ActivityTutorCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragment/ListView/Adapter item or {@link #inflate(LayoutInflater)} for Activity
   */
  @NonNull
  @Deprecated
  public static ActivityTutorCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false leaves the inflated tree detached from root, which is then used
    // only for layout params.
    return ViewDataBinding.<ActivityTutorCourseManageBinding>inflateInternal(inflater, R.layout.activity_tutor_course_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorCourseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // The activity entry point; it forwards the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater)} for Activity or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragment/ListView/Adapter item
   */
  @NonNull
  @Deprecated
  public static ActivityTutorCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root must be placed by the caller.
    return ViewDataBinding.<ActivityTutorCourseManageBinding>inflateInternal(inflater, R.layout.activity_tutor_course_manage, null, false, component);
  }

  @NonNull
  public static ActivityTutorCourseManageBinding bind(@NonNull View view) {
    // Binds a tree that was inflated already, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTutorCourseManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding through the activity_tutor_course_manage layout id and casts it to this
    // type.
    return (ActivityTutorCourseManageBinding)bind(component, view, R.layout.activity_tutor_course_manage);
  }
}
