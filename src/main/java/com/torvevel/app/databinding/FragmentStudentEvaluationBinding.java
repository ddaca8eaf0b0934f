/*
 * Gives typed access to the student-evaluation layout's RecyclerView and to a student evaluation
 * view model slot. Static methods inflate fragment_student_evaluation or bind an existing view of
 * it. Overloads without a component supply DataBindingUtil's default one, and the subclass
 * implements the setter and fills rv through the constructor.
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
import com.torvevel.app.ui.coursedetail.viewmodel.StudentEvaluationViewModel;

public abstract class FragmentStudentEvaluationBinding extends ViewDataBinding {
  /**
   * Non-null RecyclerView that the subclass feeds with a list and a layout manager during binding
   * passes.
   */
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected StudentEvaluationViewModel mStudentEvaluationViewModel;

  protected FragmentStudentEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The subclass implementation stores the model, raises a dirty flag and requests a rebind.
   */
  public abstract void setStudentEvaluationViewModel(@Nullable StudentEvaluationViewModel studentEvaluationViewModel);

  @Nullable
  public StudentEvaluationViewModel getStudentEvaluationViewModel() {
    return mStudentEvaluationViewModel;
  }

  @NonNull
  public static FragmentStudentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters, and adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentStudentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_student_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view stays detached.
    return ViewDataBinding.<FragmentStudentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_student_evaluation, null, false, component);
  }

  public static FragmentStudentEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against fragment_student_evaluation and casts it.
    return (FragmentStudentEvaluationBinding)bind(component, view, R.layout.fragment_student_evaluation);
  }
}
