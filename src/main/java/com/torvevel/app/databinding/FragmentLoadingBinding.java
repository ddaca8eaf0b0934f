/*
 * Gives typed access to the image and the root RelativeLayout of the fragment_loading layout, and
 * holds a bindable BaseViewModel stored under the name loadViewModel. Static inflate and bind
 * overloads without a component argument forward to their deprecated twins, supplying
 * DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding, which
 * builds or finds the concrete binding.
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

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout root;

  @Bindable
  protected BaseViewModel mLoadViewModel;

  /**
   * Stores the views in the order the concrete binding passes them: image first, then the root
   * layout.
   */
  protected FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.root = root;
  }

  /**
   * Abstract so the concrete binding controls what storing the model triggers.
   */
  public abstract void setLoadViewModel(@Nullable BaseViewModel loadViewModel);

  @Nullable
  public BaseViewModel getLoadViewModel() {
    return mLoadViewModel;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_loading. With attachToRoot false, root only lends layout parameters and
    // the view stays detached.
    return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root has no parent yet.
    return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, R.layout.fragment_loading, null, false, component);
  }

  public static FragmentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for fragment_loading on the view. The cast relies on the
    // view being that layout's root.
    return (FragmentLoadingBinding)bind(component, view, R.layout.fragment_loading);
  }
}
