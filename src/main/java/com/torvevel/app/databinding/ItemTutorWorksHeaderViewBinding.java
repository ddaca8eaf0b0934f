/*
 * Declares the binding type for the works header layout. It holds the horizontal list view rv and
 * three bindable inputs (view model, item listener and adapter), and leaves their setters to the
 * implementation. Static inflate and bind factories all resolve to
 * R.layout.item_tutor_works_header_view. The shorter overloads pass DataBindingUtil's default
 * component on to the deprecated forms that take a component explicitly.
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
import com.torvevel.app.ui.mine.itemmodel.WorksHeaderItemViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemTutorWorksHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected WorksHeaderItemViewModel mWorksHeaderItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this layout's
   * expressions.
   */
  protected ItemTutorWorksHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setWorksHeaderItemViewModel(@Nullable WorksHeaderItemViewModel worksHeaderItemViewModel);

  @Nullable
  public WorksHeaderItemViewModel getWorksHeaderItemViewModel() {
    return mWorksHeaderItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemTutorWorksHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root and this binding is still what
    // gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorWorksHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorWorksHeaderViewBinding>inflateInternal(inflater, R.layout.item_tutor_works_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorWorksHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorWorksHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<ItemTutorWorksHeaderViewBinding>inflateInternal(inflater, R.layout.item_tutor_works_header_view, null, false, component);
  }

  public static ItemTutorWorksHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorWorksHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view against this layout id; the cast expects the
    // view to come from that layout.
    return (ItemTutorWorksHeaderViewBinding)bind(component, view, R.layout.item_tutor_works_header_view);
  }
}
