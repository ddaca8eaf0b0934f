/*
 * Gives typed access to the close image, root RelativeLayout and RecyclerView of the
 * fragment_main_venue layout. It holds two bindable variables: a MainVenueViewModel named
 * recyclerModel and a BaseAdapter named adapter. Both are stored in protected fields that the
 * abstract setters write and the getters return. The static inflate and bind overloads without a
 * component argument forward to deprecated versions using DataBindingUtil's default component.
 * Those versions hand the layout id to ViewDataBinding to build or find the concrete binding.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.MainVenueViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMainVenueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Source of the list and item binding that the concrete binding feeds into rv.
   */
  @Bindable
  protected MainVenueViewModel mRecyclerModel;

  /**
   * Adapter instance passed with the list when the RecyclerView is bound.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Views arrive in the order close, root, rv, which the concrete binding's array casts must
   * follow.
   */
  protected FragmentMainVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RelativeLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.root = root;
    this.rv = rv;
  }

  /**
   * Abstract; the concrete binding marks this variable dirty and schedules a rebind when it is
   * set.
   */
  public abstract void setRecyclerModel(@Nullable MainVenueViewModel recyclerModel);

  @Nullable
  public MainVenueViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  /**
   * Abstract, like setRecyclerModel; the concrete binding gives the adapter its own dirty flag.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main_venue; with attachToRoot true the view is added under root.
    return ViewDataBinding.<FragmentMainVenueBinding>inflateInternal(inflater, R.layout.fragment_main_venue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMainVenueBinding>inflateInternal(inflater, R.layout.fragment_main_venue, null, false, component);
  }

  public static FragmentMainVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainVenueBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout on an existing view; the cast expects that
    // layout's root.
    return (FragmentMainVenueBinding)bind(component, view, R.layout.fragment_main_venue);
  }
}
