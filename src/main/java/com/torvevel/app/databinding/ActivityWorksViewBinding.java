/*
 * Declares the binding type for R.layout.activity_works_view. It exposes the layout's id-bearing
 * views as final fields, holds the bindable MineWorksModel and BaseAdapter variables, and offers
 * static factories that inflate the layout or attach to a view already inflated from it. A
 * concrete subclass passes the mapped views into the constructor and implements the two setters.
 * The factories go through ViewDataBinding's inflateInternal and bind, which pick the concrete
 * binding for this layout id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MineWorksModel;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.ViewDragHelperLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityWorksViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewDragHelperLayout dragViewLayout;

  @NonNull
  public final ImageView gotoCheckVideoManage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TitlebarView title;

  /**
   * This field and mAdapter are protected so the subclass setters can store them. The getters
   * return whatever was last set, which is null before any set call.
   */
  @Bindable
  protected MineWorksModel mWorksModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register. The
   * view arguments come from the subclass's own mapping of the inflated tree and are stored as
   * given.
   */
  protected ActivityWorksViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDragHelperLayout dragViewLayout, ImageView gotoCheckVideoManage,
      SmartRefreshLayout refreshLayout, RelativeLayout root, RecyclerView rv, TextView textAll,
      TextView textCancel, TextView textDelete, TitlebarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragViewLayout = dragViewLayout;
    this.gotoCheckVideoManage = gotoCheckVideoManage;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
    this.textAll = textAll;
    this.textCancel = textCancel;
    this.textDelete = textDelete;
    this.title = title;
  }

  /**
   * Implementations must store the model in mWorksModel and schedule a rebind; this class holds no
   * binding logic of its own.
   */
  public abstract void setWorksModel(@Nullable MineWorksModel worksModel);

  @Nullable
  public MineWorksModel getWorksModel() {
    return mWorksModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. attachToRoot decides whether the
    // inflated view is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is not type-checked here; it is handed to inflateInternal along with
    // the fixed layout id.
    return ViewDataBinding.<ActivityWorksViewBinding>inflateInternal(inflater, R.layout.activity_works_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is neither attached anywhere nor given a parent's
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorksViewBinding>inflateInternal(inflater, R.layout.activity_works_view, null, false, component);
  }

  public static ActivityWorksViewBinding bind(@NonNull View view) {
    // Expects a view inflated from R.layout.activity_works_view. The result of the base bind is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorksViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorksViewBinding)bind(component, view, R.layout.activity_works_view);
  }
}
