/*
 * Binds the fragment_live_picture layout to a LiveOfflinePictureViewModel and a BaseAdapter
 * through the data binding library. The layout holds a RelativeLayout root, a SmartRefreshLayout
 * and a RecyclerView. This abstract class exposes the three located views as final fields and
 * keeps the two variables as bindable fields, while its subclass supplies the setters and the
 * binding logic. Callers get an instance from an inflate overload or from bind on an existing
 * view, then set the variables; each getter returns the last value set, or null.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveOfflinePictureViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLivePictureBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until the subclass setter stores a view model; the getter returns it as stored.
   */
  @Bindable
  protected LiveOfflinePictureViewModel mLiveOfflinePictureViewModel;

  /**
   * Null until setAdapter stores one; getAdapter returns it unchanged.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentLivePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  public abstract void setLiveOfflinePictureViewModel(
      @Nullable LiveOfflinePictureViewModel liveOfflinePictureViewModel);

  @Nullable
  public LiveOfflinePictureViewModel getLiveOfflinePictureViewModel() {
    return mLiveOfflinePictureViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentLivePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated tree is added to
    // root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its generated binding, typed by the
    // type parameter.
    return ViewDataBinding.<FragmentLivePictureBinding>inflateInternal(inflater, R.layout.fragment_live_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePictureBinding>inflateInternal(inflater, R.layout.fragment_live_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_picture, using the default component.
   */
  public static FragmentLivePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, hence the cast.
    return (FragmentLivePictureBinding)bind(component, view, R.layout.fragment_live_picture);
  }
}
