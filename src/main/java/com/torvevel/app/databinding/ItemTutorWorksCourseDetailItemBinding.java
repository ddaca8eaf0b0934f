/*
 * Declares the binding for the item_tutor_works_course_detail_item layout. It exposes the cover
 * image view ivHead and two bindable variables, a WorksCourseDetailItemViewModel and an
 * OnItemListener. The setters are abstract, so ItemTutorWorksCourseDetailItemBindingImpl controls
 * dirty tracking and rebinds, and the getters return the last stored values, which are null before
 * any set. All inflate and bind overloads pass this layout id to the data binding library, using
 * the default component where none is given.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemTutorWorksCourseDetailItemBinding extends ViewDataBinding {

  /**
   * Final and assigned in the constructor from the mapped views, so it keeps pointing at the same
   * image view for the binding's life.
   */
  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected WorksCourseDetailItemViewModel mWorksCourseItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * The subclass passes 1 as _localFieldCount: one observed field, the view model's worksInfo.
   */
  protected ItemTutorWorksCourseDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setWorksCourseItemViewModel(
      @Nullable WorksCourseDetailItemViewModel worksCourseItemViewModel);

  @Nullable
  public WorksCourseDetailItemViewModel getWorksCourseItemViewModel() {
    return mWorksCourseItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * row itself.
   */
  @NonNull
  public static ItemTutorWorksCourseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorWorksCourseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorWorksCourseDetailItemBinding>inflateInternal(inflater, R.layout.item_tutor_works_course_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorWorksCourseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ItemTutorWorksCourseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorWorksCourseDetailItemBinding>inflateInternal(inflater, R.layout.item_tutor_works_course_detail_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ItemTutorWorksCourseDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorWorksCourseDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTutorWorksCourseDetailItemBinding)bind(component, view, R.layout.item_tutor_works_course_detail_item);
  }
}
