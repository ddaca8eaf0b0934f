/*
 * Declares the binding for the item_my_course_join_view layout: six view references fixed at
 * construction and two bindable variables, a MyCourseJoinItemViewModel and an OnItemListener,
 * whose setters ItemMyCourseJoinViewBindingImpl implements. The static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or bind with that layout id, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The getters return the protected
 * fields the concrete setters write.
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
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMyCourseJoinViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView textCourseType;

  @NonNull
  public final TextView textLearnRate;

  /**
   * Read by the subclass when it binds and when a row click is handled; null until setViewModel is
   * called.
   */
  @Bindable
  protected MyCourseJoinItemViewModel mViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is the number of observables the subclass may register; the six views arrive
   * from its mapped bindings array in this order.
   */
  protected ItemMyCourseJoinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText, TextView itemUserName, RoundImageView ivCourseBg, RoundImageView ivHead,
      TextView textCourseType, TextView textLearnRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.itemUserName = itemUserName;
    this.ivCourseBg = ivCourseBg;
    this.ivHead = ivHead;
    this.textCourseType = textCourseType;
    this.textLearnRate = textLearnRate;
  }

  public abstract void setViewModel(@Nullable MyCourseJoinItemViewModel viewModel);

  @Nullable
  public MyCourseJoinItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemMyCourseJoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCourseJoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemMyCourseJoinViewBinding>inflateInternal(inflater, R.layout.item_my_course_join_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCourseJoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCourseJoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and gets no layout parameters from a
    // container here.
    return ViewDataBinding.<ItemMyCourseJoinViewBinding>inflateInternal(inflater, R.layout.item_my_course_join_view, null, false, component);
  }

  public static ItemMyCourseJoinViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCourseJoinViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // item_my_course_join_view.
    return (ItemMyCourseJoinViewBinding)bind(component, view, R.layout.item_my_course_join_view);
  }
}
