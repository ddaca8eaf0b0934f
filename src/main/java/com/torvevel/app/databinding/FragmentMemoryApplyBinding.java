/*
 * Gives typed access to the fragment_memory_apply layout, whose one referenced view is the
 * RelativeLayout exposed as root, and declares no bindable variables. The static inflate and bind
 * overloads create or find the binding. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

public abstract class FragmentMemoryApplyBinding extends ViewDataBinding {
  /**
   * Holds the same view as getRoot(), because the subclass passes mapped slot 0, which is the
   * layout's root view.
   */
  @NonNull
  public final RelativeLayout root;

  protected FragmentMemoryApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static FragmentMemoryApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentMemoryApplyBinding>inflateInternal(inflater, R.layout.fragment_memory_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentMemoryApplyBinding>inflateInternal(inflater, R.layout.fragment_memory_apply, null, false, component);
  }

  public static FragmentMemoryApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoryApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from fragment_memory_apply, keyed by that layout id.
    return (FragmentMemoryApplyBinding)bind(component, view, R.layout.fragment_memory_apply);
  }
}
