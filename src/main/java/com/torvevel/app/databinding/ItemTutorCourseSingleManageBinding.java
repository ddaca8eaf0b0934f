/*
 * Declares the public side of the single-course item binding: the three tagged views it exposes,
 * the view model and item listener the binding carries, and static factories that inflate or bind
 * R.layout.item_tutor_course_single_manage. A subclass supplies the two setters and all update
 * logic; the getters only return what those setters stored.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.itemmodel.TutorCourseSingleManageItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * This class holds all View Bindings, including both Data Bindings and One-time Bindings.
 */
@SuppressWarnings("unchecked")
public abstract class ItemTutorCourseSingleManageBinding extends ViewDataBinding {
  /**
   * Views located by binding tag and handed in by the subclass constructor; each is final and
   * assigned once.
   */
  @NonNull
  public final TextView itemText;

  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final TextView textCourseType;


  @Bindable
  protected TutorCourseSingleManageItemViewModel mTutorCourseSingleManageItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is the number of observables the subclass may register; the views arrive
   * already cast from the mapped bindings array.
   */
  protected ItemTutorCourseSingleManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText, RoundImageView ivCourseBg, TextView textCourseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.ivCourseBg = ivCourseBg;
    this.textCourseType = textCourseType;
  }

  public abstract void setTutorCourseSingleManageItemViewModel(@Nullable TutorCourseSingleManageItemViewModel TutorCourseSingleManageItemViewModel);

  @Nullable
  public TutorCourseSingleManageItemViewModel getTutorCourseSingleManageItemViewModel() {
    return mTutorCourseSingleManageItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener OnItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemTutorCourseSingleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorCourseSingleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorCourseSingleManageBinding>inflateInternal(inflater, R.layout.item_tutor_course_single_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorCourseSingleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorCourseSingleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorCourseSingleManageBinding>inflateInternal(inflater, R.layout.item_tutor_course_single_manage, null, false, component);
  }

  /**
   * view must be the root of an inflated item_tutor_course_single_manage layout; the result is
   * cast to this type.
   */
  public static ItemTutorCourseSingleManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorCourseSingleManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTutorCourseSingleManageBinding)bind(component, view, R.layout.item_tutor_course_single_manage);
  }
}
