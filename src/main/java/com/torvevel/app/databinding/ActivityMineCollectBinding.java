/*
 * Gives typed access to the activity_mine_collect layout: a TabLayout indicator paired with a
 * ViewPager, the title bar, and an operation row holding cancel, check-all and delete text views.
 * It holds one bindable MineCollectViewModel whose setter a subclass supplies. The static inflate
 * methods build the tree from R.layout.activity_mine_collect and bind wraps an existing view. The
 * variants without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MineCollectViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMineCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView delete;

  /**
   * A TabLayout; nothing here connects it to viewPager, so the caller must do that.
   */
  @NonNull
  public final TabLayout indicator;

  /**
   * The container of the cancel, check-all and delete views, exposed so callers can act on the row
   * as a whole.
   */
  @NonNull
  public final LinearLayout operateCollect;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The last view model given to the setter; null until it is set.
   */
  @Bindable
  protected MineCollectViewModel mMineCollectViewModel;

  /**
   * Each view reference is assigned once here and stays final.
   */
  protected ActivityMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView checkAll, TextView delete, TabLayout indicator,
      LinearLayout operateCollect, TitlebarView tbTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkAll = checkAll;
    this.delete = delete;
    this.indicator = indicator;
    this.operateCollect = operateCollect;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what a new view model does to the bound views.
   */
  public abstract void setMineCollectViewModel(@Nullable MineCollectViewModel mineCollectViewModel);

  @Nullable
  public MineCollectViewModel getMineCollectViewModel() {
    return mMineCollectViewModel;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree is not attached; the caller adds getRoot() to its hierarchy.
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, null, false, component);
  }

  public static ActivityMineCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create for view, and the cast holds only for a view
    // inflated from activity_mine_collect.
    return (ActivityMineCollectBinding)bind(component, view, R.layout.activity_mine_collect);
  }
}
