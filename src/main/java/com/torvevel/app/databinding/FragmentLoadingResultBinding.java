/*
 * Gives typed access to the text view, image and root RelativeLayout of the
 * fragment_loading_result layout, and holds a bindable BaseViewModel stored as loadViewModel.
 * Static inflate and bind overloads without a component forward to deprecated versions using
 * DataBindingUtil's default component. Those versions pass the layout id to ViewDataBinding, which
 * returns the concrete binding. The model field is written through the abstract setter and read
 * back by its getter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentLoadingResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout root;

  @Bindable
  protected BaseViewModel mLoadViewModel;

  /**
   * Argument order is content, image, root. The concrete binding must cast its array slots to
   * match this order or the assignments fail at runtime.
   */
  protected FragmentLoadingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ImageView iv, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.iv = iv;
    this.root = root;
  }

  /**
   * Left abstract so the subclass decides what storing the model triggers.
   */
  public abstract void setLoadViewModel(@Nullable BaseViewModel loadViewModel);

  @Nullable
  public BaseViewModel getLoadViewModel() {
    return mLoadViewModel;
  }

  @NonNull
  public static FragmentLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_loading_result; root, when given with attachToRoot false, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoadingResultBinding>inflateInternal(inflater, R.layout.fragment_loading_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentLoadingResultBinding>inflateInternal(inflater, R.layout.fragment_loading_result, null, false, component);
  }

  public static FragmentLoadingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout on an existing view; the cast expects that view
    // to be the layout's root.
    return (FragmentLoadingResultBinding)bind(component, view, R.layout.fragment_loading_result);
  }
}
