/*
 * Typed binding for the fragment_three_choice layout. It exposes no views and holds one
 * BaseViewModel variable, recyclerModel. Instances come from the inflate overloads or from bind on
 * an existing view, and each forwards the layout id to ViewDataBinding.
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

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentThreeChoiceBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mRecyclerModel;

  protected FragmentThreeChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecyclerModel(@Nullable BaseViewModel recyclerModel);

  @Nullable
  public BaseViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  @NonNull
  public static FragmentThreeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThreeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThreeChoiceBinding>inflateInternal(inflater, R.layout.fragment_three_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root stays detached until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThreeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThreeChoiceBinding>inflateInternal(inflater, R.layout.fragment_three_choice, null, false, component);
  }

  public static FragmentThreeChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreeChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_three_choice.
    return (FragmentThreeChoiceBinding)bind(component, view, R.layout.fragment_three_choice);
  }
}
