/*
 * Abstract binding for the item_student_evaluation_star layout. It exposes an EditText, a
 * ProgressBar and two TextViews, keeps an OnItemListener and a CourseStarItemViewModel as bindable
 * variables, and provides inflate and bind factories. Subclasses implement the two setters and the
 * view updates, while the getters only return the stored fields.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseStarItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemStudentEvaluationStarBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPublish;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected CourseStarItemViewModel mCourseStarItemViewModel;

  /**
   * The four views arrive already mapped from the layout and are final; _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected ItemStudentEvaluationStarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edit, ProgressBar progress, TextView textNum,
      TextView textPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.progress = progress;
    this.textNum = textNum;
    this.textPublish = textPublish;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setCourseStarItemViewModel(
      @Nullable CourseStarItemViewModel courseStarItemViewModel);

  @Nullable
  public CourseStarItemViewModel getCourseStarItemViewModel() {
    return mCourseStarItemViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the deprecated overload, which
   * inflates R.layout.item_student_evaluation_star.
   */
  @NonNull
  public static ItemStudentEvaluationStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentEvaluationStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemStudentEvaluationStarBinding>inflateInternal(inflater, R.layout.item_student_evaluation_star, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStudentEvaluationStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentEvaluationStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemStudentEvaluationStarBinding>inflateInternal(inflater, R.layout.item_student_evaluation_star, null, false, bindingComponent);
  }

  public static ItemStudentEvaluationStarBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one, and supplies the
    // default component here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentEvaluationStarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The returned ViewDataBinding is cast to this type, so the view must have been inflated from
    // item_student_evaluation_star.
    return (ItemStudentEvaluationStarBinding)bind(bindingComponent, view, R.layout.item_student_evaluation_star);
  }
}
