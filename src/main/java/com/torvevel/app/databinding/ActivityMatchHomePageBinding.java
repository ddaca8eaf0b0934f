/*
 * Declares the binding for the activity_match_home_page layout: it keeps the layout's WebView and
 * a bindable MatchHomePageViewModel, and its static inflate and bind methods create or attach the
 * concrete binding. How a new view model is applied is left to the subclass; the getter only
 * returns the stored field.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.MatchHomePageViewModel;

public abstract class ActivityMatchHomePageBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected MatchHomePageViewModel mMatchHomePageViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityMatchHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setMatchHomePageViewModel(
      @Nullable MatchHomePageViewModel matchHomePageViewModel);

  @Nullable
  public MatchHomePageViewModel getMatchHomePageViewModel() {
    return mMatchHomePageViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityMatchHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchHomePageBinding>inflateInternal(inflater, R.layout.activity_match_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ActivityMatchHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchHomePageBinding>inflateInternal(inflater, R.layout.activity_match_home_page, null, false, component);
  }

  public static ActivityMatchHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_match_home_page, because the binding returned for it
    // is cast to this type.
    return (ActivityMatchHomePageBinding)bind(component, view, R.layout.activity_match_home_page);
  }
}
