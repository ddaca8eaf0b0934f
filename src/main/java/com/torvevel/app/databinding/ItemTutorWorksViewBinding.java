/*
 * Declares the binding type for the tutor works item layout. It exposes the ivBg image and the
 * rlTop container, and holds the bindable item view model and item listener for the
 * implementation's setters. Static inflate and bind factories are tied to
 * R.layout.item_tutor_works_view. The shorter overloads pass DataBindingUtil's default component
 * on to the deprecated forms that accept one explicitly.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel;
import com.torvevel.app.weight.RoundImageView;

public abstract class ItemTutorWorksViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final RelativeLayout rlTop;

  @Bindable
  protected TutorWorksItemViewModel mItemWorks;

  @Bindable
  protected me.goldze.mvvmhabit.base.OnItemListener mOnItemListener;

  /**
   * _localFieldCount is how many observable slots the base class reserves; ivBg and rlTop come
   * from the mapped layout views.
   */
  protected ItemTutorWorksViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivBg, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rlTop = rlTop;
  }

  public abstract void setItemWorks(@Nullable TutorWorksItemViewModel itemWorks);

  @Nullable
  public TutorWorksItemViewModel getItemWorks() {
    return mItemWorks;
  }

  public abstract void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener onItemListener);

  @Nullable
  public me.goldze.mvvmhabit.base.OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemTutorWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root and this binding is still what
    // gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorWorksViewBinding>inflateInternal(inflater, R.layout.item_tutor_works_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<ItemTutorWorksViewBinding>inflateInternal(inflater, R.layout.item_tutor_works_view, null, false, component);
  }

  public static ItemTutorWorksViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorWorksViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view against this layout id; the cast expects the
    // view to come from that layout.
    return (ItemTutorWorksViewBinding)bind(component, view, R.layout.item_tutor_works_view);
  }
}
