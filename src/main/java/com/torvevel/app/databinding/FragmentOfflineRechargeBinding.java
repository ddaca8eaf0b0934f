/*
 * Declares the four view fields and two bindable variables for the offline recharge layout, plus
 * static inflate and bind entry points for the fragment_offline_recharge layout. The overloads
 * that take no component pass the default component from DataBindingUtil. A subclass supplies the
 * views from its mapped array and implements both setters, and the getters return whatever those
 * setters last stored.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentOfflineRechargeBinding extends ViewDataBinding {
  /**
   * All four views are final, non-null, and set once in the constructor.
   */
  @NonNull
  public final TextView gotoPay;

  @NonNull
  public final TextView offlineTips;

  @NonNull
  public final TextView refreshRecharge;

  @NonNull
  public final LinearLayout root;

  /**
   * Typed as the base BaseViewModel, so any subclass of it may be stored here.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  protected FragmentOfflineRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gotoPay, TextView offlineTips, TextView refreshRecharge,
      LinearLayout root) {
    // _localFieldCount is how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoPay = gotoPay;
    this.offlineTips = offlineTips;
    this.refreshRecharge = refreshRecharge;
    this.root = root;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentOfflineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineRechargeBinding>inflateInternal(inflater, R.layout.fragment_offline_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.<FragmentOfflineRechargeBinding>inflateInternal(inflater, R.layout.fragment_offline_recharge, null, false, component);
  }

  public static FragmentOfflineRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the fragment_offline_recharge layout.
    return (FragmentOfflineRechargeBinding)bind(component, view, R.layout.fragment_offline_recharge);
  }
}
