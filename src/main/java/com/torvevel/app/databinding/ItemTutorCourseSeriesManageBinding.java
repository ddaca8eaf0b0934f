/*
 * Declares the binding for the series-management course item: it holds three views from the
 * item_tutor_course_series_manage layout and two bindable variables, a
 * TutorCourseSeriesManageItemViewModel and an OnItemListener. The abstract setters are left to a
 * subclass, which stores the values and refreshes the views, while the getters return the stored
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, and the shorter forms supply DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.weight.RoundImageView;

public abstract class ItemTutorCourseSeriesManageBinding extends ViewDataBinding {

    public final TextView itemText;

    public final RoundImageView ivCourseBg;

    public final TextView textCourseType;

    @Bindable
    protected com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel mTutorCourseSeriesManageItemViewModel;

    @Bindable
    protected me.goldze.mvvmhabit.base.OnItemListener mOnItemListener;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemTutorCourseSeriesManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemText, RoundImageView ivCourseBg, TextView textCourseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
        this.ivCourseBg = ivCourseBg;
        this.textCourseType = textCourseType;
    }

    public abstract void setTutorCourseSeriesManageItemViewModel(@Nullable com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel TutorCourseSeriesManageItemViewModel);

      @Nullable
      public com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel getTutorCourseSeriesManageItemViewModel() {
      return mTutorCourseSeriesManageItemViewModel;
      }

    public abstract void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener);

      @Nullable
      public me.goldze.mvvmhabit.base.OnItemListener getOnItemListener() {
      return mOnItemListener;
      }

  @NonNull
  public static ItemTutorCourseSeriesManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorCourseSeriesManageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorCourseSeriesManageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root. Either way, root supplies
    // the layout parameters.
    return (ItemTutorCourseSeriesManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tutor_course_series_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTutorCourseSeriesManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ItemTutorCourseSeriesManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tutor_course_series_manage, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTutorCourseSeriesManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorCourseSeriesManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding class for the view, and the cast holds only for a view
    // inflated from item_tutor_course_series_manage.
    return (ItemTutorCourseSeriesManageBinding)bind(bindingComponent, view, R.layout.item_tutor_course_series_manage);
  }
}
