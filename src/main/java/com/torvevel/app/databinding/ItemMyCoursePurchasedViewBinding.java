/*
 * Declares the typed view holder for the purchased-course list item layout. It keeps references to
 * the six views that layout names and stores the item view model and click listener as bindable
 * variables. Static factories either inflate the layout or wrap a view already inflated from it.
 * The setters are abstract, so the concrete subclass decides how a new value triggers a rebind,
 * while the getters here only return the last stored value.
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
import com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMyCoursePurchasedViewBinding extends ViewDataBinding {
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
   * Holds the value last passed to setViewModel; the subclass reads it when refreshing the views
   * and when the row is tapped.
   */
  @Bindable
  protected MyCoursePurchasedItemViewModel mViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Receives views already located by the subclass; the local field count tells the base class how
   * many observable sources it may track.
   */
  protected ItemMyCoursePurchasedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText, TextView itemUserName, RoundImageView ivCourseBg,
      RoundImageView ivHead, TextView textCourseType, TextView textLearnRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.itemUserName = itemUserName;
    this.ivCourseBg = ivCourseBg;
    this.ivHead = ivHead;
    this.textCourseType = textCourseType;
    this.textLearnRate = textLearnRate;
  }

  public abstract void setViewModel(@Nullable MyCoursePurchasedItemViewModel viewModel);

  @Nullable
  public MyCoursePurchasedItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root still supplies layout
   * parameters but the view is not added to it.
   */
  @NonNull
  public static ItemMyCoursePurchasedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCoursePurchasedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCoursePurchasedViewBinding>inflateInternal(inflater, R.layout.item_my_course_purchased_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add the returned root to a container.
   */
  @NonNull
  public static ItemMyCoursePurchasedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCoursePurchasedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCoursePurchasedViewBinding>inflateInternal(inflater, R.layout.item_my_course_purchased_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout, using the default binding component.
   */
  public static ItemMyCoursePurchasedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCoursePurchasedViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyCoursePurchasedViewBinding)bind(component, view, R.layout.item_my_course_purchased_view);
  }
}
