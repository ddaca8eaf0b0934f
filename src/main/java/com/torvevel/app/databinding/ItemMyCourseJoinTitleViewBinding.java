/*
 * Declares the view handle and view model variable of the course-join title row layout, plus
 * static factories that inflate or bind it. The single TextView itemDay is set once by the
 * constructor. mViewModel is written only through the abstract setViewModel, which the concrete
 * binding implements. Every factory goes through inflateInternal or bind with
 * R.layout.item_my_course_join_title_view, falling back to DataBindingUtil's default component.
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
import com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel;

public abstract class ItemMyCourseJoinTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDay;

  /**
   * Assigned only through setViewModel; the concrete binding reads it to fill the row.
   */
  @Bindable
  protected MyCourseJoinItemViewModel mViewModel;

  protected ItemMyCourseJoinTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemDay) {
    // _localFieldCount tells the base class how many observable slots this layout keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDay = itemDay;
  }

  public abstract void setViewModel(@Nullable MyCourseJoinItemViewModel viewModel);

  @Nullable
  public MyCourseJoinItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyCourseJoinTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCourseJoinTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemMyCourseJoinTitleViewBinding>inflateInternal(inflater, R.layout.item_my_course_join_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCourseJoinTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCourseJoinTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<ItemMyCourseJoinTitleViewBinding>inflateInternal(inflater, R.layout.item_my_course_join_title_view, null, false, component);
  }

  public static ItemMyCourseJoinTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCourseJoinTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing view, which must come from this layout.
    return (ItemMyCourseJoinTitleViewBinding)bind(component, view, R.layout.item_my_course_join_title_view);
  }
}
