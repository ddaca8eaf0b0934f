/*
 * Holds typed references to the RecyclerView and title bar of the activity_opinion_view layout,
 * plus one bindable variable typed as the base view model, so any BaseViewModel subclass can be
 * bound. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps a view already inflated from it. The setter is abstract, and the getter returns
 * whatever the subclass last stored, which is null until then.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityOpinionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Typed as BaseViewModel, so the layout can only reach members declared on that base type.
   */
  @Bindable
  protected BaseViewModel mOpinionModel;

  /**
   * The two views are stored in the order the subclass passes them, and _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityOpinionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tbTitle = tbTitle;
  }

  public abstract void setOpinionModel(@Nullable BaseViewModel opinionModel);

  @Nullable
  public BaseViewModel getOpinionModel() {
    return mOpinionModel;
  }

  @NonNull
  public static ActivityOpinionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpinionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityOpinionViewBinding>inflateInternal(inflater, R.layout.activity_opinion_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpinionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpinionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached.
    return ViewDataBinding.<ActivityOpinionViewBinding>inflateInternal(inflater, R.layout.activity_opinion_view, null, false, component);
  }

  public static ActivityOpinionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpinionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create, which is what makes the
    // cast match.
    return (ActivityOpinionViewBinding)bind(component, view, R.layout.activity_opinion_view);
  }
}
