/*
 * Declares the binding for the activity_course_detail_vertical layout. It holds public final
 * fields for three views with ids, a bindable CourseDetailVerticalViewModel slot, and static
 * inflate and bind helpers. Every helper ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass decides what setting the view model does.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailVerticalViewModel;

public abstract class ActivityCourseDetailVerticalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appTvVerticalContainer;

  @NonNull
  public final ListView numberContainerList;

  @NonNull
  public final LinearLayout videoNumberContainer;

  @Bindable
  protected CourseDetailVerticalViewModel mCourseDetailViewModel;

  /**
   * The subclass has already found the views. _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  protected ActivityCourseDetailVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appTvVerticalContainer, ListView numberContainerList,
      LinearLayout videoNumberContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTvVerticalContainer = appTvVerticalContainer;
    this.numberContainerList = numberContainerList;
    this.videoNumberContainer = videoNumberContainer;
  }

  /**
   * Implemented by the subclass, which decides whether a new model marks anything dirty.
   */
  public abstract void setCourseDetailViewModel(@Nullable CourseDetailVerticalViewModel courseDetailViewModel);

  /**
   * Returns whatever the subclass last stored, or null before any set.
   */
  @Nullable
  public CourseDetailVerticalViewModel getCourseDetailViewModel() {
    return mCourseDetailViewModel;
  }

  @NonNull
  public static ActivityCourseDetailVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot set to true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCourseDetailVerticalBinding>inflateInternal(inflater, R.layout.activity_course_detail_vertical, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCourseDetailVerticalBinding>inflateInternal(inflater, R.layout.activity_course_detail_vertical, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCourseDetailVerticalBinding bind(@NonNull View view) {
    // The view should come from an activity_course_detail_vertical layout, since the layout id
    // decides which binding bind produces.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailVerticalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCourseDetailVerticalBinding)bind(bindingComponent, view, R.layout.activity_course_detail_vertical);
  }
}
