/*
 * Abstract binding for the item_student_evaluation layout. It holds the user-name TextView and the
 * RoundImageView avatar, keeps a StudentEvaluationItemViewModel and an OnItemListener as bindable
 * variables, and offers static inflate and bind entry points that fall back to DataBindingUtil's
 * default component. A subclass such as ItemStudentEvaluationBindingImpl supplies the concrete
 * setters and the view updates.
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
import com.torvevel.app.ui.coursedetail.itemmodel.StudentEvaluationItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemStudentEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Written by the subclass setter and read during binding and on click; the getter below only
   * returns it.
   */
  @Bindable
  protected StudentEvaluationItemViewModel mStudentEvaluationItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view fields
   * are final, so the subclass must pass in views that are already mapped.
   */
  protected ItemStudentEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemUserName, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUserName = itemUserName;
    this.ivHead = ivHead;
  }

  public abstract void setStudentEvaluationItemViewModel(
      @Nullable StudentEvaluationItemViewModel studentEvaluationItemViewModel);

  @Nullable
  public StudentEvaluationItemViewModel getStudentEvaluationItemViewModel() {
    return mStudentEvaluationItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * These convenience overloads pass the default component to the deprecated variants, which do
   * the actual inflation of R.layout.item_student_evaluation.
   */
  @NonNull
  public static ItemStudentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemStudentEvaluationBinding>inflateInternal(inflater, R.layout.item_student_evaluation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStudentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ItemStudentEvaluationBinding>inflateInternal(inflater, R.layout.item_student_evaluation, null, false, bindingComponent);
  }

  public static ItemStudentEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentEvaluationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (ItemStudentEvaluationBinding)bind(bindingComponent, view, R.layout.item_student_evaluation);
  }
}
