/*
 * Declares the view handles for the more-function layout and one bindable view-model variable,
 * with the static inflate and bind entry points. The views are a root RelativeLayout, a content
 * LinearLayout, a close icon, and two further LinearLayouts each paired with an ImageView. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, which give the layout id to ViewDataBinding. The subclass fills the view fields and
 * implements the setter.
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

public abstract class FragmentLiveMoreFunctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clearAll;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout closeGift;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCloseGift;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rootContent;

  /**
   * Only the subclass setter writes this, and getMianViewModel returns it unchanged, so it stays
   * null until a value is set.
   */
  @Bindable
  protected BaseViewModel mMianViewModel;

  /**
   * The subclass passes each view already cast from its bindings array, and _localFieldCount goes
   * to ViewDataBinding as the count of observable slots.
   */
  protected FragmentLiveMoreFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clearAll, ImageView close, LinearLayout closeGift,
      ImageView ivClear, ImageView ivCloseGift, RelativeLayout root,
      LinearLayout rootContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.close = close;
    this.closeGift = closeGift;
    this.ivClear = ivClear;
    this.ivCloseGift = ivCloseGift;
    this.root = root;
    this.rootContent = rootContent;
  }

  @NonNull
  public static FragmentLiveMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so the caller decides whether the inflated
    // view is added to the parent.
    return ViewDataBinding.<FragmentLiveMoreFunctionBinding>inflateInternal(inflater, R.layout.fragment_live_more_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMoreFunctionBinding>inflateInternal(inflater, R.layout.fragment_live_more_function, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating one, and the overload below
   * casts the result to this type.
   */
  public static FragmentLiveMoreFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMoreFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveMoreFunctionBinding)bind(component, view, R.layout.fragment_live_more_function);
  }

  public abstract void setMianViewModel(BaseViewModel mianViewModel);

  public BaseViewModel getMianViewModel() {
    return mMianViewModel;
  }
}
