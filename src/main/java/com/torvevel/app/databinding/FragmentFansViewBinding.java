/*
 * Typed handle on the fragment_fans_view layout. It holds a SmartRefreshLayout, the root
 * LinearLayout and a RecyclerView of fans as final fields, plus two bindable variables, a
 * MineFansViewModel and a FansAdapter. The setters for both variables are abstract, so assigning
 * them depends on a concrete subclass, while the getters return the stored fields, which are null
 * until set. The static inflate and bind factories all reach ViewDataBinding.inflateInternal or
 * bind with the fragment_fans_view id.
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
import com.torvevel.app.ui.mine.adapter.FansAdapter;
import com.torvevel.app.ui.mine.viewmodel.MineFansViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFansViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvFans;

  /**
   * Backing field for the fans view model; it is protected so a subclass setter can assign it.
   */
  @Bindable
  protected MineFansViewModel mFansModel;

  @Bindable
  protected FansAdapter mFansAdapter;

  /**
   * Takes the views already looked up and stores each one once in a final field.
   */
  protected FragmentFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rvFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvFans = rvFans;
  }

  public abstract void setFansModel(@Nullable MineFansViewModel fansModel);

  @Nullable
  public MineFansViewModel getFansModel() {
    return mFansModel;
  }

  public abstract void setFansAdapter(@Nullable FansAdapter fansAdapter);

  @Nullable
  public FansAdapter getFansAdapter() {
    return mFansAdapter;
  }

  @NonNull
  public static FragmentFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFansViewBinding>inflateInternal(inflater, R.layout.fragment_fans_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentFansViewBinding>inflateInternal(inflater, R.layout.fragment_fans_view, null, false, component);
  }

  public static FragmentFansViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for an existing view of the
    // fragment_fans_view layout.
    return (FragmentFansViewBinding)bind(component, view, R.layout.fragment_fans_view);
  }
}
