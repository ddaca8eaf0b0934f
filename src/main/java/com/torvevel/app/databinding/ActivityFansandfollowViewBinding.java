/*
 * Declares the view handles and one bindable model for the activity_fansandfollow_view layout,
 * plus static factories that inflate it or attach to an existing view. The three views are final
 * and set once by the constructor. The FansAndFollowModel field is written by the subclass setter
 * and read back by the getter. Every factory path ends in ViewDataBinding, which chooses the
 * concrete subclass for the layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.FansAndFollowModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityFansandfollowViewBinding extends ViewDataBinding {
  /**
   * Stays null until setFansAndFollow is called; nothing in this binding reads it during a rebind.
   */
  @Bindable
  protected FansAndFollowModel mFansAndFollow;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount arrives as 0 from the subclass, since there is no observable to track.
   */
  protected ActivityFansandfollowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout indicator, TitlebarView tbTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
  }

  public abstract void setFansAndFollow(@Nullable FansAndFollowModel fansAndFollow);

  @Nullable
  public FansAndFollowModel getFansAndFollow() {
    return mFansAndFollow;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added to root before
   * the binding is returned.
   */
  @NonNull
  public static ActivityFansandfollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansandfollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansandfollowViewBinding>inflateInternal(inflater, R.layout.activity_fansandfollow_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansandfollowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansandfollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansandfollowViewBinding>inflateInternal(inflater, R.layout.activity_fansandfollow_view, null, false, component);
  }

  /**
   * Requires a view inflated from activity_fansandfollow_view; the cast in the overload below
   * assumes it.
   */
  public static ActivityFansandfollowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansandfollowViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFansandfollowViewBinding)bind(component, view, R.layout.activity_fansandfollow_view);
  }
}
