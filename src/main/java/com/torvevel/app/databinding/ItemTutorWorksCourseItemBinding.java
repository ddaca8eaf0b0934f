/*
 * Declares the binding for the item_tutor_works_course_item layout. It holds the ivHead image view
 * and two bindable variables, a WorksCourseItemViewModel and an OnItemListener. The setters are
 * abstract, leaving dirty tracking and rebinding to subclasses, while the getters return the
 * stored fields, which are null until set. The inflate and bind overloads pass this layout id to
 * the data binding library and use the default component unless one is passed.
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
import com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemTutorWorksCourseItemBinding extends ViewDataBinding {

  /**
   * Final and set once from the constructor argument, so it always refers to the same image view.
   */
  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected WorksCourseItemViewModel mWorksCourseItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track for this layout.
   */
  protected ItemTutorWorksCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setWorksCourseItemViewModel(
      @Nullable WorksCourseItemViewModel worksCourseItemViewModel);

  @Nullable
  public WorksCourseItemViewModel getWorksCourseItemViewModel() {
    return mWorksCourseItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the view to root, false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ItemTutorWorksCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorWorksCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorWorksCourseItemBinding>inflateInternal(inflater, R.layout.item_tutor_works_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorWorksCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ItemTutorWorksCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorWorksCourseItemBinding>inflateInternal(inflater, R.layout.item_tutor_works_course_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ItemTutorWorksCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorWorksCourseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTutorWorksCourseItemBinding)bind(component, view, R.layout.item_tutor_works_course_item);
  }
}
