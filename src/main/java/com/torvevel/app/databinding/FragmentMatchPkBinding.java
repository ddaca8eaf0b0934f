/*
 * Declares the typed view references and the two bindable variables for the fragment_match_pk
 * layout, plus static entry points that inflate that layout or attach to an already inflated view.
 * The concrete subclass fills refreshLayout and rv through the constructor and implements both
 * setters, while the getters here return whatever those setters last stored. Each overload without
 * a component passes DataBindingUtil's default component on to the overload that takes one.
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
import com.torvevel.app.ui.match.viewmodel.MatchPKViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMatchPkBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected MatchPKViewModel mMatchPKViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is how many observables the subclass may listen to; refreshLayout and rv
   * arrive already cast from the mapped views.
   */
  protected FragmentMatchPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setMatchPKViewModel(@Nullable MatchPKViewModel MatchPKViewModel);

  @Nullable
  public MatchPKViewModel getMatchPKViewModel() {
    return mMatchPKViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter Adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMatchPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_match_pk under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentMatchPkBinding>inflateInternal(inflater, R.layout.fragment_match_pk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMatchPkBinding>inflateInternal(inflater, R.layout.fragment_match_pk, null, false, component);
  }

  public static FragmentMatchPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchPkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_match_pk, using that layout id.
    return (FragmentMatchPkBinding)bind(component, view, R.layout.fragment_match_pk);
  }
}
