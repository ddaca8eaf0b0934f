/*
 * Declares the typed view handles and factory methods for the activity_coin_purse_order layout:
 * four views and one bindable BaseViewModel variable. Callers get an instance in one of two ways.
 * The inflate overloads inflate the layout, and bind wraps a view that is already inflated. Both
 * paths go through ViewDataBinding, which builds the concrete subclass; that subclass fills the
 * final view fields and implements setBaseViewModel. The view fields are assigned once in the
 * constructor, so each one refers to the same view for the binding's lifetime.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityCoinPurseOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalNum;

  /**
   * Holds the variable last passed to setBaseViewModel and stays null until one is set, which is
   * then what getBaseViewModel returns.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Called by the concrete subclass, which must pass the views it located in this parameter order
   * so each lands in the matching field.
   */
  protected ActivityCoinPurseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderContainer, TitlebarView tbTitle, TextView title, TextView totalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderContainer = orderContainer;
    this.tbTitle = tbTitle;
    this.title = title;
    this.totalNum = totalNum;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCoinPurseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinPurseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinPurseOrderBinding>inflateInternal(inflater, R.layout.activity_coin_purse_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivityCoinPurseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinPurseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinPurseOrderBinding>inflateInternal(inflater, R.layout.activity_coin_purse_order, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityCoinPurseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinPurseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinPurseOrderBinding)bind(component, view, R.layout.activity_coin_purse_order);
  }
}
