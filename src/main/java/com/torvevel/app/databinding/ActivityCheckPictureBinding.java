/*
 * Holds the views of activity_check_picture (a back RelativeLayout, a SmartRefreshLayout, the
 * RecyclerView rv and a submit TextView) and two bindable variables, a CheckPictureViewModel and a
 * BaseAdapter, whose setters a subclass supplies. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_check_picture. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Each
 * getter returns what the last setter stored, which is null until that setter runs.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.CheckPictureViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityCheckPictureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView submit;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Source of the list, the item binding and checkNum. A null value leaves rv with no list and
   * styles the button as if nothing were selected.
   */
  @Bindable
  protected CheckPictureViewModel mCheckPictureViewModel;

  /**
   * The views arrive already cast from the subclass's mapped bindings array; _localFieldCount
   * reserves the slots for the observables that subclass registers.
   */
  protected ActivityCheckPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.submit = submit;
  }

  public abstract void setCheckPictureViewModel(@Nullable CheckPictureViewModel checkPictureViewModel);

  @Nullable
  public CheckPictureViewModel getCheckPictureViewModel() {
    return mCheckPictureViewModel;
  }

  /**
   * The subclass implementation marks its adapter bit and requests a rebind, so rv receives the
   * new adapter on the next pass.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCheckPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPictureBinding>inflateInternal(inflater, R.layout.activity_check_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityCheckPictureBinding>inflateInternal(inflater, R.layout.activity_check_picture, null, false, component);
  }

  @NonNull
  public static ActivityCheckPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from activity_check_picture.
    return (ActivityCheckPictureBinding)bind(component, view, R.layout.activity_check_picture);
  }
}
