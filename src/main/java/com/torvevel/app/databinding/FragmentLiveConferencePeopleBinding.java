/*
 * Declares the typed holder for fragment_live_conference_people: three view references fixed at
 * construction, plus two bindable variables, a people view-model and an adapter. A concrete
 * subclass supplies the setters for these variables. The static inflate and bind methods are the
 * entry points. The shorter overloads pass DataBindingUtil's default component to the deprecated
 * ones, which hand the layout resource to ViewDataBinding so that it builds the matching
 * implementation.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveConferencePeopleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveConferencePeopleBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only the subclass setter writes this field. The implementation reads it in executeBindings to
   * get the observable list and the item binding.
   */
  @Bindable
  protected LiveConferencePeopleViewModel mLiveConferencePeopleViewModel;

  /**
   * Passed unchanged to the RecyclerView adapter setup during binding. A null value is accepted
   * and forwarded as is.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementation
   * passes 1, for the view-model's list.
   */
  protected FragmentLiveConferencePeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or a new view-model never
   * reaches the RecyclerView.
   */
  public abstract void setLiveConferencePeopleViewModel(
      @Nullable LiveConferencePeopleViewModel liveConferencePeopleViewModel);

  @Nullable
  public LiveConferencePeopleViewModel getLiveConferencePeopleViewModel() {
    return mLiveConferencePeopleViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When attachToRoot is true, the inflated root is added to the given parent; the parent may be
   * null only when attachToRoot is false.
   */
  @NonNull
  public static FragmentLiveConferencePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveConferencePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveConferencePeopleBinding>inflateInternal(inflater, R.layout.fragment_live_conference_people, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a view tree itself.
   */
  @NonNull
  public static FragmentLiveConferencePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveConferencePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveConferencePeopleBinding>inflateInternal(inflater, R.layout.fragment_live_conference_people, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_live_conference_people, because the
   * lookup is keyed by that layout resource.
   */
  public static FragmentLiveConferencePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveConferencePeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveConferencePeopleBinding)bind(component, view, R.layout.fragment_live_conference_people);
  }
}
