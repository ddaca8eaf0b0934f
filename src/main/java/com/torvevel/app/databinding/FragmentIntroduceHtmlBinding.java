/*
 * Base type for the HTML introduction layout binding, a smaller form of the introduction binding
 * with only the close image, the container and the root relative layout. It declares a
 * BaseViewModel variable whose setter the implementation supplies. The static inflate and bind
 * methods funnel into ViewDataBinding with R.layout.fragment_introduce_html, and the
 * non-deprecated overloads use DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentIntroduceHtmlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout introduceContainer;

  /**
   * The field named root is the layout's root relative layout, while the inflate methods use root
   * for the parent ViewGroup.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Holds whichever model was last set; it is null until a setter runs.
   */
  @Bindable
  protected BaseViewModel mRecyclerModel;

  /**
   * The implementation passes 0 for _localFieldCount, so no observable field is tracked.
   */
  protected FragmentIntroduceHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout introduceContainer, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.introduceContainer = introduceContainer;
    this.root = root;
  }

  public abstract void setRecyclerModel(@Nullable BaseViewModel recyclerModel);

  @Nullable
  public BaseViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  @NonNull
  public static FragmentIntroduceHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every overload produces a binding for fragment_introduce_html.
   */
  @NonNull
  @Deprecated
  public static FragmentIntroduceHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroduceHtmlBinding>inflateInternal(inflater, R.layout.fragment_introduce_html, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroduceHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means parent-dependent layout parameters of the root view are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentIntroduceHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroduceHtmlBinding>inflateInternal(inflater, R.layout.fragment_introduce_html, null, false, component);
  }

  public static FragmentIntroduceHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the fixed layout id.
   */
  @Deprecated
  public static FragmentIntroduceHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroduceHtmlBinding)bind(component, view, R.layout.fragment_introduce_html);
  }
}
