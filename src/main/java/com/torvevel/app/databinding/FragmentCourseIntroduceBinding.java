/*
 * Gives typed access to the fragment_course_introduce layout: its NestedScrollView rootContainer
 * and one bindable CourseIntroduceViewModel. The static inflate and bind factories all pass
 * R.layout.fragment_course_introduce to ViewDataBinding. The model is handed over through the
 * abstract setter that a subclass implements, and the getter returns the stored field.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseIntroduceViewModel;

public abstract class FragmentCourseIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rootContainer;

  /**
   * Holds the model last passed to the subclass setter; it stays null until one is set.
   */
  @Bindable
  protected CourseIntroduceViewModel mCourseIntroduceViewModel;

  /**
   * _localFieldCount sizes the observed-field slots; rootContainer is the scroll view taken from
   * the inflated layout.
   */
  protected FragmentCourseIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  public abstract void setCourseIntroduceViewModel(
      @Nullable CourseIntroduceViewModel courseIntroduceViewModel);

  @Nullable
  public CourseIntroduceViewModel getCourseIntroduceViewModel() {
    return mCourseIntroduceViewModel;
  }

  /**
   * Inflates with the default binding component; attachToRoot adds the new view to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller chooses the binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_course_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is attached nowhere until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_course_introduce, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_course_introduce, using the default component.
   */
  public static FragmentCourseIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCourseIntroduceBinding)bind(component, view, R.layout.fragment_course_introduce);
  }
}
