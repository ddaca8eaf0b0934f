/*
 * Declares the five view handles and the two bindable variables of the item_course_catalogue row.
 * It adds static inflate and bind entry points that build a binding for that layout or attach one
 * to an existing view. The setters are abstract, so applying CourseCatalogueItemViewModel and
 * OnItemListener to the views is left to a subclass. The getters just return the protected fields.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads.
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
import com.torvevel.app.ui.coursedetail.itemmodel.CourseCatalogueItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemCourseCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed as RoundImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final TextView unit;

  @Bindable
  protected CourseCatalogueItemViewModel mCourseCatalogueItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is how many observables the subclass may watch. The five views are stored
   * exactly as the subclass passes them.
   */
  protected ItemCourseCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemContent, TextView itemTitle, RoundImageView ivCourseBg, TextView priceOld,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemTitle = itemTitle;
    this.ivCourseBg = ivCourseBg;
    this.priceOld = priceOld;
    this.unit = unit;
  }

  public abstract void setCourseCatalogueItemViewModel(
      @Nullable CourseCatalogueItemViewModel courseCatalogueItemViewModel);

  @Nullable
  public CourseCatalogueItemViewModel getCourseCatalogueItemViewModel() {
    return mCourseCatalogueItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCatalogueBinding>inflateInternal(inflater, R.layout.item_course_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemCourseCatalogueBinding>inflateInternal(inflater, R.layout.item_course_catalogue, null, false, component);
  }

  public static ItemCourseCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_course_catalogue.
    return (ItemCourseCatalogueBinding)bind(component, view, R.layout.item_course_catalogue);
  }
}
