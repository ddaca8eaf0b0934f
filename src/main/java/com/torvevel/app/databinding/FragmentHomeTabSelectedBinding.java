/*
 * Base type for the home tab layout binding. It holds the refresh layout, the load container and
 * the web view as final fields set once in the constructor, and declares the home view model
 * variable whose setter the implementation supplies. All of its static inflate and bind methods
 * route to ViewDataBinding with R.layout.fragment_home_tab_selected, and the non-deprecated
 * overloads fill in DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.HomeTabSelectedViewModel;

public abstract class FragmentHomeTabSelectedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLoad;

  @NonNull
  public final WebView webView;

  /**
   * Set through setHomeViewModel or setVariable in the implementation; the getter returns whatever
   * was last stored, which may be null.
   */
  @Bindable
  protected HomeTabSelectedViewModel mHomeViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected FragmentHomeTabSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rootLoad, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rootLoad = rootLoad;
    this.webView = webView;
  }

  public abstract void setHomeViewModel(@Nullable HomeTabSelectedViewModel homeViewModel);

  @Nullable
  public HomeTabSelectedViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentHomeTabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabSelectedBinding>inflateInternal(inflater, R.layout.fragment_home_tab_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-view layout attributes that need a parent to build layout
   * parameters are not applied.
   */
  @NonNull
  public static FragmentHomeTabSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabSelectedBinding>inflateInternal(inflater, R.layout.fragment_home_tab_selected, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example one a fragment inflated itself.
   */
  public static FragmentHomeTabSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_tab_selected.
    return (FragmentHomeTabSelectedBinding)bind(component, view, R.layout.fragment_home_tab_selected);
  }
}
