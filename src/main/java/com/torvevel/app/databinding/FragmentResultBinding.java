/*
 * Declares the binding type for the fragment_result layout. It holds six located views and two
 * bindable variables, a BaseAdapter and a BaseViewModel, which can be read through getters and set
 * only through abstract setters. The static inflate and bind methods create a binding for
 * R.layout.fragment_result or fetch one for a view that is already inflated. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView gotoPay;

  @NonNull
  public final TextView gotoRecharge;

  @NonNull
  public final TextView resultDes;

  @NonNull
  public final ImageView resultLogo;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final LinearLayout root;

  /**
   * mAdapter and mBaseViewModel change only through the abstract setters;
   * FragmentResultBindingImpl stores them without scheduling a rebind.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Stores the located views; _localFieldCount is the number of observables the subclass tracks.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gotoPay, TextView gotoRecharge, TextView resultDes, ImageView resultLogo,
      TextView resultTitle, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoPay = gotoPay;
    this.gotoRecharge = gotoRecharge;
    this.resultDes = resultDes;
    this.resultLogo = resultLogo;
    this.resultTitle = resultTitle;
    this.root = root;
  }

  public abstract void setAdapter(@Nullable BaseAdapter Adapter);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_result and returns its binding; attachToParent
    // decides whether the root is added to parent.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from fragment_result.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
