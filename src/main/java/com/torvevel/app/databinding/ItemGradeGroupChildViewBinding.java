/*
 * Base binding for R.layout.item_grade_group_child_view. It exposes no views by id and only
 * carries three bindable variables: an adapter, an item listener and a
 * GradeGroupChildItemViewModel. Their setters are abstract, so the generated implementation can
 * record which variable changed and request a rebind; each getter returns the stored field
 * unchanged. The static inflate and bind overloads all go through ViewDataBinding.inflateInternal
 * or bind with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemGradeGroupChildViewBinding extends ViewDataBinding {
  /**
   * Set only through setAdapter, so that the subclass sees the change.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected GradeGroupChildItemViewModel mViewModel;

  /**
   * The subclass supplies the number of observable slots it watches; this base adds no state of
   * its own.
   */
  protected ItemGradeGroupChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; what the layout does with a null adapter is decided by the generated
   * implementation.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * Each of the three setters must be called before the next binding pass for the layout to pick
   * up the new value.
   */
  public abstract void setViewModel(@Nullable GradeGroupChildItemViewModel viewModel);

  @Nullable
  public GradeGroupChildItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The attachToRoot and root arguments behave as in LayoutInflater.inflate; root may be null.
   */
  @NonNull
  public static ItemGradeGroupChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradeGroupChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGradeGroupChildViewBinding>inflateInternal(inflater, R.layout.item_grade_group_child_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ItemGradeGroupChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradeGroupChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGradeGroupChildViewBinding>inflateInternal(inflater, R.layout.item_grade_group_child_view, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_grade_group_child_view layout.
   */
  public static ItemGradeGroupChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradeGroupChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGradeGroupChildViewBinding)bind(component, view, R.layout.item_grade_group_child_view);
  }
}
