/*
 * Declares typed handles for the sign-info layout's views and a base view model slot, plus static
 * entry points that inflate or wrap that layout. Each inflate overload without a component
 * forwards to the one taking a component, using DataBindingUtil's default component. The component
 * overloads reach inflateInternal with the fixed fragment_sign_info layout, and bind does the same
 * for an existing view. The concrete subclass supplies setRecyclerModel and fills the view fields
 * through the constructor.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout centerContainer;

  @NonNull
  public final LinearLayout continueContainer;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout integralContainer;

  @NonNull
  public final ImageView one;

  /**
   * Holds the layout's root RelativeLayout; in the static inflate methods the parameter named root
   * is instead the parent ViewGroup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView two;

  @Bindable
  protected BaseViewModel mRecyclerModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may track; the view
   * arguments arrive in the order the subclass pulls them from its bindings array.
   */
  protected FragmentSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout centerContainer, LinearLayout continueContainer, TextView day,
      LinearLayout integralContainer, ImageView one, RelativeLayout root, ImageView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerContainer = centerContainer;
    this.continueContainer = continueContainer;
    this.day = day;
    this.integralContainer = integralContainer;
    this.one = one;
    this.root = root;
    this.two = two;
  }

  public abstract void setRecyclerModel(@Nullable BaseViewModel recyclerModel);

  @Nullable
  public BaseViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  @NonNull
  public static FragmentSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it; the returned binding holds views of fragment_sign_info.
    return ViewDataBinding.<FragmentSignInfoBinding>inflateInternal(inflater, R.layout.fragment_sign_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view comes back detached, and its root layout
    // parameters from XML are not applied.
    return ViewDataBinding.<FragmentSignInfoBinding>inflateInternal(inflater, R.layout.fragment_sign_info, null, false, component);
  }

  public static FragmentSignInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against fragment_sign_info through the base class and casts it
    // to this type.
    return (FragmentSignInfoBinding)bind(component, view, R.layout.fragment_sign_info);
  }
}
