/*
 * Gives typed access to the views of the activity_coin_purse layout, among them an app bar with a
 * toolbar and title text, a pop-up condition area and a NoScrollViewPager. It also holds the
 * CoinPurseViewModel bound to that layout. The static inflate methods build the tree from
 * R.layout.activity_coin_purse, and the bind methods attach to a tree that already exists; all of
 * them end in ViewDataBinding with that layout id. A subclass finds the views, passes them to the
 * constructor and implements setCoinPurseViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.viewmodel.CoinPurseViewModel;
import com.torvevel.app.weight.NoScrollViewPager;

public abstract class ActivityCoinPurseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout cash;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout popCondition;

  @NonNull
  public final TextView popConditionView;

  @NonNull
  public final FrameLayout rootArrow;

  @NonNull
  public final LinearLayout rootTop;

  @NonNull
  public final RelativeLayout rootTopInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Null until setCoinPurseViewModel stores a model; getCoinPurseViewModel returns it as it
   * stands.
   */
  @Bindable
  protected CoinPurseViewModel mCoinPurseViewModel;

  /**
   * Takes views a subclass has already found and looks up nothing itself. _localFieldCount tells
   * the base class how many observable fields the subclass may listen to.
   */
  protected ActivityCoinPurseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout cash, ImageView ivArrow, RelativeLayout popCondition,
      TextView popConditionView, FrameLayout rootArrow, LinearLayout rootTop,
      RelativeLayout rootTopInfo, Toolbar toolbar, TextView toolbarText,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cash = cash;
    this.ivArrow = ivArrow;
    this.popCondition = popCondition;
    this.popConditionView = popConditionView;
    this.rootArrow = rootArrow;
    this.rootTop = rootTop;
    this.rootTopInfo = rootTopInfo;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.viewPager = viewPager;
  }

  public abstract void setCoinPurseViewModel(@Nullable CoinPurseViewModel coinPurseViewModel);

  @Nullable
  public CoinPurseViewModel getCoinPurseViewModel() {
    return mCoinPurseViewModel;
  }

  @NonNull
  public static ActivityCoinPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new tree is not added to
    // it.
    return ViewDataBinding.<ActivityCoinPurseBinding>inflateInternal(inflater, R.layout.activity_coin_purse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityCoinPurseBinding>inflateInternal(inflater, R.layout.activity_coin_purse, null, false, component);
  }

  public static ActivityCoinPurseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinPurseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_coin_purse, because the binding
    // is resolved by that layout id.
    return (ActivityCoinPurseBinding)bind(component, view, R.layout.activity_coin_purse);
  }
}
