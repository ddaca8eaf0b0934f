/*
 * Declares the five views of the item_tutor_course_live_manage layout and its two variables, a
 * TutorCourseLiveManageItemViewModel and an OnItemListener, for a course list item. A subclass
 * supplies the setters and finds the views. The static inflate and bind overloads create or attach
 * that layout through ViewDataBinding, falling back to DataBindingUtil's default component when
 * none is passed.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemTutorCourseLiveManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView textCourseType;

  @NonNull
  public final RelativeLayout timeContainer;

  /**
   * Holds the last value given to the subclass setter; the getter below returns it without running
   * any binding.
   */
  @Bindable
  protected TutorCourseLiveManageItemViewModel mTutorCourseLiveManageItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * The subclass passes the views in this order after locating them in the layout, and
   * _localFieldCount sets how many observables it may register. Each view field is final, so it is
   * assigned once and never replaced.
   */
  protected ItemTutorCourseLiveManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText, RoundImageView ivCourseBg, TextView startTime,
      TextView textCourseType, RelativeLayout timeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.ivCourseBg = ivCourseBg;
    this.startTime = startTime;
    this.textCourseType = textCourseType;
    this.timeContainer = timeContainer;
  }

  public abstract void setTutorCourseLiveManageItemViewModel(
      @Nullable TutorCourseLiveManageItemViewModel tutorCourseLiveManageItemViewModel);

  @Nullable
  public TutorCourseLiveManageItemViewModel getTutorCourseLiveManageItemViewModel() {
    return mTutorCourseLiveManageItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemTutorCourseLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters;
    // with true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTutorCourseLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorCourseLiveManageBinding>inflateInternal(inflater, R.layout.item_tutor_course_live_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorCourseLiveManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTutorCourseLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, for the caller to add wherever it is
    // needed.
    return ViewDataBinding.<ItemTutorCourseLiveManageBinding>inflateInternal(inflater, R.layout.item_tutor_course_live_manage, null, false, component);
  }

  public static ItemTutorCourseLiveManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTutorCourseLiveManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_tutor_course_live_manage.
    return (ItemTutorCourseLiveManageBinding)bind(component, view, R.layout.item_tutor_course_live_manage);
  }
}
