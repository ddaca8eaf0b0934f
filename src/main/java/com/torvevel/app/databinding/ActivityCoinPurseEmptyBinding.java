/*
 * Exposes the two views of the activity_coin_purse_empty layout, a container LinearLayout and a
 * TitlebarView, together with a BaseViewModel variable. Every inflate and bind method resolves
 * through ViewDataBinding with R.layout.activity_coin_purse_empty, and
 * ActivityCoinPurseEmptyBindingImpl supplies the views and the setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityCoinPurseEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * setBaseViewModel in ActivityCoinPurseEmptyBindingImpl stores this, but no view reads it there,
   * so it only carries the model for getBaseViewModel.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * ActivityCoinPurseEmptyBindingImpl passes 0 for _localFieldCount because it binds no observable
   * field.
   */
  protected ActivityCoinPurseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tbTitle = tbTitle;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityCoinPurseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinPurseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityCoinPurseEmptyBinding>inflateInternal(inflater, R.layout.activity_coin_purse_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinPurseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinPurseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityCoinPurseEmptyBinding>inflateInternal(inflater, R.layout.activity_coin_purse_empty, null, false, component);
  }

  public static ActivityCoinPurseEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinPurseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_coin_purse_empty, because the binding is resolved by that
    // layout id.
    return (ActivityCoinPurseEmptyBinding)bind(component, view, R.layout.activity_coin_purse_empty);
  }
}
