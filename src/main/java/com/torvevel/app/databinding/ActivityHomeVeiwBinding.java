/*
 * Holds final references to the home screen's views and the bindable HomeViewModel. These are a
 * text view, a tab layout, two image views, a linear layout and a custom view pager. Static
 * factories inflate activity_home_veiw or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * work through ViewDataBinding.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.HomeViewModel;
import com.next.easynavigation.view.CustomViewPager;

public abstract class ActivityHomeVeiwBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView message;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final ImageView zxing;

  /**
   * Set only through the subclass's setHomeViewModel. The getter returns whatever was last stored,
   * or null before that.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected ActivityHomeVeiwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit, TabLayout indicator, ImageView message, LinearLayout root,
      CustomViewPager viewPager, ImageView zxing) {
    // The views arrive already looked up, and this constructor only keeps them in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.indicator = indicator;
    this.message = message;
    this.root = root;
    this.viewPager = viewPager;
    this.zxing = zxing;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityHomeVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityHomeVeiwBinding>inflateInternal(inflater, R.layout.activity_home_veiw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeVeiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityHomeVeiwBinding>inflateInternal(inflater, R.layout.activity_home_veiw, null, false, component);
  }

  public static ActivityHomeVeiwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeVeiwBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the activity_home_veiw layout id and casts it to
    // this type.
    return (ActivityHomeVeiwBinding)bind(component, view, R.layout.activity_home_veiw);
  }
}
