/*
 * Exposes the views and variables of the fragment_mine_works_view layout as typed fields: a
 * SmartRefreshLayout and the RecyclerView rv, plus a WorksFragmentModel and a MineWorksAdapter
 * that bound expressions read. Static inflate and bind methods create an instance, either from a
 * LayoutInflater or from a view that is already inflated. The setters are declared abstract here;
 * the concrete subclass implements them to store each variable and schedule a rebind.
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
import com.torvevel.app.ui.mine.viewmodel.WorksFragmentModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineWorksViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written only through setWorksModel; the getter returns whatever was last set, which is null
   * before the first call.
   */
  @Bindable
  protected WorksFragmentModel mWorksModel;

  @Bindable
  protected MineWorksAdapter mViewAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in. The
   * view references are stored once here and never replaced.
   */
  protected FragmentMineWorksViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setWorksModel(@Nullable WorksFragmentModel worksModel);

  @Nullable
  public WorksFragmentModel getWorksModel() {
    return mWorksModel;
  }

  public abstract void setViewAdapter(@Nullable MineWorksAdapter viewAdapter);

  @Nullable
  public MineWorksAdapter getViewAdapter() {
    return mViewAdapter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentMineWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineWorksViewBinding>inflateInternal(inflater, R.layout.fragment_mine_works_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached.
   */
  @NonNull
  public static FragmentMineWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineWorksViewBinding>inflateInternal(inflater, R.layout.fragment_mine_works_view, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_mine_works_view instead of inflating a new one.
   */
  public static FragmentMineWorksViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineWorksViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineWorksViewBinding)bind(component, view, R.layout.fragment_mine_works_view);
  }
}
