/*
 * Declares the typed binding for R.layout.activity_mine_works_check_video. It has final fields for
 * the refresh layout, recycler view and title bar, and bindable view model and adapter slots whose
 * setters a subclass must supply. The static inflate and bind factories build or attach a binding
 * for that layout, using the app's default DataBindingComponent unless one is passed.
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
import com.torvevel.app.ui.mine.viewmodel.MineWorksCheckVideoViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMineWorksCheckVideoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView title;

  /**
   * Returned by the getter, and null until the subclass setter stores a model.
   */
  @Bindable
  protected MineWorksCheckVideoViewModel mMineWorksCheckVideoViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The views come in already resolved and are held in final fields; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityMineWorksCheckVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TitlebarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.title = title;
  }

  /**
   * Abstract, so how a new model reaches the views is decided by the subclass.
   */
  public abstract void setMineWorksCheckVideoViewModel(
      @Nullable MineWorksCheckVideoViewModel mineWorksCheckVideoViewModel);

  @Nullable
  public MineWorksCheckVideoViewModel getMineWorksCheckVideoViewModel() {
    return mMineWorksCheckVideoViewModel;
  }

  /**
   * Abstract like the model setter; the getter below returns whatever the subclass stored, or null
   * before that.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMineWorksCheckVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorksCheckVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMineWorksCheckVideoBinding>inflateInternal(inflater, R.layout.activity_mine_works_check_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWorksCheckVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorksCheckVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityMineWorksCheckVideoBinding>inflateInternal(inflater, R.layout.activity_mine_works_check_video, null, false, component);
  }

  public static ActivityMineWorksCheckVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWorksCheckVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to create for an already inflated view.
    return (ActivityMineWorksCheckVideoBinding)bind(component, view, R.layout.activity_mine_works_check_video);
  }
}
