/*
 * Base type for the introduction fragment layout binding. It exposes the close image, the title
 * and description texts, the container and the root relative layout as final fields, and declares
 * one variable typed as the library's BaseViewModel, which the implementation sets. The static
 * inflate and bind overloads all pass R.layout.fragment_introduce to ViewDataBinding, and the
 * non-deprecated ones use DataBindingUtil's default component.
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

public abstract class FragmentIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout introduceContainer;

  /**
   * The root relative layout is a field named root; in the static inflate methods, root instead
   * names the parent ViewGroup parameter.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  /**
   * Typed as BaseViewModel, so any subclass can be stored here.
   */
  @Bindable
  protected BaseViewModel mRecyclerModel;

  /**
   * The view arguments come from the implementation's casts of the mapped slots, so these fields
   * are never reassigned after this constructor.
   */
  protected FragmentIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView des, LinearLayout introduceContainer, RelativeLayout root,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.des = des;
    this.introduceContainer = introduceContainer;
    this.root = root;
    this.title = title;
  }

  public abstract void setRecyclerModel(@Nullable BaseViewModel recyclerModel);

  @Nullable
  public BaseViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as component has the binding use no binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, null, false, component);
  }

  public static FragmentIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from fragment_introduce.
   */
  @Deprecated
  public static FragmentIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroduceBinding)bind(component, view, R.layout.fragment_introduce);
  }
}
