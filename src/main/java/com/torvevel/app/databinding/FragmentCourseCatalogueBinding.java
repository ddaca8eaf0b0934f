/*
 * Declares the typed handle for the course catalogue fragment layout. It exposes only the refresh
 * layout and the RecyclerView; the root LinearLayout is kept privately by the subclass. It holds
 * the catalogue view model and an adapter as bindable fields. The inflate and bind factories all
 * target fragment_course_catalogue, and FragmentCourseCatalogueBindingImpl implements the two
 * abstract setters.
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
import com.torvevel.app.ui.coursedetail.viewmodel.CourseCatalogueViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentCourseCatalogueBinding extends ViewDataBinding {

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RecyclerView rv;

  /**
   * Holds the view model whose item binding and observable list feed rv. It is null until
   * setCourseCatalogueViewModel is called.
   */
  @Bindable
  protected CourseCatalogueViewModel mCourseCatalogueViewModel;

  /**
   * Kept for getAdapter. The subclass's executeBindings does not read it.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Takes two views rather than three, because the root stays inside the subclass.
   */
  protected FragmentCourseCatalogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setCourseCatalogueViewModel(
      @Nullable CourseCatalogueViewModel courseCatalogueViewModel);

  @Nullable
  public CourseCatalogueViewModel getCourseCatalogueViewModel() {
    return mCourseCatalogueViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only shapes the
   * layout params.
   */
  @NonNull
  public static FragmentCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_catalogue, null, false, component);
  }

  /**
   * Binds a view that is already in the hierarchy. The two-argument cast relies on that view
   * having come from fragment_course_catalogue.
   */
  public static FragmentCourseCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseCatalogueBinding)bind(component, view, R.layout.fragment_course_catalogue);
  }
}
