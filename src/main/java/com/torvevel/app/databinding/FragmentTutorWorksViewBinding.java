/*
 * Declares the typed binding for the fragment_tutor_works_view layout. It holds the
 * SmartRefreshLayout, the RecyclerView and three bindable variables: a TutorWorksViewModel, a
 * MineWorksAdapter and a BaseAdapter. A caller obtains it through inflate or bind, which all
 * resolve the same layout and use DataBindingUtil's default component when none is given.
 * Variables are then supplied through the abstract setters that the subclass implements. The
 * getters return the last stored values and are null before any setter runs.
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
import com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentTutorWorksViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass reads its onItemBind and worksList to drive rv.
   */
  @Bindable
  protected TutorWorksViewModel mWorksModel;

  /**
   * The subclass setter stores this reference without scheduling a rebind.
   */
  @Bindable
  protected MineWorksAdapter mViewAdapter;

  /**
   * Passed to BindingRecyclerViewAdapters.setAdapter together with the model's list when rv is
   * rebound.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The subclass passes 1 for _localFieldCount, the slot used for the worksList registration.
   */
  protected FragmentTutorWorksViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setWorksModel(@Nullable TutorWorksViewModel worksModel);

  @Nullable
  public TutorWorksViewModel getWorksModel() {
    return mWorksModel;
  }

  public abstract void setViewAdapter(@Nullable MineWorksAdapter viewAdapter);

  @Nullable
  public MineWorksAdapter getViewAdapter() {
    return mViewAdapter;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentTutorWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorWorksViewBinding>inflateInternal(inflater, R.layout.fragment_tutor_works_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<FragmentTutorWorksViewBinding>inflateInternal(inflater, R.layout.fragment_tutor_works_view, null, false, component);
  }

  @NonNull
  public static FragmentTutorWorksViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorWorksViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTutorWorksViewBinding)bind(component, view, R.layout.fragment_tutor_works_view);
  }
}
