/*
 * Declares the binding for a course result row in global search. It holds two RoundImageViews and
 * four TextViews from the item_global_search_course_view layout, plus an OnItemListener and a
 * GlobalSearchResultCourseItemViewModel as bindable variables whose setters a subclass implements.
 * Every inflate and bind overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultCourseItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemGlobalSearchCourseViewBinding extends ViewDataBinding {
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

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected GlobalSearchResultCourseItemViewModel mViewModel;

  /**
   * The views arrive already located; the constructor only stores them in final fields, so the six
   * references stay fixed for the binding's lifetime.
   */
  protected ItemGlobalSearchCourseViewBinding(Object _bindingComponent, View _root,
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

  /**
   * Nothing in this class reads the listener apart from getOnItemListener.
   */
  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public abstract void setViewModel(@Nullable GlobalSearchResultCourseItemViewModel viewModel);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @Nullable
  public GlobalSearchResultCourseItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated row is left unattached but still takes layout parameters
   * from root.
   */
  @NonNull
  public static ItemGlobalSearchCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalSearchCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalSearchCourseViewBinding>inflateInternal(inflater, R.layout.item_global_search_course_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated without container layout parameters.
   */
  @NonNull
  public static ItemGlobalSearchCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalSearchCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalSearchCourseViewBinding>inflateInternal(inflater, R.layout.item_global_search_course_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_global_search_course_view; the cast in the
   * two-argument form assumes that layout.
   */
  public static ItemGlobalSearchCourseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGlobalSearchCourseViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGlobalSearchCourseViewBinding)bind(component, view, R.layout.item_global_search_course_view);
  }
}
