/*
 * Declares the web-title screen's two views, a title bar and a WebView, together with the view
 * model slot and the factory methods that inflate or bind activity_web_title. A concrete subclass
 * provides both views through the protected constructor and implements setWebTitleViewModel.
 * getWebTitleViewModel returns what that setter last stored.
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
import com.torvevel.app.ui.webview.viewmodel.WebTitleViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityWebTitleBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final WebView webView;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected WebTitleViewModel mWebTitleViewModel;

  /**
   * Both view fields are final, so they are fixed for the binding's lifetime once passed here.
   */
  protected ActivityWebTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarView tbTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.webView = webView;
  }

  public abstract void setWebTitleViewModel(@Nullable WebTitleViewModel webTitleViewModel);

  @Nullable
  public WebTitleViewModel getWebTitleViewModel() {
    return mWebTitleViewModel;
  }

  @NonNull
  public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly. The others pass DataBindingUtil's
   * default component and land here or in the parentless variant.
   */
  @NonNull
  @Deprecated
  public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebTitleBinding>inflateInternal(inflater, R.layout.activity_web_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebTitleBinding>inflateInternal(inflater, R.layout.activity_web_title, null, false, component);
  }

  public static ActivityWebTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the activity_web_title layout id and casts it to this type.
   */
  @Deprecated
  public static ActivityWebTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebTitleBinding)bind(component, view, R.layout.activity_web_title);
  }
}
