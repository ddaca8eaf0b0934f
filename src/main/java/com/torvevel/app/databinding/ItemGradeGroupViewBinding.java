/*
 * Declares the binding type for a grade group item layout. It exposes the layout's RecyclerView
 * and holds the bindable listener, view model and adapter, whose setters a concrete binding must
 * implement. The static inflate and bind methods create or attach a binding for
 * R.layout.item_grade_group_view, using DataBindingUtil's default component when none is given.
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
import com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemGradeGroupViewBinding extends ViewDataBinding {
  /**
   * Nested list view from the layout, passed in by the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Nullable
  @Bindable
  protected GradeGroupItemViewModel mViewModel;

  @Nullable
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The local field count sets how many observables the subclass may register, and is handed to
   * the base class unchanged.
   */
  protected ItemGradeGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public GradeGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GradeGroupItemViewModel viewModel);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  /**
   * Uses DataBindingUtil's default component, so any custom component set there applies to this
   * layout.
   */
  @NonNull
  public static ItemGradeGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) otherwise
   * DataBindingComponents will be ignored for the corresponding layout.
   */
  @NonNull
  @Deprecated
  public static ItemGradeGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemGradeGroupViewBinding>inflateInternal(inflater, R.layout.item_grade_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradeGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) otherwise
   * DataBindingComponents will be ignored for the corresponding layout.
   */
  @NonNull
  @Deprecated
  public static ItemGradeGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<ItemGradeGroupViewBinding>inflateInternal(inflater, R.layout.item_grade_group_view, null, false, component);
  }

  @NonNull
  public static ItemGradeGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradeGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes the view came from
    // R.layout.item_grade_group_view.
    return (ItemGradeGroupViewBinding)bind(component, view, R.layout.item_grade_group_view);
  }
}
