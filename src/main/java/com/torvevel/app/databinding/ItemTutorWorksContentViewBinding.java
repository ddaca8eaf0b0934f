/*
 * Declares the binding for the item_tutor_works_content_view layout. It holds a RecyclerView
 * reference and three bindable variables: a works model, an item listener and a MineWorksAdapter.
 * The setters are abstract, so ItemTutorWorksContentViewBindingImpl decides which changes trigger
 * a rebind, while the getters here just return the stored fields. Callers get an instance through
 * inflate or bind, which all pass this layout id to the data binding library; the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.mine.adapter.MineWorksAdapter;
import com.torvevel.app.ui.mine.itemmodel.WorksContentItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemTutorWorksContentViewBinding extends ViewDataBinding {

  /**
   * The list view from the layout, captured once in the constructor; being final, it keeps
   * pointing at the same RecyclerView for the life of the binding.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * These protected fields are written by the subclass setters and read back by the getters below;
   * each stays null until its setter runs.
   */
  @Bindable
  protected WorksContentItemViewModel mWorksModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MineWorksAdapter mViewAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 2.
   */
  protected ItemTutorWorksContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setWorksModel(@Nullable WorksContentItemViewModel worksModel);

  @Nullable
  public WorksContentItemViewModel getWorksModel() {
    return mWorksModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setViewAdapter(@Nullable MineWorksAdapter adapter);

  @Nullable
  public MineWorksAdapter getViewAdapter() {
    return mViewAdapter;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated view to root, false lets
   * root only supply layout parameters.
   */
  @NonNull
  public static ItemTutorWorksContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorWorksContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorWorksContentViewBinding>inflateInternal(inflater, R.layout.item_tutor_works_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorWorksContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static ItemTutorWorksContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorWorksContentViewBinding>inflateInternal(inflater, R.layout.item_tutor_works_content_view, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_tutor_works_content_view, using the
   * default component.
   */
  public static ItemTutorWorksContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorWorksContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTutorWorksContentViewBinding)bind(component, view, R.layout.item_tutor_works_content_view);
  }
}
